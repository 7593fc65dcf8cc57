// Stand-in for androidx.recyclerview:recyclerview (LinearLayoutManager): items in one vertical or
// horizontal line.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    int mOrientation;
    private boolean mReverseLayout;
    private boolean mStackFromEnd;
    private int mInitialPrefetchItemCount = 2;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        setReverseLayout(reverseLayout);
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int orientation = VERTICAL;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("orientation".equals(name)) {
                    String value = attrs.getAttributeValue(i);
                    orientation = "horizontal".equals(value) || "0".equals(value) ? HORIZONTAL : VERTICAL;
                } else if ("reverseLayout".equals(name)) {
                    mReverseLayout = attrs.getAttributeBooleanValue(i, false);
                } else if ("stackFromEnd".equals(name)) {
                    mStackFromEnd = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
        setOrientation(orientation);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (orientation != mOrientation) {
            mOrientation = orientation;
            requestLayout();
        }
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        if (reverseLayout != mReverseLayout) {
            mReverseLayout = reverseLayout;
            requestLayout();
        }
    }

    public boolean getStackFromEnd() {
        return mStackFromEnd;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        if (stackFromEnd != mStackFromEnd) {
            mStackFromEnd = stackFromEnd;
            requestLayout();
        }
    }

    /**
     * Only stored; nothing is prefetched in this stub, unlike the library, which uses the count
     * when this list is nested inside another.
     */
    public void setInitialPrefetchItemCount(int itemCount) {
        mInitialPrefetchItemCount = itemCount;
    }

    public int getInitialPrefetchItemCount() {
        return mInitialPrefetchItemCount;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    void measure(int widthSpec, int heightSpec) {
        measureLinear(widthSpec, heightSpec, mOrientation, 1, null);
    }

    @Override
    void layoutChildren(int width, int height) {
        // mStackFromEnd is not passed on, so stackFromEnd changes nothing in the layout here; in
        // the library it fills the list from the end.
        layoutLinear(mOrientation, mReverseLayout, 1, null);
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        if (mRecyclerView != null) {
            // INVALID_OFFSET becomes an offset of 0, aligning the item to the start; the library
            // instead scrolls just enough to bring the item into view, as scrollToPosition does.
            mRecyclerView.scrollToPositionWithOffsetInternal(position, offset == INVALID_OFFSET ? 0 : offset);
        }
    }

    private boolean isVisible(View child, boolean completely) {
        RecyclerView rv = mRecyclerView;
        int start = mOrientation == VERTICAL ? rv.getPaddingTop() : rv.getPaddingLeft();
        int end = mOrientation == VERTICAL ? rv.getHeight() - rv.getPaddingBottom() : rv.getWidth() - rv.getPaddingRight();
        int childStart = mOrientation == VERTICAL ? getDecoratedTop(child) : getDecoratedLeft(child);
        int childEnd = mOrientation == VERTICAL ? getDecoratedBottom(child) : getDecoratedRight(child);
        if (completely) {
            return childStart >= start && childEnd <= end;
        }
        return childStart < end && childEnd > start;
    }

    private int findVisible(boolean first, boolean completely) {
        if (mRecyclerView == null) {
            return RecyclerView.NO_POSITION;
        }
        int count = getChildCount();
        for (int k = 0; k < count; k++) {
            int i = first ? k : count - 1 - k;
            View child = getChildAt(i);
            if (isVisible(child, completely)) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }
}
