/*
 * Builds the NavDirections for leaving this screen. actionToNextStep wraps a GalnoLixUI in a
 * private ActionToNextStep, whose actionId picks the graph action and whose arguments getter packs
 * the value into a Bundle under "galnoLix".
 */
package cz.telsatia.smilecarweb.ui.rating.platform.comment

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
abstract class RatingPlatformCommentFragmentDirections private constructor() {
  companion object FACTORY {
    fun actionToNextStep(galnoLix: GalnoLixUI): NavDirections =
        ActionToNextStep(galnoLix = galnoLix)
  }

  private data class ActionToNextStep(
    val galnoLix: GalnoLixUI
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_next_step

    override val arguments: Bundle
      get() {
        // The getter has no backing field, so each read builds a new Bundle.
        val result = Bundle()
        // Parcelable is tried first, so a type that is both is stored as Parcelable. The key
        // "galnoLix" must match the one the Args class reads.
        if (Parcelable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
          result.putParcelable("galnoLix", this.galnoLix as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
          result.putSerializable("galnoLix", this.galnoLix as Serializable)
        } else {
          throw UnsupportedOperationException(GalnoLixUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
