// Stand-in for Material's RangeSlider: two or more thumbs.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Arrays;
import java.util.List;

public class RangeSlider extends BaseSlider<RangeSlider, RangeSlider.OnChangeListener, RangeSlider.OnSliderTouchListener> {

    public interface OnChangeListener extends BaseOnChangeListener<RangeSlider> {
        @Override
        void onValueChange(RangeSlider slider, float value, boolean fromUser);
    }

    public interface OnSliderTouchListener extends BaseOnSliderTouchListener<RangeSlider> {
        @Override
        void onStartTrackingTouch(RangeSlider slider);

        @Override
        void onStopTrackingTouch(RangeSlider slider);
    }

    private float minSeparation;

    public RangeSlider(Context context) {
        this(context, null);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<Float> getValues() {
        return getValuesInternal();
    }

    public void setValues(Float... values) {
        setValuesInternal(Arrays.asList(values));
    }

    public void setValues(List<Float> values) {
        setValuesInternal(values);
    }

    public float getMinSeparation() {
        return minSeparation;
    }

    /**
     * Only stored here; nothing in this stub reads it back when thumbs move, unlike Material,
     * which keeps thumbs at least this far apart.
     */
    public void setMinSeparation(float minSeparation) {
        this.minSeparation = minSeparation;
    }
}
