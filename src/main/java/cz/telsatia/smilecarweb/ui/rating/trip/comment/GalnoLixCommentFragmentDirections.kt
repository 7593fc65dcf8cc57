/*
 * Builds the navigation action to the success screen. The factory wraps a boolean flag and a
 * GalnoLixUI in a private data class, whose arguments bundle is rebuilt on every read.
 */
package cz.telsatia.smilecarweb.ui.rating.trip.comment

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import java.io.Serializable

public class GalnoLixCommentFragmentDirections private constructor() {
    private data class ActionToSuccessScreen(
        public val screenTypePlatform: Boolean,
        public val galnoLix: GalnoLixUI
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_success_screen

        public override val arguments: Bundle get() {
            val result = Bundle()
            // The keys screenTypePlatform and galnoLix are the names the destination reads the
            // values back by.
            result.putBoolean("screenTypePlatform", this.screenTypePlatform)
            // Parcelable is tested first, so a type implementing both interfaces is stored with
            // putParcelable. The exception below is raised when arguments is read, not when the
            // action is created.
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

    public companion object {
        public fun actionToSuccessScreen(screenTypePlatform: Boolean, galnoLix: GalnoLixUI):
                NavDirections = ActionToSuccessScreen(screenTypePlatform, galnoLix)
    }
}
