/*
 * Connects the trip detail screen's views to two view models through Android data binding. The
 * constructor maps the inflated tree into an 83-slot array and keeps the views it needs. It also
 * attaches six child bindings, builds fifteen IndexedClickListener objects with indexes 1 to 15,
 * and ends with invalidateAll. A LiveData change reaches onFieldChange, which only sets a dirty
 * bit. executeBindings later takes the bits, re-reads just the LiveData whose bits are set,
 * updates the matching views and then runs the children. Clicks reach clickItem by index and are
 * forwarded to TripDetailEarlyViewModel, several with the current handover card from
 * TripDetailViewModel2.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.LoadingButtonBindings;
import app.binding.TextViewBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;

import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI;
import cz.telsatia.smilecarweb.data.ui.RatingDataUI;
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailMessageListener;
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel;
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailViewModel2;

/**
 * Binds the trip detail layout to a TripDetailViewModel2, which supplies every LiveData read in
 * this class, and to a TripDetailEarlyViewModel, which only vehicleSection and the click handlers use.
 * Bit n of mDirtyFlags, for n from 0 to 18, belongs to observed slot n. Bit 0x100000 is the
 * TripDetailViewModel2 variable, 0x200000 is the TripDetailEarlyViewModel variable, and 0x400000 is the
 * full-refresh bit that invalidateAll sets.
 */
public class FragmentTripDetailBinding2 extends FragmentTripDetailBinding implements IndexedClickListener.ClickTarget {

    /**
     * Says which tagged views host included layouts and which array slot each included binding
     * lands in. It is static and shared by every instance, because it depends only on the layout
     * and not on any view model.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by view id, with the array slot each
     * one is stored in. Together they fill slots 35 to 82.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 83 is the total slot count and must equal the count passed to mapBindings. Slots 0 to 28
        // are views with binding expressions, 29 to 34 are included bindings and 35 to 82 are the
        // id-only views below: 29 + 6 + 48 = 83.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(83);
        // Tagged view 1 hosts one view_rating include whose binding is stored at slot 29; the
        // constructor keeps that binding as includedRatingOwner.
        sIncludes.setIncludes(
            1,
            new String[] {"view_rating"},
            new int[] {29},
            new int[] {R.layout.view_rating});
        // Tagged view 2 hosts a second view_rating include at slot 30, kept as
        // includedRatingDriver. The same layout therefore yields two separate binding objects,
        // each fed its own rating.
        sIncludes.setIncludes(
            2,
            new String[] {"view_rating"},
            new int[] {30},
            new int[] {R.layout.view_rating});
        // Tagged view 5 hosts three includes. The three arrays are read in parallel, so tag i,
        // slot i and layout i belong together; for example, the duration info layout goes to slot
        // 33. Reordering one array without the others would hand the constructor a binding of the
        // wrong type at that slot.
        sIncludes.setIncludes(
            5,
            new String[] {"list_item_trip_detail_prolong_request","layout_trip_detail_duration_info","layout_handover_waits_for_data_confirmation"},
            new int[] {31,33,34},
            new int[] {R.layout.list_item_trip_detail_prolong_request,R.layout.layout_trip_detail_duration_info,R.layout.layout_handover_waits_for_data_confirmation});
        // Tagged view 14 hosts the owner-actions include at slot 32. That fills the gap the group
        // above leaves between slots 31 and 33.
        sIncludes.setIncludes(
            14,
            new String[] {"layout_btn_owner_with_actions"},
            new int[] {32},
            new int[] {R.layout.layout_btn_owner_with_actions});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot so mapBindings can store the view found by that
        // id. Slot numbers must stay unique, lie within the 83 slots and match the indexes the
        // constructor casts.
        sViewsWithIds.put(R.id.trip_detail_root, 35);
        sViewsWithIds.put(R.id.appBarLayout, 36);
        sViewsWithIds.put(R.id.collapsingToolbar, 37);
        sViewsWithIds.put(R.id.layoutToolbarOwner, 38);
        sViewsWithIds.put(R.id.imageUserBlurred, 39);
        sViewsWithIds.put(R.id.imageProfileDriver, 40);
        sViewsWithIds.put(R.id.layoutOwnerInfo, 41);
        sViewsWithIds.put(R.id.labelDriverName, 42);
        sViewsWithIds.put(R.id.textDistance, 43);
        sViewsWithIds.put(R.id.layoutButtonsContainer, 44);
        sViewsWithIds.put(R.id.btnMakeCallToDriverToolbar, 45);
        sViewsWithIds.put(R.id.btnSendMessageToDriverToolbar, 46);
        sViewsWithIds.put(R.id.layoutToolbarDriver, 47);
        sViewsWithIds.put(R.id.imageCar, 48);
        sViewsWithIds.put(R.id.recyclerViewMainPictures, 49);
        sViewsWithIds.put(R.id.circleIndicator, 50);
        sViewsWithIds.put(R.id.layoutOwnersCarInfo, 51);
        sViewsWithIds.put(R.id.textToolbarCarName, 52);
        sViewsWithIds.put(R.id.textToolbarCarPrice, 53);
        sViewsWithIds.put(R.id.textToolbarCarRegistrationNumber, 54);
        sViewsWithIds.put(R.id.labelPerDay, 55);
        sViewsWithIds.put(R.id.layoutContent, 56);
        sViewsWithIds.put(R.id.vTripStateText, 57);
        sViewsWithIds.put(R.id.vTripStateDescription, 58);
        sViewsWithIds.put(R.id.layoutHandoverTime, 59);
        sViewsWithIds.put(R.id.textHandoverTime, 60);
        sViewsWithIds.put(R.id.textHandOverTimeSubtitle, 61);
        sViewsWithIds.put(R.id.btnRate, 62);
        sViewsWithIds.put(R.id.handoverProgressView, 63);
        sViewsWithIds.put(R.id.vHandinDetailsDivider, 64);
        sViewsWithIds.put(R.id.vHandinDetailsLayout, 65);
        sViewsWithIds.put(R.id.vHandinDetailsButton, 66);
        sViewsWithIds.put(R.id.vHandoutDetailsDivider, 67);
        sViewsWithIds.put(R.id.vHandoutDetailsLayout, 68);
        sViewsWithIds.put(R.id.vHandoutDetailsButton, 69);
        sViewsWithIds.put(R.id.layoutPaymentError, 70);
        sViewsWithIds.put(R.id.textRemainingToPay, 71);
        sViewsWithIds.put(R.id.ll_location_info, 72);
        sViewsWithIds.put(R.id.layoutAddress, 73);
        sViewsWithIds.put(R.id.tvStreet, 74);
        sViewsWithIds.put(R.id.tvLocationAccuracy, 75);
        sViewsWithIds.put(R.id.frMapFragment, 76);
        sViewsWithIds.put(R.id.mapView, 77);
        sViewsWithIds.put(R.id.layoutPrice, 78);
        sViewsWithIds.put(R.id.layoutButtonsAfterPayment, 79);
        sViewsWithIds.put(R.id.vBarrierBottomButtons, 80);
        sViewsWithIds.put(R.id.vBarrierFooterText, 81);
        sViewsWithIds.put(R.id.vTextRecommendation, 82);
    }
    // one bit per observed field and variable; -1 marks everything dirty
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout layoutCardContainer;
    private final LinearLayout layoutCardSecondary;
    /**
     * The views and included bindings kept as fields here are used only by this class; the rest
     * are passed up to the superclass constructor by slot.
     */
    private final MaterialCardView cardView;
    /**
     * First view_rating binding. It is forced unselected on every full refresh and gets its rating
     * data from getOwnerRating().
     */
    private final ViewRatingBinding includedRatingOwner;
    private final TextView textTitle;
    private final MaterialButton buttonAction;
    private final LinearLayout layoutOwnerRating;
    /**
     * Second view_rating binding. It is forced unselected on every full refresh and gets its
     * rating data from getDriverRating().
     */
    private final ViewRatingBinding includedRatingDriver;
    /**
     * Its visibility follows getRecommendedStartOwnerVisible() of the current handover card and is
     * refreshed whenever bit 0x10000 is set.
     */
    private final Group groupHandover;
    private final LinearLayout layoutHandoverDetails;
    private final LinearLayout layoutHandoverDetailsSecond;
    private final TextView textHandoverStatus;
    /**
     * Its listener has index 2, which clickItem sends to resetStatusMessage().
     */
    private final ImageView imageCall;
    private final LinearLayout layoutSecondary;
    // listeners
    private final View.OnClickListener mClickCallback8;
    private final View.OnClickListener mClickCallback14;
    private final View.OnClickListener mClickCallback9;
    private final View.OnClickListener mClickCallback2;
    private final View.OnClickListener mClickCallback6;
    private final View.OnClickListener mClickCallback3;
    private final View.OnClickListener mClickCallback7;
    private final View.OnClickListener mClickCallback12;
    private final View.OnClickListener mClickCallback4;
    private final View.OnClickListener mClickCallback1;
    private final View.OnClickListener mClickCallback13;
    private final View.OnClickListener mClickCallback5;
    private final View.OnClickListener mClickCallback15;
    private final View.OnClickListener mClickCallback10;
    private final View.OnClickListener mClickCallback11;

