/*
 * Builds the navigation action from the rating success screen to platform rating, carrying one
 * GalnoLixUI argument. The companion factory hides the private data class behind NavDirections.
 * The arguments getter builds a new Bundle on every read, and Parcelable takes precedence over
 * Serializable when the type implements both.
 */
package cz.telsatia.smilecarweb.ui.rating.trip.success

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import java.io.Serializable

public class GalnoLixSuccessFragmentDirections private constructor() {
  private data class ActionToPlatformRating(
    @get:JvmName("galnoLix")
    public val galnoLix: GalnoLixUI
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_platform_rating

    public override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
          result.putParcelable("galnoLix", this.galnoLix as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
          result.putSerializable("galnoLix", this.galnoLix as Serializable)
        } else {
          // This check is made on each read of arguments, not when the action is constructed.
          throw UnsupportedOperationException(GalnoLixUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToPlatformRating(galnoLix: GalnoLixUI): NavDirections =
        ActionToPlatformRating(galnoLix)
  }
}
