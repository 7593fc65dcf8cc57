// Stand-in for Material's AppBarLayout: a vertical LinearLayout at the top of a CoordinatorLayout.
// It is expanded (offset 0) or collapsed (offset minus its scroll range) and tells its offset
// listeners; a sibling with ScrollingViewBehavior is placed below it.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.internal.Attrs;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout implements CoordinatorLayout.AttachedBehavior {

    public interface BaseOnOffsetChangedListener<T extends AppBarLayout> {
        void onOffsetChanged(T appBarLayout, int verticalOffset);
    }

    public interface OnOffsetChangedListener extends BaseOnOffsetChangedListener<AppBarLayout> {
        @Override
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<BaseOnOffsetChangedListener> listeners = new ArrayList<>();
    private int offset;
    private boolean liftOnScroll;
    private boolean lifted;
    private Behavior behavior;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        Attrs a = Attrs.read(context, attrs, "liftOnScroll", "expanded");
        liftOnScroll = a.bool("liftOnScroll", false);
        boolean expanded = a.bool("expanded", true);
        a.recycle();
        offset = 0;
        if (!expanded) {
            post(() -> setExpanded(false, false));
        }
    }

    @Override
    public CoordinatorLayout.Behavior<AppBarLayout> getBehavior() {
        if (behavior == null) {
            behavior = new Behavior();
        }
        return behavior;
    }

    @SuppressWarnings("unchecked")
    public void addOnOffsetChangedListener(BaseOnOffsetChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        addOnOffsetChangedListener((BaseOnOffsetChangedListener) listener);
    }

    public void removeOnOffsetChangedListener(BaseOnOffsetChangedListener listener) {
        listeners.remove(listener);
    }

    public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
        removeOnOffsetChangedListener((BaseOnOffsetChangedListener) listener);
    }

    /** The part of the height that scrolls away: children flagged to scroll, top down. */
    public final int getTotalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int flags = lp.scrollFlags;
            if ((flags & LayoutParams.SCROLL_FLAG_SCROLL) == 0) {
                break;
            }
            range += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if ((flags & LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
                range -= child.getMinimumHeight();
                break;
            }
        }
        return Math.max(0, range);
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, true);
    }

    /**
     * The animate flag is ignored, so the bar jumps straight to its expanded or collapsed offset,
     * whereas Material animates the change when asked.
     */
    public void setExpanded(boolean expanded, boolean animate) {
        setOffset(expanded ? 0 : -getTotalScrollRange());
    }

    void setOffset(int newOffset) {
        int delta = newOffset - offset;
        offset = newOffset;
        if (delta != 0 && getParent() instanceof CoordinatorLayout) {
            offsetTopAndBottom(delta);
            ((CoordinatorLayout) getParent()).dispatchDependentViewsChanged(this);
        }
        dispatchOffsetUpdates();
    }

    @SuppressWarnings("unchecked")
    void dispatchOffsetUpdates() {
        for (BaseOnOffsetChangedListener listener : new ArrayList<>(listeners)) {
            listener.onOffsetChanged(this, offset);
        }
    }

    int getOffset() {
        return offset;
    }

    public boolean isLiftOnScroll() {
        return liftOnScroll;
    }

    public void setLiftOnScroll(boolean liftOnScroll) {
        this.liftOnScroll = liftOnScroll;
    }

    /**
     * Only stores the flag and reports whether it changed; Material also refreshes the drawable
     * state so the lifted elevation shows.
     */
    public boolean setLifted(boolean lifted) {
        boolean changed = this.lifted != lifted;
        this.lifted = lifted;
        return changed;
    }

    public boolean isLifted() {
        return lifted;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LinearLayout.LayoutParams) {
            return new LayoutParams((LinearLayout.LayoutParams) p);
        } else if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public static final int SCROLL_FLAG_NO_SCROLL = 0x0;
        public static final int SCROLL_FLAG_SCROLL = 0x1;
        public static final int SCROLL_FLAG_EXIT_UNTIL_COLLAPSED = 1 << 1;
        public static final int SCROLL_FLAG_ENTER_ALWAYS = 1 << 2;
        public static final int SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED = 1 << 3;
        public static final int SCROLL_FLAG_SNAP = 1 << 4;
        public static final int SCROLL_FLAG_SNAP_MARGINS = 1 << 5;

        int scrollFlags = SCROLL_FLAG_SCROLL;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            Attrs a = Attrs.read(c, attrs, "layout_scrollFlags");
            scrollFlags = a.integer("layout_scrollFlags", 0);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(LinearLayout.LayoutParams source) {
            super(source);
        }

        public void setScrollFlags(int flags) {
            scrollFlags = flags;
        }

        public int getScrollFlags() {
            return scrollFlags;
        }
    }

    /** Keeps the AppBarLayout at the top of its CoordinatorLayout, moved by its offset. */
    public static class Behavior extends CoordinatorLayout.Behavior<AppBarLayout> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * This Behavior only lays the bar out and has no nested-scroll or drag callbacks, so the
         * offset changes only through setExpanded; in Material, scrolling content collapses the
         * bar.
         */
        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
            parent.onLayoutChild(abl, layoutDirection);
            if (abl.getOffset() != 0) {
                abl.offsetTopAndBottom(abl.getOffset());
            }
            abl.dispatchOffsetUpdates();
            return true;
        }
    }

    /** Places a scrolling sibling (RecyclerView, NestedScrollView ...) below the AppBarLayout. */
    public static class ScrollingViewBehavior extends CoordinatorLayout.Behavior<View> {
        public ScrollingViewBehavior() {
        }

        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            return dependency instanceof AppBarLayout;
        }

        private static AppBarLayout findAppBar(CoordinatorLayout parent) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof AppBarLayout) {
                    return (AppBarLayout) parent.getChildAt(i);
                }
            }
            return null;
        }

        @Override
        public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
                int parentHeightMeasureSpec, int heightUsed) {
            AppBarLayout header = findAppBar(parent);
            if (header == null) {
                return false;
            }
            if (header.getMeasuredHeight() == 0 && header.getVisibility() != View.GONE) {
                parent.onMeasureChild(header, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, 0);
            }
            int size = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            int mode = View.MeasureSpec.getMode(parentHeightMeasureSpec);
            int height = mode == View.MeasureSpec.UNSPECIFIED ? 0
                    : Math.max(0, size - header.getMeasuredHeight() + header.getTotalScrollRange());
            int heightSpec = mode == View.MeasureSpec.UNSPECIFIED ? parentHeightMeasureSpec
                    : View.MeasureSpec.makeMeasureSpec(height,
                    child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightSpec, heightUsed);
            return true;
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
            AppBarLayout header = findAppBar(parent);
            parent.onLayoutChild(child, layoutDirection);
            if (header != null) {
                child.offsetTopAndBottom(header.getBottom() - child.getTop());
            }
            return true;
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
            int delta = dependency.getBottom() - child.getTop();
            if (delta != 0) {
                child.offsetTopAndBottom(delta);
                return true;
            }
            return false;
        }
    }
}