    /**
     * Public entry point. mapBindings walks the root view once and fills an 83-element array with
     * views and included bindings, which the private constructor then unpacks by slot.
     */
    public FragmentTripDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    private FragmentTripDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots, matching cases 0 to 18 in onFieldChange. The other
        // arguments give views to the superclass fields by slot number. If the layout changes the
        // view type at one of these slots, the cast fails when the binding is created.
        super(bindingComponent, root, 19
            , (com.google.android.material.appbar.AppBarLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.ImageView) bindings[45]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (cz.telsatia.smilecarweb.ui.common.button.LoadingButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[62]
            , (android.widget.ImageView) bindings[46]
            , (me.relex.circleindicator.CircleIndicator2) bindings[50]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[76]
            , (cz.telsatia.smilecarweb.ui.components.HandoverProgressView) bindings[63]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[56]
            , (app.databinding.ContainerBinding2) bindings[34]
            , (android.widget.LinearLayout) bindings[59]
            , (app.databinding.RatingDataBinding) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[38]
            , (app.databinding.GroupedTextBinding) bindings[33]
            , (android.widget.LinearLayout) bindings[72]
            , (com.google.android.gms.maps.MapView) bindings[77]
            , (app.databinding.TripProlongBinding4) bindings[31]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[35]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (androidx.constraintlayout.widget.Barrier) bindings[80]
            , (androidx.constraintlayout.widget.Barrier) bindings[81]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[66]
            , (android.view.View) bindings[64]
            , (android.widget.LinearLayout) bindings[65]
            , (com.google.android.material.button.MaterialButton) bindings[69]
            , (android.view.View) bindings[67]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            );
        // Clears the tag that mapBindings used to find each view, so the bound views no longer
        // carry layout tags.
        this.contentLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.submitButton.setTag(null);
        // Registers the child under this binding. The same six children are then covered together
        // by hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings.
        setContainedBinding(bookingSummary);
        setContainedBinding(extrasSection);
        this.insuranceContainer.setTag(null);
        setContainedBinding(driverSection);
        this.layoutCardContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutCardContainer.setTag(null);
        this.layoutCardSecondary = (android.widget.LinearLayout) bindings[1];
        this.layoutCardSecondary.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[10];
        this.cardView.setTag(null);
        this.includedRatingOwner = (app.databinding.ViewRatingBinding) bindings[29];
        setContainedBinding(this.includedRatingOwner);
        this.textTitle = (android.widget.TextView) bindings[11];
        this.textTitle.setTag(null);
        this.buttonAction = (com.google.android.material.button.MaterialButton) bindings[12];
        this.buttonAction.setTag(null);
        this.layoutOwnerRating = (android.widget.LinearLayout) bindings[2];
        this.layoutOwnerRating.setTag(null);
        this.includedRatingDriver = (app.databinding.ViewRatingBinding) bindings[30];
        setContainedBinding(this.includedRatingDriver);
        this.groupHandover = (androidx.constraintlayout.widget.Group) bindings[26];
        this.groupHandover.setTag(null);
        this.layoutHandoverDetails = (android.widget.LinearLayout) bindings[5];
        this.layoutHandoverDetails.setTag(null);
        this.layoutHandoverDetailsSecond = (android.widget.LinearLayout) bindings[6];
        this.layoutHandoverDetailsSecond.setTag(null);
        this.textHandoverStatus = (android.widget.TextView) bindings[7];
        this.textHandoverStatus.setTag(null);
        this.imageCall = (android.widget.ImageView) bindings[8];
        this.imageCall.setTag(null);
        this.layoutSecondary = (android.widget.LinearLayout) bindings[9];
        this.layoutSecondary.setTag(null);
        setContainedBinding(vehicleSection);
        this.progressIndicator.setTag(null);
        this.toolbar.setTag(null);
        this.epoxyList.setTag(null);
        this.cancelButton.setTag(null);
        this.editButton.setTag(null);
        this.confirmButton.setTag(null);
        this.rejectButton.setTag(null);
        this.acceptButton.setTag(null);
        this.callButton.setTag(null);
        this.messageButton.setTag(null);
        this.feeText.setTag(null);
        this.taxText.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mClickCallback8 = new app.listener.IndexedClickListener(this, 8);
        mClickCallback14 = new app.listener.IndexedClickListener(this, 14);
        mClickCallback9 = new app.listener.IndexedClickListener(this, 9);
        mClickCallback2 = new app.listener.IndexedClickListener(this, 2);
        mClickCallback6 = new app.listener.IndexedClickListener(this, 6);
        mClickCallback3 = new app.listener.IndexedClickListener(this, 3);
        mClickCallback7 = new app.listener.IndexedClickListener(this, 7);
        mClickCallback12 = new app.listener.IndexedClickListener(this, 12);
        mClickCallback4 = new app.listener.IndexedClickListener(this, 4);
        mClickCallback1 = new app.listener.IndexedClickListener(this, 1);
        mClickCallback13 = new app.listener.IndexedClickListener(this, 13);
        mClickCallback5 = new app.listener.IndexedClickListener(this, 5);
        mClickCallback15 = new app.listener.IndexedClickListener(this, 15);
        mClickCallback10 = new app.listener.IndexedClickListener(this, 10);
        mClickCallback11 = new app.listener.IndexedClickListener(this, 11);
        // Runs last because the first executeBindings reads every field and listener assigned
        // above. It also replaces the -1 initial dirty value with 0x400000.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means any dirty bit here or in one of the six children. Only mDirtyFlags is
        // read under the lock. The child checks run after the lock is released and stop at the
        // first child that answers true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedRatingOwner.hasPendingBindings()) {
            return true;
        }
        if (includedRatingDriver.hasPendingBindings()) {
            return true;
        }
        if (vehicleSection.hasPendingBindings()) {
            return true;
        }
        if (extrasSection.hasPendingBindings()) {
            return true;
        }
        if (driverSection.hasPendingBindings()) {
            return true;
        }
        if (bookingSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400000 alone is enough for a full pass. Every mask tested in executeBindings
                // includes it, so each LiveData is re-read and re-registered, and the one-time
                // listener and text setup runs again.
                mDirtyFlags = 0x400000L;
        }
        // The children are invalidated too, because their own state is not tracked by this
        // binding's flags.
        includedRatingOwner.invalidateAll();
        includedRatingDriver.invalidateAll();
        vehicleSection.invalidateAll();
        extrasSection.invalidateAll();
        driverSection.invalidateAll();
        bookingSummary.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame merge into one pass.
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot it was registered under. Slots 2, 3, 6 and 14 take child
        // binding types; the other fifteen take LiveData read from TripDetailViewModel2. An
        // unknown slot returns false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTripState((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeObservablePrimary((app.data.observable.NonNullLiveData) object, fieldId);
            case 2 :
                return onChangeProlongRequestBinding((app.databinding.TripProlongBinding4) object, fieldId);
            case 3 :
                return onChangeHandoverWaitsBinding((app.databinding.ContainerBinding2) object, fieldId);
            case 4 :
                return onChangeViewModelContinueEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeObservableStartHandover((app.data.observable.NonNullLiveData) object, fieldId);
            case 6 :
                return onChangeOwnerButtonsBinding((app.databinding.RatingDataBinding) object, fieldId);
            case 7 :
                return onChangeViewModelStartEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return onChangeViewModelSecondaryVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 9 :
                return onChangeViewModelRatingData((androidx.lifecycle.LiveData) object, fieldId);
            case 10 :
                return onChangeViewModelRatingDataPrimary((androidx.lifecycle.LiveData) object, fieldId);
            case 11 :
                return onChangeViewModelRatingEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 12 :
                return onChangeViewModelVisibility((androidx.lifecycle.LiveData) object, fieldId);
            case 13 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData) object, fieldId);
            case 14 :
                return onChangeDurationInfoBinding((app.databinding.GroupedTextBinding) object, fieldId);
            case 15 :
                return onChangeViewModelRatingDataSecond((androidx.lifecycle.LiveData) object, fieldId);
            case 16 :
                return onChangeViewModelHandoverInfo((androidx.lifecycle.LiveData) object, fieldId);
            case 17 :
                return onChangeViewModelBooleanFlag((androidx.lifecycle.LiveData) object, fieldId);
            case 18 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * This handler and the ones below only set the bit for their slot, under the same lock
     * executeBindings uses, and return true so a rebind is scheduled. The value itself is read
     * later in executeBindings. A fieldId other than 0 leaves the flags unchanged and returns
     * false.
     */
    private boolean onChangeHandoverWaitsBinding(app.databinding.ContainerBinding2 HandoverWaitsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnerButtonsBinding(app.databinding.RatingDataBinding OwnerButtonsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDurationInfoBinding(app.databinding.GroupedTextBinding DurationInfoBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProlongRequestBinding(app.databinding.TripProlongBinding4 ProlongRequestBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is slot 4. executeBindings tests it with 0x500010, re-reads getPaymentEnabled() and
     * passes the result to LoadingButtonBindings.bindEnabled for submitButton.
     */
    private boolean onChangeViewModelContinueEnabled(androidx.lifecycle.LiveData<Boolean> ViewModelContinueEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getDriverActionVisible(). Bit 0x800 drives the visibility of cardView.
     */
    private boolean onChangeViewModelRatingEnabled(androidx.lifecycle.LiveData<Boolean> ViewModelRatingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds getFeedCardHandoverUI(). Bit 0x10000 refreshes every handover button, groupHandover
     * and taxText.
     */
    private boolean onChangeViewModelHandoverInfo(androidx.lifecycle.LiveData<cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI> ViewModelHandoverInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getProcessing(). Bit 0x2 toggles contentLayout and progressIndicator together.
     */
    private boolean onChangeObservablePrimary(app.data.observable.NonNullLiveData ObservablePrimary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is slot 7. It causes a re-read of getVehicleInfoVisible(), which sets the
     * visibility of secondaryButton.
     */
    private boolean onChangeViewModelStartEnabled(androidx.lifecycle.LiveData<Boolean> ViewModelStartEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getPaymentStarted(). Bit 0x20 drives the loading state of submitButton.
     */
    private boolean onChangeObservableStartHandover(app.data.observable.NonNullLiveData ObservableStartHandover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds getProlongPendingText(). Bit 0x2000 sets textTitle.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<CharSequence> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is slot 9. It causes getOwnerRating() to be re-read and its value, null included,
     * to be passed to includedRatingOwner.
     */
    private boolean onChangeViewModelRatingData(androidx.lifecycle.LiveData<cz.telsatia.smilecarweb.data.ui.RatingDataUI> ViewModelRatingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds getVehicleRating(). Bit 0x8000 feeds extrasSection.
     */
    private boolean onChangeViewModelRatingDataSecond(androidx.lifecycle.LiveData<cz.telsatia.smilecarweb.data.ui.RatingDataUI> ViewModelRatingDataSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is slot 10. It causes getDriverRating() to be re-read and its value to be passed
     * to includedRatingDriver.
     */
    private boolean onChangeViewModelRatingDataPrimary(androidx.lifecycle.LiveData<cz.telsatia.smilecarweb.data.ui.RatingDataUI> ViewModelRatingDataPrimary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 holds getCanCancel(). Bit 0x20000 drives cancelButton and
     * rejectButton.
     */
    private boolean onChangeViewModelBooleanFlag(androidx.lifecycle.LiveData<Boolean> ViewModelBooleanFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is slot 12. It causes a re-read of getTripsButtonVisible(), which sets the
     * visibility of primaryButton.
     */
    private boolean onChangeViewModelVisibility(androidx.lifecycle.LiveData<Boolean> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getOwnerActionVisible(). Bit 0x100 drives the visibility of layoutSecondary.
     */
    private boolean onChangeViewModelSecondaryVisible(androidx.lifecycle.LiveData<Boolean> ViewModelSecondaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 is slot 18. It causes getStatusMessage() to be re-read and its String value to
     * be set on textHandoverStatus. The raw MutableLiveData parameter matches the cast made in
     * onFieldChange.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 is slot 0. It causes a re-read of getStatusMessageVisible(), which sets the
     * visibility of layoutHandoverDetailsSecond.
     */
    private boolean onChangeViewModelTripState(androidx.lifecycle.LiveData<Boolean> ViewModelTripState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives the same owner to all six children so their LiveData observation follows the same
        // lifecycle as this binding's. A child given no owner would not observe its LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        includedRatingOwner.setLifecycleOwner(lifecycleOwner);
        includedRatingDriver.setLifecycleOwner(lifecycleOwner);
        vehicleSection.setLifecycleOwner(lifecycleOwner);
        extrasSection.setLifecycleOwner(lifecycleOwner);
        driverSection.setLifecycleOwner(lifecycleOwner);
        bookingSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Maps a variable id to its setter and returns false for any other id, so the caller can
        // tell the value was not applied. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (53 == variableId) {
            setTripDetailListData((TripDetailMessageListener) variable);
        }
        else if (55 == variableId) {
            setHandoverViewModel((TripDetailViewModel2) variable);
        }
        else if (54 == variableId) {
            setViewModel((TripDetailEarlyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTripDetailListData(TripDetailMessageListener TripDetailListData) {
        this.tripDetailViewModel = TripDetailListData;
    }

    /**
     * Bit 0x200000 is outside the 0x57bfb3 mask, so replacing this model re-reads no LiveData. It
     * only re-runs the 0x600000 step that hands the model to vehicleSection. The click handlers
     * need no rebind, because they read tripDetailPresenter when a click happens.
     */
    public void setViewModel(TripDetailEarlyViewModel ViewModel) {
        this.tripDetailPresenter = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Uses id 54, the same id setVariable routes to this setter, so observers of this binding
        // are told the variable changed.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Bit 0x100000 is in every 0x5xxxxx mask, so the next pass re-reads all fifteen LiveData slots
     * from the new model and moves each registration to the new LiveData. With null, null is
     * registered for every slot, all boolean values come out false and all texts null.
     */
    public void setHandoverViewModel(TripDetailViewModel2 HandoverViewModel) {
        this.tripDetailHandler = HandoverViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int sourceId, android.view.View view) {
        switch(sourceId) {
            // Index 8 belongs to secondaryButton, which getVehicleInfoVisible() shows.
            case 8: {
                // tripDetailPresenter.onVehicleInfoClicked()
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel tripDetailPresenter = this.tripDetailPresenter;
                // null != tripDetailPresenter
                boolean tripDetailPresenterJavaLangObjectNull = false;

                tripDetailPresenterJavaLangObjectNull = (tripDetailPresenter) != (null);
                if (tripDetailPresenterJavaLangObjectNull) {

                    tripDetailPresenter.onVehicleInfoClicked();
                }
                break;
            }
            // Index 14 belongs to feeText. Handover cases need both models, and
            // getFeedCardHandoverUI() must return a LiveData. Its current value may still be null,
            // for example before the first emission, and that null is passed to onLearnMore
            // unchanged.
            case 14: {
                // tripDetailPresenter != null && tripDetailHandler != null
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel tripDetailPresenter = this.tripDetailPresenter;
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailViewModel2 tripDetailHandler = this.tripDetailHandler;
                boolean tripDetailPresenterJavaLangObjectNull = false;

                tripDetailPresenterJavaLangObjectNull = (tripDetailPresenter) != (null);

                tripDetailPresenterJavaLangObjectNull = ((tripDetailPresenterJavaLangObjectNull) && (tripDetailHandler != null));
                if (tripDetailPresenterJavaLangObjectNull) {

                    // tripDetailPresenter.onLearnMore(tripDetailHandler.getFeedCardHandoverUI().getValue())
                    androidx.lifecycle.LiveData tripDetailHandlerValue = null;

                    tripDetailHandlerValue = tripDetailHandler.getFeedCardHandoverUI();
                    if (tripDetailHandlerValue != null) {
                        tripDetailPresenter.onLearnMore((cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI) tripDetailHandlerValue.getValue());
                    }
                }
                break;
            }
            // Index 9 belongs to callButton. Index 10, for messageButton, makes the same
            // onStartHandover call with the same card, so the two buttons differ only in which
            // card flag shows them.
            case 9: {
                // tripDetailPresenter != null && tripDetailHandler != null
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel tripDetailPresenter = this.tripDetailPresenter;
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailViewModel2 tripDetailHandler = this.tripDetailHandler;
                boolean tripDetailPresenterJavaLangObjectNull = false;

                tripDetailPresenterJavaLangObjectNull = (tripDetailPresenter) != (null);

                tripDetailPresenterJavaLangObjectNull = ((tripDetailPresenterJavaLangObjectNull) && (tripDetailHandler != null));
                if (tripDetailPresenterJavaLangObjectNull) {

                    // tripDetailPresenter.onStartHandover(tripDetailHandler.getFeedCardHandoverUI().getValue())
                    androidx.lifecycle.LiveData tripDetailHandlerValue = null;

                    tripDetailHandlerValue = tripDetailHandler.getFeedCardHandoverUI();
                    if (tripDetailHandlerValue != null) {
                        tripDetailPresenter.onStartHandover((cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI) tripDetailHandlerValue.getValue());
                    }
                }
                break;
            }
            // Index 2 belongs to imageCall and needs only the presenter.
            case 2: {
                // tripDetailPresenter.resetStatusMessage()
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel tripDetailPresenter = this.tripDetailPresenter;
                // null != tripDetailPresenter
                boolean tripDetailPresenterJavaLangObjectNull = false;

                tripDetailPresenterJavaLangObjectNull = (tripDetailPresenter) != (null);
                if (tripDetailPresenterJavaLangObjectNull) {

                    tripDetailPresenter.resetStatusMessage();
                }
                break;
            }
            // Index 6 belongs to cancelButton, whose visibility comes from getCanCancel().
            case 6: {
                // tripDetailPresenter.approveCurrentReservation()
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel tripDetailPresenter = this.tripDetailPresenter;
                // null != tripDetailPresenter
                boolean tripDetailPresenterJavaLangObjectNull = false;

                tripDetailPresenterJavaLangObjectNull = (tripDetailPresenter) != (null);
                if (tripDetailPresenterJavaLangObjectNull) {

                    tripDetailPresenter.approveCurrentReservation();
                }
                break;
            }
            // Index 3 belongs to buttonAction.
            case 3: {
                // tripDetailPresenter.onProlongClicked()
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel tripDetailPresenter = this.tripDetailPresenter;
                // null != tripDetailPresenter
                boolean tripDetailPresenterJavaLangObjectNull = false;

                tripDetailPresenterJavaLangObjectNull = (tripDetailPresenter) != (null);
                if (tripDetailPresenterJavaLangObjectNull) {

                    tripDetailPresenter.onProlongClicked();
                }
                break;
            }
            // Index 7 belongs to rejectButton, which shares getCanCancel() visibility with
            // cancelButton.
            case 7: {
                // tripDetailPresenter.onDeclineClicked()
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel tripDetailPresenter = this.tripDetailPresenter;
                // null != tripDetailPresenter
                boolean tripDetailPresenterJavaLangObjectNull = false;

                tripDetailPresenterJavaLangObjectNull = (tripDetailPresenter) != (null);
                if (tripDetailPresenterJavaLangObjectNull) {

                    tripDetailPresenter.onDeclineClicked();
                }
                break;
            }
            // Index 12 belongs to confirmButton. Index 11 (editButton) makes the same
            // onContinueHandover call, and the card's primary and secondary flags decide which of
            // the two is shown.
            case 12: {
                // tripDetailPresenter != null && tripDetailHandler != null
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel tripDetailPresenter = this.tripDetailPresenter;
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailViewModel2 tripDetailHandler = this.tripDetailHandler;
                boolean tripDetailPresenterJavaLangObjectNull = false;

                tripDetailPresenterJavaLangObjectNull = (tripDetailPresenter) != (null);

                tripDetailPresenterJavaLangObjectNull = ((tripDetailPresenterJavaLangObjectNull) && (tripDetailHandler != null));
                if (tripDetailPresenterJavaLangObjectNull) {

                    // tripDetailPresenter.onContinueHandover(tripDetailHandler.getFeedCardHandoverUI().getValue())
                    androidx.lifecycle.LiveData tripDetailHandlerValue = null;

                    tripDetailHandlerValue = tripDetailHandler.getFeedCardHandoverUI();
                    if (tripDetailHandlerValue != null) {
                        tripDetailPresenter.onContinueHandover((cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI) tripDetailHandlerValue.getValue());
                    }
                }
                break;
            }
            // Index 5 belongs to primaryButton, shown by getTripsButtonVisible().
            case 5: {
                // tripDetailPresenter.onTripsClicked()
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel tripDetailPresenter = this.tripDetailPresenter;
                // null != tripDetailPresenter
                boolean tripDetailPresenterJavaLangObjectNull = false;

                tripDetailPresenterJavaLangObjectNull = (tripDetailPresenter) != (null);
                if (tripDetailPresenterJavaLangObjectNull) {

                    tripDetailPresenter.onTripsClicked();
                }
                break;
            }
            // Index 13 belongs to acceptButton, which is shown only while the card's
            // review-and-confirm text is non-empty.
            case 13: {
                // tripDetailPresenter != null && tripDetailHandler != null
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel tripDetailPresenter = this.tripDetailPresenter;
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailViewModel2 tripDetailHandler = this.tripDetailHandler;
                boolean tripDetailPresenterJavaLangObjectNull = false;

                tripDetailPresenterJavaLangObjectNull = (tripDetailPresenter) != (null);

                tripDetailPresenterJavaLangObjectNull = ((tripDetailPresenterJavaLangObjectNull) && (tripDetailHandler != null));
                if (tripDetailPresenterJavaLangObjectNull) {

                    // tripDetailPresenter.onReviewAndConfirm(tripDetailHandler.getFeedCardHandoverUI().getValue())
                    androidx.lifecycle.LiveData tripDetailHandlerValue = null;

                    tripDetailHandlerValue = tripDetailHandler.getFeedCardHandoverUI();
                    if (tripDetailHandlerValue != null) {
                        tripDetailPresenter.onReviewAndConfirm((cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI) tripDetailHandlerValue.getValue());
                    }
                }
                break;
            }
            // Index 10 belongs to messageButton; see index 9.
            case 10: {
                // tripDetailPresenter != null && tripDetailHandler != null
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel tripDetailPresenter = this.tripDetailPresenter;
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailViewModel2 tripDetailHandler = this.tripDetailHandler;
                boolean tripDetailPresenterJavaLangObjectNull = false;

                tripDetailPresenterJavaLangObjectNull = (tripDetailPresenter) != (null);

                tripDetailPresenterJavaLangObjectNull = ((tripDetailPresenterJavaLangObjectNull) && (tripDetailHandler != null));
                if (tripDetailPresenterJavaLangObjectNull) {

                    // tripDetailPresenter.onStartHandover(tripDetailHandler.getFeedCardHandoverUI().getValue())
                    androidx.lifecycle.LiveData tripDetailHandlerValue = null;

                    tripDetailHandlerValue = tripDetailHandler.getFeedCardHandoverUI();
                    if (tripDetailHandlerValue != null) {
                        tripDetailPresenter.onStartHandover((cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI) tripDetailHandlerValue.getValue());
                    }
                }
                break;
            }
            // Index 1 belongs to the toolbar's navigation click, set through
            // ToolbarBindings.bindNavigationClick.
            case 1: {
                // tripDetailPresenter.onDismiss()
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel tripDetailPresenter = this.tripDetailPresenter;
                // null != tripDetailPresenter
                boolean tripDetailPresenterJavaLangObjectNull = false;

                tripDetailPresenterJavaLangObjectNull = (tripDetailPresenter) != (null);
                if (tripDetailPresenterJavaLangObjectNull) {

                    tripDetailPresenter.onDismiss();
                }
                break;
            }
            // Index 4 belongs to submitButton, whose listener is attached with setOnClick rather
            // than setOnClickListener.
            case 4: {
                // tripDetailPresenter.onPayClicked()
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel tripDetailPresenter = this.tripDetailPresenter;
                // null != tripDetailPresenter
                boolean tripDetailPresenterJavaLangObjectNull = false;

                tripDetailPresenterJavaLangObjectNull = (tripDetailPresenter) != (null);
                if (tripDetailPresenterJavaLangObjectNull) {

                    tripDetailPresenter.onPayClicked();
                }
                break;
            }
            // Index 11 belongs to editButton.
            case 11: {
                // tripDetailPresenter != null && tripDetailHandler != null
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel tripDetailPresenter = this.tripDetailPresenter;
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailViewModel2 tripDetailHandler = this.tripDetailHandler;
                boolean tripDetailPresenterJavaLangObjectNull = false;

                tripDetailPresenterJavaLangObjectNull = (tripDetailPresenter) != (null);

                tripDetailPresenterJavaLangObjectNull = ((tripDetailPresenterJavaLangObjectNull) && (tripDetailHandler != null));
                if (tripDetailPresenterJavaLangObjectNull) {

                    // tripDetailPresenter.onContinueHandover(tripDetailHandler.getFeedCardHandoverUI().getValue())
                    androidx.lifecycle.LiveData tripDetailHandlerValue = null;

                    tripDetailHandlerValue = tripDetailHandler.getFeedCardHandoverUI();
                    if (tripDetailHandlerValue != null) {
                        tripDetailPresenter.onContinueHandover((cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI) tripDetailHandlerValue.getValue());
                    }
                }
                break;
            }
            // Index 15 belongs to taxText, which is shown only while the card's take-over text is
            // non-empty.
            case 15: {
                // tripDetailPresenter != null && tripDetailHandler != null
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel tripDetailPresenter = this.tripDetailPresenter;
                final cz.telsatia.smilecarweb.ui.tripdetail.TripDetailViewModel2 tripDetailHandler = this.tripDetailHandler;
                boolean tripDetailPresenterJavaLangObjectNull = false;

                tripDetailPresenterJavaLangObjectNull = (tripDetailPresenter) != (null);

                tripDetailPresenterJavaLangObjectNull = ((tripDetailPresenterJavaLangObjectNull) && (tripDetailHandler != null));
                if (tripDetailPresenterJavaLangObjectNull) {

                    // tripDetailPresenter.onTakeOverHandover(tripDetailHandler.getFeedCardHandoverUI().getValue())
                    androidx.lifecycle.LiveData tripDetailHandlerValue = null;

                    tripDetailHandlerValue = tripDetailHandler.getFeedCardHandoverUI();
                    if (tripDetailHandlerValue != null) {
                        tripDetailPresenter.onTakeOverHandover((cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI) tripDetailHandlerValue.getValue());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives while the views are
        // being updated sets a fresh bit and gets its own pass, instead of being wiped at the end
        // of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each model field once, so the whole pass works against the same pair of objects
        // even if a setter runs meanwhile.
        TripDetailViewModel2 handoverViewModel = tripDetailHandler;
        TripDetailEarlyViewModel viewModel = tripDetailPresenter;
        // Each value starts at null or false. Every view update below tests the same mask as the
        // block that computes its value, so a default is never written to a view in place of a
        // value that was due to be read.
        java.lang.String statusMessage = null;
        RatingDataUI ownerRating = null;
        RatingDataUI driverRating = null;
        RatingDataUI tripRating = null;
        java.lang.CharSequence prolongCardText = null;
        java.lang.String startHandoverText = null;
        java.lang.String continueHandoverText = null;
        java.lang.String reviewAndConfirmHandoverText = null;
        java.lang.String takeOverHandoverText = null;
        boolean statusMessageVisible = false;
        boolean loading = false;
        boolean notLoading = false;
        boolean paymentEnabled = false;
        boolean paymentLoading = false;
        boolean vehicleInfoVisible = false;
        boolean secondaryVisible = false;
        boolean prolongCardVisible = false;
        boolean tripsButtonVisible = false;
        boolean reservationActionsVisible = false;
        boolean reviewAndConfirmButtonEnabled = false;
        boolean startHandoverEnabled = false;
        boolean continueHandoverEnabled = false;
        boolean showStartHandoverPrimary = false;
        boolean showStartHandoverSecondary = false;
        boolean showContinueHandoverPrimary = false;
        boolean showContinueHandoverSecondary = false;
        boolean recommendedStartOwnerVisible = false;
        boolean takeOverHandoverTextNotEmpty = false;
        boolean reviewAndConfirmHandoverTextNotEmpty = false;

        // Bits 0x200000 and child slots 2, 3, 6 and 14 are left out, so a change in those alone
        // skips every LiveData read. Each inner mask combines 0x100000, 0x400000 and one slot bit.
        // For example, if only getProcessing() emits, dirtyFlags is 0x2, 0x2 & 0x57bfb3 is
        // non-zero and only the 0x500002 block runs.
        if ((dirtyFlags & 0x57bfb3L) != 0) {

            if ((dirtyFlags & 0x500001L) != 0) {
                androidx.lifecycle.LiveData handoverViewModelStatusMessageVisible = null;
                if (handoverViewModel != null) {
                    handoverViewModelStatusMessageVisible = handoverViewModel.getStatusMessageVisible();
                }
                // Registering on every read keeps the observer on whichever LiveData the current
                // model returns. With no model, null is registered and the slot stops observing.
                updateLiveDataRegistration(0, handoverViewModelStatusMessageVisible);

                // safeUnbox turns a missing Boolean into false, so a LiveData with no value yet
                // passes false to bindVisibleOrGone.
                statusMessageVisible = androidx.databinding.ViewDataBinding.safeUnbox(handoverViewModelStatusMessageVisible != null ? (java.lang.Boolean) handoverViewModelStatusMessageVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x500002L) != 0) {
                NonNullLiveData handoverViewModelLoading = null;
                if (handoverViewModel != null) {
                    handoverViewModelLoading = handoverViewModel.getProcessing();
                }
                updateLiveDataRegistration(1, handoverViewModelLoading);

                // Both flags are computed in the same block. notLoading is always the negation of
                // loading, so contentLayout and progressIndicator never get the same value. With
                // no value, loading is false and notLoading true.
                loading = androidx.databinding.ViewDataBinding.safeUnbox(handoverViewModelLoading != null ? (java.lang.Boolean) handoverViewModelLoading.getValue() : null);
                notLoading = androidx.databinding.ViewDataBinding.safeUnbox(!loading);
            }
            if ((dirtyFlags & 0x500010L) != 0) {
                androidx.lifecycle.LiveData handoverViewModelPaymentEnabled = null;
                if (handoverViewModel != null) {
                    handoverViewModelPaymentEnabled = handoverViewModel.getPaymentEnabled();
                }
                updateLiveDataRegistration(4, handoverViewModelPaymentEnabled);

                // A missing value gives false, so submitButton is passed false to bindEnabled
                // until the LiveData has a value.
                paymentEnabled = androidx.databinding.ViewDataBinding.safeUnbox(handoverViewModelPaymentEnabled != null ? (java.lang.Boolean) handoverViewModelPaymentEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x500020L) != 0) {
                NonNullLiveData handoverViewModelPaymentLoading = null;
                if (handoverViewModel != null) {
                    handoverViewModelPaymentLoading = handoverViewModel.getPaymentStarted();
                }
                updateLiveDataRegistration(5, handoverViewModelPaymentLoading);

                // Kept in its own slot, separate from payment enabled, so the loading spinner and
                // the enabled state of submitButton can change independently.
                paymentLoading = androidx.databinding.ViewDataBinding.safeUnbox(handoverViewModelPaymentLoading != null ? (java.lang.Boolean) handoverViewModelPaymentLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x500080L) != 0) {
                androidx.lifecycle.LiveData handoverViewModelVehicleInfoVisible = null;
                if (handoverViewModel != null) {
                    handoverViewModelVehicleInfoVisible = handoverViewModel.getVehicleInfoVisible();
                }
                updateLiveDataRegistration(7, handoverViewModelVehicleInfoVisible);

                vehicleInfoVisible = androidx.databinding.ViewDataBinding.safeUnbox(handoverViewModelVehicleInfoVisible != null ? (java.lang.Boolean) handoverViewModelVehicleInfoVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x500100L) != 0) {
                androidx.lifecycle.LiveData handoverViewModelSecondaryVisible = null;
                if (handoverViewModel != null) {
                    handoverViewModelSecondaryVisible = handoverViewModel.getOwnerActionVisible();
                }
                updateLiveDataRegistration(8, handoverViewModelSecondaryVisible);

                secondaryVisible = androidx.databinding.ViewDataBinding.safeUnbox(handoverViewModelSecondaryVisible != null ? (java.lang.Boolean) handoverViewModelSecondaryVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x500200L) != 0) {
                androidx.lifecycle.LiveData handoverViewModelOwnerRating = null;
                if (handoverViewModel != null) {
                    handoverViewModelOwnerRating = handoverViewModel.getOwnerRating();
                }
                updateLiveDataRegistration(9, handoverViewModelOwnerRating);

                if (handoverViewModelOwnerRating != null) {
                    // The rating object is passed on unchanged, including null when there is no
                    // model or no value yet.
                    ownerRating = (RatingDataUI) handoverViewModelOwnerRating.getValue();
                }
            }
            if ((dirtyFlags & 0x500400L) != 0) {
                androidx.lifecycle.LiveData handoverViewModelDriverRating = null;
                if (handoverViewModel != null) {
                    handoverViewModelDriverRating = handoverViewModel.getDriverRating();
                }
                updateLiveDataRegistration(10, handoverViewModelDriverRating);

                if (handoverViewModelDriverRating != null) {
                    driverRating = (RatingDataUI) handoverViewModelDriverRating.getValue();
                }
            }
            if ((dirtyFlags & 0x500800L) != 0) {
                androidx.lifecycle.LiveData handoverViewModelProlongCardVisible = null;
                if (handoverViewModel != null) {
                    handoverViewModelProlongCardVisible = handoverViewModel.getDriverActionVisible();
                }
                updateLiveDataRegistration(11, handoverViewModelProlongCardVisible);

                // The value of getDriverActionVisible() decides the visibility of cardView.
                prolongCardVisible = androidx.databinding.ViewDataBinding.safeUnbox(handoverViewModelProlongCardVisible != null ? (java.lang.Boolean) handoverViewModelProlongCardVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x501000L) != 0) {
                androidx.lifecycle.LiveData handoverViewModelTripsButtonVisible = null;
                if (handoverViewModel != null) {
                    handoverViewModelTripsButtonVisible = handoverViewModel.getTripsButtonVisible();
                }
                updateLiveDataRegistration(12, handoverViewModelTripsButtonVisible);

                tripsButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(handoverViewModelTripsButtonVisible != null ? (java.lang.Boolean) handoverViewModelTripsButtonVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x502000L) != 0) {
                androidx.lifecycle.LiveData handoverViewModelProlongCardText = null;
                if (handoverViewModel != null) {
                    handoverViewModelProlongCardText = handoverViewModel.getProlongPendingText();
                }
                updateLiveDataRegistration(13, handoverViewModelProlongCardText);

                if (handoverViewModelProlongCardText != null) {
                    // Read as CharSequence and passed to textTitle as is, without conversion to
                    // String.
                    prolongCardText = (java.lang.CharSequence) handoverViewModelProlongCardText.getValue();
                }
            }
            if ((dirtyFlags & 0x508000L) != 0) {
                androidx.lifecycle.LiveData handoverViewModelTripRating = null;
                if (handoverViewModel != null) {
                    handoverViewModelTripRating = handoverViewModel.getVehicleRating();
                }
                updateLiveDataRegistration(15, handoverViewModelTripRating);

                if (handoverViewModelTripRating != null) {
                    tripRating = (RatingDataUI) handoverViewModelTripRating.getValue();
                }
            }
            // One card value drives fifteen view properties below. Reading all its fields in one
            // block means a single emission updates every handover button together.
            if ((dirtyFlags & 0x510000L) != 0) {
                androidx.lifecycle.LiveData handoverViewModelHandoverCard = null;
                FeedCardHandoverUI handoverCard = null;
                if (handoverViewModel != null) {
                    handoverViewModelHandoverCard = handoverViewModel.getFeedCardHandoverUI();
                }
                updateLiveDataRegistration(16, handoverViewModelHandoverCard);

                if (handoverViewModelHandoverCard != null) {
                    handoverCard = (FeedCardHandoverUI) handoverViewModelHandoverCard.getValue();
                }
                // With no card, every flag stays false and every text null. All handover buttons
                // are then disabled, given null text and passed false for visibility.
                if (handoverCard != null) {
                    reviewAndConfirmButtonEnabled = handoverCard.getReviewAndConfirmButtonEnabled();
                    startHandoverEnabled = handoverCard.isStartHandoverEnabled();
                    showStartHandoverSecondary = handoverCard.getShowStartHandoverSecondary();
                    showContinueHandoverSecondary = handoverCard.getShowContinueHandoverSecondary();
                    showContinueHandoverPrimary = handoverCard.getShowContinueHandoverPrimary();
                    startHandoverText = handoverCard.getStartHandoverText();
                    takeOverHandoverText = handoverCard.getTakeOverHandoverText();
                    continueHandoverText = handoverCard.getContinueHandoverText();
                    showStartHandoverPrimary = handoverCard.getShowStartHandoverPrimary();
                    reviewAndConfirmHandoverText = handoverCard.getReviewAndConfirmHandoverText();
                    recommendedStartOwnerVisible = handoverCard.getRecommendedStartOwnerVisible();
                    continueHandoverEnabled = handoverCard.isContinueHandoverEnabled();
                }
                // acceptButton and taxText have no visibility flag of their own; they are shown
                // only for non-empty text. TextUtils.isEmpty counts null as empty, so an absent
                // card hides both.
                takeOverHandoverTextNotEmpty = !TextUtils.isEmpty(takeOverHandoverText);
                reviewAndConfirmHandoverTextNotEmpty = !TextUtils.isEmpty(reviewAndConfirmHandoverText);
            }
            if ((dirtyFlags & 0x520000L) != 0) {
                androidx.lifecycle.LiveData handoverViewModelReservationActionsVisible = null;
                if (handoverViewModel != null) {
                    handoverViewModelReservationActionsVisible = handoverViewModel.getCanCancel();
                }
                updateLiveDataRegistration(17, handoverViewModelReservationActionsVisible);

                // One value drives both cancelButton and rejectButton, so those two buttons always
                // share one visibility.
                reservationActionsVisible = androidx.databinding.ViewDataBinding.safeUnbox(handoverViewModelReservationActionsVisible != null ? (java.lang.Boolean) handoverViewModelReservationActionsVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x540000L) != 0) {
                androidx.lifecycle.LiveData handoverViewModelStatusMessage = null;
                if (handoverViewModel != null) {
                    handoverViewModelStatusMessage = handoverViewModel.getStatusMessage();
                }
                updateLiveDataRegistration(18, handoverViewModelStatusMessage);

                if (handoverViewModelStatusMessage != null) {
                    // The status text is cast to String and passed unchanged, null included.
                    statusMessage = (java.lang.String) handoverViewModelStatusMessage.getValue();
                }
            }
        }
        // 0x600000 means the TripDetailEarlyViewModel changed or a full refresh is running. It is the
        // only condition for handing that model to vehicleSection.
        long viewModelFlags = dirtyFlags & 0x600000L;
        if ((dirtyFlags & 0x500002L) != 0) {
            // Both views are set in the same step from complementary values, so content and the
            // progress indicator never disagree after a pass.
            ViewBindings.bindVisibleOrGone(this.contentLayout, notLoading);
            ViewBindings.bindVisibleOrGone(this.progressIndicator, loading);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // This block runs only on a full refresh. Listeners, fixed text, selected flags and
            // underline do not depend on model values, and clickItem reads the current models
            // itself, so later model changes need no rebind here.
            this.primaryButton.setOnClickListener(mClickCallback5);
            this.secondaryButton.setOnClickListener(mClickCallback8);
            this.submitButton.setOnClick(mClickCallback4);
            // The pay label is reloaded from resources on each full refresh, using the resources
            // current at that time.
            this.submitButton.setText(this.submitButton.getResources().getString(cz.telsatia.smilecarweb.design.l10n.R.string.button_pay));
            // Both rating includes are forced unselected here, and nothing else in this class
            // changes that flag.
            this.includedRatingOwner.setSelected(java.lang.Boolean.FALSE);
            this.buttonAction.setOnClickListener(mClickCallback3);
            this.includedRatingDriver.setSelected(java.lang.Boolean.FALSE);
            this.imageCall.setOnClickListener(mClickCallback2);
            ToolbarBindings.bindNavigationClick(this.toolbar, mClickCallback1);
            this.epoxyList.setHasFixedSize(false);
            this.cancelButton.setOnClickListener(mClickCallback6);
            this.editButton.setOnClickListener(mClickCallback11);
            this.confirmButton.setOnClickListener(mClickCallback12);
            this.rejectButton.setOnClickListener(mClickCallback7);
            this.acceptButton.setOnClickListener(mClickCallback13);
            this.callButton.setOnClickListener(mClickCallback9);
            this.messageButton.setOnClickListener(mClickCallback10);
            this.feeText.setOnClickListener(mClickCallback14);
            // The underline is reapplied with the listener on every full refresh.
            TextViewBindings.bindUnderline(this.feeText, true);
            this.taxText.setOnClickListener(mClickCallback15);
            TextViewBindings.bindUnderline(this.taxText, true);
        }
        if ((dirtyFlags & 0x501000L) != 0) {
            ViewBindings.bindVisibleOrGone(this.primaryButton, tripsButtonVisible);
        }
        if ((dirtyFlags & 0x500080L) != 0) {
            ViewBindings.bindVisibleOrGone(this.secondaryButton, vehicleInfoVisible);
        }
        if ((dirtyFlags & 0x500010L) != 0) {
            // Enabled state goes through LoadingButtonBindings, while the loading state below is
            // set directly. The two come from slots 4 and 5 and update independently.
            LoadingButtonBindings.bindEnabled(this.submitButton, paymentEnabled);
        }
        if ((dirtyFlags & 0x500020L) != 0) {
            this.submitButton.setLoading(paymentLoading);
        }
        if ((dirtyFlags & 0x508000L) != 0) {
            // extrasSection is given the value of getVehicleRating(). Its own executeBindingsOn at
            // the end applies it in this same pass.
            this.extrasSection.setRatingData(tripRating);
        }
        if ((dirtyFlags & 0x500800L) != 0) {
            ViewBindings.bindVisibleOrGone(this.cardView, prolongCardVisible);
        }
        if ((dirtyFlags & 0x500200L) != 0) {
            this.includedRatingOwner.setRatingData(ownerRating);
        }
        if ((dirtyFlags & 0x502000L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, prolongCardText);
        }
        if ((dirtyFlags & 0x500400L) != 0) {
            this.includedRatingDriver.setRatingData(driverRating);
        }
        if ((dirtyFlags & 0x510000L) != 0) {
            ViewBindings.bindVisibleOrGone(this.groupHandover, recommendedStartOwnerVisible);
            // editButton and confirmButton share enabled state and text. Only their visibility
            // flags differ: showContinueHandoverPrimary for editButton and
            // showContinueHandoverSecondary for confirmButton.
            this.editButton.setEnabled(continueHandoverEnabled);
            TextViewBindingAdapter.setText(this.editButton, continueHandoverText);
            ViewBindings.bindVisibleOrGone(this.editButton, showContinueHandoverPrimary);
            this.confirmButton.setEnabled(continueHandoverEnabled);
            TextViewBindingAdapter.setText(this.confirmButton, continueHandoverText);
            ViewBindings.bindVisibleOrGone(this.confirmButton, showContinueHandoverSecondary);
            this.acceptButton.setEnabled(reviewAndConfirmButtonEnabled);
            TextViewBindingAdapter.setText(this.acceptButton, reviewAndConfirmHandoverText);
            ViewBindings.bindVisibleOrGone(this.acceptButton, reviewAndConfirmHandoverTextNotEmpty);
            // callButton and messageButton likewise share startHandoverEnabled and
            // startHandoverText. They differ only in showStartHandoverPrimary and
            // showStartHandoverSecondary.
            this.callButton.setEnabled(startHandoverEnabled);
            TextViewBindingAdapter.setText(this.callButton, startHandoverText);
            ViewBindings.bindVisibleOrGone(this.callButton, showStartHandoverPrimary);
            this.messageButton.setEnabled(startHandoverEnabled);
            TextViewBindingAdapter.setText(this.messageButton, startHandoverText);
            ViewBindings.bindVisibleOrGone(this.messageButton, showStartHandoverSecondary);
            TextViewBindingAdapter.setText(this.taxText, takeOverHandoverText);
            ViewBindings.bindVisibleOrGone(this.taxText, takeOverHandoverTextNotEmpty);
        }
        if ((dirtyFlags & 0x500001L) != 0) {
            ViewBindings.bindVisibleOrGone(this.layoutHandoverDetailsSecond, statusMessageVisible);
        }
        if ((dirtyFlags & 0x540000L) != 0) {
            TextViewBindingAdapter.setText(this.textHandoverStatus, statusMessage);
        }
        if ((dirtyFlags & 0x500100L) != 0) {
            ViewBindings.bindVisibleOrGone(this.layoutSecondary, secondaryVisible);
        }
        // vehicleSection receives both view models. This binding reads no LiveData from
        // TripDetailEarlyViewModel itself.
        if (viewModelFlags != 0) {
            // Skipped when only TripDetailViewModel2 changed: for example, dirtyFlags 0x100000
            // gives 0x100000 & 0x600000 = 0.
            this.vehicleSection.setProlongListener(viewModel);
        }
        if ((dirtyFlags & 0x500000L) != 0) {
            // vehicleSection gets TripDetailViewModel2 only when 0x100000 or 0x400000 is set,
            // never on a single LiveData slot bit.
            this.vehicleSection.setViewModel(handoverViewModel);
        }
        if ((dirtyFlags & 0x520000L) != 0) {
            // Both buttons take the same value from getCanCancel().
            ViewBindings.bindVisibleOrGone(this.cancelButton, reservationActionsVisible);
            ViewBindings.bindVisibleOrGone(this.rejectButton, reservationActionsVisible);
        }
        // The children run after this binding's setters, so values handed to them earlier in this
        // pass, such as ratings and both view models, take effect in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedRatingOwner);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedRatingDriver);
        androidx.databinding.ViewDataBinding.executeBindingsOn(vehicleSection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(extrasSection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(driverSection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bookingSummary);
    }

}
