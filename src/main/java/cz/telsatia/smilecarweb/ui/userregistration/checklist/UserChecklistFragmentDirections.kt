/*
 * Builds the NavDirections for the eight actions leaving the checklist. Six are plain action IDs
 * with an empty argument bundle. Two wrap their arguments in private data classes whose arguments
 * getter builds a new Bundle on each read. Because these are data classes, two directions built
 * with equal arguments compare equal.
 */
package cz.telsatia.smilecarweb.ui.userregistration.checklist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import cz.telsatia.smilecarweb.R

class UserChecklistFragmentDirections private constructor() {
  /**
   * The code defaults to null. putString stores the null value anyway, so the "code" key is always
   * present for the destination.
   */
  private data class ActionToEmailVerification(
    val code: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_email_verification

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("code", this.code)
        return result
      }
  }

  /**
   * The flag defaults to false and is always written, so the destination sees an explicit false
   * rather than a missing key.
   */
  private data class ActionToSumsubIntro(
    val fromUserRegistration: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_sumsub_intro

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromUserRegistration", this.fromUserRegistration)
        return result
      }
  }

  companion object {
    fun actionToCountryAndConsents(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_country_and_consents)

    fun actionToConsents(): NavDirections = ActionOnlyNavDirections(R.id.action_to_consents)

    fun actionToUserRole(): NavDirections = ActionOnlyNavDirections(R.id.action_to_user_role)

    /**
     * Omitting code yields an email verification direction whose bundle holds a null code.
     */
    fun actionToEmailVerification(code: String? = null): NavDirections = ActionToEmailVerification(code)

    fun actionToPhoneVerification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_phone_verification)

    fun actionToBirthNumber(): NavDirections = ActionOnlyNavDirections(R.id.action_to_birth_number)

    fun actionToUserAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_user_address)

    fun actionToSumsubIntro(fromUserRegistration: Boolean = false): NavDirections =
        ActionToSumsubIntro(fromUserRegistration)
  }
}
