/*
 * Concrete data binding for the car detail screen: it maps 74 view slots from the inflated tree,
 * pushes LiveData values from a SearchDetailState into text, visibility and included bindings, and
 * sends four clicks to a VehicleDetailViewModel. LiveData change callbacks and variable setters OR
 * bits into dirtyFlags under the object lock. executeBindings then takes and clears those bits and
 * updates only the views whose mask matches. Included bindings are linked as children, share the
 * lifecycle owner, are invalidated together and are executed after this binding sets their inputs.
 * Without a view model, every value binds as null or false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import app.search.ui.CarDetailData;
import vehicledetail.SearchDetailState;
import vehicledetail.VehicleDetailScreen;
import app.search.ui.VehicleDetailViewModel;

import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.data.ui.RatingDataUI;

/**
 * Binds the car detail layout to SearchDetailState and VehicleDetailViewModel, and routes four
 * view clicks through clickItem. Dirty bit 1 << N marks a change of the LiveData or included
 * binding with local field id N (N from 0 to 11). 0x2000 marks a replaced view model, 0x4000 a
 * replaced handler, and 0x8000 a full rebind.
 */
public class CarDetailBinding extends BaseDetailBinding implements IndexedClickListener.ClickTarget {

    /**
     * Sized 74 to match the slot array given to mapBindings: slots 0 to 14 are tagged views in the
     * layout, 15 to 22 are included layouts, and 23 to 73 are views found by id.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(74);
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Each entry gives the slot of the view holding an include, the include's name, the slot
        // its binding fills and its layout; here the include inside slot 1 becomes the
        // ViewRatingBinding at slot 15.
        INCLUDES.setIncludes(1, new String[]{"view_rating"}, new int[]{15}, new int[]{AppResources.layout.view_rating});
        INCLUDES.setIncludes(3, new String[]{"layout_btn_owner", "layout_trip_duration_info"}, new int[]{17, 18}, new int[]{AppResources.layout.layout_btn_owner, AppResources.layout.layout_trip_duration_info});
        INCLUDES.setIncludes(4, new String[]{"view_rating"}, new int[]{16}, new int[]{AppResources.layout.view_rating});
        // Four rows of the same layout inside slot 6 fill slots 19 to 22, which the private
        // constructor passes on as DualTextBinding instances.
        INCLUDES.setIncludes(6, new String[]{"layout_row_car_info", "layout_row_car_info", "layout_row_car_info", "layout_row_car_info"}, new int[]{19, 20, 21, 22}, new int[]{AppResources.layout.layout_row_car_info, AppResources.layout.layout_row_car_info, AppResources.layout.layout_row_car_info, AppResources.layout.layout_row_car_info});
        // Views located by id are placed in these slots so the private constructor can pass them
        // to the base class.
        VIEW_ID_MAP.put(AppResources.ViewIds.coordinatorLayout, 23);
        VIEW_ID_MAP.put(AppResources.ViewIds.layoutAppBar, 24);
        VIEW_ID_MAP.put(AppResources.ViewIds.collapsingToolbar, 25);
        VIEW_ID_MAP.put(AppResources.ViewIds.imageCar, 26);
        VIEW_ID_MAP.put(AppResources.ViewIds.car_detail_main_pictures_recycler, 27);
        VIEW_ID_MAP.put(AppResources.ViewIds.circleIndicator, 28);
        VIEW_ID_MAP.put(AppResources.ViewIds.recyclerViewTags, 29);
        VIEW_ID_MAP.put(AppResources.ViewIds.layoutOwnersCarInfo, 30);
        VIEW_ID_MAP.put(AppResources.ViewIds.textToolbarCarName, 31);
        VIEW_ID_MAP.put(AppResources.ViewIds.textToolbarCarPrice, 32);
        VIEW_ID_MAP.put(AppResources.ViewIds.textToolbarCarRegistrationNumber, 33);
        VIEW_ID_MAP.put(AppResources.ViewIds.labelPerDay, 34);
        VIEW_ID_MAP.put(AppResources.ViewIds.progressWheel, 35);
        VIEW_ID_MAP.put(AppResources.ViewIds.layoutContent, 36);
        VIEW_ID_MAP.put(AppResources.ViewIds.textVehicleName, 37);
        VIEW_ID_MAP.put(AppResources.ViewIds.textDailyPrice, 38);
        VIEW_ID_MAP.put(AppResources.ViewIds.layoutVehicleBriefInfo, 39);
        VIEW_ID_MAP.put(AppResources.ViewIds.textDistance, 40);
        VIEW_ID_MAP.put(AppResources.ViewIds.tvRatingCount, 41);
        VIEW_ID_MAP.put(AppResources.ViewIds.layoutReviews, 42);
        VIEW_ID_MAP.put(AppResources.ViewIds.car_detail_reviews_recycler, 43);
        VIEW_ID_MAP.put(AppResources.ViewIds.circleIndicatorReviews, 44);
        VIEW_ID_MAP.put(AppResources.ViewIds.ll_location_info, 45);
        VIEW_ID_MAP.put(AppResources.ViewIds.layoutAddress, 46);
        VIEW_ID_MAP.put(AppResources.ViewIds.tvStreet, 47);
        VIEW_ID_MAP.put(AppResources.ViewIds.tvLocationAccuracyDot, 48);
        VIEW_ID_MAP.put(AppResources.ViewIds.tvLocationAccuracy, 49);
        VIEW_ID_MAP.put(AppResources.ViewIds.frMapFragment, 50);
        VIEW_ID_MAP.put(AppResources.ViewIds.mapView, 51);
        VIEW_ID_MAP.put(AppResources.ViewIds.textAboutVehicle, 52);
        VIEW_ID_MAP.put(AppResources.ViewIds.car_detail_info, 53);
        VIEW_ID_MAP.put(AppResources.ViewIds.btnMoreTechnicalInfo, 54);
        VIEW_ID_MAP.put(AppResources.ViewIds.group_equipment, 55);
        VIEW_ID_MAP.put(AppResources.ViewIds.dividerMoreTechnicalInfo, 56);
        VIEW_ID_MAP.put(AppResources.ViewIds.chipGroupEquipment, 57);
        VIEW_ID_MAP.put(AppResources.ViewIds.btnMoreEquipmentInfo, 58);
        VIEW_ID_MAP.put(AppResources.ViewIds.group_rentableEquipment, 59);
        VIEW_ID_MAP.put(AppResources.ViewIds.dividerRentableEquipment, 60);
        VIEW_ID_MAP.put(AppResources.ViewIds.label_rentable_equipment, 61);
        VIEW_ID_MAP.put(AppResources.ViewIds.car_detail_rentable_equipment, 62);
        VIEW_ID_MAP.put(AppResources.ViewIds.btnMoreRentableEquipmentInfo, 63);
        VIEW_ID_MAP.put(AppResources.ViewIds.car_detail_prices, 64);
        VIEW_ID_MAP.put(AppResources.ViewIds.tvPriceListInfo, 65);
        VIEW_ID_MAP.put(AppResources.ViewIds.benefitsForDriverRecycler, 66);
        VIEW_ID_MAP.put(AppResources.ViewIds.layoutFloatingButton, 67);
        VIEW_ID_MAP.put(AppResources.ViewIds.rent_date_and_price, 68);
        VIEW_ID_MAP.put(AppResources.ViewIds.btnRent, 69);
        VIEW_ID_MAP.put(AppResources.ViewIds.rentProgressBar, 70);
        VIEW_ID_MAP.put(AppResources.ViewIds.rowBottomNavCheckAvailability, 71);
        VIEW_ID_MAP.put(AppResources.ViewIds.textCheckAvailability, 72);
        VIEW_ID_MAP.put(AppResources.ViewIds.tvPricePerDayFloating, 73);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to the full-rebind bit 0x8000.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout layoutCarInfoFirst;
    /**
     * Included rating bindings at slots 15 and 16. On a full rebind the first is marked unselected
     * and the second selected, and both get the same rating summary.
     */
    private final ViewRatingBinding includedRatingFirst;
    private final LinearLayout layoutCarInfoSecond;
    private final ViewRatingBinding includedRatingSecond;
    /**
     * Slot 8 view whose visibility follows the view model's hint flag.
     */
    private final TextView hintText;

