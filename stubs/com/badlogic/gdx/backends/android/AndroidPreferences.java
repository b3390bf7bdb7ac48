// Stand-in for the engine's Android backend: preferences kept in the Activity's SharedPreferences, puts stored on flush().
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;
import com.badlogic.gdx.Preferences;
import java.util.Map;

public class AndroidPreferences implements Preferences {
    private final SharedPreferences prefs;
    private SharedPreferences.Editor edits;

    public AndroidPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private SharedPreferences.Editor edits() {
        if (edits == null) edits = prefs.edit();
        return edits;
    }

    @Override
    public Preferences putBoolean(String key, boolean value) {
        edits().putBoolean(key, value);
        return this;
    }

    @Override
    public Preferences putInteger(String key, int value) {
        edits().putInt(key, value);
        return this;
    }

    @Override
    public Preferences putLong(String key, long value) {
        edits().putLong(key, value);
        return this;
    }

    @Override
    public Preferences putFloat(String key, float value) {
        edits().putFloat(key, value);
        return this;
    }

    @Override
    public Preferences putString(String key, String value) {
        edits().putString(key, value);
        return this;
    }

    @Override
    public Preferences put(Map<String, ?> values) {
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) putBoolean(entry.getKey(), (Boolean) value);
            else if (value instanceof Integer) putInteger(entry.getKey(), (Integer) value);
            else if (value instanceof Long) putLong(entry.getKey(), (Long) value);
            else if (value instanceof Float) putFloat(entry.getKey(), (Float) value);
            else if (value instanceof String) putString(entry.getKey(), (String) value);
        }
        return this;
    }

    @Override
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    @Override
    public int getInteger(String key) {
        return getInteger(key, 0);
    }

    @Override
    public long getLong(String key) {
        return getLong(key, 0);
    }

    @Override
    public float getFloat(String key) {
        return getFloat(key, 0);
    }

    @Override
    public String getString(String key) {
        return getString(key, "");
    }

    @Override
    public boolean getBoolean(String key, boolean fallback) {
        return prefs.getBoolean(key, fallback);
    }

    @Override
    public int getInteger(String key, int fallback) {
        return prefs.getInt(key, fallback);
    }

    @Override
    public long getLong(String key, long fallback) {
        return prefs.getLong(key, fallback);
    }

    @Override
    public float getFloat(String key, float fallback) {
        return prefs.getFloat(key, fallback);
    }

    @Override
    public String getString(String key, String fallback) {
        return prefs.getString(key, fallback);
    }

    @Override
    public Map<String, ?> get() {
        return prefs.getAll();
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public void clear() {
        edits().clear();
    }

    @Override
    public void remove(String key) {
        edits().remove(key);
    }

    @Override
    public void flush() {
        if (edits != null) {
            edits.commit();
            edits = null;
        }
    }
}
