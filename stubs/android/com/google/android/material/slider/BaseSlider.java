// Stand-in for Material's BaseSlider: one or more thumbs with values between valueFrom and valueTo
// (in steps of stepSize when set); a touch moves the nearest thumb; listeners hear each change.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.internal.Attrs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * No onDraw is overridden, so this stub paints no track, thumbs, ticks or labels, and label
 * behaviour and tick visibility are only stored; Material draws all of them.
 */
abstract class BaseSlider<S extends BaseSlider<S, L, T>, L extends BaseOnChangeListener<S>,
        T extends BaseOnSliderTouchListener<S>> extends View {
    private float valueFrom;
    private float valueTo = 1f;
    private float stepSize;
    private ArrayList<Float> values = new ArrayList<>();
    private final List<L> changeListeners = new ArrayList<>();
    private final List<T> touchListeners = new ArrayList<>();
    private LabelFormatter formatter;
    private int labelBehavior = LabelFormatter.LABEL_FLOATING;
    private boolean tickVisible = true;
    private int activeThumbIndex = -1;

    BaseSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Attrs a = Attrs.read(context, attrs);
        labelBehavior = a.integer("labelBehavior", LabelFormatter.LABEL_FLOATING);
        a.recycle();
        // Only attributes written on the XML element itself are read, through the raw
        // AttributeSet; Material reads styled attributes, so values given in a style or theme
        // reach it but not this stub.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                int id = attrs.getAttributeNameResource(i);
                if (id == android.R.attr.valueFrom) {
                    valueFrom = attrs.getAttributeFloatValue(i, valueFrom);
                } else if (id == android.R.attr.valueTo) {
                    valueTo = attrs.getAttributeFloatValue(i, valueTo);
                } else if (id == android.R.attr.stepSize) {
                    stepSize = attrs.getAttributeFloatValue(i, stepSize);
                } else if (id == android.R.attr.value) {
                    values = new ArrayList<>(Collections.singletonList(attrs.getAttributeFloatValue(i, valueFrom)));
                }
            }
        }
        if (values.isEmpty()) {
            values.add(valueFrom);
        }
        setClickable(true);
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        invalidate();
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        invalidate();
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setStepSize(float stepSize) {
        if (stepSize < 0) {
            throw new IllegalArgumentException("The stepSize(" + stepSize + ") must be 0, or a factor of the valueFrom(" + valueFrom + ")-valueTo(" + valueTo + ") range");
        }
        this.stepSize = stepSize;
        invalidate();
    }

    List<Float> getValuesInternal() {
        return new ArrayList<>(values);
    }

    /**
     * Values are sorted but never checked against valueFrom, valueTo or stepSize, here or when
     * drawn; Material throws IllegalStateException for a value outside the range or off the step
     * grid.
     */
    void setValuesInternal(List<Float> newValues) {
        if (newValues.isEmpty()) {
            throw new IllegalArgumentException("At least one value must be set");
        }
        ArrayList<Float> sorted = new ArrayList<>(newValues);
        Collections.sort(sorted);
        if (sorted.size() == values.size() && sorted.equals(values)) {
            return;
        }
        values = sorted;
        for (int i = 0; i < values.size(); i++) {
            dispatchOnChanged(i, false);
        }
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private void dispatchOnChanged(int index, boolean fromUser) {
        for (L listener : new ArrayList<>(changeListeners)) {
            listener.onValueChange((S) this, values.get(index), fromUser);
        }
    }

    public void addOnChangeListener(L listener) {
        changeListeners.add(listener);
    }

    public void removeOnChangeListener(L listener) {
        changeListeners.remove(listener);
    }

    public void clearOnChangeListeners() {
        changeListeners.clear();
    }

    public void addOnSliderTouchListener(T listener) {
        touchListeners.add(listener);
    }

    public void removeOnSliderTouchListener(T listener) {
        touchListeners.remove(listener);
    }

    public void clearOnSliderTouchListeners() {
        touchListeners.clear();
    }

    public boolean hasLabelFormatter() {
        return formatter != null;
    }

    public void setLabelFormatter(LabelFormatter formatter) {
        this.formatter = formatter;
    }

    public int getLabelBehavior() {
        return labelBehavior;
    }

    public void setLabelBehavior(int labelBehavior) {
        this.labelBehavior = labelBehavior;
    }

    public boolean isTickVisible() {
        return tickVisible;
    }

    public void setTickVisible(boolean tickVisible) {
        this.tickVisible = tickVisible;
    }

    /** The label text of a value, through the formatter when one is set. */
    String formatValue(float value) {
        if (formatter != null) {
            return formatter.getFormattedValue(value);
        }
        return (int) value == value ? String.valueOf((int) value) : String.format("%.2f", value);
    }

    private float snap(float value) {
        value = Math.max(valueFrom, Math.min(valueTo, value));
        if (stepSize > 0) {
            value = valueFrom + Math.round((value - valueFrom) / stepSize) * stepSize;
        }
        return value;
    }

    private float valueAt(float x) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = width <= 0 ? 0 : (x - getPaddingLeft()) / width;
        return snap(valueFrom + Math.max(0, Math.min(1, fraction)) * (valueTo - valueFrom));
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activeThumbIndex = 0;
                float best = Float.MAX_VALUE;
                for (int i = 0; i < values.size(); i++) {
                    float d = Math.abs(values.get(i) - value);
                    if (d < best) {
                        best = d;
                        activeThumbIndex = i;
                    }
                }
                for (T listener : touchListeners) {
                    listener.onStartTrackingTouch((S) this);
                }
                moveActiveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveActiveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveActiveThumb(value);
                activeThumbIndex = -1;
                for (T listener : touchListeners) {
                    listener.onStopTrackingTouch((S) this);
                }
                performClick();
                return true;
            default:
                return false;
        }
    }

    private void moveActiveThumb(float value) {
        // Neighbouring thumbs only stop this one from crossing them and may end on the same value;
        // RangeSlider's minSeparation is not applied, while Material keeps thumbs at least that
        // far apart.
        if (activeThumbIndex < 0 || values.get(activeThumbIndex) == value) {
            return;
        }
        if (activeThumbIndex > 0) {
            value = Math.max(value, values.get(activeThumbIndex - 1));
        }
        if (activeThumbIndex < values.size() - 1) {
            value = Math.min(value, values.get(activeThumbIndex + 1));
        }
        values.set(activeThumbIndex, value);
        dispatchOnChanged(activeThumbIndex, true);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }
}
