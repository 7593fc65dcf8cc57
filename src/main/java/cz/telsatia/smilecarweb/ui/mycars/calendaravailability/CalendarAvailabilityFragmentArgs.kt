/*
 * Turns the navigation bundle for the calendar screen into a typed holder of the required
 * vehicleHashCode string. fromBundle throws IllegalArgumentException for a missing key and for a
 * key that maps to null. Because of that, every instance it returns carries a non-null value.
 */
package cz.telsatia.smilecarweb.ui.mycars.calendaravailability

import android.os.Bundle
import androidx.navigation.NavArgs

data class CalendarAvailabilityFragmentArgs(
  val vehicleHashCode: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CalendarAvailabilityFragmentArgs {
      // Sets the bundle's class loader before any read, so values it unparcels resolve classes
      // through this class's loader.
      bundle.classLoader = CalendarAvailabilityFragmentArgs::class.java.classLoader
      val __vehicleHashCode : String?
      if (bundle.containsKey("vehicleHashCode")) {
        __vehicleHashCode = bundle.getString("vehicleHashCode")
        // The key can be present with a null value, for example after putString("vehicleHashCode",
        // null). Such a bundle is rejected here rather than yielding a null field.
        if (__vehicleHashCode == null) {
          throw IllegalArgumentException("Argument \"vehicleHashCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vehicleHashCode\" is missing and does not have an android:defaultValue")
      }
      return CalendarAvailabilityFragmentArgs(__vehicleHashCode)
    }
  }
}
