/*
 * Concrete Epoxy model for the discount row, filled through chained setters. Every setter calls
 * onMutation before writing its field, and the bind hooks check that the model has not changed
 * since it was added to a controller, or during the bind itself. equals and hashCode cover the
 * discount, the view model, the lifecycle owner and whether a bound listener is set, which Epoxy
 * compares when deciding whether a row must be rebound.
 */
package app.pricing;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.data.ui.Discount;

public class DiscountModel_ extends DiscountItemModel implements GeneratedModel, DiscountItemModelBuilder {
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object data, int position) {
        // Before binding, checks that no setter ran after the model was added to the controller.
        validateBeforeBind(holder, (DataBindingEpoxyModel.DataBindingHolder) data, position);
    }

    private OnModelBoundListener boundListener;


    @Override
    public void handlePostBind(Object holder, int position) {
        bindModel((DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    public DiscountModel_ discount(Discount discount) {
        // onMutation is called before the write, so Epoxy can flag a change to a model that is
        // already added.
        onMutation();
        super.discount = discount;
        return this;
    }

    @Override
    public DiscountModel_ discountViewModel(PriceListViewModel discountViewModel) {
        onMutation();
        super.discountViewModel = discountViewModel;
        return this;
    }

    @Override
    public DiscountModel_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
        onMutation();
        super.lifecycleOwner = lifecycleOwner;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    public void validateBeforeBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder data, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void bindModel(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Calls the bound listener if one is present, then checks that the bind itself changed
        // nothing.
        OnModelBoundListener listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // After adding to the controller, addWithDebugValidation lets Epoxy verify that the model
        // stays unchanged from then on.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public DiscountModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DiscountModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Folds the fields in the same order as equals: the super hash, then 1 or 0 for the
        // listener, then the discount. 923521 is 31 to the fourth power.
        int result = ((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 923521) + (this.discount != null ? getDiscount().hashCode() : 0)) * 31;
        if (this.discountViewModel != null) {
            i = getDiscountViewModel().hashCode();
        }
        return ((result + i) * 31) + (this.lifecycleOwner != null ? getLifecycleOwner().hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DiscountModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DiscountModel_ that = (DiscountModel_) o;
        // Only whether a listener is set matters here, not which listener it is.
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if (this.discount != null) {
            if (!getDiscount().equals(that.getDiscount())) {
                return false;
            }
        } else if (that.discount != null) {
            return false;
        }
        if (this.discountViewModel != null) {
            if (!getDiscountViewModel().equals(that.getDiscountViewModel())) {
                return false;
            }
        } else if (that.discountViewModel != null) {
            return false;
        }
        // The last field decides the result: equal lifecycle owners, or both null, give true.
        if (this.lifecycleOwner != null) {
            if (getLifecycleOwner().equals(that.getLifecycleOwner())) {
                return true;
            }
        } else if (that.lifecycleOwner == null) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "ListItemDiscountModel_{discount=" + getDiscount() + ", discountViewModel=" + getDiscountViewModel() + ", lifecycleOwner=" + getLifecycleOwner() + "}" + super.toString();
    }
}
