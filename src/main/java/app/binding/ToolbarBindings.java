/*
 * Toolbar adapters: one sets the navigation click listener; the other waits 100 ms on the
 * toolbar's message queue and then calls ToolbarUtils.enableMultiLineTitles when enabled is true.
 */
package app.binding;

import app.util.ToolbarUtils;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarBindings {
    public static final void bindNavigationClick(Toolbar toolbar, View.OnClickListener onClickListener) {
        toolbar.setNavigationOnClickListener(onClickListener);
    }

    public static final void bindToolbarDelayed(final Toolbar toolbar, final boolean enabled) {
        toolbar.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ToolbarBindings.applyToolbarState(enabled, toolbar);
            }
        }, 100L);
    }

    /**
     * A false value does nothing here, so a later false binding does not undo an earlier
     * enableMultiLineTitles call.
     */
    private static final void applyToolbarState(boolean enabled, Toolbar toolbar) {
        if (enabled) {
            ToolbarUtils.enableMultiLineTitles(toolbar);
        }
    }
}
