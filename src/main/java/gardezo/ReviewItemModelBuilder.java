/*
 * Chained setters for a review entry: its ReviewItemUI and a CharSequence id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.ui.ReviewItemUI;

public interface ReviewItemModelBuilder {
    ReviewItemModelBuilder id(CharSequence charSequence);

    ReviewItemModelBuilder reviewItem(ReviewItemUI reviewItemUI);
}
