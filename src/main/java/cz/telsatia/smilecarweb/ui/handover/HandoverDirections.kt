/*
 * Builds the navigation requests for the handover screens. The companion factory functions wrap
 * their arguments in private data classes, so callers only ever see NavDirections. Each data class
 * pairs a fixed action id with a Bundle that its arguments getter creates anew on every read.
 * Object-typed values are stored by a runtime class check: Parcelable is tried first, then
 * Serializable, and otherwise an UnsupportedOperationException is thrown, except for the support
 * screen. toHowto carries no arguments and uses the library's ActionOnlyNavDirections.
 */
package cz.telsatia.smilecarweb.ui.handover

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.HandoverCameraUI
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

/**
 * Serves only as a namespace: the nested action classes implement NavDirections directly and do
 * not extend this sealed class.
 */
sealed class HandoverDirections {
    companion object Factory {
        fun toTakeoverDialog(isOwner: Boolean, handoverType: HandoverTransactionType): NavDirections {
            return ActionToTakeoverDialog(isOwner, handoverType)
        }

        fun toSupportScreen(screenType: SupportScreenType): NavDirections {
            return ActionToSupportScreen(screenType)
        }

        /**
         * fromReviewScreen defaults to false and is written unchanged under the "fromReviewScreen"
         * key.
         */
        fun toMileageFuel(hashCodeTrip: String, transactionType: HandoverTransactionType, fromReviewScreen: Boolean = false): NavDirections {
            return ActionToMileageFuel(hashCodeTrip, transactionType, fromReviewScreen)
        }

        fun toCamera(data: HandoverCameraUI): NavDirections {
            return ActionToCamera(data)
        }

        fun toHowto(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_handover_howto)
        }
    }

    /**
     * Being a data class, two directions built from equal isOwner and handoverType values compare
     * equal.
     */
    private data class ActionToTakeoverDialog(
        val isOwner: Boolean,
        val handoverType: HandoverTransactionType
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_to_takeover_dialog
        override val arguments: Bundle
            get() {
                val result = Bundle()

                // Bundle keys are literal strings, so renaming the property does not change the
                // key.
                result.putBoolean("isOwner", this.isOwner)
                // The check tests the declared class, not the runtime value, so every instance
                // takes the same branch; a type that is both Parcelable and Serializable goes in
                // as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
                    result.putParcelable("handoverType", this.handoverType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
                    result.putSerializable("handoverType", this.handoverType as Serializable)
                } else {
                    // Thrown when arguments is read, not when the direction is created through the
                    // factory.
                    throw UnsupportedOperationException(HandoverTransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionToSupportScreen(
        val screenType: SupportScreenType
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_to_support_screen
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same check order as the other actions: Parcelable before Serializable.
                if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putParcelable("screenType", screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putSerializable("screenType", screenType as Serializable)
                }
                return result
            }
    }

    private data class ActionToMileageFuel(
        val hashCodeTrip: String,
        val transactionType: HandoverTransactionType,
        val fromReviewScreen: Boolean
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_mileage_fuel
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // hashCodeTrip is non-null, so the key is always present with a real string.
                result.putString("hashCodeTrip", this.hashCodeTrip)
                if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
                    result.putParcelable("transactionType", this.transactionType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
                    result.putSerializable("transactionType", this.transactionType as Serializable)
                } else {
                    throw UnsupportedOperationException(HandoverTransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Written only after transactionType has been stored, because the throw above
                // aborts the getter before this line runs.
                result.putBoolean("fromReviewScreen", this.fromReviewScreen)
                return result
            }
    }

    private data class ActionToCamera(
        val data: HandoverCameraUI
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_to_camera
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The whole HandoverCameraUI object goes under one "data" key.
                if (Parcelable::class.java.isAssignableFrom(HandoverCameraUI::class.java)) {
                    result.putParcelable("data", data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HandoverCameraUI::class.java)) {
                    result.putSerializable("data", data as Serializable)
                } else {
                    throw UnsupportedOperationException(HandoverCameraUI::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
