// Stand-in for Material's MaterialRadioButton.
package com.google.android.material.radiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A plain RadioButton, without Material's theme-based button tint.
 */
public class MaterialRadioButton extends RadioButton {
    public MaterialRadioButton(Context context) {
        super(context);
    }

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
