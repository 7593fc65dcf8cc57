/*
 * Binds a view with two clickable containers to a price-state object and a time-state object. Each
 * container is shown or hidden from a Boolean LiveData on priceState, and taps go through indexed
 * listeners to the time-state handlers. Setters and LiveData callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and redoes
 * only the view updates whose masks they hit. The bits are 0x1 for detail, 0x2 for availability,
 * 0x4 for a new priceState, 0x10 for a new timeState and 0x20 for invalidateAll.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AvailabilityItemBinding extends app.databinding.ActionsBinding implements app.listener.IndexedClickListener.ClickTarget  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.vAvailabilityTitle, 3);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.vAvailabilityDescription, 4);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.vAvailabilityArrowImage, 5);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.vDetailsTitle, 6);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.vDetailsDescription, 7);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.vDetailsArrowImage, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Index 2, attached to mboundView2; clickItem turns index 2 into onVehicleCardClicked(true).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Index 1, attached to mboundView1; clickItem turns index 1 into
     * onVehicleOwnerTipsClicked(true).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // runtime flags
    private long mDirtyFlags = -1L;

    public AvailabilityItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots: three tagged views plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AvailabilityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two LiveData slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new app.listener.IndexedClickListener(this, 2);
        mCallback5 = new app.listener.IndexedClickListener(this, 1);
        // Marks everything dirty so the first pass attaches the listeners and computes both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; 0x20 lies inside every mask
                // executeBindings tests, so one pass redoes every update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True after any setter, LiveData change or invalidation, until executeBindings clears the
        // flags.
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
        // Unknown ids return false and change nothing; a value of the wrong type throws
        // ClassCastException from the cast.
        if (55 == variableId) {
            setPriceState((app.home.vehicles.MyCarsViewModel2) variable);
        }
        else if (53 == variableId) {
            setDateState((app.home.vehicles.CarSummary) variable);
        }
        else if (54 == variableId) {
            setTimeState((app.home.vehicles.MyCarsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateState(@Nullable app.home.vehicles.CarSummary DateState) {
        // Only stores the value, with no dirty bit or rebind, since neither executeBindings nor
        // clickItem reads dateState.
        this.dateState = DateState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the detail LiveData and 1 is the availability LiveData, as
                // registered in executeBindings; returning true makes the binding schedule a
                // rebind.
                return onPrimaryChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onSecondaryChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any change of the observed value
    private boolean onPrimaryChanged(androidx.lifecycle.LiveData Primary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies in mask 0x25 but not 0x26, so only mboundView2's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryChanged(androidx.lifecycle.LiveData Secondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies in mask 0x26 but not 0x25, so only mboundView1's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void clickItem(int viewId, android.view.View view) {
        // Reads timeState at tap time, so a handler set after binding is used without a rebind;
        // with no handler the tap does nothing.
        switch(viewId) {
            case 2: {
                // timeState != null
                boolean timeStateJavaLangObjectNull = false;
                // timeState
                app.home.vehicles.MyCarsViewModel timeState = this.timeState;

                timeStateJavaLangObjectNull = (timeState) != (null);
                if (timeStateJavaLangObjectNull) {

                    timeState.onVehicleCardClicked(true);
                }
                break;
            }
            case 1: {
                // timeState != null
                boolean timeStateJavaLangObjectNull = false;
                // timeState
                app.home.vehicles.MyCarsViewModel timeState = this.timeState;

                timeStateJavaLangObjectNull = (timeState) != (null);
                if (timeStateJavaLangObjectNull) {

                    timeState.onVehicleOwnerTipsClicked(true);
                }
                break;
            }
        }
    }
    @Override
    public void setTimeState(@Nullable app.home.vehicles.MyCarsViewModel TimeState) {
        this.timeState = TimeState;
        synchronized(this) {
            // Bit 0x10 is in none of executeBindings' masks, so this rebind updates no view;
            // timeState matters only when clickItem runs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setPriceState(@Nullable app.home.vehicles.MyCarsViewModel2 PriceState) {
        this.priceState = PriceState;
        synchronized(this) {
            // Bit 0x4 is in both 0x25 and 0x26, so a new priceState re-reads both LiveData,
            // re-registers both observers and redoes both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set while binding runs stay for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData priceStateDetail = null;
        boolean priceStateDetailBooleanValueOfPriceStateDetail = false;
        androidx.lifecycle.LiveData priceStateAvailability = null;
        boolean priceStateAvailabilityBooleanValueOfPriceStateAvailability = false;
        app.home.vehicles.MyCarsViewModel2 priceState = this.priceState;

        if ((dirtyFlags & 0x27L) != 0) {

            // Example: detail emits while availability is unchanged, giving flags 0x1; this branch
            // runs, the 0x26 branch is skipped, and only mboundView2 receives the new value.
            if ((dirtyFlags & 0x25L) != 0) {

                if (priceState != null) {
                    // read priceState.detail
                    priceStateDetail = priceState.getDetail();
                }
                // Slot 0 is re-registered even with null, so the observer moves to the new detail
                // LiveData or is dropped when priceState is null; safeUnbox then turns a missing
                // LiveData or a null value into false.
                updateLiveDataRegistration(0, priceStateDetail);

                // read priceState.detail.value
                priceStateDetailBooleanValueOfPriceStateDetail = androidx.databinding.ViewDataBinding.safeUnbox(priceStateDetail != null ? (java.lang.Boolean) priceStateDetail.getValue() : null);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (priceState != null) {
                    // read priceState.availability
                    priceStateAvailability = priceState.getAvailability();
                }
                // Same re-registration for slot 1, so a swapped priceState stops feeding the old
                // availability LiveData into this binding.
                updateLiveDataRegistration(1, priceStateAvailability);

                // read priceState.availability.value
                priceStateAvailabilityBooleanValueOfPriceStateAvailability = androidx.databinding.ViewDataBinding.safeUnbox(priceStateAvailability != null ? (java.lang.Boolean) priceStateAvailability.getValue() : null);
            }
        }
        // Listeners are attached only on a full pass; later setter calls never re-attach them.
        if ((dirtyFlags & 0x20L) != 0) {

            app.binding.ViewGroupBindings.bindClickListener(this.mboundView1, mCallback5);
            app.binding.ViewGroupBindings.bindClickListener(this.mboundView2, mCallback6);
        }
        // mboundView1 follows availability and mboundView2 follows detail, each only when its own
        // bit, 0x4 or 0x20 is set.
        if ((dirtyFlags & 0x26L) != 0) {

            app.binding.ViewBindings.bindVisibleOrGone(this.mboundView1, priceStateAvailabilityBooleanValueOfPriceStateAvailability);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            app.binding.ViewBindings.bindVisibleOrGone(this.mboundView2, priceStateDetailBooleanValueOfPriceStateDetail);
        }
    }
}
