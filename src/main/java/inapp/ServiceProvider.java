/*
 * Singleton registry that keeps one object per SDK instance in each of six synchronized maps, all
 * keyed by sdkInstance.b().a(). Each lookup method first reads its map without locking. On a miss
 * it locks on ServiceProvider.class, checks again, creates the object only if it is still absent,
 * and stores it. Two threads that miss at once therefore get the same object, since the second
 * finds the first one's entry inside the lock. The sessionStores and clients getters hand out the
 * live maps.
 */
package inapp;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ServiceProvider {
    /**
     * The only instance; the private constructor blocks any others.
     */
    public static final ServiceProvider INSTANCE = new ServiceProvider();
    /**
     * Collections.synchronizedMap makes single get and put calls atomic, but the get-then-create
     * steps rely on the class lock in the lookup methods.
     */
    private static Map handlers = Collections.synchronizedMap(new LinkedHashMap());
    private static final Map clients = Collections.synchronizedMap(new LinkedHashMap());
    private static final Map repositories = Collections.synchronizedMap(new LinkedHashMap());
    private static final Map sessionStores = Collections.synchronizedMap(new LinkedHashMap());
    private static final Map adapters = Collections.synchronizedMap(new LinkedHashMap());
    private static final Map errorMappers = Collections.synchronizedMap(new LinkedHashMap());

    private ServiceProvider() {
    }

    /**
     * Here the new W8.a_2 takes no arguments, unlike the other lookups, which pass sdkInstance.
     */
    public final W8.a_2 sessionStoreFor(app.moengage2.A_2 sdkInstance) {
        W8.a_2 inAppCache = (W8.a_2) sessionStores.get(sdkInstance.b().a());
        if (inAppCache == null) {
            synchronized (ServiceProvider.class) {
                inAppCache = (W8.a_2) sessionStores.get(sdkInstance.b().a());
                if (inAppCache == null) {
                    inAppCache = new W8.a_2();
                }
                // The put runs on every locked pass, whether the value was found or newly built;
                // re-storing a found value leaves the map unchanged.
                sessionStores.put(sdkInstance.b().a(), inAppCache);
            }
        }
        return inAppCache;
    }

    /**
     * Returns the live map rather than a copy, so callers can see and change the cached entries.
     */
    public final Map sessionStores() {
        return sessionStores;
    }

    public final Map clients() {
        return clients;
    }

    public final I8.y_2 clientFor(app.moengage2.A_2 sdkInstance) {
        I8.y_2 sdkDataController = (I8.y_2) clients.get(sdkInstance.b().a());
        if (sdkDataController == null) {
            synchronized (ServiceProvider.class) {
                sdkDataController = (I8.y_2) clients.get(sdkInstance.b().a());
                if (sdkDataController == null) {
                    sdkDataController = new I8.y_2(sdkInstance);
                }
                clients.put(sdkInstance.b().a(), sdkDataController);
            }
        }
        return sdkDataController;
    }

    public final I8.e_2 handlerFor(app.moengage2.A_2 sdkInstance) {
        I8.e_2 navController = (I8.e_2) handlers.get(sdkInstance.b().a());
        if (navController == null) {
            synchronized (ServiceProvider.class) {
                navController = (I8.e_2) handlers.get(sdkInstance.b().a());
                if (navController == null) {
                    navController = new I8.e_2(sdkInstance);
                }
                handlers.put(sdkInstance.b().a(), navController);
            }
        }
        return navController;
    }

    /**
     * Same double-checked pattern written with an early return: a hit returns at once, and
     * otherwise the locked path decides.
     */
    public final a9.b_2 responseAdapterFor(app.moengage2.A_2 sdkInstance) {
        Map map = adapters;
        a9.b_2 adapter = (a9.b_2) map.get(sdkInstance.b().a());
        if (adapter != null) {
            return adapter;
        }
        a9.b_2 newAdapter;
        synchronized (ServiceProvider.class) {
            newAdapter = (a9.b_2) map.get(sdkInstance.b().a());
            if (newAdapter == null) {
                newAdapter = new a9.b_2(sdkInstance);
            }
            map.put(sdkInstance.b().a(), newAdapter);
        }
        return newAdapter;
    }

    /**
     * The context goes through A8.c_2.q before the lookup, so that call runs even on a cache hit.
     * On a miss the value is built from an X8.c_2 and a Y8.d_2 wrapping a Y8.a_2, each fed by a
     * call on F7.n_2.a_5 with the context and sdkInstance.
     */
    public final W8.e_2 apiRepositoryFor(Context context, app.moengage2.A_2 sdkInstance) {
        Context appContext = A8.c_2.q(context);
        Map map = repositories;
        W8.e_2 apiRepository = (W8.e_2) map.get(sdkInstance.b().a());
        if (apiRepository == null) {
            synchronized (ServiceProvider.class) {
                apiRepository = (W8.e_2) map.get(sdkInstance.b().a());
                if (apiRepository == null) {
                    F7.n_2 provider = F7.n_2.a_5;
                    X8.c_2 remoteDataSource = new X8.c_2(appContext, provider.b(appContext, sdkInstance), sdkInstance);
                    apiRepository = new W8.e_2(remoteDataSource, new Y8.d_2(sdkInstance, new Y8.a_2(sdkInstance, provider.a(appContext, sdkInstance))), sdkInstance);
                }
                map.put(sdkInstance.b().a(), apiRepository);
            }
        }
        return apiRepository;
    }

    public final a9.c_2 errorMapperFor(app.moengage2.A_2 sdkInstance) {
        Map map = errorMappers;
        a9.c_2 testInAppHelper = (a9.c_2) map.get(sdkInstance.b().a());
        if (testInAppHelper == null) {
            synchronized (ServiceProvider.class) {
                testInAppHelper = (a9.c_2) map.get(sdkInstance.b().a());
                if (testInAppHelper == null) {
                    testInAppHelper = new a9.c_2(sdkInstance);
                }
                map.put(sdkInstance.b().a(), testInAppHelper);
            }
        }
        return testInAppHelper;
    }
}
