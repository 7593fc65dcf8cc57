/*
 * Binds a card that nests the include_prolong_prolongation_badge and view_rating layouts inside a
 * ConstraintLayout holding many mapped views. The only variable is the rating data: setRatingData
 * marks a bit, and executeBindings forwards the value to ratingSummary. It then flushes both
 * included bindings in the same pass. Invalidation, the pending-bindings check and the lifecycle
 * owner are all passed on to the two includes, so the outer binding and its children stay in step.
 * Most of the 31 mapped views are only passed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.data.ui.RatingDataUI;

public class TripOwnerWaitingBinding extends RatingBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 is the total number of binding slots. setIncludes(1, ...) states that the view at
        // index 1 contains the two includes, placed at indexes 2 and 3 with their layout
        // resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1
            , new String[] {"include_prolong_prolongation_badge", "view_rating"}
            , new int[] {2, 3}
            , new int[] {AppResources.layout.include_prolong_prolongation_badge,
                AppResources.layout.view_rating});
        // The remaining 27 views are found by resource id and fill indexes 4 to 30, so every slot
        // from 0 to 30 is assigned.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.image, 4);
        sViewsWithIds.put(AppResources.ViewIds.driverName, 5);
        sViewsWithIds.put(AppResources.ViewIds.barrier, 6);
        sViewsWithIds.put(AppResources.ViewIds.buttonCall, 7);
        sViewsWithIds.put(AppResources.ViewIds.buttonChat, 8);
        sViewsWithIds.put(AppResources.ViewIds.labelWhen, 9);
        sViewsWithIds.put(AppResources.ViewIds.textWhen, 10);
        sViewsWithIds.put(AppResources.ViewIds.dividerWhen, 11);
        sViewsWithIds.put(AppResources.ViewIds.labelWhere, 12);
        sViewsWithIds.put(AppResources.ViewIds.textWhere, 13);
        sViewsWithIds.put(AppResources.ViewIds.dividerWhere, 14);
        sViewsWithIds.put(AppResources.ViewIds.groupWhere, 15);
        sViewsWithIds.put(AppResources.ViewIds.labelPrice, 16);
        sViewsWithIds.put(AppResources.ViewIds.textPrice, 17);
        sViewsWithIds.put(AppResources.ViewIds.dividerPrice, 18);
        sViewsWithIds.put(AppResources.ViewIds.labelRating, 19);
        sViewsWithIds.put(AppResources.ViewIds.valueRating, 20);
        sViewsWithIds.put(AppResources.ViewIds.textRating, 21);
        sViewsWithIds.put(AppResources.ViewIds.groupRating, 22);
        sViewsWithIds.put(AppResources.ViewIds.stateRequested, 23);
        sViewsWithIds.put(AppResources.ViewIds.buttonDecline, 24);
        sViewsWithIds.put(AppResources.ViewIds.buttonConfirm, 25);
        sViewsWithIds.put(AppResources.ViewIds.vButtonRate, 26);
        sViewsWithIds.put(AppResources.ViewIds.stateActive, 27);
        sViewsWithIds.put(AppResources.ViewIds.model_view_trip_owner_waiting_for_driver, 28);
        sViewsWithIds.put(AppResources.ViewIds.buttonTripDetail, 29);
        sViewsWithIds.put(AppResources.ViewIds.textBeforeHandover, 30);
    }
    // views
    @NonNull
    private final MaterialCardView card;
    @NonNull
    private final ConstraintLayout layout;
    // runtime
    private long mDirtyFlags = -1L;

    public TripOwnerWaitingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private TripOwnerWaitingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, the ids 0 and 1 that onFieldChange
        // dispatches to the two included binding types.
        super(bindingComponent, root, 2
            , (Barrier) bindings[6]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[8]
            , (MaterialButton) bindings[25]
            , (MaterialButton) bindings[24]
            , (MaterialButton) bindings[29]
            , (View) bindings[18]
            , (View) bindings[11]
            , (View) bindings[14]
            , (TextView) bindings[5]
            , (Group) bindings[22]
            , (Group) bindings[15]
            , (ImageView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[28]
            , (IncludeProlongProlongationBadgeBinding) bindings[2]
            , (ViewRatingBinding) bindings[3]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[30]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (MaterialButton) bindings[26]
            , (SimpleRatingBar) bindings[20]
            );
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.layout = (ConstraintLayout) bindings[1];
        this.layout.setTag(null);
        // setContainedBinding makes this binding the container of each include, so their rebind
        // requests are routed through it.
        setContainedBinding(this.switchable);
        setContainedBinding(this.ratingSummary);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, since their bindings are executed
        // inside this binding's executeBindings.
        if (switchable.hasPendingBindings()) {
            return true;
        }
        if (ratingSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is the full-refresh bit; both includes are invalidated too, so one call refreshes
            // the whole card.
            mDirtyFlags = 8;
        }
        switchable.invalidateAll();
        ratingSummary.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 carries a ViewRatingBinding and id 1 an
                // IncludeProlongProlongationBadgeBinding; a fieldId 0 change sets bit 0x1 or 0x2
                // respectively.
                return onChangeRatingState((ViewRatingBinding) object, fieldId);
            case 1 :
                return onChangeProlongState((IncludeProlongProlongationBadgeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProlongState(IncludeProlongProlongationBadgeBinding ProlongState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingState(ViewRatingBinding RatingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding, which LiveData expressions inside
        // them need in order to be observed.
        switchable.setLifecycleOwner(lifecycleOwner);
        ratingSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; any other variable id returns false.
        if (32 == variableId) {
            setRatingData((RatingDataUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatingData(@Nullable RatingDataUI RatingData) {
        this.ratingData = RatingData;
        synchronized(this) {
            // Example: setRatingData(data) leaves flags 0x4. Since 0x4 & 0x8 is zero, setSelected
            // is skipped, while 0x4 & 0xc is nonzero, so ratingSummary receives data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the setter's lock keeps a bit set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RatingDataUI ratingData = this.ratingData;

        if ((dirtyFlags & 0x8L) != 0) {
            // setSelected(TRUE) is applied only on a full refresh (bit 0x8), not when just the
            // rating data changes.
            this.ratingSummary.setSelected(Boolean.TRUE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ratingSummary.setRatingData(ratingData);
        }
        // Both includes are flushed on every pass whatever bits are set. This runs after the outer
        // setters, so the rating data passed just above is applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.switchable);
        ViewDataBinding.executeBindingsOn(this.ratingSummary);
    }
}
