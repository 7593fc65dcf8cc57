/*
 * Epoxy model for a price row built from a VehiclePrice, a divider flag and a LifecycleOwner,
 * which SearchPriceModelBase writes into the data binding. Setters return this for chaining.
 * equals and hashCode cover price, divider and owner, so Epoxy's diffing rebinds only when one of
 * them changes. The pre-bind and post-bind hooks verify that the model was not changed after being
 * added or during the bind.
 */
package app.search.ui;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.data.ui.VehiclePrice;

/**
 * Epoxy model for a vehicle price row. Every field setter calls onMutation() before writing.
 */
public class SearchDetailPricesModel extends SearchPriceModelBase implements GeneratedModel, SearchPricesBuilder {

    /**
     * Only its presence or absence takes part in equals and hashCode.
     */
    private OnModelBoundListener onBindListener;


    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Debug validation runs only after the model is added to the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public SearchDetailPricesModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchDetailPricesModel setId(CharSequence id) {
        // setId from the builder interface forwards to Epoxy's CharSequence id.
        super.id(id);
        return this;
    }


    @Override
    public SearchDetailPricesModel setPrice(VehiclePrice price) {
        onMutation();
        super.price = price;
        return this;
    }


    @Override
    public SearchDetailPricesModel setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        onMutation();
        // The owner is passed to the binding in setDataBindingVariables, so LiveData expressions
        // in the layout can observe with it.
        super.lifecycleOwner = lifecycleOwner;
        return this;
    }


    @Override
    public SearchDetailPricesModel setShowDivider(boolean showDivider) {
        onMutation();
        // The flag lives in a private base field and is reachable only through setShowDivider2.
        super.setShowDivider2(showDivider);
        return this;
    }

    @Override
    public String toString() {
        return "SearchDetailPricesModel_{"+"item=" + super.price + ", showDivider=" + isShowDivider() + ", lifecycleOwner=" + super.lifecycleOwner + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchDetailPricesModel)) return false;
        if (!super.equals(o)) return false;

        SearchDetailPricesModel that = (SearchDetailPricesModel) o;

        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if (super.price != null ? !super.price.equals(that.price) : that.price != null) {
            return false;
        }
        if (isShowDivider() != that.isShowDivider()) {
            return false;
        }
        // lifecycleOwner is compared with equals, so a different owner makes two models unequal
        // and causes a rebind.
        if (super.lifecycleOwner != null ? !super.lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models hash equally.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 923521 * result + (super.price != null ? super.price.hashCode() : 0);
        result = 31 * result + (isShowDivider() ? 1 : 0);
        result = 31 * result + (super.lifecycleOwner != null ? super.lifecycleOwner.hashCode() : 0);
        return result;
    }



    public void onBindAfterAdd(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The listener runs first and the check second, so a listener that mutates the model during
     * bind is reported.
     */
    public void handleBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        OnModelBoundListener listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        handleBind((DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        // The after-add check runs before the binding variables are set.
        onBindAfterAdd(viewHolder, (DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

}
