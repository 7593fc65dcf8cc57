package app.account;

import kotlin.coroutines.Continuation;

/**
 * Pagers need a coroutine scope; fetchPage is a suspend call instead.
 */
public interface PagingDataSource {
    Object fetchPage(String key, Continuation continuation);

    de.T_2 pagerFor(de.L_2 coroutineScope, String key);

    de.T_2 pagerForAll(de.L_2 coroutineScope);
}
