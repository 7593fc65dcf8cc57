/*
 * Binds a pricing screen. The subtitle and total texts come from the pricing data, and toolbar
 * back and continue clicks go to the presenter. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings() later takes and clears those bits under the lock and
 * updates only the views they cover. Clicks reach the presenter through two indexed listeners
 * created once in the constructor, and the presenter is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ToolbarBindings;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import cz.telsatia.smilecarweb.ui.prolong.pricing.PricingDetailState;
import cz.telsatia.smilecarweb.ui.prolong.pricing.PricingEvent;
import cz.telsatia.smilecarweb.ui.prolong.pricing.ProlongPricingViewModel;

public class PricingBinding3 extends PricingBinding2 implements IndexedClickListener.ClickTarget {

    /**
     * No included layouts, so mapBindings() builds no nested bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the views in slots 5 to 13 their array positions by view id; slots 0 to 4 are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.contentOrderPricing, 5);
        sViewsWithIds.put(AppResources.ViewIds.vGuidelineStart, 6);
        sViewsWithIds.put(AppResources.ViewIds.vGuidelineEnd, 7);
        sViewsWithIds.put(AppResources.ViewIds.vPriceTotalDescription, 8);
        sViewsWithIds.put(AppResources.ViewIds.vPriceDepositGroup, 9);
        sViewsWithIds.put(AppResources.ViewIds.vPriceDepositDescription, 10);
        sViewsWithIds.put(AppResources.ViewIds.vPriceDeposit, 11);
        sViewsWithIds.put(AppResources.ViewIds.vCancelReservationInfoIcon, 12);
        sViewsWithIds.put(AppResources.ViewIds.vCancelReservationText, 13);
    }


    /**
     * Root of the layout, slot 0 of the bindings array.
     */
    private final LinearLayout rootLayout;
    /**
     * Source id 2, attached to the continue button; clickItem() maps it to onContinueClicked().
     */
    private final View.OnClickListener action2Listener;
    /**
     * Source id 1, attached to the toolbar navigation; clickItem() maps it to onBackClicked().
     */
    private final View.OnClickListener action1Listener;

    /**
     * Bits: 0x1 pricing data, 0x4 presenter, 0x8 set by invalidateAll(). Starts at -1 until the constructor's
     * invalidateAll() call.
     */
    private long dirtyFlags = -1L;

    public PricingBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array, slots 0 to 13, and it must cover every index cast
        // in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PricingBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange() has nothing to observe and always returns false.
        super(bindingComponent, root, 0
                , (EpoxyRecyclerView) bindings[5]
                , (TextView) bindings[2]
                , (MaterialToolbar) bindings[1]
                , (LoadingButton) bindings[4]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]
                , (Guideline) bindings[7]
                , (Guideline) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (Group) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.pricingToolbar.setTag(null);
        this.continueButton.setTag(null);
        this.currencyText.setTag(null);
        setRootTag(root);
        action2Listener = new IndexedClickListener(this, 2);
        action1Listener = new IndexedClickListener(this, 1);
        // Must run last: it sets bit 0x8, so the first executeBindings() attaches the listeners
        // created just above and fills both texts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters write under.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id goes to its typed setter and returns true; any other id returns false, so
        // the caller learns this layout has no such variable. A value of another type fails its
        // cast with ClassCastException; null passes.
        if (55 == variableId) {
            setPricingData((PricingDetailState) variable);
        }
        else {
            if (53 == variableId) {
                setPricingDetails((PricingEvent) variable);
            }
            else {
                if (54 != variableId) {
                    return false;
                }
                setPricingPresenter((ProlongPricingViewModel) variable);
            }
        }
        return true;
    }

    /**
     * Stores the data in pricingActions, the field executeBindings() reads.
     */
    public void setPricingData(PricingDetailState Data) {
        this.pricingActions = Data;
        synchronized(this) {
            // Bit 0x1 makes executeBindings() rerun the text updates.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them in one locked step, so a setter that runs while views
        // update sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitleText = null;
        String currencyText = null;

        PricingDetailState pricingData = this.pricingActions;
        // 0x9 is 0x1 | 0x8, so the texts refresh when data is set or after invalidateAll(). With null data
        // both texts are set to null.
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: after setPricingData() alone the flags are 0x1. Since 0x1 & 0x9 is nonzero,
            // both texts refresh; since 0x1 & 0x8 is zero, the listeners are not reattached.
            if (pricingData != null) {
            subtitleText = pricingData.getVehicleTitle();
        }
            if (pricingData != null) {
            currencyText = pricingData.getTotalPrice();
        }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
            TextViewBindingAdapter.setText(this.currencyText, currencyText);
        }
        // Listeners are attached only on the invalidateAll() pass (bit 0x8), not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            // Both listeners call back into clickItem() with their own source id.
            ToolbarBindings.bindNavigationClick(this.pricingToolbar, action1Listener);
            this.continueButton.setOnClick(action2Listener);
        }
    }

    @Override
    public final void clickItem(int sourceId, View view) {
        // The presenter is read when the click happens, so one set after the listeners were
        // attached is still used. With no presenter set the click does nothing, and an unknown id
        // falls through the switch.
        ProlongPricingViewModel presenter = null;
        switch(sourceId) {
            case 1:
                presenter = this.pricingState;

                if (presenter != null) {
                    presenter.onBackClicked();
                }
                break;
            case 2:
                presenter = this.pricingState;

                if (presenter != null) {
                    presenter.onContinueClicked();
                }
                break;
        }
    }

    public void setPricingPresenter(ProlongPricingViewModel pricingPresenter) {
        this.pricingState = pricingPresenter;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings(). The presenter is read at click time, so no view is
            // rebound.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setPricingDetails(PricingEvent PricingDetails) {
        // Only stores the value: no dirty bit is set and executeBindings() never reads it, so no
        // view changes.
        this.pricingHandler = PricingDetails;
    }
}
