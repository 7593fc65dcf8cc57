/*
 * Holds references to the views of the search filter dialog, plus the search view model, so
 * callers can reach the check boxes, chip groups, range sliders, sort spinner and labels without
 * looking views up. The static inflate methods hand the layout to the Data Binding library, which
 * returns the binding with the found views passed into the protected constructor. The view fields
 * are final and set once there, while the view model arrives later through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.RangeSlider;

import app.search.SearchViewModel;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

/**
 * Abstract because setViewModel has no body here, so a concrete binding must supply how a view
 * model reaches the views.
 */
public abstract class DialogSearchFilterBinding extends ViewDataBinding {

    /**
     * The view model bound to the layout; protected so the implementing binding can read it when
     * it updates the views, and null until setViewModel assigns it.
     */
    protected SearchViewModel viewModel;

    public final TextView titleView;

    public final ImageView clearIcon;

    public final LoadingButton applyButton;

    public final MaterialCheckBox instantBookingCheckBox;

    public final MaterialCheckBox travelAbroadCheckBox;

    public final MaterialCheckBox favoriteCheckBox;

    public final MaterialCheckBox under25CheckBox;

    public final MaterialCheckBox deliveryCarCheckBox;

    public final MaterialCheckBox vatDeductionCheckBox;

    public final MaterialCheckBox englishSpeakingCheckBox;

    public final MaterialCheckBox ownInsuranceCheckBox;

    public final GridLayout featureGrid;

    public final ChipGroup brandChips;

    public final ChipGroup yearChips;

    public final ChipGroup bodyTypeChips;

    public final ChipGroup fuelChips;

    public final ChipGroup transmissionChips;

    public final LinearLayout optionsContainer;

    public final RangeSlider priceSlider;

    public final RangeSlider yearSlider;

    public final RangeSlider mileageSlider;

    /**
     * An AppCompatSpinner, so its choices come from whatever adapter is set on it, not from this
     * class.
     */
    public final AppCompatSpinner sortSpinner;

    public final TextView priceLabel;

    public final TextView yearLabel;

    public final TextView mileageLabel;

    public final TextView fuelLabel;

    public final TextView transmissionLabel;

    public final TextView bodyTypeLabel;

    public final LinearLayout filterContainer;

    public final NestedScrollView scrollContainer;


    /**
     * Expects views already found in the inflated layout; many arguments share a type (eight check
     * boxes, five chip groups, seven TextViews), so a swapped argument still compiles but binds
     * the wrong field.
     */
    protected DialogSearchFilterBinding(final Object bindingComponent, final View root, final int variableCount, final TextView titleView, final ImageView clearIcon, final LoadingButton applyButton, final MaterialCheckBox instantBookingCheckBox,
                                        final MaterialCheckBox travelAbroadCheckBox, final MaterialCheckBox favoriteCheckBox, final MaterialCheckBox under25CheckBox, final MaterialCheckBox deliveryCarCheckBox, final MaterialCheckBox vatDeductionCheckBox, final MaterialCheckBox englishSpeakingCheckBox,
                                        final MaterialCheckBox ownInsuranceCheckBox, final GridLayout featureGrid, final ChipGroup brandChips, final ChipGroup yearChips, final ChipGroup bodyTypeChips, final ChipGroup fuelChips, final ChipGroup transmissionChips,
                                        final LinearLayout optionsContainer, final RangeSlider priceSlider, final RangeSlider yearSlider, final RangeSlider mileageSlider, final AppCompatSpinner sortSpinner, final TextView priceLabel, final TextView yearLabel, final TextView mileageLabel,
                                        final TextView fuelLabel, final TextView transmissionLabel, final TextView bodyTypeLabel, final LinearLayout filterContainer, final NestedScrollView scrollContainer) {

        // variableCount tells the base class how many observable slots it must track for change
        // listeners.
        super(bindingComponent, root, variableCount);
        this.titleView = titleView;
        this.clearIcon = clearIcon;
        this.applyButton = applyButton;
        this.instantBookingCheckBox = instantBookingCheckBox;
        this.travelAbroadCheckBox = travelAbroadCheckBox;
        this.favoriteCheckBox = favoriteCheckBox;
        this.under25CheckBox = under25CheckBox;
        this.deliveryCarCheckBox = deliveryCarCheckBox;
        this.vatDeductionCheckBox = vatDeductionCheckBox;
        this.englishSpeakingCheckBox = englishSpeakingCheckBox;
        this.ownInsuranceCheckBox = ownInsuranceCheckBox;
        this.featureGrid = featureGrid;
        this.brandChips = brandChips;
        this.yearChips = yearChips;
        this.bodyTypeChips = bodyTypeChips;
        this.fuelChips = fuelChips;
        this.transmissionChips = transmissionChips;
        this.optionsContainer = optionsContainer;
        this.priceSlider = priceSlider;
        this.yearSlider = yearSlider;
        this.mileageSlider = mileageSlider;
        this.sortSpinner = sortSpinner;
        this.priceLabel = priceLabel;
        this.yearLabel = yearLabel;
        this.mileageLabel = mileageLabel;
        this.fuelLabel = fuelLabel;
        this.transmissionLabel = transmissionLabel;
        this.bodyTypeLabel = bodyTypeLabel;
        this.filterContainer = filterContainer;
        this.scrollContainer = scrollContainer;
    }


    /**
     * Has no body here; the implementing binding decides which views change when a new view model
     * is set.
     */
    public abstract void setViewModel(SearchViewModel viewModel);


    /**
     * Inflates dialog_search_filter with the default component; attachToParent behaves as in
     * LayoutInflater.inflate.
     */
    public static DialogSearchFilterBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {

        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Passes the dialog_search_filter layout id to ViewDataBinding.inflateInternal, which inflates
     * it and returns the binding for that layout; component is the DataBindingComponent handed to
     * binding adapters, and inflate supplies the library default.
     */
    public static DialogSearchFilterBinding inflateWithComponent(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent, final Object component) {

        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_search_filter, parent, attachToParent, component);
    }

}
