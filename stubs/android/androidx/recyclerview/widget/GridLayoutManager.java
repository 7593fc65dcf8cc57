// Stand-in for androidx.recyclerview:recyclerview (GridLayoutManager): items in lines of spanCount
// spans, each item taking the spans its SpanSizeLookup gives.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * setStackFromEnd(true) is accepted here through LinearLayoutManager; the library's
 * GridLayoutManager throws UnsupportedOperationException for it.
 */
public class GridLayoutManager extends LinearLayoutManager {
    private int mSpanCount;
    private SpanSizeLookup mSpanSizeLookup = new DefaultSpanSizeLookup();

    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int spanCount = 1;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("spanCount".equals(attrs.getAttributeName(i))) {
                    spanCount = attrs.getAttributeIntValue(i, 1);
                }
            }
        }
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
        requestLayout();
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return mSpanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
    }

    @Override
    void measure(int widthSpec, int heightSpec) {
        measureLinear(widthSpec, heightSpec, mOrientation, mSpanCount, mSpanSizeLookup);
    }

    @Override
    void layoutChildren(int width, int height) {
        layoutLinear(mOrientation, getReverseLayout(), mSpanCount, mSpanSizeLookup);
    }

    public abstract static class SpanSizeLookup {
        private boolean mCacheSpanIndices;

        public abstract int getSpanSize(int position);

        public void setSpanIndexCacheEnabled(boolean cacheSpanIndices) {
            mCacheSpanIndices = cacheSpanIndices;
        }

        public boolean isSpanIndexCacheEnabled() {
            return mCacheSpanIndices;
        }

        /**
         * Empty because getSpanIndex never caches, whatever setSpanIndexCacheEnabled was given;
         * the library keeps and clears a cache of span indices when it is enabled.
         */
        public void invalidateSpanIndexCache() {
        }

        public int getSpanIndex(int position, int spanCount) {
            int span = 0;
            for (int i = 0; i < position; i++) {
                int size = getSpanSize(i);
                span += size;
                if (span == spanCount) {
                    span = 0;
                } else if (span > spanCount) {
                    span = size;
                }
            }
            return span + getSpanSize(position) <= spanCount ? span : 0;
        }
    }

    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }

        @Override
        public int getSpanIndex(int position, int spanCount) {
            return position % spanCount;
        }
    }
}
