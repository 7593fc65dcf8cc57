/*
 * Builds and caches per-app storage objects. Key-value stores are chosen by the encryption
 * setting, and one AppContext per app id bundles a store, an RttMessageInfo and a SessionStorage.
 * getManager creates an AppContext on first use and reuses it until removeManager drops it. A
 * single EncryptionModeStore is kept separately in a static field.
 */
package storage;

import android.content.Context;

import state.EncryptionModeStore;
import app.encryption.EncryptedStorageFactory;
import app.instance.AppInstance;
import app.persistence.SessionStorage;
import app.session2.AppContext;

import core.database.RttMessageInfo;

import preferences.KeyValueStore;
import preferences.PreferencesStore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StoreManager {

    public static final StoreManager INSTANCE = new StoreManager();
    /**
     * Keyed by app id. The synchronized wrapper covers single get and put calls, while the
     * check-then-create in getManager also locks on the class.
     */
    private static final Map managers = Collections.synchronizedMap(new LinkedHashMap());
    private static EncryptionModeStore cachedStore;

    private StoreManager() {
    }

    private final AppContext createManager(Context context, AppInstance sdkInstance) {
        // The same RttMessageInfo is given to SessionStorage and to the AppContext, so both share
        // one instance.
        RttMessageInfo rttMessageInfo = new RttMessageInfo(context, sdkInstance);
        KeyValueStore store = this.selectStore(context, sdkInstance);
        SessionStorage sessionStorage = new SessionStorage(context, rttMessageInfo, sdkInstance);
        return new AppContext(store, rttMessageInfo, sessionStorage);
    }

    private final KeyValueStore createLegacyStore(Context context, AppInstance sdkInstance) {
        // Plain preferences file whose name is derived from the app config; this is the store used
        // when encryption is off.
        return new PreferencesStore(SearchAttributes.openPreferences(context, SearchAttributes.getPreferencesName(sdkInstance.getAppConfig())));
    }

    public final KeyValueStore createDefaultStore(Context context) {
        return new PreferencesStore(SearchAttributes.getDefaultPreferences(context));
    }

    public final EncryptionModeStore getMemoryStore() {
        // Created on the first call and then returned on every later call.
        if (cachedStore == null) {
            cachedStore = new EncryptionModeStore();
        }

        EncryptionModeStore store = cachedStore;
        return store;
    }

    // Returns the cached manager for the instance id, creating it under a class-wide lock if missing.
    public final AppContext getManager(Context context, AppInstance sdkInstance) {
        Map managers = StoreManager.managers;
        AppContext manager = (AppContext) managers.get(sdkInstance.getAppConfig().getAppId());
        if (manager == null) {
            synchronized (StoreManager.class) {
                // Read again under the lock because another thread may have created the manager
                // between the first check and taking the lock.
                manager = (AppContext) managers.get(sdkInstance.getAppConfig().getAppId());
                if (manager == null) {
                    manager = INSTANCE.createManager(context, sdkInstance);
                }
                managers.put(sdkInstance.getAppConfig().getAppId(), manager);
            }
        }
        return manager;
    }

    public final KeyValueStore createStore(Context context, AppInstance sdkInstance) {
        return new PreferencesStore(EncryptedStorageFactory.Companion.create(context, sdkInstance.getAppConfig()));
    }

    public final KeyValueStore selectStore(Context context, AppInstance sdkInstance) {
        // Encryption enabled in the core security config picks the encrypted store from
        // createStore; otherwise the legacy preferences store is used.
        return !sdkInstance.getCoreConfig().getSecurity().getEncryption().isEnabled() ? this.createLegacyStore(context, sdkInstance) : this.createStore(context, sdkInstance);
    }

    public final void removeManager(Context context, AppInstance sdkInstance) {
        synchronized (StoreManager.class) {
            // After removal, the next getManager call for this app id builds a fresh AppContext
            // and store.
            managers.remove(sdkInstance.getAppConfig().getAppId());
        }
    }
}
