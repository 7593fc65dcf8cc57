/*
 * Builds the three navigation actions that leave the trip stars screen. Each companion factory
 * wraps its values in a private data class. That class's actionId names the navigation action. Its
 * arguments getter writes a new Bundle on every read and stores galnoLix under the "galnoLix" key.
 * The success action also writes a "screenTypePlatform" boolean. Callers only see the
 * NavDirections interface.
 */
package cz.telsatia.smilecarweb.ui.rating.trip.stars

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it is used only through its
 * companion factories.
 */
abstract class GalnoLixStarsFragmentDirections private constructor() {
    companion object {
        /**
         * Each factory returns NavDirections, which keeps the concrete action classes private to
         * this file.
         */
        fun actionToNextStep(galnoLix: GalnoLixUI): NavDirections =
                ActionToNextStep(galnoLix)

        fun actionToPlatformRating(galnoLix: GalnoLixUI): NavDirections =
                ActionToPlatformRating(galnoLix)

        fun actionToSuccessScreen(screenTypePlatform: Boolean, galnoLix: GalnoLixUI):
                NavDirections = ActionToSuccessScreen(screenTypePlatform, galnoLix)
    }

    /**
     * As a data class it compares by value, so two actions built from equal galnoLix objects are
     * equal.
     */
    private data class ActionToNextStep(
        private val galnoLix: GalnoLixUI
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_next_step

        @Suppress("CYCLOMATIC_COMPLEXITY_METHOD")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable wins when GalnoLixUI implements both; the "galnoLix" key must
                // match the destination's argument name.
                if (Parcelable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
                    result.putParcelable("galnoLix", this.galnoLix)
                } else if (Serializable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
                    // This cast cannot fail here, because this branch is reached only when
                    // GalnoLixUI is assignable to Serializable.
                    result.putSerializable("galnoLix", this.galnoLix as Serializable)
                } else {
                    // The exception is thrown each time arguments is read, not when the action is
                    // created, so a bad type surfaces only at navigation.
                    throw UnsupportedOperationException(GalnoLixUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionToPlatformRating(
        private val galnoLix: GalnoLixUI
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_platform_rating

        @Suppress("CYCLOMATIC_COMPLEXITY_METHOD")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This is the same bundle logic as ActionToNextStep; only actionId differs.
                if (Parcelable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
                    result.putParcelable("galnoLix", this.galnoLix)
                } else if (Serializable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
                    result.putSerializable("galnoLix", this.galnoLix as Serializable)
                } else {
                    throw UnsupportedOperationException(GalnoLixUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionToSuccessScreen(
        private val screenTypePlatform: Boolean,
        private val galnoLix: GalnoLixUI
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_success_screen

        @Suppress("CYCLOMATIC_COMPLEXITY_METHOD")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The boolean is written unconditionally before galnoLix. For example,
                // actionToSuccessScreen(true, x) yields a bundle with screenTypePlatform=true and
                // galnoLix=x.
                result.putBoolean("screenTypePlatform", this.screenTypePlatform)
                if (Parcelable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
                    result.putParcelable("galnoLix", this.galnoLix)
                } else if (Serializable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
                    result.putSerializable("galnoLix", this.galnoLix as Serializable)
                } else {
                    // If this throws, the bundle that already holds the boolean is discarded and
                    // is never returned.
                    throw UnsupportedOperationException(GalnoLixUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
