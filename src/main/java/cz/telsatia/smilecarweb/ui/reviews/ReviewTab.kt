package cz.telsatia.smilecarweb.ui.reviews

import androidx.fragment.app.Fragment
import app.reviews2.DriverReviewsFragment
import app.reviews2.OwnerReviewsFragment
import app.ui.viewmodel.FragmentViewModelHolder
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.tools.constant.Constants.ReviewObjectType

/**
 * The tabs of the reviews screen: reviews of the user as an owner, as a driver, and of the car.
 * Each names its pager position, its title (formatted with the tab's review count), the kind of
 * object it lists and the page fragment that shows it.
 */
enum class ReviewTab(
    val position: Int,
    val text: Int,
    val type: ReviewObjectType,
    val klass: Class<out Fragment>
) {
    AS_OWNER(1, R.string.reviews_tab_as_owner, ReviewObjectType.PERSON, OwnerReviewsFragment::class.java),
    AS_DRIVER(0, R.string.reviews_tab_as_driver, ReviewObjectType.PERSON, DriverReviewsFragment::class.java),
    VEHICLE(0, R.string.reviews_tab_vehicle, ReviewObjectType.VEHICLE, FragmentViewModelHolder::class.java);

    companion object {
        /** The tab at [position] of the pager for [type]. */
        fun assign(position: Int, type: ReviewObjectType): ReviewTab =
            values().first { it.type == type && it.position == position }
    }
}
