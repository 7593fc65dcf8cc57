// Stand-in for Material's BaseOnSliderTouchListener.
package com.google.android.material.slider;

public interface BaseOnSliderTouchListener<S> {
    void onStartTrackingTouch(S slider);

    void onStopTrackingTouch(S slider);
}
