// Stand-in for Material's ChipGroup: lays its chips out in wrapping rows and, with single
// selection, keeps at most one checked; tells its listeners which are checked.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.internal.Attrs;

import java.util.ArrayList;
import java.util.List;

public class ChipGroup extends ViewGroup {

    @Deprecated
    public interface OnCheckedChangeListener {
        void onCheckedChanged(ChipGroup group, int checkedId);
    }

    public interface OnCheckedStateChangeListener {
        void onCheckedChanged(ChipGroup group, List<Integer> checkedIds);
    }

    private boolean singleSelection;
    private boolean selectionRequired;
    private boolean singleLine;
    private int chipSpacingHorizontal;
    private int chipSpacingVertical;
    private OnCheckedStateChangeListener onCheckedStateChangeListener;
    private boolean protectFromCheckedChange;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (protectFromCheckedChange) {
            return;
        }
        if (isChecked && singleSelection) {
            protectFromCheckedChange = true;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != button && child instanceof Chip && ((Chip) child).isChecked()) {
                    ((Chip) child).setChecked(false);
                }
            }
            protectFromCheckedChange = false;
        } else if (!isChecked && selectionRequired && getCheckedChipIds().isEmpty()) {
            protectFromCheckedChange = true;
            button.setChecked(true);
            protectFromCheckedChange = false;
            return;
        }
        dispatchCheckedChanged();
    };

    public ChipGroup(Context context) {
        this(context, null);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChipGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Attrs a = Attrs.read(context, attrs);
        singleSelection = a.bool("singleSelection", false);
        selectionRequired = a.bool("selectionRequired", false);
        singleLine = a.bool("singleLine", false);
        int spacing = a.dimension("chipSpacing", 0);
        chipSpacingHorizontal = a.dimension("chipSpacingHorizontal", spacing);
        chipSpacingVertical = a.dimension("chipSpacingVertical", spacing);
        a.recycle();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof Chip) {
            if (child.getId() == View.NO_ID) {
                child.setId(View.generateViewId());
            }
            ((Chip) child).setOnCheckedChangeListenerInternal(childListener);
            if (((Chip) child).isChecked() && singleSelection) {
                childListener.onCheckedChanged((Chip) child, true);
            }
        }
    }

    private void dispatchCheckedChanged() {
        if (onCheckedStateChangeListener != null) {
            onCheckedStateChangeListener.onCheckedChanged(this, getCheckedChipIds());
        }
    }

    @Deprecated
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        if (listener == null) {
            setOnCheckedStateChangeListener(null);
            return;
        }
        setOnCheckedStateChangeListener((group, checkedIds) -> {
            if (singleSelection) {
                listener.onCheckedChanged(group, group.getCheckedChipId());
            }
        });
    }

    public void setOnCheckedStateChangeListener(OnCheckedStateChangeListener listener) {
        onCheckedStateChangeListener = listener;
    }

    public int getCheckedChipId() {
        if (!singleSelection) {
            return View.NO_ID;
        }
        List<Integer> ids = getCheckedChipIds();
        return ids.isEmpty() ? View.NO_ID : ids.get(0);
    }

    public List<Integer> getCheckedChipIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Chip && ((Chip) child).isChecked()) {
                ids.add(child.getId());
            }
        }
        return ids;
    }

    public void check(int id) {
        View child = findViewById(id);
        if (child instanceof Chip) {
            ((Chip) child).setChecked(true);
        }
    }

    public void clearCheck() {
        protectFromCheckedChange = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Chip) {
                ((Chip) child).setChecked(false);
            }
        }
        protectFromCheckedChange = false;
        // The listener is told even when no chip was checked before clearing; the library's group
        // reports only when clearing changed the checked set.
        dispatchCheckedChanged();
    }

    public void setSingleSelection(boolean singleSelection) {
        if (this.singleSelection != singleSelection) {
            this.singleSelection = singleSelection;
            clearCheck();
        }
    }

    public void setSingleSelection(int id) {
        setSingleSelection(getResources().getBoolean(id));
    }

    public boolean isSingleSelection() {
        return singleSelection;
    }

    public void setSelectionRequired(boolean selectionRequired) {
        this.selectionRequired = selectionRequired;
    }

    public boolean isSelectionRequired() {
        return selectionRequired;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        requestLayout();
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public void setChipSpacing(int chipSpacing) {
        chipSpacingHorizontal = chipSpacing;
        chipSpacingVertical = chipSpacing;
        requestLayout();
    }

    public void setChipSpacingHorizontal(int spacing) {
        chipSpacingHorizontal = spacing;
        requestLayout();
    }

    public void setChipSpacingVertical(int spacing) {
        chipSpacingVertical = spacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxRight = widthMode == MeasureSpec.UNSPECIFIED || singleLine ? Integer.MAX_VALUE : width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int maxX = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + chipSpacingVertical;
                rowHeight = 0;
            }
            x += w;
            maxX = Math.max(maxX, x);
            x += chipSpacingHorizontal;
            rowHeight = Math.max(rowHeight, h);
        }
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(maxX + getPaddingRight(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are always placed left to right from the left padding; the library's flow
        // layout mirrors the rows under a right-to-left layout direction.
        int maxRight = singleLine ? Integer.MAX_VALUE : r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + chipSpacingVertical;
                rowHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w + chipSpacingHorizontal;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }
}
