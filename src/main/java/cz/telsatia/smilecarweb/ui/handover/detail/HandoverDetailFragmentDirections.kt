/*
 * Builds the NavDirections for action_to_dl_missing, carrying one Boolean, fromHandover, in its
 * argument Bundle. The outer class cannot be instantiated, and callers use only the companion
 * factory.
 */
package cz.telsatia.smilecarweb.ui.handover.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.AppResources

class HandoverDetailFragmentDirections private constructor() {
    /**
     * Private, so callers reach it only through actionToDlMissing, typed as NavDirections.
     */
    private data class ActionToDlMissing(
        val fromHandover: Boolean
    ) : NavDirections {
        override val actionId: Int = AppResources.ViewIds.action_to_dl_missing

        /**
         * A new Bundle is built on every read, so changes a caller makes to it never reach later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromHandover", this.fromHandover)
                return result
            }
    }

    companion object {
        fun actionToDlMissing(fromHandover: Boolean): NavDirections = ActionToDlMissing(fromHandover)
    }
}
