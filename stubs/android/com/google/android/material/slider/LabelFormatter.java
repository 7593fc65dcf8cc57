// Stand-in for Material's LabelFormatter.
package com.google.android.material.slider;

public interface LabelFormatter {
    int LABEL_FLOATING = 0;
    int LABEL_WITHIN_BOUNDS = 1;
    int LABEL_GONE = 2;
    int LABEL_VISIBLE = 3;

    String getFormattedValue(float value);
}
