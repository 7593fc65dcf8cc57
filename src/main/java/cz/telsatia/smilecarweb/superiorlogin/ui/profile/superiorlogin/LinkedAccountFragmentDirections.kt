/*
 * Builds the navigation action from the linked-accounts list to the remove confirmation, carrying
 * one LinkedAccount. The companion returns a private NavDirections whose arguments getter writes
 * the account into a new Bundle under the key linkedAccount each time it is read.
 * LinkedAccountRemoveBottomSheetFragmentArgs.fromBundle reads that same key, so both sides must
 * keep it.
 */
package cz.telsatia.smilecarweb.superiorlogin.ui.profile.superiorlogin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.data.model.LinkedAccount
import cz.telsatia.smilecarweb.superiorlogin.R
import java.io.Serializable

abstract class LinkedAccountFragmentDirections {
    companion object {
        fun actionRemoveConfirmation(linkedAccount: LinkedAccount): NavDirections {
            return ActionRemoveConfirmation(linkedAccount)
        }
    }

    private class ActionRemoveConfirmation(val linkedAccount: LinkedAccount) : NavDirections {
        override val actionId: Int
            get() = R.id.action_remove_confirmation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both interfaces is stored as
                // a Parcelable; a type implementing neither makes reading arguments throw.
                if (Parcelable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
                    result.putParcelable("linkedAccount", this.linkedAccount)
                } else if (Serializable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
                    result.putSerializable("linkedAccount", this.linkedAccount as Serializable)
                } else {
                    throw UnsupportedOperationException(LinkedAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Equality and hash depend only on the carried account, so actions for equal accounts
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionRemoveConfirmation) return false
            if (linkedAccount != other.linkedAccount) return false
            return true
        }

        override fun hashCode(): Int {
            return linkedAccount
                .hashCode()
        }

        override fun toString(): String {
            return "ActionRemoveConfirmation(linkedAccount=$linkedAccount)"
        }
    }
}
