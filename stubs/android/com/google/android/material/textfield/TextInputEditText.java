// Stand-in for Material's TextInputEditText: an EditText whose hint is its TextInputLayout's.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.EditText;

/**
 * Extends plain EditText, whereas Material's TextInputEditText extends AppCompatEditText, so
 * AppCompat tinting and compat behaviour are absent here.
 */
public class TextInputEditText extends EditText {
    public TextInputEditText(Context context) {
        super(context);
    }

    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
    }

    public TextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TextInputLayout getTextInputLayout() {
        ViewParent parent = getParent();
        while (parent instanceof android.view.View) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    @Override
    public CharSequence getHint() {
        TextInputLayout layout = getTextInputLayout();
        if (layout != null && layout.isHintEnabled() && layout.getHint() != null) {
            return layout.getHint();
        }
        return super.getHint();
    }
}
