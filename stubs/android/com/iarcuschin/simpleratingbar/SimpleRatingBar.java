// Stand-in for SimpleRatingBar: a row of stars with a rating (a multiple of the step size between
// 0 and the number of stars); a tap sets the rating unless the bar is an indicator.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    public enum Gravity {
        Left(0), Right(1);

        final int id;

        Gravity(int id) {
            this.id = id;
        }
    }

    private int numberOfStars = 5;
    private float rating;
    private float stepSize = 1f;
    private boolean isIndicator;
    private float starSize;
    private float starsSeparation;
    private int borderColor;
    private int fillColor;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = 24 * density;
        starsSeparation = 4 * density;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("srb_numberOfStars".equals(name)) {
                    numberOfStars = attrs.getAttributeIntValue(i, 5);
                } else if ("srb_rating".equals(name)) {
                    rating = attrs.getAttributeFloatValue(i, 0f);
                } else if ("srb_stepSize".equals(name)) {
                    stepSize = attrs.getAttributeFloatValue(i, 1f);
                } else if ("srb_isIndicator".equals(name)) {
                    isIndicator = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = normalize(rating);
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, this.rating, false);
        }
    }

    private float normalize(float rating) {
        if (rating < 0) {
            rating = 0;
        } else if (rating > numberOfStars) {
            rating = numberOfStars;
        }
        if (stepSize > 0) {
            rating = Math.round(rating / stepSize) * stepSize;
        }
        return rating;
    }

    public int getNumberOfStars() {
        return numberOfStars;
    }

    public void setNumberOfStars(int numberOfStars) {
        if (numberOfStars <= 0) {
            throw new IllegalArgumentException(String.format("SimpleRatingBar initialized with invalid value for numberOfStars. Found %d, but should be greater than 0", numberOfStars));
        }
        this.numberOfStars = numberOfStars;
        rating = normalize(rating);
        requestLayout();
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setStepSize(float stepSize) {
        if (stepSize <= 0) {
            throw new IllegalArgumentException(String.format("SimpleRatingBar initialized with invalid value for stepSize. Found %f, but should be greater than 0", stepSize));
        }
        this.stepSize = stepSize;
    }

    public boolean isIndicator() {
        return isIndicator;
    }

    public void setIndicator(boolean indicator) {
        isIndicator = indicator;
    }

    public void setStarSize(float starSize) {
        this.starSize = starSize;
        requestLayout();
    }

    public float getStarSize() {
        return starSize;
    }

    public void setStarsSeparation(float starsSeparation) {
        this.starsSeparation = starsSeparation;
        requestLayout();
    }

    /**
     * The colours are only stored. This stub overrides no drawing method, so no stars are painted.
     * The library draws its stars with these border and fill colours.
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (numberOfStars * starSize + (numberOfStars - 1) * starsSeparation) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                float perStar = starSize + starsSeparation;
                float value = perStar <= 0 ? 0 : (float) Math.ceil(x / perStar);
                rating = normalize(value);
                invalidate();
                if (listener != null) {
                    listener.onRatingChanged(this, rating, true);
                }
                performClick();
                return true;
            default:
                return false;
        }
    }
}
