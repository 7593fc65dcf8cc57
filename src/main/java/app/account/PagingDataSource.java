package app.account;

import kotlin.coroutines.Continuation;

/**
 * Pagers need a coroutine scope; fetchPage is a suspend call instead.
 */
public interface PagingDataSource {
    Object fetchPage(String key, Continuation continuation);

    kotlinx.coroutines.Deferred pagerFor(kotlinx.coroutines.CoroutineScope coroutineScope, String key);

    kotlinx.coroutines.Deferred pagerForAll(kotlinx.coroutines.CoroutineScope coroutineScope);
}
