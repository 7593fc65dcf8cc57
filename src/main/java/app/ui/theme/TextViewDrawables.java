/*
 * Reads and replaces a TextView's compound drawables one side at a time, passing the other three
 * sides back unchanged so only one side moves. The getters index the array from
 * getCompoundDrawables in left, top, right, bottom order. The directional setter picks the left or
 * right slot from the default locale's direction.
 */
package app.ui.theme;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import kotlin.text.StringsKt;

public abstract class TextViewDrawables {
    public static final Drawable getBottomDrawable(TextView textView) {
        return textView.getCompoundDrawables()[3];
    }

    public static final Drawable getLeftDrawable(TextView textView) {
        return textView.getCompoundDrawables()[0];
    }

    public static final Drawable getRightDrawable(TextView textView) {
        return textView.getCompoundDrawables()[2];
    }

    public static final Drawable getTopDrawable(TextView textView) {
        return textView.getCompoundDrawables()[1];
    }

    public static final void setStartDrawable(TextView textView, Drawable drawable) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, getTopDrawable(textView), getRightDrawable(textView), getBottomDrawable(textView));
    }

    public static final void setEndDrawable(TextView textView, Drawable drawable) {
        textView.setCompoundDrawablesWithIntrinsicBounds(getLeftDrawable(textView), getTopDrawable(textView), drawable, getBottomDrawable(textView));
    }

    /**
     * A left-to-right locale puts the drawable on the left, and any other direction puts it on the
     * right.
     */
    public static final void setDirectionalDrawable(TextView textView, Drawable drawable) {
        if (RtlUtils.isLtrLocale()) {
            setStartDrawable(textView, drawable);
        } else {
            setEndDrawable(textView, drawable);
        }
    }

    public static final void setTextOrHide(TextView textView, String text) {
        boolean isBlank = true;
        textView.setText(text);
        if (text != null) {
            isBlank = StringsKt.isBlank(text);
        }
        // Here 8 is View.GONE and 0 is View.VISIBLE. Null or blank text such as "  " hides the
        // view, while "a" shows it, and the text is set in every case.
        textView.setVisibility(isBlank ? 8 : 0);
    }
}
