package app.ui.viewmodel

import android.content.res.Resources
import app.account.RatingApi
import app.analytics.events.EventSink
import app.reviews2.ErrorState
import cz.telsatia.smilecarweb.ui.reviews.ReviewTab

/** State of the car's reviews page. */
class ReviewsBinding(resources: Resources) : ErrorState(ReviewTab.VEHICLE, resources)

/** View model of the car's reviews page (FragmentViewModelHolder). */
class ReviewsViewModel(resources: Resources, repository: RatingApi, tracker: EventSink) :
    app.reviews2.ReviewsViewModel(ReviewsBinding(resources), repository, tracker)
