/*
 * Visibility and state adapters for any View. Most set flags directly, while
 * bindAnimatedVisibility and bindDelayedHide go through the fadeIn and hide helpers in
 * ViewExtensionsKt.
 */
package app.binding;

import app.util.ViewExtensionsKt;

import android.view.View;

public abstract class ViewBindings {
    public static final void bindAnimatedVisibility(View view, boolean visible) {
        if (visible) {
            ViewExtensionsKt.fadeIn$default(view, null, 1, null);
        } else {
            ViewExtensionsKt.hide(view);
        }
    }

    /**
     * Schedules a hide only if the view's visibility is 0 at bind time. The delay runs on the
     * view's message queue, and the hide runs even if the view was shown again in the meantime.
     */
    public static final void bindDelayedHide(final View view, long delayMillis) {
        View visibleView = null;
        if (view.getVisibility() == 0) {
            visibleView = view;
        }
        if (visibleView != null) {
            visibleView.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ViewBindings.hideAfterDelay(view);
                }
            }, delayMillis);
        }
    }

    private static final void hideAfterDelay(View view) {
        ViewExtensionsKt.hide(view);
    }

    public static final void bindActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    public static final void bindFullscreen(View view, boolean fullscreen) {
        // -1793 is the bitwise complement of 1792, so the 1792 bits are cleared first and set
        // again only when fullscreen is true; all other flags keep their values.
        view.setSystemUiVisibility((fullscreen ? 1792 : 0) | (view.getSystemUiVisibility() & (-1793)));
    }

    public static final void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static final void bindVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? 0 : 8);
    }

    public static final void bindVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? 0 : 4);
    }
}
