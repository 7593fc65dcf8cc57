// Stand-in for androidx.transition (TransitionManager): the change made after
// beginDelayedTransition shows at the next layout, without animation.
package androidx.transition;

import android.view.ViewGroup;

public class TransitionManager {
    public static void beginDelayedTransition(ViewGroup sceneRoot) {
        beginDelayedTransition(sceneRoot, null);
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        sceneRoot.requestLayout();
    }

    public static void endTransitions(ViewGroup sceneRoot) {
    }
}
