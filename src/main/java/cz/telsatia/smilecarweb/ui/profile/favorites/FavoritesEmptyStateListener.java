/*
 * Specializes the empty-state listener for favorites and adds static helpers that forward to the
 * base interface's default implementations. An implementing class can call them to reach the
 * default text-button and bottom-button behavior from its own code.
 */
package cz.telsatia.smilecarweb.ui.profile.favorites;

import cz.telsatia.smilecarweb.data.ui.EmptyStateListener;

public interface FavoritesEmptyStateListener extends EmptyStateListener {
    // Delegates to the default implementations of EmptyStateListener
    abstract class EmptyStateDefaults {
        public static void defaultTextButtonClick(FavoritesEmptyStateListener listener) {
            EmptyStateListener.DefaultImpls.onTextButtonClick(listener);
        }

        public static void defaultBottomButtonClick(FavoritesEmptyStateListener listener) {
            EmptyStateListener.DefaultImpls.onBottomButtonClick(listener);
        }
    }
}
