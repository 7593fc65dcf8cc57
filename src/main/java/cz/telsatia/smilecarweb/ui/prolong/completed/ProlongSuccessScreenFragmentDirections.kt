/*
 * Builds the action from the success screen to trip detail, packing hashCode and isOwner into a
 * Bundle under fixed keys.
 */
package cz.telsatia.smilecarweb.ui.prolong.completed

import android.os.Bundle
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

/**
 * The private constructor leaves the class as a namespace, so actions come only from the companion
 * factory.
 */
public class ProlongSuccessScreenFragmentDirections private constructor() {
  private data class ActionToTripDetail(
    public val hashCode: String,
    public val isOwner: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_trip_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("hashCode", this.hashCode)
        // isOwner is always written, so a caller that omits it sends false rather than leaving the
        // key out.
        result.putBoolean("isOwner", this.isOwner)
        return result
      }
  }

  public companion object {
    public fun actionToTripDetail(hashCode: String, isOwner: Boolean = false): NavDirections =
        ActionToTripDetail(hashCode, isOwner)
  }
}
