// Stand-in for androidx.recyclerview:recyclerview (RecyclerView). It keeps one ViewHolder per
// adapter position, follows the adapter's change notifications (reusing holders of unchanged items,
// rebinding changed ones, recycling removed ones through a pool by view type), and has its
// LayoutManager measure and place every item; it does not virtualize, so all items are bound.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.View.MeasureSpec;
import android.view.ViewParent;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private boolean mHasFixedSize;
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private OnScrollListener mScrollListener;
    private ItemAnimator mItemAnimator = new DefaultItemAnimator();
    private OnFlingListener mOnFlingListener;
    private RecycledViewPool mRecycledViewPool;
    private final State mState = new State();
    private final RecyclerViewDataObserver mObserver = new RecyclerViewDataObserver();
    /** The holder of each adapter position, null where one is still to be made. */
    final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private boolean mDataSetChanged;
    int mScrollX;
    int mScrollY;
    private int mPendingScrollPosition = NO_POSITION;
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mInLayout;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        if (attrs != null) {
            String layoutManagerName = null;
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("layoutManager".equals(attrs.getAttributeName(i))) {
                    layoutManagerName = attrs.getAttributeValue(i);
                }
            }
            createLayoutManager(context, layoutManagerName, attrs, defStyleAttr);
        }
    }

    private void createLayoutManager(Context context, String className, AttributeSet attrs, int defStyleAttr) {
        if (className == null || className.trim().isEmpty()) {
            return;
        }
        className = className.trim();
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        } else if (!className.contains(".")) {
            className = RecyclerView.class.getPackage().getName() + '.' + className;
        }
        try {
            Class<? extends LayoutManager> layoutManagerClass =
                    Class.forName(className, false, getClass().getClassLoader()).asSubclass(LayoutManager.class);
            LayoutManager layoutManager;
            try {
                Constructor<? extends LayoutManager> constructor = layoutManagerClass.getConstructor(
                        Context.class, AttributeSet.class, int.class, int.class);
                layoutManager = constructor.newInstance(context, attrs, defStyleAttr, 0);
            } catch (NoSuchMethodException e) {
                layoutManager = layoutManagerClass.getConstructor().newInstance();
            }
            setLayoutManager(layoutManager);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException(attrs.getPositionDescription()
                    + ": Unable to instantiate the LayoutManager " + className, e);
        }
    }

    // ---- adapter

    public void setAdapter(Adapter adapter) {
        setAdapterInternal(adapter);
        requestLayout();
    }

    /**
     * This stub ignores removeAndRecycleExistingViews and always clears the pool in
     * setAdapterInternal. In the library, swapAdapter keeps the pooled holders so the new adapter
     * can reuse them, since the view types are assumed compatible.
     */
    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        setAdapterInternal(adapter);
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    private void setAdapterInternal(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        removeAndRecycleAll();
        getRecycledViewPool().clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        mDataSetChanged = true;
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    // ---- layout manager

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) {
            return;
        }
        // The old manager's onDetachedFromWindow is not called here, and neither is the new one's
        // onAttachedToWindow. The library calls both when the RecyclerView is attached to a window
        // at the time of the swap.
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        removeAndRecycleAll();
        mDataSetChanged = true;
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout
                        + " is already attached to a RecyclerView: " + layout.mRecyclerView);
            }
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mHasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return mHasFixedSize;
    }

    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    /**
     * This stub has no cache of detached views, so the size is dropped. In the library it sets how
     * many off-screen views are kept before they go to the pool.
     */
    public void setItemViewCacheSize(int size) {
    }

    public RecycledViewPool getRecycledViewPool() {
        if (mRecycledViewPool == null) {
            mRecycledViewPool = new RecycledViewPool();
        }
        return mRecycledViewPool;
    }

    public void setRecycledViewPool(RecycledViewPool pool) {
        mRecycledViewPool = pool;
    }

    public OnFlingListener getOnFlingListener() {
        return mOnFlingListener;
    }

    public void setOnFlingListener(OnFlingListener onFlingListener) {
        mOnFlingListener = onFlingListener;
    }

    /**
     * A fling counts as handled only when the listener takes it, and nothing scrolls otherwise.
     * The library starts its own fling scroll when the listener declines, and it returns true in
     * that case too.
     */
    public boolean fling(int velocityX, int velocityY) {
        if (mOnFlingListener != null && mOnFlingListener.onFling(velocityX, velocityY)) {
            return true;
        }
        return false;
    }

    // ---- decorations and listeners

    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (index < 0) {
            mItemDecorations.add(decor);
        } else {
            mItemDecorations.add(index, decor);
        }
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mItemDecorations.remove(decor);
        requestLayout();
        invalidate();
    }

    public void removeItemDecorationAt(int index) {
        removeItemDecoration(getItemDecorationAt(index));
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return mItemDecorations.get(index);
    }

    public int getItemDecorationCount() {
        return mItemDecorations.size();
    }

    public void invalidateItemDecorations() {
        requestLayout();
    }

    @Deprecated
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        mScrollListeners.clear();
    }

    // ---- scrolling

    public int getScrollState() {
        return mScrollState;
    }

    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
    }

    void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        if (mLayout != null) {
            mLayout.onScrollStateChanged(state);
        }
        onScrollStateChanged(state);
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(this, state);
        }
        for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
            mScrollListeners.get(i).onScrollStateChanged(this, state);
        }
    }

    public void onScrollStateChanged(int state) {
    }

    public void onScrolled(int dx, int dy) {
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrolled(dx, dy);
        if (mScrollListener != null) {
            mScrollListener.onScrolled(this, dx, dy);
        }
        for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
            mScrollListeners.get(i).onScrolled(this, dx, dy);
        }
    }

    public void scrollToPosition(int position) {
        if (mLayout == null) {
            return;
        }
        mLayout.scrollToPosition(position);
    }

    public void smoothScrollToPosition(int position) {
        if (mLayout == null) {
            return;
        }
        mLayout.smoothScrollToPosition(this, mState, position);
    }

    @Override
    public void scrollTo(int x, int y) {
        // RecyclerView scrolls through its layout manager.
    }

    @Override
    public void scrollBy(int x, int y) {
        if (mLayout == null) {
            return;
        }
        int dx = mLayout.canScrollHorizontally() ? mLayout.scrollHorizontallyBy(x, null, mState) : 0;
        int dy = mLayout.canScrollVertically() ? mLayout.scrollVerticallyBy(y, null, mState) : 0;
        if (dx != 0 || dy != 0) {
            dispatchOnScrolled(dx, dy);
        }
    }

    /**
     * The scroll here is applied at once through scrollBy, wrapped in a SETTLING then IDLE state
     * change. The library animates the distance over time, and its state stays SETTLING until the
     * animation ends.
     */
    public void smoothScrollBy(int dx, int dy) {
        setScrollState(SCROLL_STATE_SETTLING);
        scrollBy(dx, dy);
        setScrollState(SCROLL_STATE_IDLE);
    }

    /** Moves the content so that the item at position shows at offset from the start. */
    void scrollToPositionWithOffsetInternal(int position, int offset) {
        if (getWidth() == 0 && getHeight() == 0 || mDataSetChanged || isLayoutRequested()) {
            mPendingScrollPosition = position;
            mPendingScrollOffset = offset;
            requestLayout();
            return;
        }
        applyScrollToPosition(position, offset);
    }

    private int mPendingScrollOffset;

    private void applyScrollToPosition(int position, int offset) {
        if (mLayout == null || position < 0 || position >= mHolders.size() || mHolders.get(position) == null) {
            return;
        }
        View view = mHolders.get(position).itemView;
        boolean vertical = mLayout.canScrollVertically();
        int target = vertical ? view.getTop() + mScrollY - getPaddingTop() - offset
                : view.getLeft() + mScrollX - getPaddingLeft() - offset;
        int delta = target - (vertical ? mScrollY : mScrollX);
        scrollBy(vertical ? 0 : delta, vertical ? delta : 0);
    }

    @Override
    public int computeVerticalScrollOffset() {
        return mScrollY;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return mScrollX;
    }

    @Override
    public int computeVerticalScrollRange() {
        return mLayout == null ? 0 : mLayout.mContentHeight;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return mLayout == null ? 0 : mLayout.mContentWidth;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return getWidth();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (mLayout == null || !mLayout.canScrollVertically()) {
            return false;
        }
        return direction < 0 ? mScrollY > 0 : mScrollY < maxScroll(true);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (mLayout == null || !mLayout.canScrollHorizontally()) {
            return false;
        }
        return direction < 0 ? mScrollX > 0 : mScrollX < maxScroll(false);
    }

    int maxScroll(boolean vertical) {
        if (mLayout == null) {
            return 0;
        }
        int visible = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int content = vertical ? mLayout.mContentHeight : mLayout.mContentWidth;
        return Math.max(0, content - visible);
    }

    // ---- holders

    public ViewHolder getChildViewHolder(View child) {
        ViewParent parent = child.getParent();
        if (parent != null && parent != this) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        return getChildViewHolderInt(child);
    }

    static ViewHolder getChildViewHolderInt(View child) {
        if (child == null) {
            return null;
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public View findContainingItemView(View view) {
        ViewParent parent = view.getParent();
        while (parent != null && parent != this && parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        return parent == this ? view : null;
    }

    public ViewHolder findContainingViewHolder(View view) {
        View itemView = findContainingItemView(view);
        return itemView == null ? null : getChildViewHolder(itemView);
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getAbsoluteAdapterPosition() : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getLayoutPosition() : NO_POSITION;
    }

    public long getChildItemId(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getItemId() : NO_ID;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        if (position < 0 || position >= mHolders.size()) {
            return null;
        }
        ViewHolder holder = mHolders.get(position);
        return holder != null && holder.itemView.getParent() == this ? holder : null;
    }

    /**
     * This stub keeps no separate layout positions, so the lookup goes by adapter position. In the
     * library the two differ while adapter updates wait for the next layout.
     */
    public ViewHolder findViewHolderForLayoutPosition(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    public ViewHolder findViewHolderForItemId(long id) {
        for (ViewHolder holder : mHolders) {
            if (holder != null && holder.getItemId() == id) {
                return holder;
            }
        }
        return null;
    }

    public boolean isComputingLayout() {
        return mInLayout;
    }

    private void removeAndRecycleAll() {
        for (int i = 0; i < mHolders.size(); i++) {
            ViewHolder holder = mHolders.get(i);
            if (holder != null) {
                recycleHolder(holder);
            }
        }
        mHolders.clear();
    }

    @SuppressWarnings("unchecked")
    void recycleHolder(ViewHolder holder) {
        if (holder.itemView.getParent() == this) {
            removeViewInLayout(holder.itemView);
            if (mAdapter != null) {
                mAdapter.onViewDetachedFromWindow(holder);
            }
        }
        holder.mPosition = NO_POSITION;
        holder.mOwnerRecyclerView = null;
        if (mAdapter != null) {
            mAdapter.onViewRecycled(holder);
        }
        if (holder.isRecyclable()) {
            getRecycledViewPool().putRecycledView(holder);
        }
    }

    /** Brings the holder list in line with the adapter: every position has a bound holder attached as a child. */
    @SuppressWarnings("unchecked")
    void fillHolders() {
        if (mAdapter == null) {
            removeAndRecycleAll();
            return;
        }
        int count = mAdapter.getItemCount();
        if (mDataSetChanged) {
            // Keeps each holder whose position still shows an item of its type; all get rebound.
            for (ViewHolder holder : mHolders) {
                if (holder != null) {
                    holder.mNeedsBind = true;
                    holder.mPayloads.clear();
                    holder.mFullUpdate = true;
                }
            }
            mDataSetChanged = false;
        }
        while (mHolders.size() > count) {
            ViewHolder removed = mHolders.remove(mHolders.size() - 1);
            if (removed != null) {
                recycleHolder(removed);
            }
        }
        while (mHolders.size() < count) {
            mHolders.add(null);
        }
        for (int position = 0; position < count; position++) {
            int type = mAdapter.getItemViewType(position);
            ViewHolder holder = mHolders.get(position);
            if (holder != null && holder.mItemViewType != type) {
                recycleHolder(holder);
                holder = null;
            }
            if (holder == null) {
                holder = getRecycledViewPool().getRecycledView(type);
                if (holder == null) {
                    holder = mAdapter.createViewHolder(this, type);
                }
                holder.mNeedsBind = true;
                holder.mFullUpdate = true;
                holder.mPayloads.clear();
                mHolders.set(position, holder);
            }
            holder.mPosition = position;
            holder.mOwnerRecyclerView = this;
            if (holder.itemView.getParent() == null) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                LayoutParams rvLp;
                if (lp == null) {
                    rvLp = (LayoutParams) generateDefaultLayoutParams();
                } else if (!checkLayoutParams(lp)) {
                    rvLp = (LayoutParams) generateLayoutParams(lp);
                } else {
                    rvLp = (LayoutParams) lp;
                }
                rvLp.mViewHolder = holder;
                addViewInLayout(holder.itemView, -1, rvLp, true);
                mAdapter.onViewAttachedToWindow(holder);
            } else {
                ((LayoutParams) holder.itemView.getLayoutParams()).mViewHolder = holder;
            }
            if (holder.mNeedsBind) {
                holder.mNeedsBind = false;
                List<Object> payloads = holder.mFullUpdate ? Collections.emptyList() : new ArrayList<>(holder.mPayloads);
                holder.mPayloads.clear();
                holder.mFullUpdate = false;
                if (mAdapter.hasStableIds()) {
                    holder.mItemId = mAdapter.getItemId(position);
                }
                mAdapter.bindViewHolder(holder, position, payloads);
            }
        }
        // Children in adapter order.
        int index = 0;
        for (ViewHolder holder : mHolders) {
            if (getChildAt(index) != holder.itemView) {
                detachViewFromParent(holder.itemView);
                attachViewToParent(holder.itemView, index, holder.itemView.getLayoutParams());
            }
            index++;
        }
        mState.mItemCount = count;
    }

    // ---- measure and layout

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        mInLayout = true;
        try {
            fillHolders();
        } finally {
            mInLayout = false;
        }
        mLayout.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) {
            return;
        }
        mInLayout = true;
        try {
            fillHolders();
            mLayout.layoutChildren(r - l, b - t);
            mLayout.onLayoutCompleted(mState);
        } finally {
            mInLayout = false;
        }
        if (mPendingScrollPosition != NO_POSITION) {
            int position = mPendingScrollPosition;
            mPendingScrollPosition = NO_POSITION;
            applyScrollToPosition(position, mPendingScrollOffset);
        }
    }

    void getItemDecorInsets(View child, Rect outRect) {
        outRect.set(0, 0, 0, 0);
        Rect tmp = new Rect();
        for (ItemDecoration decoration : mItemDecorations) {
            tmp.set(0, 0, 0, 0);
            decoration.getItemOffsets(tmp, child, this, mState);
            outRect.left += tmp.left;
            outRect.top += tmp.top;
            outRect.right += tmp.right;
            outRect.bottom += tmp.bottom;
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : mItemDecorations) {
            decoration.onDraw(c, this, mState);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decoration : mItemDecorations) {
            decoration.onDrawOver(c, this, mState);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // The layout manager's checkLayoutParams is not consulted here. The library accepts the
        // params only when they are RecyclerView.LayoutParams and the layout manager also accepts
        // them.
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Without a layout manager, this stub falls back to wrap_content params. The library
        // throws IllegalStateException in that case.
        if (mLayout == null) {
            return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        return mLayout.generateDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Params are built directly from the attributes here. The library asks the layout manager
        // for them and throws IllegalStateException when no layout manager is set.
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLayout != null) {
            mLayout.onAttachedToWindow(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mLayout != null) {
            // The layout manager gets a null Recycler here, so any override that uses that
            // argument fails. The library passes its own Recycler.
            mLayout.onDetachedFromWindow(this, null);
        }
    }

    private class RecyclerViewDataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            mDataSetChanged = true;
            requestLayout();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = positionStart; i < positionStart + itemCount && i < mHolders.size(); i++) {
                ViewHolder holder = mHolders.get(i);
                if (holder != null) {
                    holder.mNeedsBind = true;
                    if (payload == null) {
                        holder.mFullUpdate = true;
                    } else {
                        holder.mPayloads.add(payload);
                    }
                }
            }
            requestLayout();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            int start = Math.min(positionStart, mHolders.size());
            for (int i = 0; i < itemCount; i++) {
                mHolders.add(start, null);
            }
            requestLayout();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = 0; i < itemCount && positionStart < mHolders.size(); i++) {
                ViewHolder removed = mHolders.remove(positionStart);
                if (removed != null) {
                    recycleHolder(removed);
                }
            }
            requestLayout();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (fromPosition < mHolders.size() && toPosition < mHolders.size()) {
                for (int i = 0; i < itemCount; i++) {
                    ViewHolder moved = mHolders.remove(fromPosition);
                    mHolders.add(toPosition, moved);
                }
            }
            requestLayout();
        }
    }

    // ==== nested types

    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();
        private boolean mHasStableIds = false;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when"
                        + " created. Ensure that you are not passing 'true' to the attachToRoot"
                        + " parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            bindViewHolder(holder, position, Collections.emptyList());
        }

        final void bindViewHolder(VH holder, int position, List<Object> payloads) {
            holder.mPosition = position;
            holder.mBindingAdapter = this;
            if (hasStableIds()) {
                holder.mItemId = getItemId(position);
            }
            onBindViewHolder(holder, position, payloads);
        }

        public void setHasStableIds(boolean hasStableIds) {
            if (hasObservers()) {
                throw new IllegalStateException("Cannot change whether this adapter has "
                        + "stable IDs while the adapter has registered observers.");
            }
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public void onViewRecycled(VH holder) {
        }

        /**
         * This stub never calls this method. The library calls it when a holder that has transient
         * state is about to be recycled, and it pools the holder only if this returns true.
         */
        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public final boolean hasObservers() {
            return mObservable.hasObservers();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.unregisterObserver(observer);
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            mObservable.notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            mObservable.notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            mObservable.notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            mObservable.notifyItemMoved(fromPosition, toPosition);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            mObservable.notifyItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            mObservable.notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            mObservable.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    static class AdapterDataObservable {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();

        void registerObserver(AdapterDataObserver observer) {
            if (mObservers.contains(observer)) {
                throw new IllegalStateException("Observer " + observer + " is already registered.");
            }
            mObservers.add(observer);
        }

        void unregisterObserver(AdapterDataObserver observer) {
            int index = mObservers.indexOf(observer);
            if (index == -1) {
                throw new IllegalStateException("Observer " + observer + " was not registered.");
            }
            mObservers.remove(index);
        }

        boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        long mItemId = NO_ID;
        int mItemViewType = INVALID_TYPE;
        boolean mNeedsBind = true;
        boolean mFullUpdate = true;
        final List<Object> mPayloads = new ArrayList<>();
        RecyclerView mOwnerRecyclerView;
        Adapter<? extends ViewHolder> mBindingAdapter;
        private int mIsRecyclableCount = 0;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        @Deprecated
        public final int getPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        @Deprecated
        public final int getAdapterPosition() {
            return getBindingAdapterPosition();
        }

        public final int getBindingAdapterPosition() {
            // In this stub the value always equals the absolute position. In the library it is the
            // position within the adapter that bound the holder, which differs when adapters are
            // nested, and it is NO_POSITION while the holder's data is stale.
            return mOwnerRecyclerView == null ? NO_POSITION : mPosition;
        }

        public final int getAbsoluteAdapterPosition() {
            return mOwnerRecyclerView == null ? NO_POSITION : mPosition;
        }

        public final Adapter<? extends ViewHolder> getBindingAdapter() {
            return mBindingAdapter;
        }

        public final long getItemId() {
            return mItemId;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final void setIsRecyclable(boolean recyclable) {
            mIsRecyclableCount = recyclable ? mIsRecyclableCount - 1 : mIsRecyclableCount + 1;
            if (mIsRecyclableCount < 0) {
                mIsRecyclableCount = 0;
            }
        }

        public final boolean isRecyclable() {
            return mIsRecyclableCount == 0;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + mPosition
                    + " id=" + mItemId + "}";
        }
    }

    public static class RecycledViewPool {
        private static final int DEFAULT_MAX_SCRAP = 5;
        private final SparseArray<ArrayList<ViewHolder>> mScrap = new SparseArray<>();
        private final SparseArray<Integer> mMaxScrap = new SparseArray<>();

        public void clear() {
            mScrap.clear();
        }

        public void setMaxRecycledViews(int viewType, int max) {
            mMaxScrap.put(viewType, max);
            ArrayList<ViewHolder> scrap = mScrap.get(viewType);
            while (scrap != null && scrap.size() > max) {
                scrap.remove(scrap.size() - 1);
            }
        }

        public int getRecycledViewCount(int viewType) {
            ArrayList<ViewHolder> scrap = mScrap.get(viewType);
            return scrap == null ? 0 : scrap.size();
        }

        public ViewHolder getRecycledView(int viewType) {
            ArrayList<ViewHolder> scrap = mScrap.get(viewType);
            if (scrap != null && !scrap.isEmpty()) {
                return scrap.remove(scrap.size() - 1);
            }
            return null;
        }

        public void putRecycledView(ViewHolder scrap) {
            int viewType = scrap.getItemViewType();
            ArrayList<ViewHolder> list = mScrap.get(viewType);
            if (list == null) {
                list = new ArrayList<>();
                mScrap.put(viewType, list);
            }
            if (list.size() >= mMaxScrap.get(viewType, DEFAULT_MAX_SCRAP) || list.contains(scrap)) {
                return;
            }
            scrap.mPosition = NO_POSITION;
            scrap.mItemId = NO_ID;
            list.add(scrap);
        }
    }

    /** Holds the one-pass facts of a layout; Recycler is kept for the signatures that name it. */
    public final class Recycler {
        /**
         * This call runs a full fillHolders pass and returns a view that is already attached as a
         * child. In the library it returns a view taken from its caches or the pool, or newly
         * created and bound, and that view is not yet attached.
         */
        public View getViewForPosition(int position) {
            fillHolders();
            return mHolders.get(position).itemView;
        }
    }

    public static class State {
        int mItemCount;
        int mTargetPosition = NO_POSITION;

        public int getItemCount() {
            return mItemCount;
        }

        /**
         * This stub always returns false because it has no pre-layout pass. The library returns
         * true during the pre-layout pass it runs for predictive item animations.
         */
        public boolean isPreLayout() {
            return false;
        }

        /**
         * This stub always returns false. The library returns true when the layout manager
         * supports predictive animations and there are changes to animate.
         */
        public boolean willRunPredictiveAnimations() {
            return false;
        }

        public boolean hasTargetScrollPosition() {
            return mTargetPosition != NO_POSITION;
        }

        public int getTargetScrollPosition() {
            return mTargetPosition;
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.LayoutParams) source);
        }

        /**
         * This method and the two below it are fixed to false here. The library reports true while
         * an item is being removed, changed or invalidated by adapter updates.
         */
        public boolean isItemRemoved() {
            return false;
        }

        public boolean isItemChanged() {
            return false;
        }

        public boolean isViewInvalid() {
            return false;
        }

        @Deprecated
        public int getViewPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getPosition();
        }

        public int getViewLayoutPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getLayoutPosition();
        }

        @Deprecated
        public int getViewAdapterPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getBindingAdapterPosition();
        }

        public int getAbsoluteAdapterPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getAbsoluteAdapterPosition();
        }

        public int getBindingAdapterPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getBindingAdapterPosition();
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            onDraw(c, parent);
        }

        @Deprecated
        public void onDraw(Canvas c, RecyclerView parent) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
            onDrawOver(c, parent);
        }

        @Deprecated
        public void onDrawOver(Canvas c, RecyclerView parent) {
        }

        @Deprecated
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            outRect.set(0, 0, 0, 0);
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            getItemOffsets(outRect, ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition(), parent);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }

    /** Animations are not run here; the animator only stands where the code sets or clears one. */
    public abstract static class ItemAnimator {
        private long mChangeDuration = 250;
        private long mMoveDuration = 250;
        private long mAddDuration = 120;
        private long mRemoveDuration = 120;

        public long getChangeDuration() {
            return mChangeDuration;
        }

        public void setChangeDuration(long changeDuration) {
            mChangeDuration = changeDuration;
        }

        public long getMoveDuration() {
            return mMoveDuration;
        }

        public void setMoveDuration(long moveDuration) {
            mMoveDuration = moveDuration;
        }

        public long getAddDuration() {
            return mAddDuration;
        }

        public void setAddDuration(long addDuration) {
            mAddDuration = addDuration;
        }

        public long getRemoveDuration() {
            return mRemoveDuration;
        }

        public void setRemoveDuration(long removeDuration) {
            mRemoveDuration = removeDuration;
        }

        public boolean isRunning() {
            return false;
        }

        public void endAnimations() {
        }
    }

    /**
     * Places the items: measure() sizes the RecyclerView from its items, layoutChildren() puts
     * each item at its place less the scroll offset. Subclasses give the places.
     */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        int mContentWidth;
        int mContentHeight;
        /**
         * The flag starts at true here, while the library's base LayoutManager starts it at false,
         * and measure() in this stub never reads it.
         */
        private boolean mAutoMeasure = true;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean checkLayoutParams(LayoutParams lp) {
            return lp != null;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public boolean isAutoMeasureEnabled() {
            return mAutoMeasure;
        }

        public void setAutoMeasureEnabled(boolean enabled) {
            mAutoMeasure = enabled;
        }

        public boolean supportsPredictiveItemAnimations() {
            return false;
        }

        /**
         * This stub has no prefetching, so the flag is dropped. The library turns prefetching of
         * upcoming items during scrolls on or off.
         */
        public void setItemPrefetchEnabled(boolean enabled) {
        }

        public void onAttachedToWindow(RecyclerView view) {
        }

        public void onDetachedFromWindow(RecyclerView view, Recycler recycler) {
        }

        public void onLayoutCompleted(State state) {
        }

        public void onScrollStateChanged(int state) {
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        public int getChildCount() {
            return mRecyclerView == null ? 0 : mRecyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return mRecyclerView == null ? null : mRecyclerView.getChildAt(index);
        }

        public int getItemCount() {
            Adapter a = mRecyclerView == null ? null : mRecyclerView.getAdapter();
            return a == null ? 0 : a.getItemCount();
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        public View findViewByPosition(int position) {
            if (mRecyclerView == null) {
                return null;
            }
            ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }

        public int getWidth() {
            return mRecyclerView == null ? 0 : mRecyclerView.getWidth();
        }

        public int getHeight() {
            return mRecyclerView == null ? 0 : mRecyclerView.getHeight();
        }

        public int getPaddingLeft() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingLeft();
        }

        public int getPaddingTop() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingTop();
        }

        public int getPaddingRight() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingRight();
        }

        public int getPaddingBottom() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingBottom();
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.left;
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.top;
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.right;
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.bottom;
        }

        public int getDecoratedMeasuredWidth(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredWidth() + insets.left + insets.right;
        }

        public int getDecoratedMeasuredHeight(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredHeight() + insets.top + insets.bottom;
        }

        /**
         * The base LayoutManager in the library does nothing here and leaves scrolling to
         * subclasses. This stub jumps so that the item's start meets the padded start edge, or
         * defers the jump to the next layout when none has run yet.
         */
        public void scrollToPosition(int position) {
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPositionWithOffsetInternal(position, 0);
            }
        }

        /**
         * The scroll here jumps at once between SETTLING and IDLE state changes. The library's
         * base LayoutManager only logs an error asking subclasses to override this method, and
         * nothing scrolls.
         */
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            recyclerView.setScrollState(SCROLL_STATE_SETTLING);
            scrollToPosition(position);
            recyclerView.setScrollState(SCROLL_STATE_IDLE);
        }

        /**
         * In the library the base LayoutManager returns 0 from this method and the one below. Here
         * they move every child by the clamped amount and report the distance actually consumed,
         * for example 0 at either end of the scroll range.
         */
        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            return scrollBy(dx, false);
        }

        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            return scrollBy(dy, true);
        }

        private int scrollBy(int delta, boolean vertical) {
            RecyclerView rv = mRecyclerView;
            if (rv == null) {
                return 0;
            }
            int current = vertical ? rv.mScrollY : rv.mScrollX;
            int target = Math.max(0, Math.min(current + delta, rv.maxScroll(vertical)));
            int consumed = target - current;
            if (consumed != 0) {
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View child = rv.getChildAt(i);
                    if (vertical) {
                        child.offsetTopAndBottom(-consumed);
                    } else {
                        child.offsetLeftAndRight(-consumed);
                    }
                }
                if (vertical) {
                    rv.mScrollY = target;
                } else {
                    rv.mScrollX = target;
                }
            }
            return consumed;
        }

        /** Measures each child with the RecyclerView's specs, less the decoration insets. */
        protected void measureChildWithDecor(View child, int widthSpec, int heightSpec, int usedWidth, int usedHeight) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            mRecyclerView.getItemDecorInsets(child, lp.mDecorInsets);
            int horizontal = mRecyclerView.getPaddingLeft() + mRecyclerView.getPaddingRight()
                    + lp.leftMargin + lp.rightMargin + lp.mDecorInsets.left + lp.mDecorInsets.right + usedWidth;
            int vertical = mRecyclerView.getPaddingTop() + mRecyclerView.getPaddingBottom()
                    + lp.topMargin + lp.bottomMargin + lp.mDecorInsets.top + lp.mDecorInsets.bottom + usedHeight;
            child.measure(ViewGroup.getChildMeasureSpec(widthSpec, horizontal, lp.width),
                    ViewGroup.getChildMeasureSpec(heightSpec, vertical, lp.height));
        }

        /** Measures the children and sets the RecyclerView's measured size: one line of items, as LinearLayoutManager does. */
        void measure(int widthSpec, int heightSpec) {
            measureLinear(widthSpec, heightSpec, canScrollHorizontally() ? HORIZONTAL : VERTICAL, 1, null);
        }

        /** Places the measured children for a RecyclerView of the given size. */
        void layoutChildren(int width, int height) {
            layoutLinear(canScrollHorizontally() ? HORIZONTAL : VERTICAL, false, 1, null);
        }

        /**
         * Lays the items out in lines of spanCount spans along orientation: each item takes
         * spanSizes.getSpanSize(position) spans (1 when null), a new line starts when an item does
         * not fit. Measures with the spans' share of the cross size.
         */
        final void measureLinear(int widthSpec, int heightSpec, int orientation, int spanCount, GridLayoutManager.SpanSizeLookup spanSizes) {
            RecyclerView rv = mRecyclerView;
            int widthMode = MeasureSpec.getMode(widthSpec);
            int heightMode = MeasureSpec.getMode(heightSpec);
            boolean vertical = orientation == VERTICAL;
            int crossTotal = vertical ? MeasureSpec.getSize(widthSpec) - rv.getPaddingLeft() - rv.getPaddingRight()
                    : MeasureSpec.getSize(heightSpec) - rv.getPaddingTop() - rv.getPaddingBottom();
            boolean crossKnown = (vertical ? widthMode : heightMode) != MeasureSpec.UNSPECIFIED;
            int mainUsed = 0;
            int crossMax = 0;
            int lineMain = 0;
            int lineSpan = 0;
            int count = rv.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = rv.getChildAt(i);
                int span = spanSizes == null ? 1 : Math.min(spanCount, Math.max(1, spanSizes.getSpanSize(i)));
                if (lineSpan + span > spanCount) {
                    mainUsed += lineMain;
                    lineMain = 0;
                    lineSpan = 0;
                }
                int crossSize = crossKnown ? crossTotal * span / spanCount : 0;
                int crossSpec = crossKnown ? MeasureSpec.makeMeasureSpec(crossSize + paddingCross(vertical), MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                if (spanCount == 1) {
                    crossSpec = vertical ? widthSpec : heightSpec;
                }
                LayoutParams childLp = (LayoutParams) child.getLayoutParams();
                int mainDim = vertical ? childLp.height : childLp.width;
                int parentMainSpec = vertical ? heightSpec : widthSpec;
                // A match_parent item takes the RecyclerView's size along the scroll axis, as pages do.
                int mainSpec = mainDim == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(parentMainSpec) != MeasureSpec.UNSPECIFIED
                        ? parentMainSpec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                if (vertical) {
                    measureChildWithDecor(child, crossSpec, mainSpec, 0, 0);
                } else {
                    measureChildWithDecor(child, mainSpec, crossSpec, 0, 0);
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int childMain = vertical ? getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
                        : getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
                int childCross = vertical ? getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
                        : getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
                lineMain = Math.max(lineMain, childMain);
                crossMax = Math.max(crossMax, childCross * spanCount / span);
                lineSpan += span;
            }
            mainUsed += lineMain;
            int contentW = vertical ? crossMax : mainUsed;
            int contentH = vertical ? mainUsed : crossMax;
            mContentWidth = contentW;
            mContentHeight = contentH;
            int w = resolve(widthSpec, contentW + rv.getPaddingLeft() + rv.getPaddingRight(), rv.getSuggestedMinimumWidth());
            int h = resolve(heightSpec, contentH + rv.getPaddingTop() + rv.getPaddingBottom(), rv.getSuggestedMinimumHeight());
            rv.setMeasuredDimension(w, h);
        }

        private int paddingCross(boolean vertical) {
            RecyclerView rv = mRecyclerView;
            return vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
        }

        private static int resolve(int spec, int desired, int min) {
            int size = MeasureSpec.getSize(spec);
            switch (MeasureSpec.getMode(spec)) {
                case MeasureSpec.EXACTLY:
                    return size;
                case MeasureSpec.AT_MOST:
                    return Math.min(size, Math.max(desired, min));
                default:
                    return Math.max(desired, min);
            }
        }

        final void layoutLinear(int orientation, boolean reverse, int spanCount, GridLayoutManager.SpanSizeLookup spanSizes) {
            RecyclerView rv = mRecyclerView;
            boolean vertical = orientation == VERTICAL;
            int width = rv.getWidth();
            int height = rv.getHeight();
            int crossStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
            int crossTotal = vertical ? width - rv.getPaddingLeft() - rv.getPaddingRight()
                    : height - rv.getPaddingTop() - rv.getPaddingBottom();
            int mainStart = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
            int mainEnd = vertical ? height - rv.getPaddingBottom() : width - rv.getPaddingRight();
            int count = rv.getChildCount();
            int main = 0;
            int lineMain = 0;
            int lineSpan = 0;
            int[] mainPos = new int[count];
            int[] crossPos = new int[count];
            for (int i = 0; i < count; i++) {
                View child = rv.getChildAt(i);
                int span = spanSizes == null ? 1 : Math.min(spanCount, Math.max(1, spanSizes.getSpanSize(i)));
                if (lineSpan + span > spanCount) {
                    main += lineMain;
                    lineMain = 0;
                    lineSpan = 0;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                mainPos[i] = main;
                crossPos[i] = crossStart + crossTotal * lineSpan / spanCount;
                int childMain = vertical ? getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
                        : getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
                lineMain = Math.max(lineMain, childMain);
                lineSpan += span;
            }
            main += lineMain;
            if (vertical) {
                mContentHeight = main;
                mContentWidth = crossTotal;
            } else {
                mContentWidth = main;
                mContentHeight = crossTotal;
            }
            int scroll = Math.min(vertical ? rv.mScrollY : rv.mScrollX, rv.maxScroll(vertical));
            if (vertical) {
                rv.mScrollY = Math.max(0, scroll);
            } else {
                rv.mScrollX = Math.max(0, scroll);
            }
            scroll = Math.max(0, scroll);
            for (int i = 0; i < count; i++) {
                View child = rv.getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                Rect insets = lp.mDecorInsets;
                int childW = child.getMeasuredWidth();
                int childH = child.getMeasuredHeight();
                int left;
                int top;
                if (vertical) {
                    int start = reverse ? mainEnd - (mainPos[i] + getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin)
                            : mainStart + mainPos[i];
                    top = start + lp.topMargin + insets.top - (reverse ? -scroll : scroll);
                    left = crossPos[i] + lp.leftMargin + insets.left;
                } else {
                    int start = reverse ? mainEnd - (mainPos[i] + getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin)
                            : mainStart + mainPos[i];
                    left = start + lp.leftMargin + insets.left - (reverse ? -scroll : scroll);
                    top = crossPos[i] + lp.topMargin + insets.top;
                }
                child.layout(left, top, left + childW, top + childH);
            }
        }
    }
}
