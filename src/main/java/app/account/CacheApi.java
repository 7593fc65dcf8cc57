package app.account;

import kotlinx.coroutines.flow.Flow;

/**
 * clear is synchronous; size, status, load and refresh return Flow values.
 */
public interface CacheApi {
    void clear();

    Flow getCacheSize();

    Flow loadCacheStatus();

    Flow loadCache();

    Flow refreshCache();
}
