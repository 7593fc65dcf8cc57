package gardezo;

import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripHistoryListener;

/**
 * Setters chain; most flags are boxed Boolean values.
 */
public interface TripDetailModelBuilder {
    TripDetailModelBuilder carName(String str);

    TripDetailModelBuilder id(CharSequence charSequence);

    TripDetailModelBuilder isCancelable(Boolean bool);

    TripDetailModelBuilder isExpanded(Boolean bool);

    TripDetailModelBuilder isSelected(Boolean bool);

    TripDetailModelBuilder isVisible(Boolean bool);

    /**
     * Takes a primitive boolean, unlike the other flags, so null cannot be passed here.
     */
    TripDetailModelBuilder showDivider(boolean z);

    TripDetailModelBuilder status(String str);

    TripDetailModelBuilder tripByTypeCallback(TripHistoryListener tripHistoryListener);

    TripDetailModelBuilder tripDate(String str);

    TripDetailModelBuilder tripDetail(TripDetail tripDetail);
}
