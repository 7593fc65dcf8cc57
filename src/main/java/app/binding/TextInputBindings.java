/*
 * Thin data-binding adapters that pass one value or listener straight to an EditText or a Material
 * TextInputLayout. None of them keeps state or reads the current value first, so each call
 * overwrites what was there.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBindings {
    public static final void bindFocusChange(EditText editText, View.OnFocusChangeListener onFocusChangeListener) {
        editText.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * Sets only the start drawable from a resource id. Passing 0 for top, end and bottom leaves
     * those positions without drawables, and a drawableRes of 0 removes the start drawable as
     * well.
     */
    public static final void bindCompoundPadding(EditText editText, int drawableRes) {
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(editText, drawableRes, 0, 0, 0);
    }

    public static final void bindEndIconClick(TextInputLayout textInputLayout, View.OnClickListener onClickListener) {
        textInputLayout.setEndIconOnClickListener(onClickListener);
    }

    /**
     * A null error removes the message shown under the field.
     */
    public static final void bindError(TextInputLayout textInputLayout, String error) {
        textInputLayout.setError(error);
    }

    public static final void bindHelperText(TextInputLayout textInputLayout, String helperText) {
        textInputLayout.setHelperText(helperText);
    }

    public static final void bindHint(TextInputLayout textInputLayout, String hint) {
        textInputLayout.setHint(hint);
    }

    public static final void bindPlaceholder(TextInputLayout textInputLayout, String placeholder) {
        textInputLayout.setPlaceholderText(placeholder);
    }

    public static final void bindErrorEnabled(TextInputLayout textInputLayout, boolean enabled) {
        textInputLayout.setErrorEnabled(enabled);
    }
}
