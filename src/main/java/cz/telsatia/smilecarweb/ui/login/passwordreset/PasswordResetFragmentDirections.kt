/*
 * Builds the NavDirections for the two actions that leave the password-reset screen. One goes to
 * the intro with no arguments, and the other carries a SupportScreenType. The constructor is
 * private, so callers use only the companion factories.
 */
package cz.telsatia.smilecarweb.ui.login.passwordreset

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

class PasswordResetFragmentDirections private constructor() {
  companion object {
    fun actionToIntro(): NavDirections =
        ActionOnlyNavDirections(
          R.id.action_to_intro)

    /**
     * Called with no argument, as PasswordResetFragment does, this sends USER_REGISTRATION.
     */
    fun actionToSupportScreen(screenType: SupportScreenType = SupportScreenType.USER_REGISTRATION):
        NavDirections = ActionToSupportScreen(screenType)
  }

  private data class ActionToSupportScreen(
    private val screenType: SupportScreenType = SupportScreenType.USER_REGISTRATION
  ) : NavDirections {
    /**
     * The action id is fixed, and only the argument bundle depends on screenType.
     */
    override val actionId: Int = R.id.action_to_support_screen

    override val arguments: Bundle
      get() {
        // A new Bundle is built each time the getter is read.
        val result = Bundle()
        // screenType is stored under "screenType" as a Parcelable if the type implements
        // Parcelable, otherwise as a Serializable. If it implements neither, the bundle is
        // returned empty.
        if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          result.putParcelable("screenType", this.screenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          result.putSerializable("screenType", this.screenType as Serializable)
        }
        return result
      }
  }
}
