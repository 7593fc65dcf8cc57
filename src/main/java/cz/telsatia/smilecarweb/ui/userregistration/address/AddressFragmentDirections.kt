/*
 * Builds the NavDirections for the three actions that leave the address step. Each companion
 * factory wraps its arguments in a private data class, or uses an ActionOnlyNavDirections when
 * there are none. The navigation component then reads actionId and arguments from the returned
 * object. Arguments are packed into a new Bundle each time the getter is read, under string keys
 * that the destination must read back by the same names.
 */
package cz.telsatia.smilecarweb.ui.userregistration.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.CountryUI
import java.io.Serializable

class AddressFragmentDirections private constructor() {
  /**
   * Carries an optional request code and preselected country, defaulting to 0 and null, so the
   * country picker can be opened with no arguments at all.
   */
  private data class ActionToCountrySelect(
    val requestCode: Int = 0,
    val selectedCountry: CountryUI? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_country_select

    /**
     * The cast chosen below depends on a run-time reflection check on CountryUI, so the compiler's
     * warning that a cast can never succeed is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("requestCode", this.requestCode)
        // Parcelable is tested first, so a CountryUI implementing both interfaces is stored as
        // Parcelable. If it implements neither, no selectedCountry key is written at all.
        if (Parcelable::class.java.isAssignableFrom(CountryUI::class.java)) {
          result.putParcelable("selectedCountry", this.selectedCountry as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CountryUI::class.java)) {
          result.putSerializable("selectedCountry", this.selectedCountry as Serializable?)
        }
        return result
      }
  }

  private data class ActionToNextStep(
    val fromUserRegistration: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_next_step

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromUserRegistration", this.fromUserRegistration)
        return result
      }
  }

  companion object {
    /**
     * Unlike the checklist's version of this flag, fromUserRegistration has no default here, so
     * every caller must pass it.
     */
    fun actionToNextStep(fromUserRegistration: Boolean): NavDirections =
        ActionToNextStep(fromUserRegistration)

    fun actionToSupportScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_support_screen)

    fun actionToCountrySelect(requestCode: Int = 0, selectedCountry: CountryUI? = null):
        NavDirections = ActionToCountrySelect(requestCode, selectedCountry)
  }
}
