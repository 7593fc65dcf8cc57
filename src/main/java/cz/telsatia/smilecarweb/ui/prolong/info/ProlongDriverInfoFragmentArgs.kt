package cz.telsatia.smilecarweb.ui.prolong.info

import android.os.Bundle
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.TripProlongData

/**
 * Arguments of the prolong info screen: the trip to prolong, under "data" as the trip detail's
 * action to it puts it.
 */
data class ProlongDriverInfoFragmentArgs(
  val data: TripProlongData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("data", this.data)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProlongDriverInfoFragmentArgs {
      bundle.setClassLoader(ProlongDriverInfoFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("data")) {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val data = bundle.getParcelable<TripProlongData>("data")
        ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
      return ProlongDriverInfoFragmentArgs(data)
    }
  }
}
