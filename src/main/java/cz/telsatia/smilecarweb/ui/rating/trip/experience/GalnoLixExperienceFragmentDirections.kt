/*
 * Builds the navigation action from the experience screen to the next step, carrying a GalnoLixUI
 * under "galnoLix". That is the same key that GalnoLixExperienceFragmentArgs.fromBundle reads.
 * Both the outer constructor and ActionToNextStep are private, so actionToNextStep is the only way
 * to get the action. Each read of arguments builds a new Bundle.
 */
package cz.telsatia.smilecarweb.ui.rating.trip.experience

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.AppResources
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import java.io.Serializable

class GalnoLixExperienceFragmentDirections private constructor() {
    private data class ActionToNextStep(
        val galnoLix: GalnoLixUI,
    ) : NavDirections {
        /**
         * This is the navigation action id that the navigator follows.
         */
        override val actionId: Int = AppResources.ViewIds.action_to_next_step

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // When GalnoLixUI implements both interfaces, Parcelable is used.
                if (Parcelable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
                    result.putParcelable("galnoLix", this.galnoLix)
                } else if (Serializable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
                    result.putSerializable("galnoLix", this.galnoLix as Serializable)
                } else {
                    // The exception is raised when arguments is read, not when the action is
                    // created.
                    throw UnsupportedOperationException(GalnoLixUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The fragment calls this with the rating carried by a NavigateToNextStepEvent.
         */
        fun actionToNextStep(galnoLix: GalnoLixUI): NavDirections =
                ActionToNextStep(galnoLix)
    }
}
