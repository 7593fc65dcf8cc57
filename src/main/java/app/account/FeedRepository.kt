package app.account

import cz.telsatia.smilecarweb.data.remote.RemoteService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FeedRepository(private val service: RemoteService) : PagingDataSource {
	// Falls back to the first page when there is no cursor or it yields nothing.
	override suspend fun fetchPage(after: String?) = withContext(Dispatchers.IO) {
		// A null page for the cursor costs a second request for the first page.
		if (after != null) service.getFeed(after) ?: service.getFeed()
		else service.getFeed()
	}

	/**
	 * Async starts right away in the caller's scope; await the Deferred for the result.
	 */
	override fun pagerFor(scope: CoroutineScope, expr: String?) =
		scope.async(Dispatchers.IO) { service.getFeaturedCars(expr) }

	override fun pagerForAll(scope: CoroutineScope) = scope.async(Dispatchers.IO) {
		service.getFeed()
	}
}
