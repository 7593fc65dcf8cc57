/*
 * Lazily caches one PushTokenProcessor and one DelegatingRegistrationStore per SDK instance id,
 * using the same pattern as ServiceFactory but locking on RepositoryFactory.class. Object creation
 * here therefore never waits on ServiceFactory's lock. Each getter reads its synchronized map
 * without the class lock, then rereads and puts under it. The first object made for an id is
 * returned to every later caller with that id.
 */
package app.registry;

import config.AppConfig;

import app.moengage2.MoEngageSdkInstance;

import app.push.DelegatingRegistrationStore;
import app.push.PrefsRegistrationStore;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RepositoryFactory {
    public static final RepositoryFactory instance = new RepositoryFactory();
    private static final Map binderCache = Collections.synchronizedMap(new LinkedHashMap());
    private static final Map loaderCache = Collections.synchronizedMap(new LinkedHashMap());

    private RepositoryFactory() {
    }

    public final PushTokenProcessor getLoader(MoEngageSdkInstance moEngageSdkInstance) {
        PushTokenProcessor pushTokenProcessor = (PushTokenProcessor) loaderCache.get(moEngageSdkInstance.getAppConfig().getInstanceId());
        if (pushTokenProcessor == null) {
            synchronized (RepositoryFactory.class) {
                Map map = loaderCache;
                pushTokenProcessor = (PushTokenProcessor) map.get(moEngageSdkInstance.getAppConfig().getInstanceId());
                if (pushTokenProcessor == null) {
                    // Built from the SDK instance alone; no context is needed.
                    pushTokenProcessor = new PushTokenProcessor(moEngageSdkInstance);
                }
                map.put(moEngageSdkInstance.getAppConfig().getInstanceId(), pushTokenProcessor);
            }
        }
        return pushTokenProcessor;
    }

    public final DelegatingRegistrationStore getBinder(Context context, MoEngageSdkInstance moEngageSdkInstance) {
        DelegatingRegistrationStore delegatingRegistrationStore = (DelegatingRegistrationStore) binderCache.get(moEngageSdkInstance.getAppConfig().getInstanceId());
        if (delegatingRegistrationStore == null) {
            synchronized (RepositoryFactory.class) {
                Map map = binderCache;
                delegatingRegistrationStore = (DelegatingRegistrationStore) map.get(moEngageSdkInstance.getAppConfig().getInstanceId());
                if (delegatingRegistrationStore == null) {
                    // Wraps a PrefsRegistrationStore built with the application context from
                    // AppConfig, so this factory makes one such store per id and every caller goes
                    // through the delegating wrapper.
                    delegatingRegistrationStore = new DelegatingRegistrationStore(new PrefsRegistrationStore(AppConfig.getApplicationContext(context), moEngageSdkInstance));
                }
                map.put(moEngageSdkInstance.getAppConfig().getInstanceId(), delegatingRegistrationStore);
            }
        }
        return delegatingRegistrationStore;
    }
}
