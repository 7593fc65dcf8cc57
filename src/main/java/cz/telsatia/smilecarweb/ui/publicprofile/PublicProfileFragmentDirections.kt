/*
 * Builds the navigation actions that leave the public profile screen: one to car detail with a
 * vehicle hash and search criteria, and one to reviews with a hash, a review type and a public
 * flag. The constructor is private, and the action classes are private, so callers get instances
 * only through the companion factories, typed as NavDirections. Each action pairs a fixed action
 * id with an arguments getter that builds a new Bundle on every access. The Bundle keys match the
 * parameter names.
 */
package cz.telsatia.smilecarweb.ui.publicprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.tools.constant.Constants
import java.io.Serializable

class PublicProfileFragmentDirections private constructor() {
    private data class ActionToCarDetail(
        val vehicleHashCode: String,
        val searchCriteria: SearchCriteria
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_car_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("vehicleHashCode", this.vehicleHashCode)
                // The check runs on the class, not the instance: a Parcelable SearchCriteria is
                // stored with putParcelable, otherwise a Serializable one with putSerializable. A
                // type that is neither throws UnsupportedOperationException when arguments is read
                // at runtime, not at compile time.
                if (Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
                    result.putParcelable("searchCriteria", this.searchCriteria as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
                    result.putSerializable("searchCriteria", this.searchCriteria as Serializable)
                } else {
                    throw UnsupportedOperationException(SearchCriteria::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionToReviews(
        val hashCode: String,
        val reviewType: Constants.ReviewObjectType,
        val asPublic: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_reviews

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("hashCode", this.hashCode)
                // Same dispatch for the review type. If it is a plain enum it reaches
                // putSerializable, since java.lang.Enum implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(Constants.ReviewObjectType::class.java)) {
                    result.putParcelable("reviewType", this.reviewType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Constants.ReviewObjectType::class.java)) {
                    result.putSerializable("reviewType", this.reviewType as Serializable)
                } else {
                    throw UnsupportedOperationException(Constants.ReviewObjectType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("asPublic", this.asPublic)
                return result
            }
    }

    companion object {
        /**
         * Because the actions are data classes, two actions built with equal arguments compare
         * equal.
         */
        fun actionToCarDetail(vehicleHashCode: String, searchCriteria: SearchCriteria): NavDirections = ActionToCarDetail(vehicleHashCode, searchCriteria)

        fun actionToReviews(
            hashCode: String,
            reviewType: Constants.ReviewObjectType,
            asPublic: Boolean
        ): NavDirections = ActionToReviews(hashCode, reviewType, asPublic)
    }
}
