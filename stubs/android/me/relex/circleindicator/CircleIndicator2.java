// Stand-in for CircleIndicator's CircleIndicator2: one dot per item of a RecyclerView paged by a
// SnapHelper, the current item's dot selected.
package me.relex.circleindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class CircleIndicator2 extends LinearLayout {
    private RecyclerView recyclerView;
    private SnapHelper snapHelper;
    private int lastPosition = -1;
    private int dotSize;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int position = getSnapPosition(recyclerView.getLayoutManager());
            if (position != RecyclerView.NO_POSITION && position != lastPosition) {
                animatePageSelected(position);
            }
        }
    };

    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refresh();
        }
    };

    public CircleIndicator2(Context context) {
        this(context, null);
    }

    public CircleIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dotSize = (int) (5 * context.getResources().getDisplayMetrics().density);
    }

    public void attachToRecyclerView(RecyclerView recyclerView, SnapHelper snapHelper) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        this.snapHelper = snapHelper;
        lastPosition = -1;
        refresh();
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            try {
                adapter.unregisterAdapterDataObserver(adapterDataObserver);
            } catch (IllegalStateException notRegistered) {
                // It was not registered yet.
            }
            // Unlike the library's CircleIndicator2, which leaves registering
            // getAdapterDataObserver() on the adapter to the caller, this stub registers the
            // observer itself each time it is attached.
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }
    }

    public RecyclerView.AdapterDataObserver getAdapterDataObserver() {
        return adapterDataObserver;
    }

    private void refresh() {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        int position = getSnapPosition(recyclerView.getLayoutManager());
        createIndicators(recyclerView.getAdapter().getItemCount(), position == RecyclerView.NO_POSITION ? 0 : position);
    }

    public int getSnapPosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager == null || snapHelper == null) {
            return RecyclerView.NO_POSITION;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        return snapView == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snapView);
    }

    public void createIndicators(int count, int currentPosition) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(dotSize, dotSize);
            lp.leftMargin = dotSize / 2;
            lp.rightMargin = dotSize / 2;
            // Each dot is a bare View with no background drawable, so nothing is drawn for it,
            // unlike the library, which gives every dot a drawable.
            addView(dot, lp);
        }
        if (count > 0) {
            animatePageSelected(Math.min(currentPosition, count - 1));
        }
    }

    /**
     * Only the selected state of the dots changes here, while the library also runs its dot
     * animators and swaps the dot drawables.
     */
    public void animatePageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        lastPosition = position;
    }
}
