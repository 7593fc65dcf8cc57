/*
 * Keeps a car dashboard layout in step with three bound variables and six observed LiveData flags.
 * Setters and LiveData callbacks only OR bits into dirtyFlags under the instance lock and then ask
 * for a rebind. executeBindings later takes and clears those bits in one step and refreshes only
 * the views whose masks match. The detail model's LiveData values decide the visibility of several
 * views and of the included ratingItem layout. The rating and summary variables are pushed into
 * that included binding, which runs in the same pass and also shares the lifecycle owner,
 * invalidation and pending-state checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import app.binding.ViewBindings;
import app.home.vehicles.CarSummary;
import app.home.vehicles.MyCarsViewModel;
import app.home.vehicles.MyCarsViewModel2;

public class CarDashboardBinding extends RatingBinding{

    /**
     * Tells mapBindings that the view at index 0 contains one included layout, whose binding lands
     * in slot 6 of the 18-slot array; the constructor passes that slot up as the ActionsBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            0, new String[] {"layout_my_cars_tips"}
            , new int[] {6}
            , new int[] {cz.telsatia.smilecarweb.R.layout.layout_my_cars_tips});
    }
    /**
     * Views that carry only an id and no binding expression go to slots 7 through 17 so the
     * constructor can hand them to the superclass; slots 0 to 5 are the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.btnAcceptedOrders, 7);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.textAcceptedOrdersCount, 8);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.btnPendingOrders, 9);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.textNewPendingOrdersCount, 10);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.textPendingOrdersCount, 11);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.btnAvailabilityCalendar, 12);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.btnIncomesHistory, 13);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.btnVehicleDetail, 14);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.btnReviews, 15);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.ratingBarCar, 16);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.textVehicleReviewsCount, 17);
    }
    /**
     * Expression-bound views kept here rather than in the superclass, taken from slots 1 to 4.
     */
    @NonNull
    private final TextView ordersText;
    @NonNull
    private final TextView pendingOrdersText;
    @NonNull
    private final ImageView ratingIconView;
    @NonNull
    private final ImageView chevronIconView;
    /**
     * Bit set of pending changes: 0x1, 0x2, 0x4, 0x10 and 0x20 are the LiveData at local fields 0,
     * 1, 2, 4 and 5, 0x8 is the included binding, 0x40, 0x80 and 0x100 are the detail, rating and
     * summary variables, and 0x200 means everything. Starting at -1 marks all bits until the
     * constructor's invalidateAll replaces it with 0x200.
     */
    private long dirtyFlags = -1;
    /**
     * localFieldId is the index an object was registered under (0, 1, 2, 4 and 5 for the LiveData,
     * 3 for the ActionsBinding). A true result makes the base class schedule a rebind; an unknown
     * index returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onFirstChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onLoadingChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onCarChanged((ActionsBinding) object, fieldId);
            case 4 :
                return onAvailableChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onTotalChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with field id 0 counts. It sets 0x8, a bit that no mask in executeBindings
     * tests, so it only forces a pass that reaches executeBindingsOn for the included layout.
     */
    private boolean onCarChanged(ActionsBinding carActions, int fieldId) {
        if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Marks the inRevision LiveData (local field 0) dirty with 0x1; any other field id returns
     * false, so no rebind follows. The handlers below follow the same pattern with their own bit.
     */
    private boolean onCountChanged(androidx.lifecycle.LiveData Count, int fieldId) {
        if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onFirstChanged(androidx.lifecycle.LiveData First, int fieldId) {
        if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onAvailableChanged(androidx.lifecycle.LiveData Available, int fieldId) {
        if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData Loading, int fieldId) {
        if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onTotalChanged(androidx.lifecycle.LiveData Total, int fieldId) {
        if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * The owner is passed on to ratingItem as well, so LiveData observed inside the included
     * layout follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.ratingItem.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Work is pending if any bit is set here or if the included layout still has unapplied
     * changes; the lock covers only the read of dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.ratingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Replaces all bits with 0x200, which every mask in executeBindings includes, so the next pass
     * re-reads every value; the included layout is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        this.ratingItem.invalidateAll();
        requestRebind();
    }
    /**
     * Ids 55, 53 and 54 are the only ones handled; any other returns false so the caller knows
     * this layout has no such variable. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
    if (55 == variableId) {
            setDetailData((MyCarsViewModel2) variable);
        }
    else if (53 == variableId) {
            setRatingData((CarSummary) variable);
        }
    else if (54 == variableId) {
            setSummaryData((MyCarsViewModel) variable);
        }
    else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter or LiveData change arriving
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults are false. A value is applied only when the same mask that computed it matches,
        // so an unmatched default never reaches a view.
        boolean detailInRevisionGetValue = false;
        boolean detailFirstGetValue = false;
        boolean detailIsReadOnly = false;
        boolean detailSuspendedGetValue = false;
        boolean detailAvailableGetValue = false;
        boolean detailShowTipsGetValue = false;
        MyCarsViewModel2 detail = this.detailData;
        CarSummary ratingData = this.ratingData;
        MyCarsViewModel summaryData = this.summaryData;

        // 0x277 is the union of every mask that needs detail (0x200, 0x40 and the LiveData bits
        // 0x1, 0x2, 0x4, 0x10, 0x20). Example: if only the suspended LiveData fired, dirtyFlags is
        // 0x4, so 0x277 matches, only the 0x244 block runs, and only pendingOrdersText is updated
        // below.
        if ((dirtyFlags & 0x277L) != 0) {


            if ((dirtyFlags & 0x241L) != 0) {
                    androidx.lifecycle.LiveData detailCount = null;

                    if (detail != null) {
                        // read detail.inRevision
                        detailCount = detail.getInRevision();
                    }
                    // Moves the local field 0 registration onto the current LiveData; a null value
                    // drops the old registration. safeUnbox then turns a null value or an absent
                    // LiveData into false.
                    updateLiveDataRegistration(0, detailCount);


                    // read detail.inRevision.getValue()
                    detailInRevisionGetValue = ViewDataBinding.safeUnbox(detailCount != null ? (Boolean) detailCount.getValue() : null);
            }

            if ((dirtyFlags & 0x242L) != 0) {
                    androidx.lifecycle.LiveData detailFirst = null;

                    if (detail != null) {
                        // read detail.detail
                        detailFirst = detail.getDetail();
                    }
                    updateLiveDataRegistration(1, detailFirst);


                    // read detail.detail.getValue()
                    detailFirstGetValue = ViewDataBinding.safeUnbox(detailFirst != null ? (Boolean) detailFirst.getValue() : null);
            }

            // isReadOnly is a plain getter, not LiveData, so nothing observes it; it is re-read
            // only when detailData is set (0x40) or everything is invalidated (0x200).
            if ((dirtyFlags & 0x240L) != 0) {

                    if (detail != null) {
                        // read detail.isReadOnly
                        detailIsReadOnly = detail.isReadOnly();
                    }
            }

            if ((dirtyFlags & 0x244L) != 0) {
                    androidx.lifecycle.LiveData detailLoading = null;

                    if (detail != null) {
                        // read detail.suspended
                        detailLoading = detail.getSuspended();
                    }
                    updateLiveDataRegistration(2, detailLoading);


                    // read detail.suspended.getValue()
                    detailSuspendedGetValue = ViewDataBinding.safeUnbox(detailLoading != null ? (Boolean) detailLoading.getValue() : null);
            }

            if ((dirtyFlags & 0x250L) != 0) {
                    androidx.lifecycle.LiveData detailAvailable = null;

                    if (detail != null) {
                        // read detail.availability
                        detailAvailable = detail.getAvailability();
                    }
                    updateLiveDataRegistration(4, detailAvailable);


                    // read detail.availability.getValue()
                    detailAvailableGetValue = ViewDataBinding.safeUnbox(detailAvailable != null ? (Boolean) detailAvailable.getValue() : null);
            }

            if ((dirtyFlags & 0x260L) != 0) {
                    androidx.lifecycle.LiveData detailShowTips = null;

                    if (detail != null) {
                        // read detail.showTips
                        detailShowTips = detail.getShowTips();
                    }
                    updateLiveDataRegistration(5, detailShowTips);


                    // read detail.showTips.getValue()
                    detailShowTipsGetValue = ViewDataBinding.safeUnbox(detailShowTips != null ? (Boolean) detailShowTips.getValue() : null);
            }
        }
        // Each apply block reuses the mask of the read that produced its value. This mask also
        // hands the whole detail object to the included layout as its price state.
        if ((dirtyFlags & 0x240L) != 0) {

            ViewBindings.bindVisibleOrGone(this.submitButton, detailIsReadOnly);
            this.ratingItem.setPriceState(detail);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            ViewBindings.bindVisibleOrGone(this.ordersText, detailInRevisionGetValue);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            ViewBindings.bindVisibleOrGone(this.pendingOrdersText, detailSuspendedGetValue);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            ViewBindings.bindVisibleOrInvisible(this.ratingIconView, detailAvailableGetValue);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            ViewBindings.bindVisibleOrInvisible(this.chevronIconView, detailFirstGetValue);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            // The showTips flag goes to the included layout's root view, so it governs that whole
            // included layout at once.
            ViewBindings.bindVisibleOrGone(this.ratingItem.getRoot(), detailShowTipsGetValue);
        }
        // ratingData and summaryData are not observed; they reach ratingItem only when their
        // setters set 0x80 or 0x100, or on a full invalidation.
        if ((dirtyFlags & 0x280L) != 0) {

                this.ratingItem.setDateState(ratingData);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                this.ratingItem.setTimeState(summaryData);
        }
        // Runs the included binding's pending work now, so the states set just above are applied
        // in this same pass.
        executeBindingsOn(this.ratingItem);
    }
    /**
     * Each setter stores the value, sets its bit under the lock, notifies with the variable id and
     * asks for a rebind; views change only when executeBindings runs.
     */
    @Override
    public void setRatingData(@Nullable CarSummary RatingData) {
        this.ratingData = RatingData;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setSummaryData(@Nullable MyCarsViewModel SummaryData) {
        this.summaryData = SummaryData;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setDetailData(@Nullable MyCarsViewModel2 DetailData) {
        this.detailData = DetailData;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * mapBindings walks the inflated root and fills an 18-slot array using the include and id
     * tables above; the private constructor then sorts the slots into fields.
     */
    public CarDashboardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CarDashboardBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // 6 is the number of observable local fields, matching the indices in onFieldChange. The
        // superclass receives the id-only views, the button from slot 5, the included binding from
        // slot 6 and the root LinearLayout from slot 0.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[15]
            , (MaterialButton) bindings[5]
            , (LinearLayout) bindings[14]
            , (ActionsBinding) bindings[6]
            , (SimpleRatingBar) bindings[16]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            );
        // The binding tags were only needed by mapBindings to find these views; they are cleared
        // once the views are stored.
        this.submitButton.setTag(null);


        this.ordersText = (TextView) bindings[1];
        this.ordersText.setTag(null);


        this.pendingOrdersText = (TextView) bindings[2];
        this.pendingOrdersText.setTag(null);


        this.ratingIconView = (ImageView) bindings[3];
        this.ratingIconView.setTag(null);


        this.chevronIconView = (ImageView) bindings[4];
        this.chevronIconView.setTag(null);


        // Linking ratingItem lets its rebind requests reach this binding, and setRootTag lets the
        // binding be found from its root view. invalidateAll comes last so the first pass sees
        // every field assigned.
        setContainedBinding(this.ratingItem);
        this.summaryRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
