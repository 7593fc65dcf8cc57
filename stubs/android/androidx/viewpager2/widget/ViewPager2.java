// Stand-in for androidx.viewpager2 (ViewPager2): shows the pages of a RecyclerView adapter one at a
// time (each page fills the pager) in a horizontal or vertical RecyclerView; the current page is
// changed by setCurrentItem or a fling, and the page change callbacks are told.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private int currentItem;
    private int selectedDispatched = -1;
    private boolean userInputEnabled = true;
    private int offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private PageTransformer pageTransformer;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            clampCurrentItem();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            clampCurrentItem();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (selectedDispatched == -1) {
                clampCurrentItem();
            }
        }
    };

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context) {
            @Override
            public void onScrollStateChanged(int state) {
                dispatchScrollState(state);
                if (state == SCROLL_STATE_IDLE) {
                    View snapped = pagerSnapHelper.findSnapView(layoutManager);
                    if (snapped != null) {
                        int position = layoutManager.getPosition(snapped);
                        if (position != currentItem) {
                            currentItem = position;
                            dispatchSelected();
                        }
                    }
                }
            }
        };
        recyclerView.setId(View.generateViewId());
        int orientation = ORIENTATION_HORIZONTAL;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (attrs.getAttributeNameResource(i) == android.R.attr.orientation) {
                    orientation = attrs.getAttributeIntValue(i, ORIENTATION_HORIZONTAL);
                }
            }
        }
        layoutManager = new LinearLayoutManager(context, orientation, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        attachViewToParent(recyclerView, 0, recyclerView.getLayoutParams());
    }

    private final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();

    @SuppressWarnings("rawtypes")
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter current = recyclerView.getAdapter();
        if (current != null) {
            current.unregisterAdapterDataObserver(dataObserver);
        }
        recyclerView.setAdapter(adapter);
        selectedDispatched = -1;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
            clampCurrentItem();
        }
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    private int itemCount() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void clampCurrentItem() {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        int clamped = Math.max(0, Math.min(currentItem, count - 1));
        if (clamped != currentItem || selectedDispatched != clamped) {
            currentItem = clamped;
            recyclerView.scrollToPosition(currentItem);
            dispatchSelected();
        }
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = itemCount();
        if (count <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        if (item == currentItem && selectedDispatched == item) {
            return;
        }
        currentItem = item;
        // No smooth scroll happens here: the page jumps at once, and SETTLING and IDLE are
        // reported back to back around the jump. The library animates the scroll and reports IDLE
        // only when it ends.
        if (smoothScroll) {
            dispatchScrollState(SCROLL_STATE_SETTLING);
        }
        recyclerView.scrollToPosition(item);
        dispatchSelected();
        if (smoothScroll) {
            dispatchScrollState(SCROLL_STATE_IDLE);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void dispatchSelected() {
        selectedDispatched = currentItem;
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(currentItem);
        }
        // onPageScrolled is called once per selection, with a zero offset. The library calls it
        // repeatedly during each scroll with the changing offset.
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageScrolled(currentItem, 0f, 0);
        }
    }

    private void dispatchScrollState(int state) {
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageScrollStateChanged(state);
        }
    }

    public int getScrollState() {
        return recyclerView.getScrollState();
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    public void setOrientation(int orientation) {
        layoutManager.setOrientation(orientation);
    }

    public int getOrientation() {
        return layoutManager.getOrientation();
    }

    /**
     * The flag is only stored, and the inner RecyclerView still takes touch input. The library
     * ignores swipes while this is false.
     */
    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        // The limit is only stored. The library also lays out that many pages on each side of the
        // current one.
        offscreenPageLimit = limit;
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    public void setPageTransformer(PageTransformer transformer) {
        pageTransformer = transformer;
    }

    public void requestTransform() {
        if (pageTransformer == null) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View page = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(page);
            // Pages get whole-number offsets, and only at layout. The library calls the
            // transformer on every scroll step with fractional positions.
            pageTransformer.transformPage(page, position - currentItem);
        }
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        recyclerView.addItemDecoration(decor);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decor) {
        recyclerView.removeItemDecoration(decor);
    }

    public int getItemDecorationCount() {
        return recyclerView.getItemDecorationCount();
    }

    public boolean isFakeDragging() {
        // Fixed at false, since this stub has no fake drag. The library returns true between
        // beginFakeDrag and endFakeDrag.
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(recyclerView, widthMeasureSpec, heightMeasureSpec);
        int width = recyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int height = recyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        recyclerView.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        if (currentItem > 0) {
            recyclerView.scrollToPosition(currentItem);
        }
        requestTransform();
    }
}
