/*
 * Builds the navigation directions for leaving the referrals main screen. A companion factory
 * returns NavDirections objects whose action ids come from the app resources. Three private data
 * classes each put one model argument into a fresh Bundle under a fixed key whenever their
 * arguments are read. The rewards route carries no argument, so it uses ActionOnlyNavDirections
 * rather than a class of its own. Callers only ever see the factory methods, never the private
 * classes.
 */
package cz.telsatia.smilecarweb.ui.referrals.main

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cz.telsatia.smilecarweb.R as AppResources
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.model.Referral
import cz.telsatia.smilecarweb.data.ui.ReferralsHowToUI

import java.io.Serializable

abstract class ReferralsMainDirections {

    /**
     * Holds the how-to UI model; as a data class, two instances with equal data compare equal.
     */
    private data class ActionToReferralsHowto(val data: ReferralsHowToUI) : NavDirections {
        override val actionId: Int = AppResources.id.action_to_referrals_howto
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments. The checks test the declared
                // class ReferralsHowToUI, not the runtime object, so every call takes the same
                // branch, and Parcelable wins when a type is both.
                return Bundle().apply {
                    if (Parcelable::class.java.isAssignableFrom(ReferralsHowToUI::class.java)) {
                        putParcelable("data", this@ActionToReferralsHowto.data)
                    } else if (Serializable::class.java.isAssignableFrom(ReferralsHowToUI::class.java)) {
                        putSerializable("data", this@ActionToReferralsHowto.data as Serializable)
                    } else {
                        // Reached only when the type is neither Parcelable nor Serializable; the
                        // error surfaces when arguments is read, not when the directions object is
                        // created.
                        throw UnsupportedOperationException(ReferralsHowToUI::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }


    /**
     * Packs the Referral the same way, under the key "referral".
     */
    private data class ActionToReferralsEdit(val referral: Referral) : NavDirections {
        override val actionId: Int = AppResources.id.action_to_referrals_edit
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    if (Parcelable::class.java.isAssignableFrom(Referral::class.java)) {
                        putParcelable("referral", this@ActionToReferralsEdit.referral)
                    } else if (Serializable::class.java.isAssignableFrom(Referral::class.java)) {
                        putSerializable("referral", this@ActionToReferralsEdit.referral as Serializable)
                    } else {
                        throw UnsupportedOperationException(Referral::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    /**
     * Packs the Country the same way, under the key "country".
     */
    private data class ActionToReferralsApply(val country: Country) : NavDirections {
        override val actionId: Int = AppResources.id.action_to_referrals_apply
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    if (Parcelable::class.java.isAssignableFrom(Country::class.java)) {
                        putParcelable("country", this@ActionToReferralsApply.country)
                    } else if (Serializable::class.java.isAssignableFrom(Country::class.java)) {
                        putSerializable("country", this@ActionToReferralsApply.country)
                    } else {
                        throw UnsupportedOperationException(Country::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    /**
     * Each factory call wraps its argument in a new directions object; nothing is cached between
     * calls.
     */
    companion object Factory {
        fun actionToReferralsHowto(ui: ReferralsHowToUI): NavDirections =
                ActionToReferralsHowto(ui)

        /**
         * The rewards route needs no Bundle, so only the action id is passed.
         */
        fun actionToRewards(): NavDirections = ActionOnlyNavDirections(AppResources.id.action_to_rewards)

        fun actionToReferralsEdit(referral: Referral): NavDirections =
                ActionToReferralsEdit(referral)

        fun actionToReferralsApply(country: Country): NavDirections =
                ActionToReferralsApply(country)
    }
}
