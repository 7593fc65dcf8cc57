package app.util;

import cz.telsatia.smilecarweb.data.model.HistorySuggestion;
import cz.telsatia.smilecarweb.data.model.HistorySuggestionDto;

public abstract class HistorySuggestionDtoMapperKt {
    /**
     * Field-for-field copy. Argument order follows the HistorySuggestion constructor, with
     * longitude before latitude.
     */
    public static final HistorySuggestion toSuggestion(HistorySuggestionDto $this$toSuggestion) {
        return new HistorySuggestion($this$toSuggestion.getGoogleLocationAddress(), $this$toSuggestion.getDateFrom(), $this$toSuggestion.getDateTo(), $this$toSuggestion.getLongitude(), $this$toSuggestion.getLatitude(), $this$toSuggestion.getCreatedAt());
    }
}
