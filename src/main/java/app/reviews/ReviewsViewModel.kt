package app.reviews

import app.account.RatingApi
import app.analytics.events.EventSink
import app.analytics.events.RatingEvent
import app.base4.BaseViewModel
import app.util.mapSuccessKeepingBlockers
import app.util.messageOrEmpty
import app.util.orZero
import app.util.setMutableValue
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.model.RatingTypeFrom
import cz.telsatia.smilecarweb.data.ui.ReviewsCountUI
import cz.telsatia.smilecarweb.tools.constant.Constants
import cz.telsatia.smilecarweb.ui.reviews.ReviewTab
import kotlinx.coroutines.Job

/**
 * ViewModel for Reviews screen
 */
class ReviewsViewModel(
    private val state: ReviewsViewState,
    private val repository: RatingApi,
    private val eventSink: EventSink
) : BaseViewModel() {
    override fun getViewState(): ReviewsViewState = state

    /**
     * The repository gets the hash and object type before the first load starts; loadReviews runs
     * once per instance, only from here.
     */
    init {
        repository.setRatingHash(state.objectName)
        repository.setReviewObjectType(state.objectType)
        loadReviews(state.objectType)
    }

    /**
     * Expression-bodied when must cover every ReviewObjectType, so adding a new type fails to
     * compile until it is handled here.
     */
    private fun loadReviews(objectType: Constants.ReviewObjectType) =
        when (objectType) {
            Constants.ReviewObjectType.PERSON -> loadPersonReviews()
            Constants.ReviewObjectType.VEHICLE -> loadVehicleReviews()
        }

    /**
     * Load reviews for PERSON
     */
    private fun loadPersonReviews(): Job =
        collectFlow(
            repository.submitRating(state.objectName)
                .showLoadingWhile(state.isLoading)
        ) {
            // The update must come before checkOwnerOnlyReviews, which reads state.reviewsData.
            onSuccess { result ->
                // Update reviews to ViewState
                state.reviewsData.setMutableValue(result.successData)
                // Switch to the owner tab when there are only owner reviews
                checkOwnerOnlyReviews()
            }
            // An error without a message still pushes the error state, with an empty text.
            onError { err ->
                // Handle an error case
                pushState(ReviewsErrorState(err.messageOrEmpty()))
            }
        }

    /**
     * Load reviews for VEHICLE
     */
    private fun loadVehicleReviews(): Job =
        collectFlow(
            repository.loadVehicleRatings(state.objectName, null, 1)
                .showLoadingWhile(state.isLoading)
                .mapSuccessKeepingBlockers {
                    // We need to map simple ReviewsUI to complete ReviewsCountUI
                    ReviewsCountUI(
                        mapOf(RatingTypeFrom.FROM_DRIVERS to it.total),
                        it.averageRating,
                        it.total
                    )
                }
        ) {
            // Vehicle data never triggers the owner-tab check; it only carries a FROM_DRIVERS
            // count.
            onSuccess { result ->
                // Update reviews data to View State
                state.reviewsData.setMutableValue(result.successData)
            }
            onError { err ->
                // Handle error case
                pushState(ReviewsErrorState(err.messageOrEmpty()))
            }
        }

    /**
     * Function for check reviews of owners, if no value for driver reviews exists
     */
    private fun checkOwnerOnlyReviews() {
        // No reviews data yet
        val reviewsData = state.reviewsData.value ?: return
        // Reviews map is null
        val reviewsMap = reviewsData.items ?: return
        // Emit effect to change tab to specified one
        if (reviewsMap[RatingTypeFrom.FROM_DRIVERS].orZero() == 0
            && reviewsMap[RatingTypeFrom.FROM_OWNERS].orZero() != 0
        ) {
            // Missing keys count as zero: drivers absent and owners 3 switch to AS_OWNER; drivers
            // 0 and owners 0 keep the current tab.
            pushState(ShowTabEvent(ReviewTab.AS_OWNER))
        }
    }

    /**
     * Passes the rating event to the event sink
     */
    fun sendRequest(event: RatingEvent) {
        eventSink.track(event)
    }

    /**
     * Function for emits an event to close the Reviews screen.
     */
    fun emitClose() = pushState(ReviewsFinishEvent)

}
