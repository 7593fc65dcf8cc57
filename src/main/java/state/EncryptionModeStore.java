/*
 * Persists an encryption mode per instance id as the enum's ordinal in the default store. A
 * missing key reads back as NON_ENCRYPTED.
 */
package state;

import app.moengage2.EncryptionType;

import android.content.Context;

import storage.StoreManager;

public final class EncryptionModeStore {
    public final EncryptionType getEncryptionMode(Context context, String instanceId) {
        // Stored ints are looked up by position, so reordering EncryptionType constants changes
        // the meaning of saved values.
        return EncryptionType.values()[StoreManager.INSTANCE.createDefaultStore(context).getInt("is_storage_encryption_enabled" + instanceId, EncryptionType.NON_ENCRYPTED.ordinal())];
    }

    public final void setEncryptionMode(Context context, String instanceId, EncryptionType encryptionType) {
        StoreManager.INSTANCE.createDefaultStore(context).putInt("is_storage_encryption_enabled" + instanceId, encryptionType.ordinal());
    }
}
