// Stand-in for Material's Snackbar: a short message with an optional action, shown at the bottom.
package com.google.android.material.snackbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {

    public static class Callback extends BaseCallback<Snackbar> {
        public static final int DISMISS_EVENT_SWIPE = BaseCallback.DISMISS_EVENT_SWIPE;
        public static final int DISMISS_EVENT_ACTION = BaseCallback.DISMISS_EVENT_ACTION;
        public static final int DISMISS_EVENT_TIMEOUT = BaseCallback.DISMISS_EVENT_TIMEOUT;
        public static final int DISMISS_EVENT_MANUAL = BaseCallback.DISMISS_EVENT_MANUAL;
        public static final int DISMISS_EVENT_CONSECUTIVE = BaseCallback.DISMISS_EVENT_CONSECUTIVE;

        @Override
        public void onShown(Snackbar sb) {
        }

        @Override
        public void onDismissed(Snackbar transientBottomBar, int event) {
        }
    }

    /** The layout of a snackbar's view. */
    public static final class SnackbarLayout extends SnackbarBaseLayout {
        public SnackbarLayout(Context context) {
            super(context);
        }
    }

    private final TextView messageView;
    private final Button actionView;

    private Snackbar(Context context, ViewGroup parent, LinearLayout content, TextView messageView, Button actionView) {
        super(context, parent, content, new SnackbarLayout(context));
        this.messageView = messageView;
        this.actionView = actionView;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return make(view.getContext(), view, text, duration);
    }

    public static Snackbar make(Context context, View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // Plain framework views with default styling stand in for Material's inflated snackbar
        // layout, so no Material theme colours, shape or padding apply to them.
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        TextView message = new TextView(context);
        Button action = new Button(context);
        action.setVisibility(View.GONE);
        content.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(action, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Snackbar snackbar = new Snackbar(context, parent, content, message, action);
        snackbar.setText(text);
        snackbar.setDuration(duration);
        return snackbar;
    }

    public static Snackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    public Snackbar setText(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public Snackbar setText(int resId) {
        return setText(getContext().getText(resId));
    }

    public Snackbar setAction(int resId, View.OnClickListener listener) {
        return setAction(getContext().getText(resId), listener);
    }

    public Snackbar setAction(CharSequence text, final View.OnClickListener listener) {
        if (TextUtils.isEmpty(text) || listener == null) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
        } else {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(v -> {
                listener.onClick(v);
                dispatchDismiss(BaseCallback.DISMISS_EVENT_ACTION);
            });
        }
        return this;
    }

    public Snackbar setTextColor(int color) {
        messageView.setTextColor(color);
        return this;
    }

    public Snackbar setTextColor(ColorStateList colors) {
        messageView.setTextColor(colors);
        return this;
    }

    public Snackbar setTextMaxLines(int maxLines) {
        messageView.setMaxLines(maxLines);
        return this;
    }

    public Snackbar setActionTextColor(int color) {
        actionView.setTextColor(color);
        return this;
    }

    public Snackbar setActionTextColor(ColorStateList colors) {
        actionView.setTextColor(colors);
        return this;
    }

    /**
     * The bar's layout has no background drawable in this stub, so this tint shows nothing, while
     * Material tints the bar's background.
     */
    public Snackbar setBackgroundTint(int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
        return this;
    }

    public Snackbar setBackgroundTintList(ColorStateList colorStateList) {
        view.setBackgroundTintList(colorStateList);
        return this;
    }
}
