/*
 * Builds the navigation action to the feed destination. The action carries an isUserChanged flag,
 * which defaults to false.
 */
package cz.telsatia.smilecarweb.ui.messages

import androidx.navigation.NavDirections
import android.os.Bundle
import cz.telsatia.smilecarweb.R

abstract class MessagesFragmentDirections {
  private data class ActionToFeed(
    public val isUserChanged: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_feed

    /**
     * A new Bundle is built on every read, and it always contains isUserChanged.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isUserChanged", this.isUserChanged)
        return result
      }
  }

  companion object {
    /**
     * MessagesFragment calls this without an argument, so the flag it sends is false.
     */
    public fun actionToFeed(isUserChanged: Boolean = false): NavDirections =
        ActionToFeed(isUserChanged)
  }
}
