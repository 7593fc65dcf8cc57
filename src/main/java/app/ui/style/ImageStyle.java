/*
 * Immutable image style that adds a border and double-valued realHeight and realWidth to the base
 * style's settings.
 */
package app.ui.style;

import app.media.Border;

public class ImageStyle extends BaseStyle {

    public final Border border;

    /**
     * Kept as doubles, apart from the inherited height and width; toString prints both sets.
     */
    public final double realHeight;

    public final double realWidth;

    public ImageStyle(BaseStyle baseStyle, Border border, double realHeight, double realWidth) {
        super(baseStyle);
        this.border = border;
        this.realHeight = realHeight;
        this.realWidth = realWidth;
    }

    @Override
    public String toString() {
        return "ImageStyle{" +
                "border=" + border +
                ", realHeight=" + realHeight +
                ", realWidth=" + realWidth +
                ", height=" + height +
                ", width=" + width +
                ", margin=" + margin +
                ", padding=" + padding +
                ", display=" + display +
                '}';
    }
}
