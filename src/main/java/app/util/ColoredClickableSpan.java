/*
 * Base for clickable text spans that draw without an underline and in the theme's accent colour;
 * subclasses supply the click handling.
 */
package app.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

abstract class ColoredClickableSpan
extends ClickableSpan {
    /**
     * Used only to resolve the accent colour each time the span is drawn.
     */
    private final Context context;

    public ColoredClickableSpan(Context context) {
        this.context = context;
    }

    public void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);
        textPaint.setColor(ContextUtilsKt.getThemeColor(this.context, android.R.attr.colorAccent));
    }
}
