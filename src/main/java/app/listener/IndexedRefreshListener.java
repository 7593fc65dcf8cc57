/*
 * Turns a SwipeRefreshLayout pull-to-refresh into refresh(index) on a RefreshTarget, using the
 * index fixed at construction so one target can serve several refreshable positions.
 */
package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class IndexedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public interface RefreshTarget {

        void refresh(int position);

    }

    final RefreshTarget target;

    final int index;

    public IndexedRefreshListener(RefreshTarget target, int index) {
        this.target = target;

        this.index = index;
    }

    @Override public void onRefresh() {
        target.refresh( index );
    }

}
