/*
 * Fills a slider row from a Discount model: title, percentage text, price text, the slider's step,
 * value and range, and min and max labels built with the root view's context. setDiscount sets
 * dirty bit 0x1 and invalidateAll sets 0x4. executeBindings takes and clears the bits and, when
 * either one is set (mask 0x5), reads every value from the model and writes them all to the views
 * in one block. The listener variable is only stored, and no observable field is registered, so
 * changes inside a Discount reach the views only through another setDiscount or invalidateAll.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DiscountSliderBinding2 extends app.databinding.DiscountSliderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The guidelines and the barrier are found by id into slots 7 to 9; slots 0 to 6 are views
        // found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.guidelineStart, 7);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.guidelineEnd, 8);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.sliderBottomBarrier, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flags
    private long mDirtyFlags = -1L;

    public DiscountSliderBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten slots: the root, six tagged views and three layout helpers found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DiscountSliderBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable fields, so nothing is watched and onFieldChange has no field to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.slider.Slider) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to locate these tagged views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueLabel.setTag(null);
        this.discountSlider.setTag(null);
        this.minText.setTag(null);
        this.maxText.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass fills every view even before any Discount is set, giving null
        // texts and a slider with all values 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException from the
        // cast.
        if (10 == variableId) {
            setDiscount((cz.telsatia.smilecarweb.data.ui.Discount) variable);
        }
        else if (54 == variableId) {
            setDiscountListener((app.pricing.PriceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscount(@Nullable cz.telsatia.smilecarweb.data.ui.Discount Discount) {
        this.discountModel = Discount;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x5, so every text and slider property is rewritten on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setDiscountListener(@Nullable app.pricing.PriceListViewModel DiscountListener) {
        // Stored with no dirty bit or rebind; executeBindings never reads discountState.
        this.discountState = DiscountListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set while binding runs wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discountModelTitle = null;
        java.lang.String discountModelDiscountPercentageText = null;
        java.lang.String discountModelValueToText = null;
        float discountModelStepSize = 0.0f;
        float discountModelValue = 0.0f;
        float discountModelDiscountRangeMin = 0.0f;
        float discountModelDiscountRangeMax = 0.0f;
        android.text.Spanned discountModelPriceText = null;
        cz.telsatia.smilecarweb.data.ui.Discount discountModel = this.discountModel;
        cz.telsatia.smilecarweb.data.model.FloatRange discountModelDiscountRange = null;
        java.lang.String discountModelValueFromText = null;

        // A null model leaves every value at its default: null texts and 0 for step, value, min
        // and max. A model with a null discountRange still supplies step and value but gives a
        // range of 0 to 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (discountModel != null) {
                    // read discount.title
                    discountModelTitle = discountModel.getTitle();
                    // read discount.discountPercentageText
                    discountModelDiscountPercentageText = discountModel.getDiscountPercentageText();
                    // read discount.valueToText
                    discountModelValueToText = discountModel.valueToText( getRoot().getContext());
                    // read discount.stepSize
                    discountModelStepSize = discountModel.getStepSize();
                    // read discount.value
                    discountModelValue = discountModel.getValue();
                    // read discount.discountRange
                    discountModelDiscountRange = discountModel.getDiscountRange();
                    // read discount.priceText
                    discountModelPriceText = discountModel.getPriceText();
                    // read discount.valueFromText
                    discountModelValueFromText = discountModel.valueFromText( getRoot().getContext());
                }

                if (discountModelDiscountRange != null) {
                    // read discount.discountRange.min
                    discountModelDiscountRangeMin = discountModelDiscountRange.getMin();
                    // read discount.discountRange.max
                    discountModelDiscountRangeMax = discountModelDiscountRange.getMax();
                }
        }
        // Example: a model with step 5, value 20 and range 0 to 50 sets step 5, value 20,
        // valueFrom 0 and valueTo 50, in that order, then writes both range labels.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, discountModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, discountModelDiscountPercentageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel, discountModelPriceText);
            this.discountSlider.setStepSize(discountModelStepSize);
            this.discountSlider.setValue(discountModelValue);
            this.discountSlider.setValueFrom(discountModelDiscountRangeMin);
            this.discountSlider.setValueTo(discountModelDiscountRangeMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minText, discountModelValueFromText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxText, discountModelValueToText);
        }
    }
}
