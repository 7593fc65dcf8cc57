// Stand-in for Material's MaterialCheckBox.
package com.google.android.material.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class MaterialCheckBox extends CheckBox {
    private boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context) {
        super(context);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stored in this stub; Material also switches the box's tint to its theme colors or
     * clears it.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
    }

    public boolean isUseMaterialThemeColors() {
        return useMaterialThemeColors;
    }

    public void setButtonIconTintList(ColorStateList tint) {
        setButtonTintList(tint);
    }
}
