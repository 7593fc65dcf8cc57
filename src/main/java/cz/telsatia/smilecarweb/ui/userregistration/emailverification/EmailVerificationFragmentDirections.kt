/*
 * Builds the navigation actions leaving the verification screen. The private constructor leaves
 * only the companion factories. The support and verified actions carry no arguments, and the
 * email-edit action puts its email into the Bundle under "email".
 */
package cz.telsatia.smilecarweb.ui.userregistration.emailverification

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

abstract class EmailVerificationFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same email compare equal.
     */
    private data class ActionToEmailEdit(
        val email: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_email_edit

        /**
         * A new Bundle is built on every read, so changing one does not affect later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("email", email)
            }
    }

    companion object {
        fun toSupportScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_support_screen)

        fun toEmailVerified(
        ): NavDirections = ActionOnlyNavDirections(
            R.id.action_to_email_verified
        )

        fun toEmailEdit(
            email: String
        ): NavDirections = ActionToEmailEdit(email)
    }
}
