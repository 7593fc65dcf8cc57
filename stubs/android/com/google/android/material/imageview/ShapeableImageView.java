// Stand-in for Material's ShapeableImageView: an image view with a shape and a stroke.
package com.google.android.material.imageview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.internal.Attrs;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

/**
 * Shape and stroke are only stored and followed by invalidate(); no drawing code here uses them,
 * so unlike Material the image is neither clipped to the shape nor outlined.
 */
public class ShapeableImageView extends AppCompatImageView implements Shapeable {
    private ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel();
    private ColorStateList strokeColor;
    private float strokeWidth;

    public ShapeableImageView(Context context) {
        this(context, null);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Attrs a = Attrs.read(context, attrs, "stroke");
        strokeColor = a.colorStateList("strokeColor");
        strokeWidth = a.dimension("strokeWidth", 0);
        a.recycle();
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        invalidate();
    }

    @Override
    public ShapeAppearanceModel getShapeAppearanceModel() {
        return shapeAppearanceModel;
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeColorResource(int strokeColorResourceId) {
        setStrokeColor(getContext().getColorStateList(strokeColorResourceId));
    }

    public ColorStateList getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setStrokeWidthResource(int strokeWidthResourceId) {
        setStrokeWidth(getResources().getDimensionPixelSize(strokeWidthResourceId));
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
