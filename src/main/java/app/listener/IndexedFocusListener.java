/*
 * Forwards focus changes to a FocusTarget as focusItem(index, view, flag), adding the index fixed
 * at construction so one target can tell which positioned view gained or lost focus.
 */
package app.listener;

import android.view.View;

public final class IndexedFocusListener implements View.OnFocusChangeListener {

    public interface FocusTarget {

        void focusItem(int position, View v, boolean flag);

    }

    final FocusTarget target;

    final int index;

    public IndexedFocusListener(FocusTarget target, int index) {
        this.target = target;

        this.index = index;
    }

    @Override public void onFocusChange(View v, boolean flag) {
        target.focusItem( index, v, flag );
    }

}
