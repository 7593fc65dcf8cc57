// Stand-in for Material's LinearProgressIndicator.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

public class LinearProgressIndicator extends BaseProgressIndicator {

    public LinearProgressIndicator(Context context) {
        this(context, null);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        // The default style is the platform horizontal bar, not Material's
        // linearProgressIndicatorStyle.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
