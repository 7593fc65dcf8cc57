/*
 * A RatingComponent built from a style plus a map of rating icons. It keeps the same map object it
 * was given and prints it in toString.
 */
package app.rating;

import app.media.RatingComponent;

import app.ui.style.BaseStyle;

import java.util.Map;

public final class CustomRatingComponent extends RatingComponent {
    private final Map ratingIcons;

    public CustomRatingComponent(BaseStyle baseStyle, Map map) {
        super(null, baseStyle);
        this.ratingIcons = map;
    }

    public final Map getRatingIcons() {
        return this.ratingIcons;
    }

    @Override
    public String toString() {
        return "CustomRatingComponent{style=" + super.toString() + ",ratingIcons=" + this.ratingIcons + "}";
    }
}
