// Stand-in for androidx.recyclerview:recyclerview (SnapHelper): on a fling, settles the list on
// the item its subclass picks.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class SnapHelper extends RecyclerView.OnFlingListener {
    RecyclerView mRecyclerView;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Snaps on every idle state; the library snaps only if the list scrolled first.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                snapToTargetExistingView();
            }
        }
    };

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // No minimum fling velocity check here, unlike the library.
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null || mRecyclerView.getAdapter() == null) {
            return false;
        }
        int target = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (target == RecyclerView.NO_POSITION) {
            return false;
        }
        // The library runs its own snap-aware smooth scroller here and needs a
        // ScrollVectorProvider; this stub just calls smoothScrollToPosition.
        mRecyclerView.smoothScrollToPosition(target);
        return true;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
            mRecyclerView.setOnFlingListener(null);
        }
        mRecyclerView = recyclerView;
        if (mRecyclerView != null) {
            if (mRecyclerView.getOnFlingListener() != null) {
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
            mRecyclerView.addOnScrollListener(mScrollListener);
            mRecyclerView.setOnFlingListener(this);
            snapToTargetExistingView();
        }
    }

    void snapToTargetExistingView() {
        if (mRecyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView);
        if (snapDistance != null && (snapDistance[0] != 0 || snapDistance[1] != 0)) {
            mRecyclerView.scrollBy(snapDistance[0], snapDistance[1]);
        }
    }

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    public abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);
}
