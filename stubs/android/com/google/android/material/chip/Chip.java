// Stand-in for Material's Chip: a compact checkable button with an optional icon and close icon.
package com.google.android.material.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.internal.Attrs;

public class Chip extends CheckBox {
    private Drawable chipIcon;
    private boolean chipIconVisible = true;
    private float chipIconSize;
    private Drawable closeIcon;
    private boolean closeIconVisible;
    private boolean checkable;
    private boolean checkedIconVisible = true;
    private ColorStateList chipBackgroundColor;
    private ColorStateList chipStrokeColor;
    private float chipStrokeWidth;
    private float chipCornerRadius;
    private float iconStartPadding;
    private View.OnClickListener onCloseIconClickListener;
    private OnCheckedChangeListener onCheckedChangeListener;
    private OnCheckedChangeListener onCheckedChangeListenerInternal;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public Chip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setButtonDrawable(null);
        Attrs a = Attrs.read(context, attrs);
        chipIcon = a.drawable("chipIcon");
        chipIconVisible = a.bool("chipIconVisible", true);
        closeIconVisible = a.bool("closeIconVisible", false);
        closeIcon = a.drawable("closeIcon");
        chipBackgroundColor = a.colorStateList("chipBackgroundColor");
        chipStrokeColor = a.colorStateList("chipStrokeColor");
        chipStrokeWidth = a.dimension("chipStrokeWidth", 0);
        chipCornerRadius = a.dimension("chipCornerRadius", 0);
        checkedIconVisible = a.bool("checkedIconVisible", true);
        a.recycle();
        checkable = true;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (attrs.getAttributeNameResource(i) == android.R.attr.checkable) {
                    checkable = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
        if (chipBackgroundColor != null) {
            setBackgroundTintList(chipBackgroundColor);
        }
        updateIcon();
        super.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onCheckedChangeListenerInternal != null) {
                onCheckedChangeListenerInternal.onCheckedChanged(buttonView, isChecked);
            }
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
            }
        });
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    void setOnCheckedChangeListenerInternal(OnCheckedChangeListener listener) {
        onCheckedChangeListenerInternal = listener;
    }

    /**
     * Icons are plain compound drawables at intrinsic size, so chipIconSize, iconStartPadding,
     * stroke width and color and corner radius have no visible effect here, while Material draws
     * all of them in its chip drawable.
     */
    private void updateIcon() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(chipIconVisible ? chipIcon : null, null,
                closeIconVisible ? closeIcon : null, null);
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkable || !checked) {
            super.setChecked(checked);
        }
    }

    @Override
    public void toggle() {
        if (checkable) {
            super.toggle();
        }
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
        if (!checkable && isChecked()) {
            super.setChecked(false);
        }
    }

    /**
     * Only stored; this stub shows no checked icon at all, unlike Material.
     */
    public void setCheckedIconVisible(boolean visible) {
        checkedIconVisible = visible;
    }

    public boolean isCheckedIconVisible() {
        return checkedIconVisible;
    }

    public Drawable getChipIcon() {
        return chipIcon;
    }

    public void setChipIcon(Drawable chipIcon) {
        this.chipIcon = chipIcon;
        updateIcon();
    }

    public void setChipIconResource(int id) {
        setChipIcon(id != 0 ? getContext().getDrawable(id) : null);
    }

    public boolean isChipIconVisible() {
        return chipIconVisible;
    }

    public void setChipIconVisible(boolean chipIconVisible) {
        this.chipIconVisible = chipIconVisible;
        updateIcon();
    }

    public void setChipIconSize(float chipIconSize) {
        this.chipIconSize = chipIconSize;
    }

    public void setChipIconSizeResource(int id) {
        setChipIconSize(getResources().getDimension(id));
    }

    public float getChipIconSize() {
        return chipIconSize;
    }

    public void setIconStartPadding(float iconStartPadding) {
        this.iconStartPadding = iconStartPadding;
    }

    public void setIconStartPaddingResource(int id) {
        setIconStartPadding(getResources().getDimension(id));
    }

    public float getIconStartPadding() {
        return iconStartPadding;
    }

    public void setChipIconTint(ColorStateList tint) {
        if (chipIcon != null) {
            chipIcon = chipIcon.mutate();
            chipIcon.setTintList(tint);
        }
    }

    public boolean isCloseIconVisible() {
        return closeIconVisible;
    }

    public void setCloseIconVisible(boolean closeIconVisible) {
        this.closeIconVisible = closeIconVisible;
        updateIcon();
    }

    public void setCloseIcon(Drawable closeIcon) {
        this.closeIcon = closeIcon;
        updateIcon();
    }

    /**
     * This stub never calls the listener from a touch, unlike Material, which calls it when the
     * close icon is tapped; only performCloseIconClick runs it here.
     */
    public void setOnCloseIconClickListener(View.OnClickListener listener) {
        onCloseIconClickListener = listener;
    }

    /** Clicks the close icon, as a tap on it does. */
    public boolean performCloseIconClick() {
        if (onCloseIconClickListener != null) {
            onCloseIconClickListener.onClick(this);
            return true;
        }
        return false;
    }

    public void setChipBackgroundColor(ColorStateList color) {
        chipBackgroundColor = color;
        setBackgroundTintList(color);
    }

    public void setChipBackgroundColorResource(int id) {
        setChipBackgroundColor(getContext().getColorStateList(id));
    }

    public ColorStateList getChipBackgroundColor() {
        return chipBackgroundColor;
    }

    public void setChipStrokeColor(ColorStateList color) {
        chipStrokeColor = color;
    }

    public void setChipStrokeColorResource(int id) {
        setChipStrokeColor(getContext().getColorStateList(id));
    }

    public ColorStateList getChipStrokeColor() {
        return chipStrokeColor;
    }

    public void setChipStrokeWidth(float width) {
        chipStrokeWidth = width;
    }

    public void setChipStrokeWidthResource(int id) {
        setChipStrokeWidth(getResources().getDimension(id));
    }

    public float getChipStrokeWidth() {
        return chipStrokeWidth;
    }

    public void setChipCornerRadius(float radius) {
        chipCornerRadius = radius;
    }

    public float getChipCornerRadius() {
        return chipCornerRadius;
    }

    /**
     * Ignores the flag; Material, when it is true, pads the chip so its touch target reaches the
     * minimum size.
     */
    public void setEnsureMinTouchTargetSize(boolean flag) {
    }
}
