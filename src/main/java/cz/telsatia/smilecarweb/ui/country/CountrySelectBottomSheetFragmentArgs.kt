/*
 * Reads the picker's navigation arguments out of a Bundle into a typed holder.
 */
package cz.telsatia.smilecarweb.ui.country

import android.os.Bundle
import android.os.Parcelable

import cz.telsatia.smilecarweb.data.ui.CountryUI

import java.io.Serializable

data class CountrySelectBottomSheetFragmentArgs(val requestCode: Int, val selectedCountry: CountryUI?) : androidx.navigation.NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CountrySelectBottomSheetFragmentArgs {
      // The class loader is set so parcelled CountryUI values can be read from the bundle.
      bundle.classLoader = CountrySelectBottomSheetFragmentArgs::class.java.classLoader
      val __requestCode : Int
      // A missing request code falls back to 0.
      if (bundle.containsKey("requestCode")) {
        __requestCode = bundle.getInt("requestCode")
      } else {
        __requestCode = 0
      }
      val __selectedCountry : CountryUI?
      if (bundle.containsKey("selectedCountry")) {
        // The bundle value is only cast when CountryUI is Parcelable or Serializable. Otherwise
        // reading fails with an exception, even if the key is present.
        if (Parcelable::class.java.isAssignableFrom(CountryUI::class.java) ||
            Serializable::class.java.isAssignableFrom(CountryUI::class.java)) {
          __selectedCountry = bundle.get("selectedCountry") as CountryUI?
        } else {
          throw UnsupportedOperationException(CountryUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // With no selected country, no list item is later marked as checked.
        __selectedCountry = null
      }
      return CountrySelectBottomSheetFragmentArgs(__requestCode, __selectedCountry)
    }
  }
}
