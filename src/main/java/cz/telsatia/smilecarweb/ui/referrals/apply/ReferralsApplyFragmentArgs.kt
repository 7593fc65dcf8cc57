/*
 * Parses the single required Country argument of the referral apply screen from a navigation
 * Bundle. fromBundle throws IllegalArgumentException when the "country" key is absent or holds
 * null. It throws UnsupportedOperationException when Country is neither Parcelable nor
 * Serializable.
 */
package cz.telsatia.smilecarweb.ui.referrals.apply

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.model.Country
import java.io.Serializable

public data class ReferralsApplyFragmentArgs(
  @get:JvmName("country")
  public val country: Country
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReferralsApplyFragmentArgs {
      bundle.classLoader = ReferralsApplyFragmentArgs::class.java.classLoader
      val __country : Country?
      if (bundle.containsKey("country")) {
        if (Parcelable::class.java.isAssignableFrom(Country::class.java) ||
            Serializable::class.java.isAssignableFrom(Country::class.java)) {
          // bundle.get returns whatever object is stored under the key, so a value of another type
          // fails at this cast with ClassCastException.
          __country = bundle.get("country") as Country?
        } else {
          throw UnsupportedOperationException(Country::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__country == null) {
          throw IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
      }
      return ReferralsApplyFragmentArgs(__country)
    }
  }
}
