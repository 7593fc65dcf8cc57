/*
 * Forwards long clicks to a LongClickTarget with the index fixed at construction; the target's
 * boolean is returned unchanged, so the target decides whether Android treats the long click as
 * consumed.
 */
package app.listener;

import android.view.View;

public final class IndexedLongClickListener implements View.OnLongClickListener {

    public interface LongClickTarget {

        boolean longClickItem(int position, View v);

    }

    final LongClickTarget target;

    final int index;

    public IndexedLongClickListener(LongClickTarget target, int index) {
        this.target = target;

        this.index = index;
    }

    @Override public boolean onLongClick(View v) {
        return target.longClickItem( index, v );
    }

}
