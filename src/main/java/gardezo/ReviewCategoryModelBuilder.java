/*
 * Chained setters for a review category: its ReviewCategoryUI and a CharSequence id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.ui.ReviewCategoryUI;

public interface ReviewCategoryModelBuilder {
    ReviewCategoryModelBuilder category(ReviewCategoryUI reviewCategoryUI);

    ReviewCategoryModelBuilder id(CharSequence charSequence);
}
