// Stand-in for Material's BaseTransientBottomBar: a bar added at the bottom of the nearest
// CoordinatorLayout or content view while it is shown; one bar shows at a time and it is
// dismissed after its duration (1.5 s short, 2.75 s long, never when indefinite).
package com.google.android.material.snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    public static final int ANIMATION_MODE_SLIDE = 0;
    public static final int ANIMATION_MODE_FADE = 1;

    static final int SHORT_DURATION_MS = 1500;
    static final int LONG_DURATION_MS = 2750;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static BaseTransientBottomBar<?> current;

    public abstract static class BaseCallback<B> {
        public static final int DISMISS_EVENT_SWIPE = 0;
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public void onDismissed(B transientBottomBar, int event) {
        }

        public void onShown(B transientBottomBar) {
        }
    }

    public static class Behavior extends SwipeDismissBehavior<View> {
        BaseTransientBottomBar<?> bar;

        @Override
        public boolean canSwipeDismissView(View child) {
            return child instanceof SnackbarBaseLayout;
        }
    }

    protected static class SnackbarBaseLayout extends FrameLayout {
        protected SnackbarBaseLayout(Context context) {
            super(context);
        }
    }

    private final ViewGroup targetParent;
    private final Context context;
    protected final SnackbarBaseLayout view;
    private int duration;
    private View anchorView;
    private boolean shown;
    private int animationMode = ANIMATION_MODE_SLIDE;
    private Behavior behavior;
    private List<BaseCallback<B>> callbacks;
    private final Runnable timeout = () -> dispatchDismiss(BaseCallback.DISMISS_EVENT_TIMEOUT);

    BaseTransientBottomBar(Context context, ViewGroup parent, View content, SnackbarBaseLayout layout) {
        this.context = context;
        this.targetParent = parent;
        this.view = layout;
        view.addView(content);
    }

    static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        return fallback;
    }

    @SuppressWarnings("unchecked")
    public B setDuration(int duration) {
        this.duration = duration;
        return (B) this;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * The anchor is only stored; this stub never moves the bar above it, while Material places the
     * bar over the anchor view.
     */
    @SuppressWarnings("unchecked")
    public B setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B setAnchorView(int anchorViewId) {
        this.anchorView = targetParent == null ? null : targetParent.getRootView().findViewById(anchorViewId);
        if (anchorView == null) {
            throw new IllegalArgumentException("Unable to find anchor view with id: " + anchorViewId);
        }
        return (B) this;
    }

    public View getAnchorView() {
        return anchorView;
    }

    /**
     * Only stored; this stub adds and removes the bar at once, without the slide or fade animation
     * Material plays.
     */
    @SuppressWarnings("unchecked")
    public B setAnimationMode(int animationMode) {
        this.animationMode = animationMode;
        return (B) this;
    }

    public int getAnimationMode() {
        return animationMode;
    }

    @SuppressWarnings("unchecked")
    public B setBehavior(Behavior behavior) {
        this.behavior = behavior;
        if (behavior != null) {
            behavior.bar = this;
        }
        return (B) this;
    }

    public Behavior getBehavior() {
        return behavior;
    }

    public Context getContext() {
        return context;
    }

    public View getView() {
        return view;
    }

    @SuppressWarnings("unchecked")
    public B addCallback(BaseCallback<B> callback) {
        if (callback == null) {
            return (B) this;
        }
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        callbacks.add(callback);
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B removeCallback(BaseCallback<B> callback) {
        if (callback != null && callbacks != null) {
            callbacks.remove(callback);
        }
        return (B) this;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * This stub has no queue, so this is the same as isShown; in Material it is also true while
     * the bar waits for an earlier one to leave.
     */
    public boolean isShownOrQueued() {
        return shown;
    }

    @SuppressWarnings("unchecked")
    public void show() {
        // The earlier bar is removed at once and this one is added straight away; Material waits
        // for the earlier bar to hide before showing the next.
        if (current != null && current != this) {
            current.dispatchDismiss(BaseCallback.DISMISS_EVENT_CONSECUTIVE);
        }
        current = this;
        if (view.getParent() == null && targetParent != null) {
            ViewGroup.LayoutParams lp;
            if (targetParent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams clp = new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                clp.gravity = Gravity.BOTTOM;
                Behavior b = behavior != null ? behavior : new Behavior();
                b.bar = this;
                b.setListener(new SwipeDismissBehavior.OnDismissListener() {
                    @Override
                    public void onDismiss(View v) {
                        dispatchDismiss(BaseCallback.DISMISS_EVENT_SWIPE);
                    }

                    @Override
                    public void onDragStateChanged(int state) {
                    }
                });
                clp.setBehavior(b);
                lp = clp;
            } else {
                FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                flp.gravity = Gravity.BOTTOM;
                lp = flp;
            }
            targetParent.addView(view, lp);
        }
        // onShown is called at once, as no enter animation runs; Material calls it after the bar
        // has animated in.
        shown = true;
        if (callbacks != null) {
            for (BaseCallback<B> callback : new ArrayList<>(callbacks)) {
                callback.onShown((B) this);
            }
        }
        HANDLER.removeCallbacks(timeout);
        int durationMs = duration == LENGTH_SHORT ? SHORT_DURATION_MS : duration == LENGTH_LONG ? LONG_DURATION_MS : duration;
        if (duration != LENGTH_INDEFINITE && durationMs > 0) {
            HANDLER.postDelayed(timeout, durationMs);
        }
    }

    public void dismiss() {
        dispatchDismiss(BaseCallback.DISMISS_EVENT_MANUAL);
    }

    @SuppressWarnings("unchecked")
    protected void dispatchDismiss(int event) {
        HANDLER.removeCallbacks(timeout);
        if (!shown) {
            return;
        }
        shown = false;
        if (current == this) {
            current = null;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        if (callbacks != null) {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                callbacks.get(i).onDismissed((B) this, event);
            }
        }
    }
}
