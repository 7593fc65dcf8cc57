/*
 * Base for the price row model: it binds the price, the divider flag and the lifecycle owner into
 * the row's data binding and names the price row layout. Subclasses set the public fields and call
 * setShowDivider2.
 */
package app.search.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;

import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.ui.VehiclePrice;

public abstract class SearchPriceModelBase extends DataBindingEpoxyModel {

    // 28 and 35 are the generated binding variable ids of the price and divider flags
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        dataBinding.setVariable(28, getPrice());
        dataBinding.setVariable(35, showDivider);
        // Setting the owner lets LiveData-backed expressions in the layout observe; a null owner
        // leaves the binding without one.
        dataBinding.setLifecycleOwner(getLifecycleOwner());
    }

    public VehiclePrice price;

    public final VehiclePrice getPrice() {

        VehiclePrice it = price;
        if (it != null) {
            return price;
        } else {
            return null;
        }

    }

    public LifecycleOwner lifecycleOwner;

    public final LifecycleOwner getLifecycleOwner() {

        LifecycleOwner it = lifecycleOwner;
        if (it != null) {
            return lifecycleOwner;
        } else {
            return null;
        }

    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_adapter_row_vehicle_price;
    }

    /**
     * Private, so subclasses change it only through setShowDivider2 and read it through
     * isShowDivider.
     */
    private boolean showDivider;

    public final boolean isShowDivider() {
        return showDivider;
    }

    public final void setShowDivider2(boolean value) {
        showDivider = value;
    }

}
