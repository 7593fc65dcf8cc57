/*
 * Abstract binding base for the vehicle price list screen. It holds fourteen views: the price and
 * mileage inputs, their titles and info buttons, the discount list, the progress indicator, the
 * save button and the toolbar. It also holds three bound objects that subclasses set. The
 * constructor only stores each view it is given in the field of the same name, so callers must
 * pass the views in the declared parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import app.pricing.CarPriceViewModel;
import app.pricing.DiscountHandler;
import app.pricing.PriceListViewModel;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

/**
 * The price list screen's views (daily price, price per extra km, discounts, save) and its
 * variables: the state, the view model and the screen.
 */
public abstract class VehiclePriceListBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton addDiscountButton;
    @NonNull
    public final TextInputEditText priceInput;
    @NonNull
    public final TextView dailyProfitTitle;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final TextInputEditText mileageInput;
    @NonNull
    public final TextView extraKmTitle;
    @NonNull
    public final TextView longTermSaleTitle;
    @NonNull
    public final ImageButton dailyProfitButton;
    @NonNull
    public final ImageButton extraKmButton;
    @NonNull
    public final ImageButton longTermButton;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final LoadingButton saveButton;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * The bound variables, with no setters declared here: mViewModel holds the CarPriceViewModel,
     * mDiscountActions the PriceListViewModel and mDiscountHandler the DiscountHandler. Each stays
     * null until a subclass assigns it.
     */
    protected CarPriceViewModel mViewModel;
    protected PriceListViewModel mDiscountActions;
    protected DiscountHandler mDiscountHandler;

    protected VehiclePriceListBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialButton addDiscountButton, TextInputEditText priceInput, TextView dailyProfitTitle,
            TextView descriptionText, CircularProgressIndicator progressIndicator, TextInputEditText mileageInput,
            TextView extraKmTitle, TextView longTermSaleTitle, ImageButton dailyProfitButton,
            ImageButton extraKmButton, ImageButton longTermButton, EpoxyRecyclerView recyclerView,
            LoadingButton saveButton, MaterialToolbar toolbar) {
        // Passes localFieldCount on to ViewDataBinding, which sizes its observer slots by it for
        // the observable fields a subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.addDiscountButton = addDiscountButton;
        this.priceInput = priceInput;
        this.dailyProfitTitle = dailyProfitTitle;
        this.descriptionText = descriptionText;
        this.progressIndicator = progressIndicator;
        this.mileageInput = mileageInput;
        this.extraKmTitle = extraKmTitle;
        this.longTermSaleTitle = longTermSaleTitle;
        this.dailyProfitButton = dailyProfitButton;
        this.extraKmButton = extraKmButton;
        this.longTermButton = longTermButton;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }
}
