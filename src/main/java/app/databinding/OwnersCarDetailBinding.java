/*
 * Binds the owner's car detail screen to two view models. An OwnerCarDetailViewModel supplies
 * LiveData and plain boolean values that drive visibility, text and rating data, and a
 * VehicleDetailViewModel receives every click. The constructor maps the inflated view tree into a
 * 34-slot array, passes most slots to the CollapsingListScreenBinding superclass, keeps the
 * included rating binding, and creates twelve indexed click listeners. setCarHandler,
 * setOwnerHandler and the LiveData change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose bits are set,
 * while clickItem looks up the current VehicleDetailViewModel each time a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;

import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.ui.RatingDataUI;

/**
 * Implements ClickTarget so the IndexedClickListener instances built in the constructor call back
 * into clickItem with their index. The views referenced through this, such as primaryButton, and
 * the model fields listState, eventState and uiState are not declared here, so they come from the
 * superclass and are assigned through the super constructor.
 */
public class OwnersCarDetailBinding extends CollapsingListScreenBinding implements IndexedClickListener.ClickTarget {

     // views
    private final LinearLayout layoutRating;
    /**
     * Binding of the included view_rating layout, taken from slot 21. It is registered as a
     * contained binding, and this class forwards invalidation, pending-binding checks, the
     * lifecycle owner and rating data to it.
     */
    private final ViewRatingBinding viewRating;
    /**
     * The three images are held here rather than in the superclass and are always shown or hidden
     * together, all driven by eventState.isOwner().
     */
    private final ImageView imageLeft;
    private final ImageView imageCenter;
    private final ImageView imageRight;
    /**
     * Twelve listeners, one per click index 1–12. The number in each field name matches the index
     * it was built with, but only the index decides which action clickItem runs.
     */
    private final View.OnClickListener clickListenerTwo;
    private final View.OnClickListener clickListenerTen;
    private final View.OnClickListener clickListenerSix;
    private final View.OnClickListener clickListenerEleven;
    private final View.OnClickListener clickListenerSeven;
    private final View.OnClickListener clickListenerThree;
    private final View.OnClickListener clickListenerTwelve;
    private final View.OnClickListener clickListenerEight;
    private final View.OnClickListener clickListenerFour;
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerNine;
    private final View.OnClickListener clickListenerFive;
    /**
     * Describes which layouts are included and into which slots; the binding count given here and
     * to mapBindings must agree, or the slot indexes used by the constructor no longer line up.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding expression to slots 22–33, so mapBindings still finds
     * those views and the super constructor can receive them, for example collapsingToolbar in
     * slot 23.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized 34 so slots 0–33 hold both groups: 0–21 for views with expressions or includes,
        // with slot 0 the CoordinatorLayout root, and 22–33 for the id-only views listed below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(34);
        // The view_rating layout is included inside the view at slot 1, and its binding lands in
        // slot 21. The constructor casts slot 21 to ViewRatingBinding, so these indexes must
        // stay in step.
        includedLayouts.setIncludes(1, new String[] {"view_rating"}, new int[] {21}, new int[] {R.layout.view_rating});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutAppBar, 22);
        viewsWithIds.put(R.id.collapsingToolbar, 23);
        viewsWithIds.put(R.id.layoutExpanded, 24);
        viewsWithIds.put(R.id.imageCar, 25);
        viewsWithIds.put(R.id.owners_car_detail_main_pictures_recycler, 26);
        viewsWithIds.put(R.id.circleIndicator, 27);
        viewsWithIds.put(R.id.layoutOwnersCarInfo, 28);
        viewsWithIds.put(R.id.textToolbarCarName, 29);
        viewsWithIds.put(R.id.textToolbarCarPrice, 30);
        viewsWithIds.put(R.id.textToolbarCarRegistrationNumber, 31);
        viewsWithIds.put(R.id.labelPerDay, 32);
        viewsWithIds.put(R.id.scrollView, 33);
    }

    /**
     * Public entry point. mapBindings walks root once and fills a 34-element array with each
     * tagged view, id-listed view and included binding, and the private constructor then unpacks
     * that array by index.
     */
    public OwnersCarDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includedLayouts, viewsWithIds));
    }
    /**
     * The 9 passed to super is the number of observable fields this binding tracks, matching
     * localFieldId 0–8 used in onFieldChange and updateLiveDataRegistration; adding an observed
     * LiveData means raising it.
     */
    private OwnersCarDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (me.relex.circleindicator.CircleIndicator2) bindings[27]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[26]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // The tags placed on views for mapBindings are cleared once the views are mapped, so each
        // view's tag is free again after binding.
        this.primaryButton.setTag(null);
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.contentLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.footerLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.durationText.setTag(null);
        this.distanceText.setTag(null);
        // Slot 1 is the LinearLayout that hosts the included view_rating layout, the slot named in
        // the static setIncludes call.
        this.layoutRating = (android.widget.LinearLayout) bindings[1];
        this.layoutRating.setTag(null);
        this.viewRating = (app.databinding.ViewRatingBinding) bindings[21];
        // Ties the child binding to this one as its parent, so the child's rebinds go through this
        // binding.
        setContainedBinding(this.viewRating);
        this.imageLeft = (android.widget.ImageView) bindings[13];
        this.imageLeft.setTag(null);
        this.imageCenter = (android.widget.ImageView) bindings[15];
        this.imageCenter.setTag(null);
        this.imageRight = (android.widget.ImageView) bindings[17];
        this.imageRight.setTag(null);
        this.loadingIndicator.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.firstDetailText.setTag(null);
        this.secondDetailText.setTag(null);
        this.thirdDetailText.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
            clickListenerTwo = new IndexedClickListener(this, 2);
            clickListenerTen = new IndexedClickListener(this, 10);
            clickListenerSix = new IndexedClickListener(this, 6);
            clickListenerEleven = new IndexedClickListener(this, 11);
            clickListenerSeven = new IndexedClickListener(this, 7);
            clickListenerThree = new IndexedClickListener(this, 3);
            clickListenerTwelve = new IndexedClickListener(this, 12);
            clickListenerEight = new IndexedClickListener(this, 8);
            clickListenerFour = new IndexedClickListener(this, 4);
            clickListenerOne = new IndexedClickListener(this, 1);
            clickListenerNine = new IndexedClickListener(this, 9);
            clickListenerFive = new IndexedClickListener(this, 5);
        // Must run after every field is assigned, because it calls viewRating.invalidateAll and
        // schedules a rebind. dirtyFlags starts with all bits set, and this call narrows it to the
        // full-refresh bit 0x1000.
        invalidateAll();
    }
    // Instance methods
    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters and callbacks use. The included
        // binding is asked separately, so pending work in either one makes this return true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing, with 0x1000. Every mask in executeBindings
        // includes that bit, so the next pass re-reads every value, re-attaches every listener and
        // rewrites every bound view.
        synchronized (this) {
            dirtyFlags = 0x1000L;
        }
        viewRating.invalidateAll();
        requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. Each id 0–8 maps to bit 1 <<
     * id; for example id 5, stateDescription, sets 0x20. An id outside 0–8 returns false, so
     * nothing is marked and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onObservable0Changed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onObservable1Changed((NonNullLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onObservable2Changed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onObservable3Changed((androidx.lifecycle.LiveData<RatingDataUI>) object, fieldId);
        case 4 :
            return onObservable4Changed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 5 :
            return onObservable5Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 6 :
            return onObservable6Changed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 7 :
            return onObservable7Changed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 8 :
            return onObservable8Changed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId 0, the whole-value change, marks bit 0x1. Returning true
     * lets the base class schedule a rebind, and any other fieldId returns false and is ignored.
     */
    private boolean onObservable0Changed(androidx.lifecycle.LiveData<java.lang.Boolean> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the NonNullLiveData returned by getLoading(), which is why onFieldChange casts
     * this slot differently from the others.
     */
    private boolean onObservable1Changed(NonNullLiveData<java.lang.Boolean> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservable2Changed(androidx.lifecycle.LiveData<java.lang.Boolean> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next executeBindings push the new RatingDataUI into the included rating
     * binding.
     */
    private boolean onObservable3Changed(androidx.lifecycle.LiveData<RatingDataUI> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservable4Changed(androidx.lifecycle.LiveData<java.lang.Boolean> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservable5Changed(androidx.lifecycle.LiveData<java.lang.String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservable6Changed(androidx.lifecycle.LiveData<java.lang.Boolean> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservable7Changed(androidx.lifecycle.LiveData<java.lang.Boolean> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservable8Changed(androidx.lifecycle.LiveData<java.lang.Boolean> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwarded to the rating binding as well, so any LiveData the included layout observes
     * follows the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setRatingHandler((app.vehicle.UiState) variable);
        }
        else if (55 == variableId) {
            setCarHandler((app.vehicle.OwnerCarDetailViewModel) variable);
        }
        else if (54 == variableId) {
            setOwnerHandler((app.vehicle.VehicleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public final void clickItem(int viewId, View view) {
        switch (viewId) {
            case 2: {
                app.vehicle.VehicleDetailViewModel listState = this.listState;
                if (listState != null) {
                    listState.selectRegistration();
                }
                break;
            }
            case 10: {
                app.vehicle.VehicleDetailViewModel listState = this.listState;
                if (listState != null) {
                    listState.reloadVehicle();
                }
                break;
            }
            case 6: {
                app.vehicle.VehicleDetailViewModel listState = this.listState;
                if (listState != null) {
                    listState.selectDocuments();
                }
                break;
            }
            case 11: {
                app.vehicle.VehicleDetailViewModel listState = this.listState;
                if (listState != null) {
                    listState.selectOverview();
                }
                break;
            }
            case 7: {
                app.vehicle.VehicleDetailViewModel listState = this.listState;
                if (listState != null) {
                    listState.selectRecalls();
                }
                break;
            }
            case 3: {
                app.vehicle.VehicleDetailViewModel listState = this.listState;
                if (listState != null) {
                    listState.selectFinance();
                }
                break;
            }
            case 12: {
                app.vehicle.VehicleDetailViewModel listState = this.listState;
                if (listState != null) {
                    listState.selectSpecs();
                }
                break;
            }
            case 8: {
                app.vehicle.VehicleDetailViewModel listState = this.listState;
                if (listState != null) {
                    listState.selectService();
                }
                break;
            }
            case 4: {
                app.vehicle.VehicleDetailViewModel listState = this.listState;
                if (listState != null) {
                    listState.selectInsurance();
                }
                break;
            }
            // Index 1 is the toolbar navigation click attached in executeBindings, and it calls
            // clearState.
            case 1: {
                app.vehicle.VehicleDetailViewModel listState = this.listState;
                if (listState != null) {
                    listState.clearState();
                }
                break;
            }
            case 9: {
                app.vehicle.VehicleDetailViewModel listState = this.listState;
                if (listState != null) {
                    listState.selectPhotos();
                }
                break;
            }
            case 5: {
                app.vehicle.VehicleDetailViewModel listState = this.listState;
                if (listState != null) {
                    listState.selectHistory();
                }
                break;
            }
        }
    }
    public void setRatingHandler(@Nullable app.vehicle.UiState uiState) {
        this.uiState = uiState;
    }
    /**
     * Sets bit 0x800 and notifies property 54 before asking for a rebind. executeBindings reads no
     * value from listState, so a new model matters only when a listener next fires.
     */
    public void setOwnerHandler(@Nullable app.vehicle.VehicleDetailViewModel listState) {
        this.listState = listState;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is part of every value mask in executeBindings. Replacing the model therefore
     * re-reads all nine LiveData values and both plain booleans, and moves each observer
     * registration to the new model's LiveData.
     */
    public void setCarHandler(@Nullable app.vehicle.OwnerCarDetailViewModel eventState) {
        this.eventState = eventState;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the field under the lock. Bits set by callbacks while this
        // pass runs land in the cleared field and trigger another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.vehicle.OwnerCarDetailViewModel eventState = this.eventState;
        androidx.lifecycle.LiveData<java.lang.Boolean> eventStateGetShowContent = null;
        java.lang.Boolean eventStateGetShowContentGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEventStateGetShowContentGetValue = false;
        NonNullLiveData<java.lang.Boolean> eventStateGetIsLoaded = null;
        java.lang.Boolean eventStateGetIsLoadedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEventStateGetIsLoadedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> eventStateGetIsActive = null;
        java.lang.Boolean eventStateGetIsActiveGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEventStateGetIsActiveGetValue = false;
        androidx.lifecycle.LiveData<RatingDataUI> eventStateGetRatings = null;
        RatingDataUI eventStateGetRatingsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> eventStateGetShowPendingBanner = null;
        java.lang.Boolean eventStateGetShowPendingBannerGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEventStateGetShowPendingBannerGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> eventStateGetStateDescription = null;
        java.lang.String eventStateGetStateDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> eventStateGetIsInactive = null;
        java.lang.Boolean eventStateGetIsInactiveGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEventStateGetIsInactiveGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> eventStateGetCanOwnerEdit = null;
        java.lang.Boolean eventStateGetCanOwnerEditGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEventStateGetCanOwnerEditGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> eventStateGetIsInRegistration = null;
        java.lang.Boolean eventStateGetIsInRegistrationGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEventStateGetIsInRegistrationGetValue = false;
        boolean eventStateIsOwner = false;
        boolean eventStateIsConfirmVisible = false;

        // 0x15ff covers bits 0–8, 10 and 12. The listState bit 0x800 is outside it, so a change of
        // listState alone skips every value read.
        if ((dirtyFlags & 0x15ffL) != 0) {


            // Each block runs when its own LiveData bit, the eventState bit 0x400 or the
            // full-refresh bit 0x1000 is set. For example, after only showContent changes,
            // dirtyFlags is 0x1, so 0x1401 matches here while 0x1402 below does not.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (eventState != null) {
                        // read eventState.showContent
                        eventStateGetShowContent = eventState.getShowContent();
                    }
                    // Registering under slot 0 replaces any earlier observer in that slot. With a
                    // null eventState, the null LiveData passed here drops the old registration,
                    // so the previous model's showContent stops causing rebinds.
                    updateLiveDataRegistration(0, eventStateGetShowContent);


                    // A missing LiveData or an unset value leaves the Boolean null, which
                    // safeUnbox then turns into false. A model with no showContent value therefore
                    // hides the cancel button.
                    if (eventStateGetShowContent != null) {
                        // read eventState.showContent.getValue()
                        eventStateGetShowContentGetValue = eventStateGetShowContent.getValue();
                    }


                    // read safeUnbox(eventState.showContent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxEventStateGetShowContentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(eventStateGetShowContentGetValue);
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    // The loading indicator follows getLoading(), registered in slot 1; like the
                    // other flags, a null model or null value ends up as false and hides the
                    // indicator.
                    if (eventState != null) {
                        // read eventState.isLoaded
                        eventStateGetIsLoaded = eventState.getLoading();
                    }
                    updateLiveDataRegistration(1, eventStateGetIsLoaded);


                    if (eventStateGetIsLoaded != null) {
                        // read eventState.isLoaded.getValue()
                        eventStateGetIsLoadedGetValue = eventStateGetIsLoaded.getValue();
                    }


                    // read safeUnbox(eventState.isLoaded.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxEventStateGetIsLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(eventStateGetIsLoadedGetValue);
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (eventState != null) {
                        // read eventState.isActive
                        eventStateGetIsActive = eventState.isActive();
                    }
                    updateLiveDataRegistration(2, eventStateGetIsActive);


                    if (eventStateGetIsActive != null) {
                        // read eventState.isActive.getValue()
                        eventStateGetIsActiveGetValue = eventStateGetIsActive.getValue();
                    }


                    // read safeUnbox(eventState.isActive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxEventStateGetIsActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(eventStateGetIsActiveGetValue);
            }
            // Nothing is unboxed here: a null RatingDataUI, from a null model or an unset
            // LiveData, is passed as-is to setRatingData.
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (eventState != null) {
                        // read eventState.ratings
                        eventStateGetRatings = eventState.getRating();
                    }
                    updateLiveDataRegistration(3, eventStateGetRatings);


                    if (eventStateGetRatings != null) {
                        // read eventState.ratings.getValue()
                        eventStateGetRatingsGetValue = eventStateGetRatings.getValue();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (eventState != null) {
                        // read eventState.showPendingBanner
                        eventStateGetShowPendingBanner = eventState.getShowPendingBanner();
                    }
                    updateLiveDataRegistration(4, eventStateGetShowPendingBanner);


                    if (eventStateGetShowPendingBanner != null) {
                        // read eventState.showPendingBanner.getValue()
                        eventStateGetShowPendingBannerGetValue = eventStateGetShowPendingBanner.getValue();
                    }


                    // read safeUnbox(eventState.showPendingBanner.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxEventStateGetShowPendingBannerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(eventStateGetShowPendingBannerGetValue);
            }
            // The string is not converted. A null description is passed as-is to
            // TextViewBindingAdapter.setText for secondDetailText.
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (eventState != null) {
                        // read eventState.stateDescription
                        eventStateGetStateDescription = eventState.getStateDescription();
                    }
                    updateLiveDataRegistration(5, eventStateGetStateDescription);


                    if (eventStateGetStateDescription != null) {
                        // read eventState.stateDescription.getValue()
                        eventStateGetStateDescriptionGetValue = eventStateGetStateDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (eventState != null) {
                        // read eventState.isInactive
                        eventStateGetIsInactive = eventState.isInactive();
                    }
                    updateLiveDataRegistration(6, eventStateGetIsInactive);


                    if (eventStateGetIsInactive != null) {
                        // read eventState.isInactive.getValue()
                        eventStateGetIsInactiveGetValue = eventStateGetIsInactive.getValue();
                    }


                    // read safeUnbox(eventState.isInactive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxEventStateGetIsInactiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(eventStateGetIsInactiveGetValue);
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (eventState != null) {
                        // read eventState.canOwnerEdit
                        eventStateGetCanOwnerEdit = eventState.getCanOwnerEdit();
                    }
                    updateLiveDataRegistration(7, eventStateGetCanOwnerEdit);


                    if (eventStateGetCanOwnerEdit != null) {
                        // read eventState.canOwnerEdit.getValue()
                        eventStateGetCanOwnerEditGetValue = eventStateGetCanOwnerEdit.getValue();
                    }


                    // read safeUnbox(eventState.canOwnerEdit.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxEventStateGetCanOwnerEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(eventStateGetCanOwnerEditGetValue);
            }
            // Drives thirdDetailText only, through slot 8 and bit 0x100.
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (eventState != null) {
                        // read eventState.isInRegistration
                        eventStateGetIsInRegistration = eventState.isInRegistration();
                    }
                    updateLiveDataRegistration(8, eventStateGetIsInRegistration);


                    if (eventStateGetIsInRegistration != null) {
                        // read eventState.isInRegistration.getValue()
                        eventStateGetIsInRegistrationGetValue = eventStateGetIsInRegistration.getValue();
                    }


                    // read safeUnbox(eventState.isInRegistration.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxEventStateGetIsInRegistrationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(eventStateGetIsInRegistrationGetValue);
            }
            // isOwner() and getEnabled() return plain booleans with no observer, so they refresh
            // only when eventState is replaced or everything is invalidated, never on a LiveData
            // change. With a null model, both stay false.
            if ((dirtyFlags & 0x1400L) != 0) {

                    if (eventState != null) {
                        // read eventState.isOwner
                        eventStateIsOwner = eventState.isOwner();
                        // read eventState.isConfirmVisible
                        eventStateIsConfirmVisible = eventState.getEnabled();
                    }
            }
        }
        // Here the writes to views begin. Each view is written under the same mask that computed
        // its value, so a local still holding its default is never written over current view
        // state.
        if ((dirtyFlags & 0x1402L) != 0) {

            ViewBindings.bindVisibleOrGone(this.loadingIndicator, androidxDatabindingViewDataBindingSafeUnboxEventStateGetIsLoadedGetValue);
        }
        // Listeners and the rating view's unselected state are set only on a full refresh, because
        // they depend on no model value. clickItem finds the target model when the click arrives.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.primaryButton.setOnClickListener(clickListenerTen);
            this.headerText.setOnClickListener(clickListenerThree);
            this.subtitleText.setOnClickListener(clickListenerSix);
            this.priceText.setOnClickListener(clickListenerTwo);
            // contentLayout, footerLayout and headerLayout are LinearLayouts, and they get their
            // listener through ViewGroupBindings.bindClickListener rather than setOnClickListener.
            ViewGroupBindings.bindClickListener(this.contentLayout, clickListenerEight);
            this.cancelButton.setOnClickListener(clickListenerEleven);
            this.confirmButton.setOnClickListener(clickListenerTwelve);
            ViewGroupBindings.bindClickListener(this.footerLayout, clickListenerNine);
            ViewGroupBindings.bindClickListener(this.headerLayout, clickListenerSeven);
            this.durationText.setOnClickListener(clickListenerFour);
            this.distanceText.setOnClickListener(clickListenerFive);
            this.viewRating.setSelected(Boolean.FALSE);
            ToolbarBindings.bindNavigationClick(this.toolbar, clickListenerOne);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            ViewBindings.bindVisibleOrGone(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxEventStateGetCanOwnerEditGetValue);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            ViewBindings.bindVisibleOrGone(this.thirdDetailText, androidxDatabindingViewDataBindingSafeUnboxEventStateGetIsInRegistrationGetValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // The confirm button follows getEnabled(). The three images use bindVisibleOrInvisible
            // instead of bindVisibleOrGone, all three driven by the same isOwner() value.
            ViewBindings.bindVisibleOrGone(this.confirmButton, eventStateIsConfirmVisible);
            ViewBindings.bindVisibleOrInvisible(this.imageLeft, eventStateIsOwner);
            ViewBindings.bindVisibleOrInvisible(this.imageCenter, eventStateIsOwner);
            ViewBindings.bindVisibleOrInvisible(this.imageRight, eventStateIsOwner);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            // Bit 0x8 alone, for example a rating update, reaches this write and the
            // executeBindingsOn call at the end, but no other view write.
            this.viewRating.setRatingData(eventStateGetRatingsGetValue);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            ViewBindings.bindVisibleOrGone(this.cancelButton, androidxDatabindingViewDataBindingSafeUnboxEventStateGetShowContentGetValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            ViewBindings.bindVisibleOrGone(this.primaryButton, androidxDatabindingViewDataBindingSafeUnboxEventStateGetShowPendingBannerGetValue);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            ViewBindings.bindVisibleOrGone(this.firstDetailText, androidxDatabindingViewDataBindingSafeUnboxEventStateGetIsActiveGetValue);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // secondDetailText takes its text from stateDescription and its visibility from
            // isInactive under separate masks, so either one can change without the other being
            // rewritten.
            TextViewBindingAdapter.setText(this.secondDetailText, eventStateGetStateDescriptionGetValue);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            ViewBindings.bindVisibleOrGone(this.secondDetailText, androidxDatabindingViewDataBindingSafeUnboxEventStateGetIsInactiveGetValue);
        }
        // Runs the included rating binding's pending work after setRatingData above, so the new
        // rating data is applied in this same pass.
        executeBindingsOn(viewRating);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventState.showContent
        flag 1 (0x2L): eventState.isLoaded
        flag 2 (0x4L): eventState.isActive
        flag 3 (0x8L): eventState.ratings
        flag 4 (0x10L): eventState.showPendingBanner
        flag 5 (0x20L): eventState.stateDescription
        flag 6 (0x40L): eventState.isInactive
        flag 7 (0x80L): eventState.canOwnerEdit
        flag 8 (0x100L): eventState.isInRegistration
        flag 10 (0x400L): eventState
        flag 11 (0x800L): listState
        flag 12 (0x1000L): null
    flag mapping end*/
}
