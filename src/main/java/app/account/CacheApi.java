package app.account;

import ge.g_2;

/**
 * clear is synchronous; size, status, load and refresh return g_2 values.
 */
public interface CacheApi {
    void clear();

    g_2 getCacheSize();

    g_2 loadCacheStatus();

    g_2 loadCache();

    g_2 refreshCache();
}
