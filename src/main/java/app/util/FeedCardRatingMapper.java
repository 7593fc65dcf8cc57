/*
 * Derives the rating card's icon CDN identifier and its localized question text from the card's
 * rating.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.Document;
import cz.telsatia.smilecarweb.data.ui.FeedCardRatingUI;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;

public abstract class FeedCardRatingMapper {
    public static final String getRatingIconCdnIdent(FeedCardRatingUI ratingUI) {
        Document icon;
        FeedCardRatingUI uiState = ratingUI;
        // getRating() is dereferenced directly; only the icon and its identifier may be absent,
        // and either one being absent gives null.
        icon = uiState.getRating().getIcon();
        String cdnIdent;
        return (cdnIdent = icon != null ? icon.getCdnIdent() : null) != null ? cdnIdent : null;
    }

    public static final String getRatingQuestion(FeedCardRatingUI ratingUI) {
        // The rating name is the single format argument of the question string.
        return ratingUI.getResources().getString(ResourceIds.string.rating_feed_question, (Object[]) new String[]{ratingUI.getRating().getName()});
    }
}
