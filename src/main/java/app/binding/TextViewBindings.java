/*
 * Adapters that style a TextView from bound values by setting drawables, paint flags, the movement
 * method and colours. Colour resource values go through ContextUtilsKt.getThemeColor with the
 * view's own context. The link and read-more adapters act only on true and do not undo earlier
 * work when false is bound.
 */
package app.binding;

import app.util.ContextUtilsKt;
import app.util.ResizableTextKt;

import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import cz.telsatia.smilecarweb.design.l10n.R;

import logging.Logger2;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

public abstract class TextViewBindings {
    public static final void bindStartDrawable(TextView textView, int drawableRes) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    public static final void bindDrawableTint(TextView textView, int colorRes) {
        // Empty compound drawable slots are skipped. mutate() gives each drawable its own state,
        // so tinting it does not change other views that share the same drawable.
        for (Drawable drawable : ArraysKt.filterNotNull(textView.getCompoundDrawables())) {
            drawable.mutate();
            drawable.setTint(ContextUtilsKt.getThemeColor(textView.getContext(), colorRes));
        }
    }

    public static final void bindLinkMovement(TextView textView, boolean enabled) {
        if (enabled) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static final void bindReadMore(TextView textView, boolean enabled) {
        if (enabled) {
            // Passes a snapshot of the current text together with the localized read-more and
            // read-less labels.
            ResizableTextKt.makeResizable(textView, textView.getText().toString(), 3, true, textView.getContext().getString(R.string.global_resizable_text_read_more), textView.getContext().getString(R.string.global_resizable_text_read_less), null);
        }
    }

    public static final void bindTextColor(TextView textView, int colorRes) {
        Number number = colorRes;
        int intValue = number.intValue();
        Unit unit = null;
        // A colorRes of 0 skips setTextColor and logs instead, so the previous colour stays. Any
        // non-zero value is resolved through the theme and applied.
        if ((intValue == 0 ? null : number) != null) {
            textView.setTextColor(ContextUtilsKt.getThemeColor(textView.getContext(), colorRes));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            Logger2.AppLogger.log("Color from setTextColorRes is 0!");
            Unit unit2 = Unit.INSTANCE;
        }
    }

    // 16 is Paint.STRIKE_THRU_TEXT_FLAG
    public static final void bindStrikeThrough(TextView textView, boolean strikeThrough) {
        int paintFlags = textView.getPaintFlags();
        Number number = strikeThrough ? 16 : null;
        // -17 is the bitwise complement of 16, so false clears only the strike-through bit and
        // true ORs it in; all other paint flags are kept.
        textView.setPaintFlags(number == null ? paintFlags & -17 : number.intValue() | paintFlags);
    }

    public static final void bindUnderline(TextView textView, boolean underline) {
        textView.getPaint().setUnderlineText(underline);
    }
}
