/*
 * Binds a price breakdown from one pricing model into seven text views and one icon. setPricing
 * stores the model under bit 1, notifies property 20 and requests a rebind. executeBindings reads
 * every text from the model when bit 1 or the full-rebind bit 2 is set, so all values refresh
 * together and never one at a time. A null model clears all seven texts and hides the icon. The
 * groups, icons and labels found only by id are handed to the superclass but never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBindings;
import app.binding.ViewBindings;
import app.order.epoxy.CarRentalInfoModel;

import cz.telsatia.smilecarweb.R;

@SuppressWarnings("unchecked")
public class PricingBinding extends GroupedItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDED_LAYOUTS = null;

        // Thirteen views with no binding tag are found by id and placed in slots 9 to 21.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.namePricing, 9);
        VIEW_IDS.put(R.id.vInfo1Group, 10);
        VIEW_IDS.put(R.id.vInfo1Icon, 11);
        VIEW_IDS.put(R.id.vInfo2Group, 12);
        VIEW_IDS.put(R.id.vInfo2Icon, 13);
        VIEW_IDS.put(R.id.vInfo3Group, 14);
        VIEW_IDS.put(R.id.vInfo3Icon, 15);
        VIEW_IDS.put(R.id.vInfo4Group, 16);
        VIEW_IDS.put(R.id.vInfo4Icon, 17);
        VIEW_IDS.put(R.id.divider, 18);
        VIEW_IDS.put(R.id.nameLongTermDiscount, 19);
        VIEW_IDS.put(R.id.vInfoLongTermGroup, 20);
        VIEW_IDS.put(R.id.vInfoLongTermIcon, 21);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public PricingBinding(@NonNull DataBindingComponent bindingComponent,
                          @NonNull View root) {
        // Twenty-two slots: root 0, tagged views 1 to 8, and id-only views 9 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private PricingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the superclass constructor; slot numbers differ
        // from position.
        super(bindingComponent, root, 0
                , (ImageView) bindings[18]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[19]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (Group) bindings[10]
                , (ImageView) bindings[11]
                , (TextView) bindings[2]
                , (Group) bindings[12]
                , (ImageView) bindings[13]
                , (TextView) bindings[3]
                , (Group) bindings[14]
                , (ImageView) bindings[15]
                , (TextView) bindings[4]
                , (Group) bindings[16]
                , (ImageView) bindings[17]
                , (TextView) bindings[5]
                , (Group) bindings[20]
                , (ImageView) bindings[21]
                , (TextView) bindings[8]
        );
        // Only the tagged views have their tags cleared; the views in slots 9 to 21 were matched
        // by id and keep their tags.
        this.icon1.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label2.setTag(null);
        this.value2.setTag(null);
        this.value3.setTag(null);
        this.value4.setTag(null);
        this.value5.setTag(null);
        this.value6.setTag(null);
        this.value7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full rebind and bit 1 is a new pricing model; executeBindings tests
                // both through 0x3.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is handled; any other id returns false.
        if (20 == variableId) {
            setPricing((CarRentalInfoModel.PriceDetailCarRentalInfoUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPricing(@Nullable CarRentalInfoModel.PriceDetailCarRentalInfoUIModel Pricing) {
        // The model is kept by reference, so changes inside it show only after another setPricing
        // or invalidateAll.
        this.mItemState = Pricing;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The local copy shadows the field. Copying and zeroing under the lock keeps bits set
        // during this pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarRentalInfoModel.PriceDetailCarRentalInfoUIModel pricing = mItemState;
        // Every local defaults to null or false, so a null pricing leaves these defaults in place.
        java.lang.CharSequence fuelCostInfo = null;
        java.lang.CharSequence tripDaysText = null;
        java.lang.CharSequence longTermDiscountPrice = null;
        java.lang.CharSequence carPrice = null;
        java.lang.CharSequence longTermDiscountPercentageText = null;
        java.lang.CharSequence tripMileageIncluded = null;
        java.lang.CharSequence extraMileagePrice = null;
        boolean pricingIsShowLongTermDiscount = false;
        java.lang.CharSequence pricingFuelCostInfo = null;
        java.lang.CharSequence pricingTripDaysText = null;
        java.lang.CharSequence pricingLongTermDiscountPrice = null;
        java.lang.CharSequence pricingCarPrice = null;
        java.lang.CharSequence pricingLongTermDiscountPercentageText = null;
        java.lang.CharSequence pricingTripMileageIncluded = null;
        java.lang.CharSequence pricingExtraMileagePrice = null;

        // 0x3 is bit 1 from setPricing plus the full-rebind bit 2.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each getter is read once per pass, and only when the model is non-null.
            if (pricing != null) {
                pricingFuelCostInfo = pricing.getFuelCostInfo();
                pricingTripDaysText = pricing.getTripDaysText();
                pricingLongTermDiscountPrice = pricing.getLongTermDiscountPrice();
                pricingCarPrice = pricing.getCarPrice();
                pricingLongTermDiscountPercentageText = pricing.getLongTermDiscountPercentageText();
                pricingTripMileageIncluded = pricing.getTripMileageIncluded();
                pricingExtraMileagePrice = pricing.getExtraMileagePrice();
                // This is the only boolean read; it controls the icon1 visibility below.
                pricingIsShowLongTermDiscount = pricing.getShowLongTermDiscount();
            }
            // When pricing is null, each pricing* local is already null, so these ternaries give
            // the same result either way.
            fuelCostInfo = (pricing != null) ? pricingFuelCostInfo : null;
            tripDaysText = (pricing != null) ? pricingTripDaysText : null;
            longTermDiscountPrice = (pricing != null) ? pricingLongTermDiscountPrice : null;
            carPrice = (pricing != null) ? pricingCarPrice : null;
            longTermDiscountPercentageText = (pricing != null) ? pricingLongTermDiscountPercentageText : null;
            tripMileageIncluded = (pricing != null) ? pricingTripMileageIncluded : null;
            extraMileagePrice = (pricing != null) ? pricingExtraMileagePrice : null;
        }
        // Tests the same mask as above, so reading and writing always happen in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, getShowLongTermDiscount false, or a null model, hides icon1 by setting
            // it to gone.
            ViewBindings.bindVisibleOrGone(this.icon1, pricingIsShowLongTermDiscount);
            // label2 receives the long-term discount price, and value7 below receives its
            // percentage text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label2, longTermDiscountPrice);
            // value2 to value6 receive the car price, trip days, included mileage, extra mileage
            // price and fuel cost, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value2, carPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value3, tripDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value4, tripMileageIncluded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value5, extraMileagePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value6, fuelCostInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value7, longTermDiscountPercentageText);
        }
    }
}
