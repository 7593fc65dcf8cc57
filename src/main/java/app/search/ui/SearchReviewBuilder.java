/*
 * Fluent id and review setters for a review row model.
 */
package app.search.ui;

import cz.telsatia.smilecarweb.data.model.Rating;

public interface SearchReviewBuilder {
    SearchReviewBuilder setId(CharSequence id);

    SearchReviewBuilder setReview(Rating review);
}
