/*
 * View helpers for animated expand and collapse, visibility, margins and paddings, the editor Done
 * action, click enabling and a fade-in. Expand and collapse run animations that change the layout
 * height on each frame and finish by setting a final visibility or wrap-content height. Each
 * $default method resolves omitted arguments from the view's current state or a no-op before
 * delegating.
 */
package app.util;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ViewExtensionsKt {
    public static final void setAnimatedVisibility(View view, boolean isVisible) {
        // Visible calls expand and hidden calls collapse; both animate rather than switch at once.
        if (isVisible) {
            ViewExtensionsKt.expand(view);
        } else {
            ViewExtensionsKt.collapse(view);
        }
    }

    private static final void collapse(View view) {
        // The current measured height is the starting point, so the view should already be laid
        // out.
        final int initialHeight = view.getMeasuredHeight();
        Animation a = new Animation(){

            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view becomes GONE instead of getting a height of zero.
                if (interpolatedTime == 1.0f) {
                    view.setVisibility(8);
                } else {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Height shrinks linearly, e.g. 300 px at time 0.5 becomes 150 px.
                    layoutParams.height = initialHeight - (int)((float)initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            // Declares that the bounds change, so the layout is redone during the animation.
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Duration scales with the height in dp
        a.setDuration((long)((int)((float)initialHeight / view.getContext().getResources().getDisplayMetrics().density)));
        view.startAnimation(a);
    }

    private static final void expand(final View view) {
        // Measure the full height against the parent's width before growing from 1px
        view.measure(View.MeasureSpec.makeMeasureSpec(((View)view.getParent()).getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        final int initialHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        // VISIBLE is set after the 1 px height so the view starts almost closed.
        view.setVisibility(0);
        Animation a = new Animation(){

            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // On the last frame the height becomes WRAP_CONTENT (-2), so the view can resize
                // with its content afterwards.
                layoutParams.height = interpolatedTime == 1.0f ? -2 : (int)((float)initialHeight * interpolatedTime);
                view.requestLayout();
            }

            public boolean willChangeBounds() {
                return true;
            }
        };
        // About one millisecond per dp, e.g. 300 px at density 2 gives 150 ms.
        a.setDuration((long)((int)((float)initialHeight / view.getContext().getResources().getDisplayMetrics().density)));
        view.startAnimation(a);
    }

    public static final void hide(View view) {
        // GONE, so the view takes no space in layout.
        view.setVisibility(8);
    }

    public static final void show(View view) {
        view.setVisibility(0);
    }

    public static final void setOnEditorDoneListener(EditText editText, Function1<? super TextView, Unit> listener) {
        // Only the Done action invokes the listener and is consumed; other actions return false
        // and keep default handling.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled;
            // 6 is EditorInfo.IME_ACTION_DONE
            if (actionId == 6) {
                listener.invoke(v);
                handled = true;
            } else {
                handled = false;
            }
            return handled;
        });
    }

    /**
     * When disabling, no listener is set and an earlier one stays in place, but the disabled view
     * ignores clicks.
     */
    public static final void setClickEnabled(View view, boolean clickEnabled, Function0<Unit> listener) {
        View clickableView = clickEnabled ? view : null;
        if (clickableView != null) {
            clickableView.setOnClickListener(v -> listener.invoke());
        }
        view.setEnabled(clickEnabled);
    }

    public static final void setMargins(View view, int left, int top, int right, int bottom) {
        // The cast throws ClassCastException if the layout params are not margin params.
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        margins.setMargins(left, top, right, bottom);
        // Setting the params again triggers a new layout pass with the new margins.
        view.setLayoutParams(margins);
    }

    // Bits of mask select the margins that keep their current value
    public static void setMargins$default(View view, int left, int top, int right, int bottom, int mask, Object object) {
        if ((mask & 1) != 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Non-margin layout params make a kept margin count as 0.
            left = layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams)layoutParams).leftMargin : 0;
        }
        if ((mask & 2) != 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            top = layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams)layoutParams).topMargin : 0;
        }
        if ((mask & 4) != 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            right = layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams)layoutParams).rightMargin : 0;
        }
        if ((mask & 8) != 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            bottom = layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams)layoutParams).bottomMargin : 0;
        }
        ViewExtensionsKt.setMargins(view, left, top, right, bottom);
    }

    public static final void setPaddings(View view, int left, int top, int right, int bottom) {
        // The params are cast to margin params and set again after the padding change, so other
        // param types throw here.
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        view.setPadding(left, top, right, bottom);
        view.setLayoutParams(margins);
    }

    // Bits of mask select the paddings that keep their current value
    public static void setPaddings$default(View view, int left, int top, int right, int bottom, int mask, Object object) {
        // E.g. mask 5 keeps the current left and right paddings and applies the given top and
        // bottom.
        ViewExtensionsKt.setPaddings(view, (mask & 1) != 0 ? view.getPaddingLeft() : left, (mask & 2) != 0 ? view.getPaddingTop() : top, (mask & 4) != 0 ? view.getPaddingRight() : right, (mask & 8) != 0 ? view.getPaddingBottom() : bottom);
    }

    public static final void makeVisible(View view) {
        view.setVisibility(0);
    }

    public static void fadeIn$default(View view, Function0 callback, int mask, Object object) {
        if ((mask & 1) != 0) {
            // No callback means a no-op that returns Unit.
            callback = ViewExtensionsKt::fadeIn$lambda$0;
        }
        ViewExtensionsKt.fadeIn(view, (Function0<Unit>)callback);
    }

    public static final void fadeIn(View view, Function0<Unit> callback) {
        ViewExtensionsKt.makeVisible(view);
        // Alpha is reset to 0 first, so the fade always starts from fully transparent.
        view.setAlpha(0.0f);
        // The animator starts on its own; the callback runs only when the 200 ms fade ends without
        // being cancelled.
        view.animate().alpha(1.0f).withEndAction(() -> ViewExtensionsKt.fadeIn$lambda$1(callback)).setDuration(200L);
    }

    private static final Unit fadeIn$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final void fadeIn$lambda$1(Function0 callback) {
        callback.invoke();
    }
}
