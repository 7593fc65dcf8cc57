// Stand-in for androidx.appcompat LinearLayoutCompat: the framework LinearLayout.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The library class extends ViewGroup; this one is a LinearLayout, so instanceof LinearLayout
 * checks pass here.
 */
public class LinearLayoutCompat extends LinearLayout {
    public LinearLayoutCompat(Context context) { super(context); }

    public LinearLayoutCompat(Context context, AttributeSet attrs) { super(context, attrs); }

    public LinearLayoutCompat(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) { super(width, height); }

        public LayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }
    }
}
