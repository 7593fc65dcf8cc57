/*
 * Turns a view click into clickItem(index, view) on a ClickTarget, using the index stored at
 * construction, so one target can serve clicks from many positioned views.
 */
package app.listener;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public interface ClickTarget {

        void clickItem(int position, View v);

    }

    final ClickTarget target;

    final int index;

    public IndexedClickListener(ClickTarget target, int index) {
        this.target = target;

        this.index = index;
    }

    @Override public void onClick(View v) {
        target.clickItem( index, v );
    }

}
