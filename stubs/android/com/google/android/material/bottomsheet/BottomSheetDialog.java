// Stand-in for Material's BottomSheetDialog: a dialog whose content sits in a bottom sheet with a
// BottomSheetBehavior; hiding the sheet cancels the dialog.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

public class BottomSheetDialog extends AppCompatDialog {
    private FrameLayout container;
    private FrameLayout bottomSheet;
    private BottomSheetBehavior<FrameLayout> behavior;
    private boolean cancelable = true;

    public BottomSheetDialog(Context context) { this(context, 0); }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        ensureContainerAndBehavior();
    }

    private void ensureContainerAndBehavior() {
        if (container != null) return;
        container = new FrameLayout(getContext());
        bottomSheet = new FrameLayout(getContext());
        bottomSheet.setId(com.google.android.material.R.id.design_bottom_sheet);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        container.addView(bottomSheet, lp);
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setHideable(cancelable);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View sheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) cancel();
            }

            @Override
            public void onSlide(View sheet, float slideOffset) { }
        });
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        ensureContainerAndBehavior();
        return behavior;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(view));
    }

    /**
     * This stub ignores params, unlike Material, which uses them when adding the view to the
     * sheet.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(view));
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(wrapInBottomSheet(getLayoutInflater().inflate(layoutResId, null)));
    }

    /**
     * Only the sheet and its container are built here, so a tap outside the sheet does not cancel
     * the dialog, as it does in Material.
     */
    private View wrapInBottomSheet(View view) {
        ensureContainerAndBehavior();
        bottomSheet.removeAllViews();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        bottomSheet.addView(view);
        return container;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
        if (behavior != null) behavior.setHideable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