    /**
     * mapBindings walks rootView once, filling a 74-entry array from layout tags, INCLUDES and
     * VIEW_ID_MAP; the private constructor then reads views out of it by slot number.
     */
    public CarDetailBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 74, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Slot numbers in the casts must agree with INCLUDES and VIEW_ID_MAP; a mismatch gives a
     * ClassCastException or the wrong view. The 12 passed to super is the number of local fields,
     * ids 0 to 11, that onFieldChange handles.
     */
    private CarDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12, (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[14], (com.airbnb.epoxy.EpoxyRecyclerView) bindings[66], (MaterialButton) bindings[13], (android.widget.TextView) bindings[58], (android.widget.TextView) bindings[63], (android.widget.TextView) bindings[54], (MaterialButton) bindings[69], (MaterialButton) bindings[5], (com.airbnb.epoxy.EpoxyRecyclerView) bindings[53], (com.airbnb.epoxy.EpoxyRecyclerView) bindings[27], (com.airbnb.epoxy.EpoxyRecyclerView) bindings[64], (com.airbnb.epoxy.EpoxyRecyclerView) bindings[62], (com.airbnb.epoxy.EpoxyRecyclerView) bindings[43], (com.google.android.material.chip.ChipGroup) bindings[57], (me.relex.circleindicator.CircleIndicator2) bindings[28], (me.relex.circleindicator.CircleIndicator2) bindings[44], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[25], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[23], (android.view.View) bindings[56], (android.view.View) bindings[60], (android.widget.FrameLayout) bindings[50], (android.widget.LinearLayout) bindings[55], (android.widget.LinearLayout) bindings[59], (android.widget.ImageView) bindings[26], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[61], (android.widget.LinearLayout) bindings[46], (com.google.android.material.appbar.AppBarLayout) bindings[24], (androidx.core.widget.NestedScrollView) bindings[36], (android.widget.LinearLayout) bindings[67], (app.databinding.RatingBinding2) bindings[17], (android.widget.LinearLayout) bindings[30], (android.widget.LinearLayout) bindings[42], (android.widget.LinearLayout) bindings[6], (app.databinding.CarDetailBinding2) bindings[18], (android.widget.LinearLayout) bindings[39], (android.widget.LinearLayout) bindings[45], (com.google.android.gms.maps.MapView) bindings[51], (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9], (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[35], (com.airbnb.epoxy.EpoxyRecyclerView) bindings[29], (android.widget.LinearLayout) bindings[68], (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[70], (android.widget.LinearLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[71], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (app.databinding.DualTextBinding) bindings[20], (app.databinding.DualTextBinding) bindings[19], (app.databinding.DualTextBinding) bindings[22], (app.databinding.DualTextBinding) bindings[21], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[52], (android.widget.LinearLayout) bindings[72], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[37], (com.google.android.material.appbar.MaterialToolbar) bindings[2], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[49], (android.view.View) bindings[48], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[65], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[73], (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[47]);
        this.loadingIndicator.setTag(null);
        this.actionButton.setTag(null);
        this.primaryButton.setTag(null);
        // setContainedBinding makes the included binding a child of this one, so its rebind
        // requests are routed through this binding.
        setContainedBinding(this.promoBanner);
        this.priceLayout.setTag(null);
        setContainedBinding(this.emptyState);
        this.layoutCarInfoFirst = (LinearLayout) bindings[1];
        this.layoutCarInfoFirst.setTag(null);
        this.includedRatingFirst = (ViewRatingBinding) bindings[15];
        setContainedBinding(this.includedRatingFirst);
        this.layoutCarInfoSecond = (LinearLayout) bindings[3];
        this.layoutCarInfoSecond.setTag(null);
        this.includedRatingSecond = (ViewRatingBinding) bindings[16];
        setContainedBinding(this.includedRatingSecond);
        this.hintText = (TextView) bindings[8];
        this.hintText.setTag(null);
        this.mapProgress.setTag(null);
        this.reservationLayout.setTag(null);
        this.footerConstraint.setTag(null);
        setContainedBinding(this.firstCard);
        setContainedBinding(this.secondCard);
        setContainedBinding(this.thirdCard);
        setContainedBinding(this.fourthCard);
        this.statusLayout.setTag(null);
        this.toolbar.setTag(null);
        this.actionText.setTag(null);
        this.noticeText.setTag(null);
        this.badgeText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Each listener carries a fixed index that clickItem switches on; they must exist before
        // the first full rebind attaches them to views.
        this.clickListenerFour = new IndexedClickListener(this, 4);
        this.clickListenerTwo = new IndexedClickListener(this, 2);
        this.clickListenerThree = new IndexedClickListener(this, 3);
        this.clickListenerOne = new IndexedClickListener(this, 1);
        // Schedules the first pass with the full-rebind bit, so every mask in executeBindings
        // matches and all views and listeners get their initial values.
        invalidateAll();
    }

    /**
     * Reads dirtyFlags under the lock, then asks each of the eight included bindings outside it;
     * any child with work makes the whole tree pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedRatingFirst.hasPendingBindings()) {
            return true;
        }
        if (includedRatingSecond.hasPendingBindings()) {
            return true;
        }
        if (promoBanner.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (secondCard.hasPendingBindings()) {
            return true;
        }
        if (firstCard.hasPendingBindings()) {
            return true;
        }
        if (fourthCard.hasPendingBindings()) {
            return true;
        }
        if (thirdCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x8000 rather than ORing it in. Every mask in executeBindings contains that bit, so
     * the next pass refreshes everything; the children are also invalidated before one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8000L;
        }
        includedRatingFirst.invalidateAll();
        includedRatingSecond.invalidateAll();
        promoBanner.invalidateAll();
        emptyState.invalidateAll();
        secondCard.invalidateAll();
        firstCard.invalidateAll();
        fourthCard.invalidateAll();
        thirdCard.invalidateAll();
        requestRebind();
    }

    /**
     * Called when a registered observable at localFieldId reports a change. Each helper accepts
     * only fieldId 0, meaning the whole object changed, sets that field's bit and returns true so
     * a rebind is scheduled; unknown ids return false and cause no rebind. For example, when local
     * field 10 reports fieldId 0, bit 0x400 is set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 6:
                return onChangeRatingView((RatingBinding2) object, fieldId);
            case 7:
                return onChangeTripDurationInfo((CarDetailBinding2) object, fieldId);
            case 10:
                return onChangeBookableFlag((NonNullLiveData) object, fieldId);
            case 1:
                return onChangeCarNameData((LiveData) object, fieldId);
            case 8:
                return onChangeOwnerButtons((DualTextBinding) object, fieldId);
            case 9:
                return onChangeVehicleNameData((LiveData) object, fieldId);
            case 0:
                return onChangePriceText((DualTextBinding) object, fieldId);
            case 5:
                return onChangeDistanceText((DualTextBinding) object, fieldId);
            case 2:
                return onChangeAvailabilityFlag((NonNullLiveData) object, fieldId);
            case 3:
                return onChangeDailyPriceData((LiveData) object, fieldId);
            case 4:
                return onChangeRatingText((DualTextBinding) object, fieldId);
            case 11:
                return onChangeRatingCountData((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x40 is in none of executeBindings' masks, so it updates no view here; it only keeps
     * hasPendingBindings true until the next pass clears the flags.
     */
    private boolean onChangeRatingView(RatingBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Like the handler above, bit 0x80 drives no view in executeBindings.
     */
    private boolean onChangeTripDurationInfo(CarDetailBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 belongs to mask 0xa400, so a change of the detail data's available flag re-reads
     * it and updates primaryButton's visibility.
     */
    private boolean onChangeBookableFlag(NonNullLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 selects mask 0xa002: the notice LiveData is read again and its text is set on
     * noticeText.
     */
    private boolean onChangeCarNameData(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 drives no view in executeBindings.
     */
    private boolean onChangeOwnerButtons(DualTextBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 selects mask 0xa200, re-reading the action LiveData into actionText.
     */
    private boolean onChangeVehicleNameData(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 drives no view in executeBindings.
     */
    private boolean onChangePriceText(DualTextBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 drives no view in executeBindings.
     */
    private boolean onChangeDistanceText(DualTextBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 selects mask 0xa004: the loading flag is re-read, and the visibility of
     * loadingIndicator, actionButton and mapProgress follows it.
     */
    private boolean onChangeAvailabilityFlag(NonNullLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 selects mask 0xa008, passing the new rating summary to both included rating
     * bindings.
     */
    private boolean onChangeDailyPriceData(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives no view in executeBindings.
     */
    private boolean onChangeRatingText(DualTextBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 selects mask 0xa800, passing the new rating detail to promoBanner.
     */
    private boolean onChangeRatingCountData(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * LiveData registered by updateLiveDataRegistration is observed with the owner given here; the
     * children get the same owner for their own LiveData.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedRatingFirst.setLifecycleOwner(lifecycleOwner);
        includedRatingSecond.setLifecycleOwner(lifecycleOwner);
        promoBanner.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        secondCard.setLifecycleOwner(lifecycleOwner);
        firstCard.setLifecycleOwner(lifecycleOwner);
        fourthCard.setLifecycleOwner(lifecycleOwner);
        thirdCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Generic entry used when variables are set by id: 53, 55 and 54 route to the three typed
     * setters, and any other id returns false to signal that this layout has no such variable. A
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setCarPriceModel((vehicledetail.VehicleDetailScreen) variable);
        } else if (55 == variableId) {
            setCarDetailViewModel((vehicledetail.SearchDetailState) variable);
        } else if (54 == variableId) {
            setCarDetailHandler((app.search.ui.VehicleDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value in homeViewModel: no dirty bit is set, no rebind is requested, and
     * executeBindings does not read this field.
     */
    public void setCarPriceModel(VehicleDetailScreen carPriceModel) {
        this.homeViewModel = carPriceModel;
    }

    /**
     * Bit 0x4000 appears in no mask of executeBindings, so no view changes. clickItem reads
     * homeItemsState at click time, so the new handler still takes effect for the next click.
     */
    public void setCarDetailHandler(VehicleDetailViewModel carDetailHandler) {
        this.homeItemsState = carDetailHandler;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 is part of every LiveData mask, so the next pass reads all values from the new
     * model and moves each LiveData registration to it. A null model unregisters them and binds
     * null or false.
     */
    public void setCarDetailViewModel(SearchDetailState carDetailViewModel) {
        this.homeStateModel = carDetailViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Takes and clears the bits in one locked step, so a change that arrives during the pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses a single model even if the setter runs
        // meanwhile.
        SearchDetailState carDetailViewModel = homeStateModel;
        boolean bookable = false;
        RatingDataUI ratingDetail = null;
        boolean loading;
        boolean notLoading;
        RatingDataUI ratingSummary;
        String ratingCountText;
        boolean hintVisible;
        String action;
        CarDetailData detailData;
        String notice;
        // 0xae0e combines the view model and full-rebind bits with LiveData bits 0x2, 0x4, 0x8,
        // 0x200, 0x400 and 0x800; when none of them is set, no value needs reading.
        if ((dirtyFlags & 0xae0eL) != 0L) {
            if ((dirtyFlags & 0xa002L) != 0L) {
                // Each inner mask adds one LiveData bit to 0xa000, so a LiveData is re-read on its
                // own change, on a new view model or on a full rebind. Registering under local id
                // 1 ties later changes to bit 0x2.
                LiveData noticeLive = carDetailViewModel != null ? carDetailViewModel.getNoticeLive() : null;
                updateLiveDataRegistration(1, noticeLive);
                notice = noticeLive != null ? (String) noticeLive.getValue() : null;
            } else {
                notice = null;
            }
            if ((dirtyFlags & 0xa004L) != 0L) {
                NonNullLiveData loadingFlag = carDetailViewModel != null ? carDetailViewModel.getLoadingFlag() : null;
                updateLiveDataRegistration(2, loadingFlag);
                // safeUnbox turns a null value into false: with no model, loading is false and
                // notLoading is true.
                loading = ViewDataBinding.safeUnbox(loadingFlag != null ? (Boolean) loadingFlag.getValue() : null);
                notLoading = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
                notLoading = false;
            }
            if ((dirtyFlags & 0xa008L) != 0L) {
                LiveData ratingSummaryLive = carDetailViewModel != null ? carDetailViewModel.getRatingSummaryLive() : null;
                updateLiveDataRegistration(3, ratingSummaryLive);
                ratingSummary = ratingSummaryLive != null ? (RatingDataUI) ratingSummaryLive.getValue() : null;
            } else {
                ratingSummary = null;
            }
            // These are plain getters, not LiveData, so they refresh only on a new view model or a
            // full rebind, never on a LiveData change.
            if ((dirtyFlags & 0xa000L) != 0L && carDetailViewModel != null) {
                ratingCountText = carDetailViewModel.getRatingCountText();
                hintVisible = carDetailViewModel.isHintVisible();
            } else {
                hintVisible = false;
                ratingCountText = null;
            }
            if ((dirtyFlags & 0xa200L) != 0L) {
                LiveData actionLive = carDetailViewModel != null ? carDetailViewModel.getActionLive() : null;
                updateLiveDataRegistration(9, actionLive);
                action = actionLive != null ? (String) actionLive.getValue() : null;
            } else {
                action = null;
            }
            if ((dirtyFlags & 0xa400L) != 0L) {
                // detailData is also needed by the 0xa000 block below; it is read here because
                // 0xa400 matches every time that block runs.
                detailData = carDetailViewModel != null ? carDetailViewModel.getDurationInfo() : null;
                NonNullLiveData availableFlag = detailData != null ? detailData.getAvailableFlag() : null;
                updateLiveDataRegistration(10, availableFlag);
                // the button is shown while the flag is not set
                bookable = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(availableFlag != null ? (Boolean) availableFlag.getValue() : null));
            } else {
                detailData = null;
            }
            // ratingDetail keeps its null default when the model or its LiveData is null.
            if ((dirtyFlags & 0xa800L) != 0L) {
                LiveData ratingDetailLive = carDetailViewModel != null ? carDetailViewModel.getRatingDetailLive() : null;
                updateLiveDataRegistration(11, ratingDetailLive);
                if (ratingDetailLive != null) {
                    ratingDetail = (RatingDataUI) ratingDetailLive.getValue();
                }
            }
        } else {
            bookable = false;
            loading = false;
            notLoading = false;
            hintVisible = false;
            ratingDetail = null;
            ratingSummary = null;
            ratingCountText = null;
            action = null;
            detailData = null;
            notice = null;
        }
        // Example: when the flag is true, loading is true and notLoading is false. The two
        // progress views get true, and actionButton gets false through the invisible rather than
        // the gone variant.
        if ((dirtyFlags & 0xa004L) != 0L) {
            ViewBindings.bindVisibleOrGone(this.loadingIndicator, loading);
            ViewBindings.bindVisibleOrInvisible(this.actionButton, notLoading);
            ViewBindings.bindVisibleOrGone(this.mapProgress, loading);
        }
        // Listeners and the fixed selected state of the two rating views never change, so they are
        // applied only on a full rebind. Each listener index matches a case in clickItem: 4 for
        // actionButton, 2 for primaryButton, 3 for footerConstraint and 1 for the toolbar's
        // navigation.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.actionButton.setOnClickListener(clickListenerFour);
            this.primaryButton.setOnClickListener(clickListenerTwo);
            this.includedRatingFirst.setSelected(Boolean.FALSE);
            this.includedRatingSecond.setSelected(Boolean.TRUE);
            ViewGroupBindings.bindClickListener(this.footerConstraint, clickListenerThree);
            ToolbarBindings.bindNavigationClick(this.toolbar, clickListenerOne);
        }
        if ((dirtyFlags & 0xa400L) != 0L) {
            ViewBindings.bindVisibleOrGone(this.primaryButton, bookable);
        }
        if ((dirtyFlags & 0xa800L) != 0L) {
            this.promoBanner.setData(ratingDetail);
        }
        if ((dirtyFlags & 0xa000L) != 0L) {
            this.emptyState.setCarDetailViewModel(detailData);
            ViewBindings.bindVisibleOrGone(this.hintText, hintVisible);
            TextViewBindingAdapter.setText(this.badgeText, ratingCountText);
        }
        // Both rating bindings receive the same summary; they differ only in the selected state
        // applied on a full rebind.
        if ((dirtyFlags & 0xa008L) != 0L) {
            this.includedRatingFirst.setRatingData(ratingSummary);
            this.includedRatingSecond.setRatingData(ratingSummary);
        }
        if ((dirtyFlags & 0xa200L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, action);
        }
        if ((dirtyFlags & 0xa002L) != 0L) {
            TextViewBindingAdapter.setText(this.noticeText, notice);
        }
        // Children run after this binding has set their inputs, so they bind this pass's values.
        // They run on every pass, even when this binding's own flags were zero.
        ViewDataBinding.executeBindingsOn(includedRatingFirst);
        ViewDataBinding.executeBindingsOn(includedRatingSecond);
        ViewDataBinding.executeBindingsOn(promoBanner);
        ViewDataBinding.executeBindingsOn(emptyState);
        ViewDataBinding.executeBindingsOn(secondCard);
        ViewDataBinding.executeBindingsOn(firstCard);
        ViewDataBinding.executeBindingsOn(fourthCard);
        ViewDataBinding.executeBindingsOn(thirdCard);
    }

    private final android.view.View.OnClickListener clickListenerFour;
    private final android.view.View.OnClickListener clickListenerTwo;
    private final android.view.View.OnClickListener clickListenerThree;
    private final android.view.View.OnClickListener clickListenerOne;

    /**
     * Called by the IndexedClickListener instances with their index. Indexes 3 and 4 both expand
     * the bottom sheet. When no handler is set every click is ignored, and unknown indexes do
     * nothing.
     */
    @Override
    public final void clickItem(int indexFromTag, android.view.View view) {
        switch (indexFromTag) {
            case 1: {
                VehicleDetailViewModel handler = this.homeItemsState;
                if (handler != null) {
                    handler.onBackClicked();
                }
                break;
            }
            case 2: {
                VehicleDetailViewModel handler = this.homeItemsState;
                if (handler != null) {
                    handler.collapseSheetToMiddle();
                }
                break;
            }
            case 3: {
                VehicleDetailViewModel handler = this.homeItemsState;
                if (handler != null) {
                    handler.expandBottomSheet();
                }
                break;
            }
            case 4: {
                VehicleDetailViewModel handler = this.homeItemsState;
                if (handler != null) {
                    handler.expandBottomSheet();
                }
                break;
            }
        }
    }
}
