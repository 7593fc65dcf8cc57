/*
 * Supplies the data encryption key. getOrCreateKey reads it from the encrypted store that
 * StoreManager builds. When the stored value is absent or blank, it makes a new random
 * 32-character key and saves it, so later calls return the same value.
 */
package storage;

import android.content.Context;

import app.instance.AppInstance;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

import preferences.KeyValueStore;

public final class EncryptionKeyProvider {

    // Builds a key of 32 random characters in the range '0'..'z'.
    private final String generateKey() {
        SecureRandom random = new SecureRandom();
        ArrayList randomChars = new ArrayList(32);
        for (int i = 0; i < 32; i++) {
            // nextInt(75) yields 0..74, so each code point falls in 48..122. All of these are
            // single UTF-16 units, so the result is exactly 32 chars long.
            randomChars.add(Integer.valueOf(48 + random.nextInt(75)));
        }
        StringBuffer buffer = new StringBuffer(32);
        Iterator iterator = randomChars.iterator();
        while (iterator.hasNext()) {
            buffer.appendCodePoint(((Number) iterator.next()).intValue());
        }
        return buffer.toString();
    }

    public final String getOrCreateKey(Context context, AppInstance sdkInstance) {
        KeyValueStore store = StoreManager.INSTANCE.createStore(context, sdkInstance);
        String key = store.getString("data_encryption", null);
        // A blank stored value is treated like a missing one and overwritten.
        if (key == null || StringsKt.isBlank(key)) {
            key = this.generateKey();
            store.putString("data_encryption", key);
        }
        return key;
    }
}
