/*
 * Adapts a callback that takes an index and a View to View.OnClickListener. It binds a fixed index
 * at construction, so each click reports that index along with the clicked view.
 */
package listeners;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public interface IndexedClickCallback{
        void accept(int index, View view);
    }

    final IndexedClickCallback callback;
    final int index;

    public IndexedClickListener(IndexedClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.callback.accept(index, view);
    }
}
