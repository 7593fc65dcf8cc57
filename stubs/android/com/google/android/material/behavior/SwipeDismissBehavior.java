// Stand-in for Material's SwipeDismissBehavior: which way a view may be swiped away, and who is
// told when it is.
package com.google.android.material.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SwipeDismissBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    public interface OnDismissListener {
        void onDismiss(View view);

        void onDragStateChanged(int state);
    }

    OnDismissListener listener;
    int swipeDirection = SWIPE_DIRECTION_ANY;

    public void setListener(OnDismissListener listener) {
        this.listener = listener;
    }

    public OnDismissListener getListener() {
        return listener;
    }

    public void setSwipeDirection(int direction) {
        swipeDirection = direction;
    }

    public int getSwipeDirection() {
        return swipeDirection;
    }

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    /** Dismisses the view as a finished swipe in the given direction would, if that direction is allowed. */
    public boolean swipeDismiss(View view, int direction) {
        if (swipeDirection != SWIPE_DIRECTION_ANY && swipeDirection != direction) {
            return false;
        }
        if (!canSwipeDismissView(view)) {
            return false;
        }
        if (listener != null) {
            listener.onDismiss(view);
        }
        return true;
    }
}
