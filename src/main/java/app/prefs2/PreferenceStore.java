/*
 * Declares a named, versioned store of keyed entries and counts, with bundle writes, key removal,
 * an enable switch and a commit that may throw JSONException.
 */
package app.prefs2;

import android.os.Bundle;

import app.push.RichPushPayload;

import org.json.JSONException;

public interface PreferenceStore {

    long getCount(RichPushPayload preferenceKeyword);

    int writeBundle(Bundle bundle);

    long getLong(String key);

    int getVersion();

    boolean commit() throws JSONException;

    void remove(String key);

    void setVersion(int version);

    RichPushPayload getEntry(String key);

    String getName();

    void setEnabled(boolean enabled);

    boolean contains(String key);
}
