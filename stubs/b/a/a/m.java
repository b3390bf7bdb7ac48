// Stand-in for the engine's Net (g.f): opens addresses in the device's browser.
package b.a.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class m {
    private final Activity activity;

    public m(Activity activity) {
        this.activity = activity;
    }

    public boolean a(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
