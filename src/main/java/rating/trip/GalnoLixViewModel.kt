/*
 * Runs the rating comment screen. Skip navigates up. Continue submits the rating and logs an
 * analytics event. submitRating sends the trip hash, note and stars through the repository and
 * sets sending while the call runs. It then pushes either the next-step navigation or a snackbar
 * with the error message.
 */
package rating.trip

import app.account.RatingApi
import app.analytics.events.EventSink
import app.analytics.events.RatingEvent
import app.base4.BaseViewModel
import app.util.mapSuccessKeepingBlockers
import app.util.messageOrEmpty
import app.util.showLoadingWhile
import ratingcomment.NavigateToNextStep
import ratingcomment.NavigateUp
import ratingcomment.ShowSnackbar

class GalnoLixViewModel(
        private val state: GalnoLixState,
        private val repository: RatingApi,
        private val analytics: EventSink

) : BaseViewModel() {

    override fun getViewState() = state

    fun onSkip() {
        pushState(NavigateUp)
    }

    fun onContinue() {
        submitRating()
        // Logged right after the submission starts, whatever its outcome, as the skip-button event
        // for the platform note screen.
        analytics.trackEvent(
                RatingEvent.RatingSkipButton(
                        viewState.isOwner,
                        RatingEvent.RatingSkipButton.SkipScreen.PLATFORM_NOTE
                )
        )

    }

    fun submitRating() {
        val galnoLix = viewState.buildTripUi()

        collectFlow(
                repository
                        .loadRatings(
                                galnoLix.tripDetail.hashCode,
                                galnoLix.note,
                                galnoLix.ratingStars
                        )
                        .showLoadingWhile(viewState.sending)
                        .mapSuccessKeepingBlockers { Unit }
        ) {
            setOnSuccess {
                // Builds the trip UI again when the call succeeds and passes its asEmpty() result
                // on.
                pushState(
                       NavigateToNextStep(viewState.buildTripUi().asEmpty())
                )
            }
            setOnError {
                pushState(ShowSnackbar(it.messageOrEmpty))
            }
        }

    }

}
