/*
 * Epoxy list item for one discount, bound through data binding to the list_item_discount layout.
 * Each bind sets the discount and the PriceListViewModel as binding variables and attaches the
 * lifecycle owner. It also wires the slider so that every value change calls updateDiscount for
 * this item's discount.
 */
package app.pricing;

import app.databinding.DiscountSliderBinding;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.google.android.material.slider.Slider;

import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.ui.Discount;

public abstract class DiscountItemModel extends DataBindingEpoxyModel {
    /**
     * Set through the generated builder before the model is added, and read again on each bind.
     */
    public Discount discount;
    public PriceListViewModel discountViewModel;
    public LifecycleOwner lifecycleOwner;

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        DiscountItemModel discountItemModel = this;
        // 10 and 54 are the binding variable ids of the discount and its view model
        viewDataBinding.setVariable(10, getDiscount());
        viewDataBinding.setVariable(54, getDiscountViewModel());
        // The lifecycle owner lets bound LiveData refresh the row. The slider's old listeners are
        // cleared before a new one is added, because row views are reused; without this, a reused
        // slider would also update the discount of the row it showed before.
        viewDataBinding.setLifecycleOwner(getLifecycleOwner());
        ((DiscountSliderBinding) viewDataBinding).discountSlider.clearOnChangeListeners();
        ((DiscountSliderBinding) viewDataBinding).discountSlider.addOnChangeListener((Slider.OnChangeListener) (slider, value, fromUser) -> onSliderChanged(discountItemModel, slider, value, fromUser));
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_discount;
    }

    public final Discount getDiscount() {
        Discount discount = this.discount;
        if (discount != null) {
            return discount;
        }
        return null;
    }

    public final PriceListViewModel getDiscountViewModel() {
        PriceListViewModel priceListViewModel = this.discountViewModel;
        if (priceListViewModel != null) {
            return priceListViewModel;
        }
        return null;
    }

    public final LifecycleOwner getLifecycleOwner() {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner != null) {
            return lifecycleOwner;
        }
        return null;
    }

    private static final void onSliderChanged(DiscountItemModel model, Slider slider, float value, boolean fromUser) {
        // Forwards every change, whether it came from the user or was set in code, since fromUser
        // is not checked.
        model.getDiscountViewModel().updateDiscount(model.getDiscount(), value);
    }
}
