/*
 * Fetches feed and vehicle data: fetchPage is a suspend-style call taking a Continuation, while
 * pagerFor and pagerForAll take the caller's CoroutineScope and hand back a Deferred Result.
 */
package app.account;

import cz.telsatia.smilecarweb.data.model.Feed;
import cz.telsatia.smilecarweb.data.model.VehicleDetail;
import cz.telsatia.smilecarweb.data.remote.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PagingDataSource {
    Object fetchPage(String key, Continuation<? super Result<Feed>> continuation);

    kotlinx.coroutines.Deferred<Result<List<VehicleDetail>>> pagerFor(kotlinx.coroutines.CoroutineScope coroutineScope, String key);

    kotlinx.coroutines.Deferred<Result<Feed>> pagerForAll(kotlinx.coroutines.CoroutineScope coroutineScope);
}
