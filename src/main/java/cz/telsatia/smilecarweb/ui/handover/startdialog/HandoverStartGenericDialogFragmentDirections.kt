/*
 * Describes the two navigation actions that leave the start dialog. Onboarding needs only an
 * action id. Start-handover carries a trip hash, a transaction type and five boolean flags, all
 * packed into a bundle. Callers reach these actions only through the companion factories, because
 * the data class that holds the arguments is private.
 */
package cz.telsatia.smilecarweb.ui.handover.startdialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import java.io.Serializable

abstract class HandoverStartGenericDialogFragmentDirections {

    /**
     * The trip hash is stored under the name hashCodeTrip, so the destination must read the key
     * "hashCodeTrip" and not "tripHash".
     */
    private data class ActionToStartHandover(
        val hashCodeTrip: String,
        val transactionType: HandoverTransactionType,
        val isFromHandoverPush: Boolean,
        val isFromReturnPush: Boolean,
        val withStartHandover: Boolean,
        val withTakeover: Boolean,
        val fromReviewScreen: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_start_handover

        /**
         * A new Bundle is built each time this property is read, so the type check below runs at
         * that point and not when the action is created.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("hashCodeTrip", this@ActionToStartHandover.hashCodeTrip)
                // Parcelable is tried before Serializable, and the cast matches the branch that
                // was chosen. If the type is neither, reading the arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
                    putParcelable("transactionType", this@ActionToStartHandover.transactionType as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
                    putSerializable("transactionType", this@ActionToStartHandover.transactionType as? Serializable)
                } else {
                    throw UnsupportedOperationException(HandoverTransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // All five flags are always written, even when false, so the destination always
                // finds every key.
                putBoolean("isFromHandoverPush", this@ActionToStartHandover.isFromHandoverPush)
                putBoolean("isFromReturnPush", this@ActionToStartHandover.isFromReturnPush)
                putBoolean("withStartHandover", this@ActionToStartHandover.withStartHandover)
                putBoolean("withTakeover", this@ActionToStartHandover.withTakeover)
                putBoolean("fromReviewScreen", this@ActionToStartHandover.fromReviewScreen)
            }
    }

    companion object {

        /**
         * This action carries no arguments, so the onboarding destination gets an empty argument
         * set.
         */
        fun actionToHandoverOnboarding(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_to_handover_onboarding)

        /**
         * All flags default to false, so each caller sets only the one it needs; for example, a
         * call with only withTakeover = true writes that flag as true and the other four as false.
         */
        fun actionToStartHandover(
            tripHash: String,
            transactionType: HandoverTransactionType,
            isFromHandoverPush: Boolean = false,
            isFromReturnPush: Boolean = false,
            withStartHandover: Boolean = false,
            withTakeover: Boolean = false,
            fromReviewScreen: Boolean = false
        ): NavDirections =
            ActionToStartHandover(
                hashCodeTrip = tripHash,
                transactionType = transactionType,
                isFromHandoverPush = isFromHandoverPush,
                isFromReturnPush = isFromReturnPush,
                withStartHandover = withStartHandover,
                withTakeover = withTakeover,
                fromReviewScreen = fromReviewScreen
            )
    }
}
