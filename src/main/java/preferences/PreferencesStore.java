/*
 * Wraps an Android SharedPreferences and tolerates a null instance: reads then return the caller's
 * default, and writes do nothing. Each write opens its own editor and calls apply, so the value is
 * visible to reads at once while the disk save happens asynchronously. Several puts are not
 * grouped into one commit.
 */
package preferences;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * SharedPreferences-backed implementation of {@link KeyValueStore}.
 */
public final class PreferencesStore implements KeyValueStore {

    private final SharedPreferences prefs;

    public PreferencesStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public boolean getBoolean(final String key, final boolean defaultValue) {
        // SharedPreferences throws ClassCastException if the key holds another type; it is not
        // caught here.
        return prefs != null ? prefs.getBoolean(key, defaultValue) : defaultValue;
    }

    @Override
    public int getInt(final String key, final int defaultValue) {
        return prefs != null ? prefs.getInt(key, defaultValue) : defaultValue;
    }

    @Override
    public long getLong(final String key, final long defaultValue) {
        return prefs != null ? prefs.getLong(key, defaultValue) : defaultValue;
    }

    @Override
    public String getString(final String key, final String defaultValue) {
        // Unlike the other getters, a null prefs yields null here, not defaultValue.
        return prefs != null
                ? prefs.getString(key, defaultValue)
                : null;
    }

    @Override
    public Set<String> getStringSet(final String key, final Set<String> defaultValue) {
        if (prefs != null) {
            // If the lookup yields null, defaultValue is returned instead. A set returned by
            // SharedPreferences must not be modified by callers.
            final Set<String> result = prefs.getStringSet(key, defaultValue);
            return result != null ? result : defaultValue;
        }
        return defaultValue;
    }

    @Override
    public void putBoolean(final String key, final boolean value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            // With these editor null checks, a missing editor skips the write without an
            // exception; every put method and remove repeat the pattern.
            if (editor != null) {
                editor = editor.putBoolean(key, value);
            }
            if (editor != null) {
                // apply returns no success flag, so a failed disk write is not reported to the
                // caller.
                editor.apply();
            }
        }
    }

    @Override
    public void putInt(final String key, final int value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor = editor.putInt(key, value);
            }
            if (editor != null) {
                editor.apply();
            }
        }
    }

    @Override
    public void putLong(final String key, final long value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor = editor.putLong(key, value);
            }
            if (editor != null) {
                editor.apply();
            }
        }
    }

    @Override
    public void putString(final String key, final String value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                // Passing a null value to putString removes the key, as it does for putStringSet.
                editor = editor.putString(key, value);
            }
            if (editor != null) {
                editor.apply();
            }
        }
    }

    @Override
    public void putStringSet(final String key, final Set<String> value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor = editor.putStringSet(key, value);
            }
            if (editor != null) {
                editor.apply();
            }
        }
    }

    @Override
    public void remove(final String key) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor = editor.remove(key);
            }
            if (editor != null) {
                editor.apply();
            }
        }
    }
}
