// Stand-in for Material's BottomSheetBehavior: keeps the state of a bottom sheet view (hidden,
// collapsed, half expanded, expanded), shows or hides the view by it and reports each change and
// its slide offset to the callbacks. Attached to a view through from(view).
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    static final int TAG_KEY = 0x7fff0004;

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    private V viewRef;
    private int state = STATE_COLLAPSED;
    private boolean skipCollapsed;
    private boolean fitToContents = true;
    private boolean hideable = true;
    private boolean draggable = true;
    private float halfExpandedRatio = 0.5f;
    private int peekHeight = -1;
    private final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();

    public BottomSheetBehavior() { }

    /**
     * Unlike Material, which takes the behavior from the view's CoordinatorLayout params and
     * throws when the view has none, this stub keeps it in a view tag and makes one on first call.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        Object tag = view.getTag(TAG_KEY);
        if (tag instanceof BottomSheetBehavior) return (BottomSheetBehavior<V>) tag;
        BottomSheetBehavior<V> behavior = new BottomSheetBehavior<>();
        behavior.attach(view);
        return behavior;
    }

    void attach(V view) {
        viewRef = view;
        view.setTag(TAG_KEY, this);
        apply();
    }

    public int getState() { return state; }

    /**
     * This stub switches state at once and reports only the final state, without the settling step
     * Material goes through; it also accepts STATE_DRAGGING and STATE_SETTLING, which Material
     * rejects.
     */
    public void setState(int newState) {
        if (newState == STATE_HIDDEN && !hideable) return;
        if (newState == STATE_COLLAPSED && skipCollapsed && state == STATE_EXPANDED) newState = STATE_HIDDEN;
        if (newState == STATE_HALF_EXPANDED && fitToContents) newState = STATE_EXPANDED;
        if (state == newState) return;
        state = newState;
        apply();
        View view = viewRef;
        if (view == null) return;
        for (BottomSheetCallback cb : new ArrayList<>(callbacks)) {
            cb.onSlide(view, slideOffset());
            cb.onStateChanged(view, state);
        }
    }

    private float slideOffset() {
        switch (state) {
            case STATE_EXPANDED: return 1f;
            case STATE_HALF_EXPANDED: return halfExpandedRatio;
            case STATE_HIDDEN: return -1f;
            default: return 0f;
        }
    }

    private void apply() {
        if (viewRef != null) viewRef.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void removeBottomSheetCallback(BottomSheetCallback callback) { callbacks.remove(callback); }

    public boolean getSkipCollapsed() { return skipCollapsed; }

    public boolean isSkipCollapsed() { return skipCollapsed; }

    public void setSkipCollapsed(boolean skipCollapsed) { this.skipCollapsed = skipCollapsed; }

    public boolean isFitToContents() { return fitToContents; }

    public void setFitToContents(boolean fitToContents) { this.fitToContents = fitToContents; }

    public boolean isHideable() { return hideable; }

    public void setHideable(boolean hideable) { this.hideable = hideable; }

    public boolean isDraggable() { return draggable; }

    public void setDraggable(boolean draggable) { this.draggable = draggable; }

    public float getHalfExpandedRatio() { return halfExpandedRatio; }

    public void setHalfExpandedRatio(float ratio) {
        if (ratio <= 0 || ratio >= 1) throw new IllegalArgumentException("ratio must be a float value between 0 and 1");
        halfExpandedRatio = ratio;
    }

    public int getPeekHeight() { return peekHeight; }

    public void setPeekHeight(int peekHeight) { this.peekHeight = peekHeight; }
}
