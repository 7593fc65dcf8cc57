/*
 * Copies a history suggestion to and from its persisted form field by field, so the two methods
 * are inverses.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.HistorySuggestion;
import cz.telsatia.smilecarweb.data.model.HistorySuggestionDao;

public abstract class HistorySuggestionDaoMapperKt {
    public static final HistorySuggestion toSuggestion(HistorySuggestionDao dao) {
        // The argument order must match the HistorySuggestion constructor, where longitude comes
        // before latitude.
        return new HistorySuggestion(dao.getGoogleLocationAddress(), dao.getDateFrom(), dao.getDateTo(), dao.getLongitude(), dao.getLatitude(), dao.getCreatedAt());
    }

    public static final HistorySuggestionDao toDao(HistorySuggestion suggestion) {
        // Same field order as toSuggestion, so a round trip keeps every value in place.
        return new HistorySuggestionDao(suggestion.getGoogleLocationAddress(), suggestion.getDateFrom(), suggestion.getDateTo(), suggestion.getLongitude(), suggestion.getLatitude(), suggestion.getCreatedAt());
    }
}
