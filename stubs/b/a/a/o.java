// Stand-in for the engine's Preferences: gets read the stored values, puts are stored on flush().
package b.a.a;

import android.content.SharedPreferences;

public class o {
    private final SharedPreferences prefs;
    private final SharedPreferences.Editor edits;

    public o(SharedPreferences prefs) {
        this.prefs = prefs;
        this.edits = prefs.edit();
    }

    public int b(String key, int fallback) {
        return prefs.getInt(key, fallback);
    }

    public boolean b(String key, boolean fallback) {
        return prefs.getBoolean(key, fallback);
    }

    public o a(String key, int value) {
        edits.putInt(key, value);
        return this;
    }

    public o a(String key, String value) {
        edits.putString(key, value);
        return this;
    }

    public o a(String key, boolean value) {
        edits.putBoolean(key, value);
        return this;
    }

    public void flush() {
        edits.commit();
    }
}
