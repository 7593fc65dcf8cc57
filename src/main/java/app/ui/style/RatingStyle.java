/*
 * Immutable style for a star rating: a border, a color, the star count, whether half steps are
 * allowed and a real height, on top of the base style.
 */
package app.ui.style;

import app.media.Border;
import app.media.Color;

public class RatingStyle extends BaseStyle {

    public final Border border;

    public final Color color;

    /**
     * Stored as given; the constructor does no range check, so zero or negative counts pass
     * through.
     */
    public final int numberOfStars;

    public final boolean isHalfStepAllowed;

    /**
     * A double, separate from the inherited height field.
     */
    public final double realHeight;

    public RatingStyle(BaseStyle baseStyle,
                       Border border,
                       Color color,
                       int numberOfStars,
                       boolean isHalfStepAllowed,
                       double realHeight) {
        super(baseStyle);
        this.border = border;
        this.color = color;
        this.numberOfStars = numberOfStars;
        this.isHalfStepAllowed = isHalfStepAllowed;
        this.realHeight = realHeight;
    }

    @Override
    public String toString() {
        return "RatingStyle{" +
                "border=" + border +
                ", color=" + color +
                ", numberOfStars=" + numberOfStars +
                ", isHalfStepAllowed=" + isHalfStepAllowed +
                ", realHeight=" + realHeight +
                ", height=" + height +
                ", width=" + width +
                ", margin=" + margin +
                ", padding=" + padding +
                ", display=" + display +
                '}';
    }
}
