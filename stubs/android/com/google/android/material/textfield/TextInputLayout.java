// Stand-in for Material's TextInputLayout: a vertical LinearLayout around an EditText that holds
// its hint and shows its error, helper and counter texts below it, plus start/end icons.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.internal.Attrs;

import java.util.LinkedHashSet;

public class TextInputLayout extends LinearLayout {
    public static final int END_ICON_CUSTOM = -1;
    public static final int END_ICON_NONE = 0;
    public static final int END_ICON_PASSWORD_TOGGLE = 1;
    public static final int END_ICON_CLEAR_TEXT = 2;
    public static final int END_ICON_DROPDOWN_MENU = 3;
    public static final int BOX_BACKGROUND_NONE = 0;
    public static final int BOX_BACKGROUND_FILLED = 1;
    public static final int BOX_BACKGROUND_OUTLINE = 2;

    public interface OnEditTextAttachedListener {
        void onEditTextAttached(TextInputLayout textInputLayout);
    }

    public interface OnEndIconChangedListener {
        void onEndIconChanged(TextInputLayout textInputLayout, int previousIcon);
    }

    private EditText editText;
    private CharSequence hint;
    private boolean hintEnabled = true;
    private boolean errorEnabled;
    private CharSequence error;
    private boolean helperTextEnabled;
    private CharSequence helperText;
    private boolean counterEnabled;
    private int counterMaxLength = -1;
    private CharSequence placeholderText;
    private CharSequence prefixText;
    private CharSequence suffixText;
    private int endIconMode = END_ICON_NONE;
    private Drawable endIconDrawable;
    private Drawable startIconDrawable;
    private View.OnClickListener endIconOnClickListener;
    private View.OnClickListener startIconOnClickListener;
    private int boxStrokeColor;
    private int boxBackgroundColor;
    private int boxBackgroundMode = BOX_BACKGROUND_FILLED;
    private ColorStateList hintTextColor;
    private final TextView indicatorView;
    private final TextView counterView;
    private final ImageButton endIconView;
    private final LinkedHashSet<OnEditTextAttachedListener> editTextAttachedListeners = new LinkedHashSet<>();
    private final LinkedHashSet<OnEndIconChangedListener> endIconChangedListeners = new LinkedHashSet<>();

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        indicatorView = new TextView(context);
        indicatorView.setVisibility(GONE);
        counterView = new TextView(context);
        counterView.setVisibility(GONE);
        endIconView = new ImageButton(context);
        endIconView.setVisibility(GONE);
        endIconView.setBackground(null);
        Attrs a = Attrs.read(context, attrs);
        errorEnabled = a.bool("errorEnabled", false);
        helperTextEnabled = a.bool("helperTextEnabled", false);
        helperText = a.text("helperText");
        if (helperText != null) {
            helperTextEnabled = true;
        }
        counterEnabled = a.bool("counterEnabled", false);
        counterMaxLength = a.integer("counterMaxLength", -1);
        placeholderText = a.text("placeholderText");
        prefixText = a.text("prefixText");
        suffixText = a.text("suffixText");
        hintEnabled = a.bool("hintEnabled", true);
        endIconMode = a.integer("endIconMode", END_ICON_NONE);
        endIconDrawable = a.drawable("endIconDrawable");
        startIconDrawable = a.drawable("startIconDrawable");
        boxStrokeColor = a.color("boxStrokeColor", 0);
        boxBackgroundColor = a.color("boxBackgroundColor", 0);
        boxBackgroundMode = a.integer("boxBackgroundMode", BOX_BACKGROUND_FILLED);
        a.recycle();
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (attrs.getAttributeNameResource(i) == android.R.attr.hint) {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    hint = res != 0 ? context.getText(res) : attrs.getAttributeValue(i);
                }
            }
        }
        if (endIconMode == END_ICON_PASSWORD_TOGGLE || endIconMode == END_ICON_CLEAR_TEXT || endIconDrawable != null) {
            endIconView.setVisibility(VISIBLE);
        }
        endIconView.setImageDrawable(endIconDrawable);
        endIconView.setOnClickListener(v -> onEndIconClicked());
    }

    private void onEndIconClicked() {
        if (endIconOnClickListener != null) {
            endIconOnClickListener.onClick(endIconView);
            return;
        }
        if (editText == null) {
            return;
        }
        if (endIconMode == END_ICON_CLEAR_TEXT) {
            editText.getText().clear();
        } else if (endIconMode == END_ICON_PASSWORD_TOGGLE) {
            boolean hidden = editText.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod;
            int selection = editText.getSelectionEnd();
            editText.setTransformationMethod(hidden ? null : android.text.method.PasswordTransformationMethod.getInstance());
            if (selection >= 0) {
                editText.setSelection(Math.min(selection, editText.length()));
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && editText == null) {
            // A direct EditText child goes straight into this layout at index 0, whereas Material
            // wraps it in an inner frame.
            super.addView(child, 0, params);
            setEditText((EditText) child);
            super.addView(endIconView, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            super.addView(indicatorView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            super.addView(counterView, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        } else if (child instanceof ViewGroup && editText == null && findEditText((ViewGroup) child) != null) {
            super.addView(child, index, params);
            setEditText(findEditText((ViewGroup) child));
            super.addView(indicatorView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else {
            super.addView(child, index, params);
        }
    }

    private static EditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }

    private void setEditText(EditText editText) {
        this.editText = editText;
        if (editText.getHint() != null && hint == null) {
            hint = editText.getHint();
        }
        // The hint stays on the EditText itself, whereas Material moves it into its own floating
        // label and clears the EditText's hint.
        if (hintEnabled && hint != null) {
            editText.setHint(hint);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCounter();
            }
        });
        updateCounter();
        for (OnEditTextAttachedListener listener : editTextAttachedListeners) {
            listener.onEditTextAttached(this);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public void addOnEditTextAttachedListener(OnEditTextAttachedListener listener) {
        editTextAttachedListeners.add(listener);
        if (editText != null) {
            listener.onEditTextAttached(this);
        }
    }

    public void removeOnEditTextAttachedListener(OnEditTextAttachedListener listener) {
        editTextAttachedListeners.remove(listener);
    }

    // ---- hint

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (editText != null && hintEnabled) {
            editText.setHint(hint);
        }
    }

    public void setHint(int hintId) {
        setHint(hintId != 0 ? getResources().getText(hintId) : null);
    }

    public CharSequence getHint() {
        return hintEnabled ? hint : null;
    }

    public void setHintEnabled(boolean enabled) {
        // Only the flag changes, so an attached EditText keeps whatever hint it shows, unlike
        // Material, which moves the hint between its label and the EditText.
        hintEnabled = enabled;
    }

    public boolean isHintEnabled() {
        return hintEnabled;
    }

    public void setHintTextColor(ColorStateList hintTextColor) {
        this.hintTextColor = hintTextColor;
    }

    public ColorStateList getHintTextColor() {
        return hintTextColor;
    }

    public void setDefaultHintTextColor(ColorStateList textColor) {
        // Shares one field with setHintTextColor, so the last call wins, whereas Material keeps
        // the default and focused hint colors apart.
        this.hintTextColor = textColor;
    }

    public void setHintAnimationEnabled(boolean enabled) {
    }

    // ---- error and helper

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        if (!enabled) {
            error = null;
        }
        updateIndicator();
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    public void setError(CharSequence errorText) {
        if (TextUtils.isEmpty(errorText)) {
            error = null;
        } else {
            if (!errorEnabled) {
                errorEnabled = true;
            }
            error = errorText;
        }
        updateIndicator();
        refreshDrawableState();
    }

    public CharSequence getError() {
        return errorEnabled ? error : null;
    }

    /**
     * Ignored, whereas Material shows this icon while an error is set.
     */
    public void setErrorIconDrawable(Drawable errorIconDrawable) {
    }

    public void setErrorIconDrawable(int resId) {
    }

    public void setErrorTextColor(ColorStateList errorTextColor) {
        // Colors the single indicator line, which also shows helper text, whereas Material colors
        // only the error text.
        indicatorView.setTextColor(errorTextColor);
    }

    public void setHelperTextEnabled(boolean enabled) {
        helperTextEnabled = enabled;
        if (!enabled) {
            helperText = null;
        }
        updateIndicator();
    }

    public boolean isHelperTextEnabled() {
        return helperTextEnabled;
    }

    public void setHelperText(CharSequence helperText) {
        if (TextUtils.isEmpty(helperText)) {
            this.helperText = null;
        } else {
            helperTextEnabled = true;
            this.helperText = helperText;
        }
        updateIndicator();
    }

    public CharSequence getHelperText() {
        return helperTextEnabled ? helperText : null;
    }

    private void updateIndicator() {
        CharSequence text = errorEnabled && error != null ? error : helperTextEnabled ? helperText : null;
        indicatorView.setText(text);
        indicatorView.setVisibility(text == null ? GONE : VISIBLE);
    }

    // ---- counter, prefix, suffix, placeholder

    public void setCounterEnabled(boolean enabled) {
        counterEnabled = enabled;
        updateCounter();
    }

    public boolean isCounterEnabled() {
        return counterEnabled;
    }

    public void setCounterMaxLength(int maxLength) {
        counterMaxLength = maxLength;
        updateCounter();
    }

    public int getCounterMaxLength() {
        return counterMaxLength;
    }

    private void updateCounter() {
        if (!counterEnabled || editText == null) {
            counterView.setVisibility(GONE);
            return;
        }
        counterView.setVisibility(VISIBLE);
        int length = editText.length();
        // Past the maximum the counter looks the same, whereas Material switches it to its
        // overflow appearance.
        counterView.setText(counterMaxLength > 0 ? length + "/" + counterMaxLength : String.valueOf(length));
    }

    public void setPlaceholderText(CharSequence placeholderText) {
        // Only stored, as are prefix and suffix text, whereas Material displays them in the field.
        this.placeholderText = placeholderText;
    }

    public CharSequence getPlaceholderText() {
        return placeholderText;
    }

    public void setPrefixText(CharSequence prefixText) {
        this.prefixText = prefixText;
    }

    public CharSequence getPrefixText() {
        return prefixText;
    }

    public void setSuffixText(CharSequence suffixText) {
        this.suffixText = suffixText;
    }

    public CharSequence getSuffixText() {
        return suffixText;
    }

    // ---- icons

    public void setEndIconMode(int endIconMode) {
        int previous = this.endIconMode;
        this.endIconMode = endIconMode;
        // Any mode but none shows the icon at once, and dropdown mode does nothing on click,
        // whereas Material shows clear-text only for a focused field with text and opens the
        // dropdown.
        endIconView.setVisibility(endIconMode == END_ICON_NONE ? GONE : VISIBLE);
        for (OnEndIconChangedListener listener : endIconChangedListeners) {
            listener.onEndIconChanged(this, previous);
        }
    }

    public int getEndIconMode() {
        return endIconMode;
    }

    public void addOnEndIconChangedListener(OnEndIconChangedListener listener) {
        endIconChangedListeners.add(listener);
    }

    public void setEndIconDrawable(Drawable endIconDrawable) {
        this.endIconDrawable = endIconDrawable;
        endIconView.setImageDrawable(endIconDrawable);
    }

    public void setEndIconDrawable(int resId) {
        setEndIconDrawable(resId != 0 ? getContext().getDrawable(resId) : null);
    }

    public Drawable getEndIconDrawable() {
        return endIconDrawable;
    }

    public void setEndIconVisible(boolean visible) {
        endIconView.setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean isEndIconVisible() {
        return endIconView.getVisibility() == VISIBLE;
    }

    public void setEndIconOnClickListener(View.OnClickListener listener) {
        endIconOnClickListener = listener;
    }

    public void setEndIconContentDescription(CharSequence description) {
        endIconView.setContentDescription(description);
    }

    public void setEndIconTintList(ColorStateList tint) {
        endIconView.setImageTintList(tint);
    }

    public void setStartIconDrawable(Drawable startIconDrawable) {
        // Only stored, with no view and a click listener that is never called, whereas Material
        // shows the start icon.
        this.startIconDrawable = startIconDrawable;
    }

    public void setStartIconDrawable(int resId) {
        setStartIconDrawable(resId != 0 ? getContext().getDrawable(resId) : null);
    }

    public Drawable getStartIconDrawable() {
        return startIconDrawable;
    }

    public void setStartIconOnClickListener(View.OnClickListener listener) {
        startIconOnClickListener = listener;
    }

    public void setStartIconTintList(ColorStateList tint) {
    }

    // ---- box

    public void setBoxStrokeColor(int boxStrokeColor) {
        // Box colors and mode are only stored, and nothing here draws a box as Material does.
        this.boxStrokeColor = boxStrokeColor;
    }

    public int getBoxStrokeColor() {
        return boxStrokeColor;
    }

    public void setBoxStrokeColorStateList(ColorStateList colors) {
        boxStrokeColor = colors.getDefaultColor();
    }

    public void setBoxBackgroundColor(int boxBackgroundColor) {
        this.boxBackgroundColor = boxBackgroundColor;
    }

    public void setBoxBackgroundColorResource(int resId) {
        setBoxBackgroundColor(getContext().getColor(resId));
    }

    public int getBoxBackgroundColor() {
        return boxBackgroundColor;
    }

    public void setBoxBackgroundMode(int boxBackgroundMode) {
        this.boxBackgroundMode = boxBackgroundMode;
    }

    public int getBoxBackgroundMode() {
        return boxBackgroundMode;
    }
}
