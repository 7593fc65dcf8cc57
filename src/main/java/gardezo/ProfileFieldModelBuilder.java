/*
 * Chained setters for a profile field showing a String label and value; its click listener is
 * typed to the Epoxy data-binding model TripDetailRentalContractItemBindingModel, so clicks arrive
 * with that model and its DataBindingHolder.
 */
package gardezo;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import cz.telsatia.smilecarweb.TripDetailRentalContractItemBindingModel;

public interface ProfileFieldModelBuilder {
    ProfileFieldModelBuilder id(CharSequence charSequence);

    ProfileFieldModelBuilder label(String label);

    ProfileFieldModelBuilder value(String value);

    ProfileFieldModelBuilder listener(OnModelClickListener<TripDetailRentalContractItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> n);
}
