/*
 * Builds the navigation target for the country selector. It carries a request code and an optional
 * preselected country. When the arguments are read, the country is stored under whichever of
 * Parcelable or Serializable CountryUI implements at runtime.
 */
package cz.telsatia.smilecarweb.ui.profile.companyinfo

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.CountryUI
import java.io.Serializable

abstract class CompanyInfoDirections private constructor() {
  public companion object {
    public fun countrySelectAction(requestCode: Int = 0, selectedCountry: CountryUI? = null):
        NavDirections = NavigateToCountrySelect(requestCode, selectedCountry)
  }

  private data class NavigateToCountrySelect(
    public val requestCode: Int = 0,
    public val selectedCountry: CountryUI? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_country_select

    /**
     * The suppression silences warnings on the casts below, which are guarded by the runtime type
     * checks.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("requestCode", this.requestCode)
        // Parcelable is tried first. If CountryUI implements neither interface, the Bundle holds
        // only requestCode. With the defaults, requestCode is 0 and a null selectedCountry is
        // stored.
        if (Parcelable::class.java.isAssignableFrom(CountryUI::class.java)) {
          result.putParcelable("selectedCountry", this.selectedCountry as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CountryUI::class.java)) {
          result.putSerializable("selectedCountry", this.selectedCountry as Serializable?)
        }
        return result
      }
  }
}
