/*
 * Runs the rating comment step and reports each outcome as a UiEvent through pushState.
 * submitRating sends the trip hash, role, current note, stars and experience through RatingApi,
 * and the state's submitting flag shows loading while the request runs. Success pushes
 * ShowSuccessScreenEvent and an error pushes ShowMessageEvent. All screen data comes from the
 * injected RatingCommentState.
 */
package galnolix

import app.analytics.events.EventSink
import app.analytics.events.RatingEvent
import app.account.RatingApi
import app.api.result.ResultCallbacks
import app.base4.BaseViewModel
import app.util.mapSuccessKeepingBlockers
import app.util.messageOrEmpty
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.remote.Result

class GalnoLixViewModel(
	private val state: RatingCommentState,
	private val ratingRepository: RatingApi,
	private val navigator: EventSink
) : BaseViewModel() {

	override fun getViewState(): RatingCommentState = state

	private fun observeRatingResult(r: ResultCallbacks.Builder<Result<Unit>>) {
		r.setOnSuccess { onRatingSuccess(it) }
		r.setOnError { onRatingError(it) }
	}

	private fun onRatingSuccess(result: Result<Unit>) {
		// showPlatformScreen is true only while the platform is not yet rated, so platformRated
		// false gives true.
		pushState(ShowSuccessScreenEvent(!viewState.platformRated, viewState.buildTripUi().asEmpty()))
	}

	private fun onRatingError(error: Throwable) {
		pushState(ShowMessageEvent(error.messageOrEmpty))
	}

	fun onDismiss() {
		pushState(NavigateUpEvent)
	}

	fun submitAndOpenTripNote() {
		submitRating()
		// The skip event is tracked right after the request starts, before its result arrives.
		navigator.trackEvent(
			RatingEvent.RatingSkipButton(
				asOwner = viewState.asOwner,
				screen = RatingEvent.RatingSkipButton.SkipScreen.TRIP_NOTE
			)
		)
	}

	fun submitRating() {
		val trip = viewState.buildTripUi()
		collectFlow(
			trip.run {
				ratingRepository.loadRatingsFiltered(
					tripDetail.hashCode,
					asOwner,
					note,
					ratingStars,
					experience
				).showLoadingWhile(viewState.submitting).mapSuccessKeepingBlockers { }
			},
			block = { observeRatingResult(this) }
		)
	}
}
