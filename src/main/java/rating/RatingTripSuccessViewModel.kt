package rating

import app.base4.BaseViewModel

/**
 * The end of a trip's rating: closes the rating, or goes on to the platform's rating.
 */
class RatingTripSuccessViewModel(private val state: RatingTripSuccessState) : BaseViewModel() {

    override fun getViewState(): RatingTripSuccessState = state

    fun onCancel() {
        pushState(CloseRatingEvent)
    }

    fun onConfirm() {
        pushState(if (state.isVisible) OpenPlatformRatingEvent(state.galnoLix) else CloseRatingEvent)
    }
}
