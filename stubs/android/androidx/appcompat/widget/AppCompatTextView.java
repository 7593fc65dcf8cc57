// Stand-in for androidx.appcompat AppCompatTextView: the framework TextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context) { super(context); }

    /**
     * Unlike the library, this ignores appcompat attributes like backgroundTint.
     */
    public AppCompatTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public AppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
