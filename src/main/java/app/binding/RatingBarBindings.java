/*
 * Sets the rating only when it differs from the bar's current value, so repeated equal values make
 * no setter call.
 */
package app.binding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public abstract class RatingBarBindings {
    public static final void bindRating(SimpleRatingBar simpleRatingBar, float rating) {
        if (simpleRatingBar.getRating() != rating) {
            simpleRatingBar.setRating(rating);
        }
    }
}
