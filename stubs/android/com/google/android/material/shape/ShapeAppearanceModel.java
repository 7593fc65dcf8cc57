// Stand-in for Material's ShapeAppearanceModel: the corner family and size of each corner.
package com.google.android.material.shape;

/**
 * Each corner is only a family constant and an absolute float size; Material's relative corner
 * sizes and edge treatments aren't modelled here.
 */
public class ShapeAppearanceModel {
    private final int[] families = new int[4];
    private final float[] sizes = new float[4];

    public ShapeAppearanceModel() {
    }

    private ShapeAppearanceModel(Builder builder) {
        System.arraycopy(builder.families, 0, families, 0, 4);
        System.arraycopy(builder.sizes, 0, sizes, 0, 4);
    }

    public static Builder builder() {
        return new Builder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        System.arraycopy(families, 0, builder.families, 0, 4);
        System.arraycopy(sizes, 0, builder.sizes, 0, 4);
        return builder;
    }

    public ShapeAppearanceModel withCornerSize(float cornerSize) {
        return toBuilder().setAllCornerSizes(cornerSize).build();
    }

    public float getTopLeftCornerSizeValue() {
        return sizes[0];
    }

    public float getTopRightCornerSizeValue() {
        return sizes[1];
    }

    public float getBottomRightCornerSizeValue() {
        return sizes[2];
    }

    public float getBottomLeftCornerSizeValue() {
        return sizes[3];
    }

    public static final class Builder {
        final int[] families = new int[4];
        final float[] sizes = new float[4];

        public Builder setAllCorners(int cornerFamily, float cornerSize) {
            java.util.Arrays.fill(families, cornerFamily);
            return setAllCornerSizes(cornerSize);
        }

        public Builder setAllCornerSizes(float cornerSize) {
            java.util.Arrays.fill(sizes, cornerSize);
            return this;
        }

        public Builder setTopLeftCorner(int cornerFamily, float cornerSize) {
            families[0] = cornerFamily;
            sizes[0] = cornerSize;
            return this;
        }

        public Builder setTopRightCorner(int cornerFamily, float cornerSize) {
            families[1] = cornerFamily;
            sizes[1] = cornerSize;
            return this;
        }

        public Builder setBottomRightCorner(int cornerFamily, float cornerSize) {
            families[2] = cornerFamily;
            sizes[2] = cornerSize;
            return this;
        }

        public Builder setBottomLeftCorner(int cornerFamily, float cornerSize) {
            families[3] = cornerFamily;
            sizes[3] = cornerSize;
            return this;
        }

        public Builder setTopLeftCornerSize(float cornerSize) {
            sizes[0] = cornerSize;
            return this;
        }

        public Builder setTopRightCornerSize(float cornerSize) {
            sizes[1] = cornerSize;
            return this;
        }

        public Builder setBottomRightCornerSize(float cornerSize) {
            sizes[2] = cornerSize;
            return this;
        }

        public Builder setBottomLeftCornerSize(float cornerSize) {
            sizes[3] = cornerSize;
            return this;
        }

        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(this);
        }
    }
}
