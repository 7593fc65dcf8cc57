/*
 * Builds the NavDirections for the three exits of the phone verification screen. The companion
 * factories return the NavDirections interface, and the private data classes behind them build
 * each argument Bundle on demand.
 */
package cz.telsatia.smilecarweb.ui.userregistration.phoneverification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.CountryUI
import java.io.Serializable

public class PhoneVerificationFragmentDirections private constructor() {
  /**
   * The phone string is stored under the "phone" key, and a new Bundle is built on every read of
   * arguments.
   */
  private data class ActionToPhoneConfirm(
    public val phone: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_phone_confirm

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
      }
  }

  private data class ActionToPhonePrefixSelect(
    public val requestCode: Int = 0,
    public val selectedCountry: CountryUI? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_phone_prefix_select

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("requestCode", this.requestCode)
        // The check is on CountryUI's class, not on the value. If the class is Parcelable,
        // putParcelable is used; otherwise, if it is Serializable, putSerializable is used. A null
        // selectedCountry is stored as null, and if the class is neither, no "selectedCountry" key
        // is written.
        if (Parcelable::class.java.isAssignableFrom(CountryUI::class.java)) {
          @Suppress("UNCHECKED_CAST")
          result.putParcelable("selectedCountry", this.selectedCountry as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CountryUI::class.java)) {
          result.putSerializable("selectedCountry", this.selectedCountry as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionToSupportScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_support_screen)

    public fun actionToPhoneConfirm(phone: String): NavDirections = ActionToPhoneConfirm(phone)

    public fun actionToPhonePrefixSelect(requestCode: Int = 0, selectedCountry: CountryUI? = null):
        NavDirections = ActionToPhonePrefixSelect(requestCode, selectedCountry)
  }
}
