/*
 * Chained setters for a row showing AdditionalServices, keyed by Number varargs through ids rather
 * than id; its click listener is typed to the Epoxy data-binding model
 * OrderAdditionalServiceCheckboxModel and its holder.
 */
package gardezo;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import cz.telsatia.smilecarweb.OrderAdditionalServiceCheckboxModel;

import cz.telsatia.smilecarweb.data.model.AdditionalServices;

public interface AdditionalServicesModelBuilder {
    AdditionalServicesModelBuilder additionalServices(AdditionalServices additionalServices);

    AdditionalServicesModelBuilder ids(Number... numberArr);

    AdditionalServicesModelBuilder listener(OnModelClickListener<OrderAdditionalServiceCheckboxModel, DataBindingEpoxyModel.DataBindingHolder> n);
}
