/*
 * Chained setters for a rating feed card, taking its FeedCardRatingUI data, the
 * FeedCardRatingCallback passed to it and a CharSequence id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.ui.FeedCardRatingCallback;
import cz.telsatia.smilecarweb.data.ui.FeedCardRatingUI;

public interface FeedCardRatingModelBuilder {
    FeedCardRatingModelBuilder ratingCallback(FeedCardRatingCallback feedCardRatingCallback);

    FeedCardRatingModelBuilder id(CharSequence charSequence);

    FeedCardRatingModelBuilder ratingCard(FeedCardRatingUI feedCardRatingUI);
}
