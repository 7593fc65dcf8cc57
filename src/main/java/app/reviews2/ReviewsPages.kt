package app.reviews2

import android.content.res.Resources
import app.account.RatingApi
import app.analytics.events.EventSink
import cz.telsatia.smilecarweb.ui.reviews.ReviewTab
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The person's reviews from the owners they rented from (tab "as owner" of ReviewTab). */
class OwnerReviewsFragment : ReviewsFragment<OwnerReviewsViewModel, ErrorState>() {
    override val viewModel: OwnerReviewsViewModel by viewModel()
}

class OwnerReviewsViewModel(resources: Resources, repository: RatingApi, tracker: EventSink) :
    ReviewsViewModel(ErrorState(ReviewTab.AS_OWNER, resources), repository, tracker)

/** The person's reviews from the drivers of their cars (tab "as driver" of ReviewTab). */
class DriverReviewsFragment : ReviewsFragment<DriverReviewsViewModel, ErrorState>() {
    override val viewModel: DriverReviewsViewModel by viewModel()
}

class DriverReviewsViewModel(resources: Resources, repository: RatingApi, tracker: EventSink) :
    ReviewsViewModel(ErrorState(ReviewTab.AS_DRIVER, resources), repository, tracker)
