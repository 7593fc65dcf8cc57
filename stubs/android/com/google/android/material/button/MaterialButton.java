// Stand-in for Material's MaterialButton: a button with an optional icon (drawn as a compound
// drawable), stroke and corner settings, and a checked state when checkable.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.internal.Attrs;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import java.util.LinkedHashSet;

public class MaterialButton extends AppCompatButton implements Checkable, Shapeable {
    public static final int ICON_GRAVITY_START = 0x1;
    public static final int ICON_GRAVITY_TEXT_START = 0x2;
    public static final int ICON_GRAVITY_END = 0x3;
    public static final int ICON_GRAVITY_TEXT_END = 0x4;
    public static final int ICON_GRAVITY_TOP = 0x10;
    public static final int ICON_GRAVITY_TEXT_TOP = 0x20;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MaterialButton button, boolean isChecked);
    }

    private final LinkedHashSet<OnCheckedChangeListener> onCheckedChangeListeners = new LinkedHashSet<>();
    private Drawable icon;
    private ColorStateList iconTint;
    private int iconGravity = ICON_GRAVITY_START;
    private int iconPadding;
    private int iconSize;
    /**
     * Stroke color, stroke width and corner radius are only stored and trigger a redraw; this stub
     * paints no stroke or rounded shape, whereas Material draws them in the button's background.
     */
    private ColorStateList strokeColor;
    private int strokeWidth;
    private int cornerRadius;
    private ColorStateList rippleColor;
    private boolean checkable;
    private boolean checked;
    private boolean broadcasting;
    private ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel();

    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Attrs a = Attrs.read(context, attrs);
        icon = a.drawable("icon");
        iconTint = a.colorStateList("iconTint");
        iconGravity = a.integer("iconGravity", ICON_GRAVITY_START);
        iconPadding = a.dimension("iconPadding", 0);
        iconSize = a.dimension("iconSize", 0);
        strokeColor = a.colorStateList("strokeColor");
        strokeWidth = a.dimension("strokeWidth", 0);
        cornerRadius = a.dimension("cornerRadius", 0);
        rippleColor = a.colorStateList("rippleColor");
        ColorStateList backgroundTint = a.colorStateList("backgroundTint");
        a.recycle();
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("checkable".equals(attrs.getAttributeName(i)) && attrs.getAttributeNameResource(i) == android.R.attr.checkable) {
                    checkable = attrs.getAttributeBooleanValue(i, false);
                } else if ("checked".equals(attrs.getAttributeName(i)) && attrs.getAttributeNameResource(i) == android.R.attr.checked) {
                    checked = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
        if (backgroundTint != null) {
            setBackgroundTintList(backgroundTint);
        }
        updateIcon();
    }

    private void updateIcon() {
        Drawable d = icon;
        if (d != null) {
            d = d.mutate();
            if (iconTint != null) {
                d.setTintList(iconTint);
                d.setTintMode(PorterDuff.Mode.SRC_IN);
            }
            int w = iconSize != 0 ? iconSize : d.getIntrinsicWidth();
            int h = iconSize != 0 ? iconSize : d.getIntrinsicHeight();
            d.setBounds(0, 0, Math.max(0, w), Math.max(0, h));
        }
        setCompoundDrawablePadding(iconPadding);
        // TEXT_START and TEXT_TOP end up like START and TOP here, as a compound drawable at the
        // edge, while Material moves such an icon to sit just beside the text.
        boolean end = iconGravity == ICON_GRAVITY_END || iconGravity == ICON_GRAVITY_TEXT_END;
        boolean top = iconGravity == ICON_GRAVITY_TOP || iconGravity == ICON_GRAVITY_TEXT_TOP;
        setCompoundDrawablesRelative(!end && !top ? d : null, top ? d : null, end ? d : null, null);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        updateIcon();
    }

    public void setIconResource(int iconResourceId) {
        setIcon(iconResourceId != 0 ? getContext().getDrawable(iconResourceId) : null);
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIconTint(ColorStateList iconTint) {
        this.iconTint = iconTint;
        updateIcon();
    }

    public void setIconTintResource(int iconTintResourceId) {
        setIconTint(getContext().getColorStateList(iconTintResourceId));
    }

    public ColorStateList getIconTint() {
        return iconTint;
    }

    public void setIconGravity(int iconGravity) {
        this.iconGravity = iconGravity;
        updateIcon();
    }

    public int getIconGravity() {
        return iconGravity;
    }

    public void setIconPadding(int iconPadding) {
        this.iconPadding = iconPadding;
        updateIcon();
    }

    public int getIconPadding() {
        return iconPadding;
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
        updateIcon();
    }

    public int getIconSize() {
        return iconSize;
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeColorResource(int strokeColorResourceId) {
        setStrokeColor(getContext().getColorStateList(strokeColorResourceId));
    }

    public ColorStateList getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setStrokeWidthResource(int strokeWidthResourceId) {
        setStrokeWidth(getResources().getDimensionPixelSize(strokeWidthResourceId));
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        shapeAppearanceModel = shapeAppearanceModel.withCornerSize(cornerRadius);
        invalidate();
    }

    public void setCornerRadiusResource(int cornerRadiusResourceId) {
        setCornerRadius(getResources().getDimensionPixelSize(cornerRadiusResourceId));
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Only stored in this stub; Material also applies the color to the button's ripple.
     */
    public void setRippleColor(ColorStateList rippleColor) {
        this.rippleColor = rippleColor;
    }

    public void setRippleColorResource(int rippleColorResourceId) {
        setRippleColor(getContext().getColorStateList(rippleColorResourceId));
    }

    public ColorStateList getRippleColor() {
        return rippleColor;
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        invalidate();
    }

    @Override
    public ShapeAppearanceModel getShapeAppearanceModel() {
        return shapeAppearanceModel;
    }

    public void addOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListeners.add(listener);
    }

    public void removeOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListeners.remove(listener);
    }

    public void clearOnCheckedChangeListeners() {
        onCheckedChangeListeners.clear();
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkable && isEnabled() && this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            if (broadcasting) {
                return;
            }
            broadcasting = true;
            for (OnCheckedChangeListener listener : new java.util.ArrayList<>(onCheckedChangeListeners)) {
                listener.onCheckedChanged(this, this.checked);
            }
            broadcasting = false;
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        if (checkable) {
            toggle();
        }
        return super.performClick();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        if (checkable) {
            mergeDrawableStates(drawableState, new int[]{android.R.attr.state_checkable});
        }
        if (checked) {
            mergeDrawableStates(drawableState, new int[]{android.R.attr.state_checked});
        }
        return drawableState;
    }
}
