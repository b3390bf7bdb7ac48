// Stand-in for the engine's Application (g.a): preferences and exit, on an Android Activity.
package b.a.a;

import android.app.Activity;
import android.content.Context;

public class a {
    private final Activity activity;

    public a(Activity activity) {
        this.activity = activity;
    }

    /** Preferences of that name, backed by the Activity's SharedPreferences. */
    public o a(String name) {
        return new o(activity.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /** Exits: finishes the Activity. */
    public void b() {
        activity.finish();
    }
}
