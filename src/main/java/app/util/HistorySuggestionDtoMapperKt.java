/*
 * Builds a history suggestion from its transfer object by copying each field in the same order as
 * the constructor.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.HistorySuggestion;
import cz.telsatia.smilecarweb.data.model.HistorySuggestionDto;

public abstract class HistorySuggestionDtoMapperKt {
    public static final HistorySuggestion toSuggestion(HistorySuggestionDto dto) {
        return new HistorySuggestion(dto.getGoogleLocationAddress(), dto.getDateFrom(), dto.getDateTo(), dto.getLongitude(), dto.getLatitude(), dto.getCreatedAt());
    }
}
