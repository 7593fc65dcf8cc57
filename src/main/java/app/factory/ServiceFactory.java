/*
 * Process-wide registry that lazily creates one service object of each kind per SDK instance,
 * keyed by getAppConfig().getInstanceId(). Every getter follows the same pattern: an unlocked read
 * of its synchronized map, then on a miss a second read and a put while holding the ServiceFactory
 * class lock, so callers with the same id share one object. The maps are independent, so one id
 * maps to a different object in each. No code here removes entries, so a created object lives as
 * long as the class. getDatabase builds on other cached pieces and reuses the client from
 * getClient.
 */
package app.factory;

import config.AppConfig;

import local.LocalStorage;

import app.analytics3.AnalyticsHandler;

import app.moengage2.MoEngageSdkInstance;

import app.registration2.UserRegistrationHandler;

import app.request.ApiManager;
import app.request.RequestServiceImpl;

import android.content.Context;

import network.NetworkClient;

import persistence.LocalRequestStore;

import requests.RequestRepository;
import state.RequestTracker;

import storage.ItemList;
import storage.StoreManager;

import userdeletion.UserDeletionHandler;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ServiceFactory {
    /**
     * Sole instance, since the constructor is private; getDatabase calls back through it.
     */
    public static final ServiceFactory INSTANCE = new ServiceFactory();
    /**
     * Each cache maps an instance id to one service object. The synchronized wrapper makes each
     * single get or put atomic, but a get followed by a put is only atomic under the class lock.
     */
    private static final Map repositoryCache = Collections.synchronizedMap(new LinkedHashMap());
    private static final Map storageCache = Collections.synchronizedMap(new LinkedHashMap());
    private static final Map networkCache = Collections.synchronizedMap(new LinkedHashMap());
    private static final Map databaseCache = Collections.synchronizedMap(new LinkedHashMap());
    private static final Map analyticsCache = Collections.synchronizedMap(new LinkedHashMap());
    private static final Map settingsCache = Collections.synchronizedMap(new LinkedHashMap());
    private static final Map clientCache = Collections.synchronizedMap(new LinkedHashMap());
    private static final Map mapperCache = Collections.synchronizedMap(new LinkedHashMap());
    private static final Map syncCache = Collections.synchronizedMap(new LinkedHashMap());
    private static final Map stateCache = Collections.synchronizedMap(new LinkedHashMap());

    private ServiceFactory() {
    }

    /**
     * The first lookup takes only the map's own lock. On a miss the map is checked again under the class lock, so
     * concurrent callers for one id share one object. The caller's context is passed through
     * unchanged, unlike the other getters that take a context.
     */
    public final LocalStorage getStorage(Context context, MoEngageSdkInstance moEngageSdkInstance) {
        LocalStorage localStorage = (LocalStorage) storageCache.get(moEngageSdkInstance.getAppConfig().getInstanceId());
        if (localStorage == null) {
            synchronized (ServiceFactory.class) {
                Map map = storageCache;
                localStorage = (LocalStorage) map.get(moEngageSdkInstance.getAppConfig().getInstanceId());
                if (localStorage == null) {
                    localStorage = new LocalStorage(context, moEngageSdkInstance);
                }
                // Also runs when the second read found a value, putting back the same object, so
                // the map ends with exactly one entry for the id either way.
                map.put(moEngageSdkInstance.getAppConfig().getInstanceId(), localStorage);
            }
        }
        return localStorage;
    }

    /**
     * Shared with getDatabase, which fetches the client through INSTANCE, so a repository and
     * direct callers use the same NetworkClient for an id.
     */
    public final NetworkClient getClient(Context context, MoEngageSdkInstance moEngageSdkInstance) {
        NetworkClient networkClient = (NetworkClient) clientCache.get(moEngageSdkInstance.getAppConfig().getInstanceId());
        if (networkClient == null) {
            synchronized (ServiceFactory.class) {
                Map map = clientCache;
                networkClient = (NetworkClient) map.get(moEngageSdkInstance.getAppConfig().getInstanceId());
                if (networkClient == null) {
                    // Built from AppConfig.getApplicationContext(context) rather than the given
                    // context; getSyncer, getMapper and getDatabase do the same.
                    networkClient = new NetworkClient(AppConfig.getApplicationContext(context), moEngageSdkInstance);
                }
                map.put(moEngageSdkInstance.getAppConfig().getInstanceId(), networkClient);
            }
        }
        return networkClient;
    }

    /**
     * Stores a RequestTracker, created with no arguments, in analyticsCache.
     */
    public final RequestTracker getAnalytics(MoEngageSdkInstance moEngageSdkInstance) {
        RequestTracker requestTracker = (RequestTracker) analyticsCache.get(moEngageSdkInstance.getAppConfig().getInstanceId());
        if (requestTracker == null) {
            synchronized (ServiceFactory.class) {
                Map map = analyticsCache;
                requestTracker = (RequestTracker) map.get(moEngageSdkInstance.getAppConfig().getInstanceId());
                if (requestTracker == null) {
                    requestTracker = new RequestTracker();
                }
                map.put(moEngageSdkInstance.getAppConfig().getInstanceId(), requestTracker);
            }
        }
        return requestTracker;
    }

    /**
     * Stores one ItemList per id in networkCache; despite the cache name, no network object is
     * built here.
     */
    public final ItemList getNetwork(MoEngageSdkInstance moEngageSdkInstance) {
        ItemList itemList = (ItemList) networkCache.get(moEngageSdkInstance.getAppConfig().getInstanceId());
        if (itemList == null) {
            synchronized (ServiceFactory.class) {
                Map map = networkCache;
                itemList = (ItemList) map.get(moEngageSdkInstance.getAppConfig().getInstanceId());
                if (itemList == null) {
                    itemList = new ItemList();
                }
                map.put(moEngageSdkInstance.getAppConfig().getInstanceId(), itemList);
            }
        }
        return itemList;
    }

    /**
     * As in every getter, the SDK instance passed on the first call for an id is the one captured.
     * A later caller with a different instance but the same id gets that first object. For
     * example, two threads that both miss for one id race for the lock: the first creates and
     * stores the repository, and the second then finds it on its locked read and returns it.
     */
    public final CoreRepository getRepository(MoEngageSdkInstance moEngageSdkInstance) {
        CoreRepository coreRepository = (CoreRepository) repositoryCache.get(moEngageSdkInstance.getAppConfig().getInstanceId());
        if (coreRepository == null) {
            synchronized (ServiceFactory.class) {
                Map map = repositoryCache;
                coreRepository = (CoreRepository) map.get(moEngageSdkInstance.getAppConfig().getInstanceId());
                if (coreRepository == null) {
                    coreRepository = new CoreRepository(moEngageSdkInstance);
                }
                map.put(moEngageSdkInstance.getAppConfig().getInstanceId(), coreRepository);
            }
        }
        return coreRepository;
    }

    /**
     * One DataSyncer per id in syncCache, built from the application context in the same way as
     * getClient.
     */
    public final DataSyncer getSyncer(Context context, MoEngageSdkInstance moEngageSdkInstance) {
        DataSyncer dataSyncer = (DataSyncer) syncCache.get(moEngageSdkInstance.getAppConfig().getInstanceId());
        if (dataSyncer == null) {
            synchronized (ServiceFactory.class) {
                Map map = syncCache;
                dataSyncer = (DataSyncer) map.get(moEngageSdkInstance.getAppConfig().getInstanceId());
                if (dataSyncer == null) {
                    dataSyncer = new DataSyncer(AppConfig.getApplicationContext(context), moEngageSdkInstance);
                }
                map.put(moEngageSdkInstance.getAppConfig().getInstanceId(), dataSyncer);
            }
        }
        return dataSyncer;
    }

    /**
     * Returns an AnalyticsHandler from settingsCache, not from analyticsCache, which holds
     * RequestTracker objects.
     */
    public final AnalyticsHandler getSettings(MoEngageSdkInstance moEngageSdkInstance) {
        AnalyticsHandler analyticsHandler = (AnalyticsHandler) settingsCache.get(moEngageSdkInstance.getAppConfig().getInstanceId());
        if (analyticsHandler == null) {
            synchronized (ServiceFactory.class) {
                Map map = settingsCache;
                analyticsHandler = (AnalyticsHandler) map.get(moEngageSdkInstance.getAppConfig().getInstanceId());
                if (analyticsHandler == null) {
                    analyticsHandler = new AnalyticsHandler(moEngageSdkInstance);
                }
                map.put(moEngageSdkInstance.getAppConfig().getInstanceId(), analyticsHandler);
            }
        }
        return analyticsHandler;
    }

    /**
     * The application context is computed before the cache check, so it is fetched even on a cache
     * hit.
     */
    public final RequestRepository getDatabase(Context context, MoEngageSdkInstance moEngageSdkInstance) {
        Context appContext = AppConfig.getApplicationContext(context);
        RequestRepository requestRepository = (RequestRepository) databaseCache.get(moEngageSdkInstance.getAppConfig().getInstanceId());
        if (requestRepository == null) {
            synchronized (ServiceFactory.class) {
                Map map = databaseCache;
                requestRepository = (RequestRepository) map.get(moEngageSdkInstance.getAppConfig().getInstanceId());
                if (requestRepository == null) {
                    // Builds the object graph inside the class lock: an ApiManager on the cached
                    // NetworkClient, wrapped in RequestServiceImpl, plus a LocalRequestStore on
                    // the StoreManager's manager. getClient may take the same class lock again,
                    // and Java monitors allow this on the same thread, so that nested call cannot
                    // block.
                    requestRepository = new RequestRepository(new RequestServiceImpl(new ApiManager(moEngageSdkInstance, INSTANCE.getClient(appContext, moEngageSdkInstance))), new LocalRequestStore(appContext, StoreManager.INSTANCE.getManager(appContext, moEngageSdkInstance), moEngageSdkInstance), moEngageSdkInstance);
                }
                map.put(moEngageSdkInstance.getAppConfig().getInstanceId(), requestRepository);
            }
        }
        return requestRepository;
    }

    /**
     * One UserDeletionHandler per id, kept in stateCache.
     */
    public final UserDeletionHandler getState(MoEngageSdkInstance moEngageSdkInstance) {
        UserDeletionHandler userDeletionHandler = (UserDeletionHandler) stateCache.get(moEngageSdkInstance.getAppConfig().getInstanceId());
        if (userDeletionHandler == null) {
            synchronized (ServiceFactory.class) {
                Map map = stateCache;
                userDeletionHandler = (UserDeletionHandler) map.get(moEngageSdkInstance.getAppConfig().getInstanceId());
                if (userDeletionHandler == null) {
                    userDeletionHandler = new UserDeletionHandler(moEngageSdkInstance);
                }
                map.put(moEngageSdkInstance.getAppConfig().getInstanceId(), userDeletionHandler);
            }
        }
        return userDeletionHandler;
    }

    /**
     * One UserRegistrationHandler per id, kept in mapperCache and built with the application
     * context.
     */
    public final UserRegistrationHandler getMapper(Context context, MoEngageSdkInstance moEngageSdkInstance) {
        UserRegistrationHandler userRegistrationHandler = (UserRegistrationHandler) mapperCache.get(moEngageSdkInstance.getAppConfig().getInstanceId());
        if (userRegistrationHandler == null) {
            synchronized (ServiceFactory.class) {
                Map map = mapperCache;
                userRegistrationHandler = (UserRegistrationHandler) map.get(moEngageSdkInstance.getAppConfig().getInstanceId());
                if (userRegistrationHandler == null) {
                    userRegistrationHandler = new UserRegistrationHandler(AppConfig.getApplicationContext(context), moEngageSdkInstance);
                }
                map.put(moEngageSdkInstance.getAppConfig().getInstanceId(), userRegistrationHandler);
            }
        }
        return userRegistrationHandler;
    }
}
