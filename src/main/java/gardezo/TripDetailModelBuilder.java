/*
 * Chained setters for a trip row: a TripDetail with separate String car name, status and date, a
 * TripHistoryListener callback, and four boxed Boolean flags for the cancelable, expanded,
 * selected and visible states.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripHistoryListener;

public interface TripDetailModelBuilder {
    TripDetailModelBuilder carName(String carName);

    TripDetailModelBuilder id(CharSequence charSequence);

    TripDetailModelBuilder isCancelable(Boolean isCancelable);

    TripDetailModelBuilder isExpanded(Boolean isExpanded);

    TripDetailModelBuilder isSelected(Boolean isSelected);

    TripDetailModelBuilder isVisible(Boolean isVisible);

    /**
     * Unlike the four Boolean flags, showDivider takes a primitive boolean, so it cannot be passed
     * null.
     */
    TripDetailModelBuilder showDivider(boolean showDivider);

    TripDetailModelBuilder status(String status);

    TripDetailModelBuilder tripByTypeCallback(TripHistoryListener tripHistoryListener);

    TripDetailModelBuilder tripDate(String tripDate);

    TripDetailModelBuilder tripDetail(TripDetail tripDetail);
}
