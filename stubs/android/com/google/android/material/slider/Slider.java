// Stand-in for Material's Slider: one thumb.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Collections;

public class Slider extends BaseSlider<Slider, Slider.OnChangeListener, Slider.OnSliderTouchListener> {

    public interface OnChangeListener extends BaseOnChangeListener<Slider> {
        @Override
        void onValueChange(Slider slider, float value, boolean fromUser);
    }

    public interface OnSliderTouchListener extends BaseOnSliderTouchListener<Slider> {
        @Override
        void onStartTrackingTouch(Slider slider);

        @Override
        void onStopTrackingTouch(Slider slider);
    }

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        // Passes 0 as the default style attribute, where Material's Slider passes its sliderStyle
        // theme attribute.
        this(context, attrs, 0);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getValue() {
        return getValuesInternal().get(0);
    }

    public void setValue(float value) {
        setValuesInternal(Collections.singletonList(value));
    }
}
