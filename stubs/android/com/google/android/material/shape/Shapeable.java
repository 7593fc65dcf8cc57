// Stand-in for Material's Shapeable.
package com.google.android.material.shape;

public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);

    ShapeAppearanceModel getShapeAppearanceModel();
}
