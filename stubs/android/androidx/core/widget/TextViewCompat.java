// Stand-in for androidx.core TextViewCompat.
package androidx.core.widget;

import android.widget.TextView;

public final class TextViewCompat {
    private TextViewCompat() { }

    public static void setCompoundDrawablesRelativeWithIntrinsicBounds(TextView textView, int start, int top, int end, int bottom) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }
}
