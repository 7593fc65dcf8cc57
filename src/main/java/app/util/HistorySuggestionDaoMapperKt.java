package app.util;

import cz.telsatia.smilecarweb.data.model.HistorySuggestion;
import cz.telsatia.smilecarweb.data.model.HistorySuggestionDao;

public abstract class HistorySuggestionDaoMapperKt {
    /**
     * Both mappers copy the same six fields in the same order. A new field has to be added to both
     * calls.
     */
    public static final HistorySuggestion toSuggestion(HistorySuggestionDao $this$toSuggestion) {
        return new HistorySuggestion($this$toSuggestion.getGoogleLocationAddress(), $this$toSuggestion.getDateFrom(), $this$toSuggestion.getDateTo(), $this$toSuggestion.getLongitude(), $this$toSuggestion.getLatitude(), $this$toSuggestion.getCreatedAt());
    }

    public static final HistorySuggestionDao toDao(HistorySuggestion $this$toDao) {
        // Longitude comes before latitude, matching the constructor.
        return new HistorySuggestionDao($this$toDao.getGoogleLocationAddress(), $this$toDao.getDateFrom(), $this$toDao.getDateTo(), $this$toDao.getLongitude(), $this$toDao.getLatitude(), $this$toDao.getCreatedAt());
    }
}
