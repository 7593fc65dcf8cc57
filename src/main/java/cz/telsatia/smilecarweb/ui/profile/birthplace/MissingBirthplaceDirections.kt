/*
 * Builds the navigation targets for leaving the missing-birthplace screen. The personal info
 * target carries two focus flags, which its arguments getter packs into a Bundle. The profile
 * target is a plain action with no arguments.
 */
package cz.telsatia.smilecarweb.ui.profile.birthplace

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import cz.telsatia.smilecarweb.R

abstract class MissingBirthplaceDirections private constructor() {
  public companion object {
    /**
     * Called with no arguments, this gives requestFocusBirthplace = true and
     * requestFocusDriverLicense = false, which asks the target to focus the birthplace field.
     */
    public fun toPersonalInfo(
      requestFocusBirthplace: Boolean = true,
      requestFocusDriverLicense: Boolean = false,
    ): NavDirections = ActionToPersonalInfo(requestFocusBirthplace, requestFocusDriverLicense)

    public fun toProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_to_profile)
  }

  /**
   * As a data class, two instances with the same flags are equal.
   */
  private data class ActionToPersonalInfo(
    public val requestFocusBirthplace: Boolean = true,
    public val requestFocusDriverLicense: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_personal_info

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so callers never share one instance.
        val result = Bundle()
        result.putBoolean("requestFocusBirthplace", this.requestFocusBirthplace)
        result.putBoolean("requestFocusDriverLicense", this.requestFocusDriverLicense)
        return result
      }
  }
}
