/*
 * Loads ratings for a vehicle or a person from RatingApi, choosing by the request type in the view
 * state. The first page is requested on construction and on refresh; it replaces the reviews value
 * and stores the response's nextUrl as the paging cursor. Each later page is requested with that
 * cursor and merged onto the current reviews with mergeReviews. loadingUrl records the cursor in
 * flight, so a repeated request for the same page is dropped until that page succeeds or fails.
 * Failures on either path are pushed as ErrorEvent with the exception message.
 */
package app.reviews2

import androidx.lifecycle.viewModelScope
import app.account.RatingApi
import app.analytics.events.EventSink
import app.api.result.ResultCallbacks
import app.base4.BaseViewModel
import app.util.messageOrEmpty
import app.util.setMutableValue
import app.util.showLoadingWhile
import app.util.toRatingTypeFrom
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.ReviewsUI
import cz.telsatia.smilecarweb.tools.constant.Constants.ReviewObjectType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class ReviewsViewModel(
    private val viewState: ErrorState,
    val repository: RatingApi,
    private val tracker: EventSink
) : BaseViewModel() {

    init {
        // Loading starts as soon as the view model is created, so the fragment needs no first
        // call.
        fetchFirstPage()
    }

    override fun getViewState(): ErrorState = viewState

    fun getHashOrEmpty(): String {
        return repository.getHash().orEmpty()
    }

    /**
     * The paging cursor from the last successful response; null hides the loader through
     * hasNextPage.
     */
    private var nextUrl: String? = null

    /**
     * Cursor of the page request still running, or null when none is.
     */
    private var loadingUrl: String? = null

    fun hasNextPage(): Boolean {
        return nextUrl != null
    }

    fun fetchFirstPage() {
        // Clearing the cursor hides the loader until the first page answers with a new one.
        nextUrl = null
        val source = when (viewState.request.type) {
            ReviewObjectType.VEHICLE -> {
                repository.loadVehicleRatings(getHashOrEmpty(), null, null)
            }
            ReviewObjectType.PERSON -> {
                repository.loadUserRatingsByType(
                    getHashOrEmpty(),
                    viewState.request.toRatingTypeFrom(),
                    null
                )
            }
        }
        // Only the first-page load drives the refreshing flag; next pages run without the swipe
        // spinner.
        collectFlow(source.showLoadingWhile(viewState.refreshing)) {
            bindResultCallbacks()
        }
    }

    fun loadNextPage(): Job {
        return viewModelScope.launch {
            nextUrl?.let { currentNext ->
                if (currentNext == loadingUrl) return@launch
                // The check above drops a request whose cursor is already loading; recording it
                // before the request makes a second loader click for the same cursor return at
                // once.
                loadingUrl = currentNext
                val source = when (viewState.request.type) {
                    ReviewObjectType.VEHICLE -> {
                        // Both kinds keep the hash and pass the cursor separately.
                        repository.loadVehicleRatings(
                            getHashOrEmpty(), currentNext, null
                        )
                    }
                    ReviewObjectType.PERSON -> {
                        repository.loadUserRatingsByType(
                            getHashOrEmpty(),
                            viewState.request.toRatingTypeFrom(),
                            currentNext
                        )
                    }
                }
                // The page load is not wrapped in showLoadingWhile, so refreshing is not set while
                // it runs.
                collectFlow(source) {
                    bindPageCallbacks()
                }
            }
        }
    }

    private fun ResultCallbacks.Builder<Result<ReviewsUI>>.bindResultCallbacks() {
        onSuccess {
            onLoadSuccess(it)
        }
        onError {
            onLoadError(it)
        }
    }

    /**
     * A null success payload leaves the cursor and reviews unchanged; otherwise the whole reviews
     * value is replaced, which the fragment treats as a new list and scrolls to the top.
     */
    private fun onLoadSuccess(response: Result<*>) {
        (response.successData as ReviewsUI?)?.let {
            nextUrl = it.nextUrl
            viewState.reviews.setMutableValue(it)
        }
    }

    private fun onLoadError(ex: Throwable) {
        pushState(ErrorEvent(ex.messageOrEmpty()))
    }

    private fun ResultCallbacks.Builder<Result<ReviewsUI>>.bindPageCallbacks() {
        onSuccess {
            onPageSuccess(it)
        }
        onError {
            onPageError(it)
        }
    }

    private fun onPageSuccess(response: Result<*>) {
        // Clearing the in-flight cursor lets the next cursor, or this one after a failure, be
        // requested again.
        loadingUrl = null
        (response.successData as ReviewsUI?)?.let {
            nextUrl = it.nextUrl
            // Example: 10 current items plus a 10-item page give 20 items and the page's nextUrl,
            // so the fragment keeps its scroll position.
            viewState.reviews.value = mergeReviews(viewState.reviews.value, it)
        }
    }

    private fun onPageError(ex: Throwable) {
        // After a failure the same cursor can be retried from the loader.
        loadingUrl = null
        pushState(ErrorEvent(ex.messageOrEmpty()))
    }
}
