/*
 * Holds the state for a screen that lists a user's vehicles. Callers feed in data through the
 * exposed vehicles, selectedVehicle and handovers MutableLiveData and the loading LiveData. The
 * constructor builds most of the other LiveData fields from those sources. Most derived fields map
 * selectedVehicle through a static, null-tolerant helper that reads the vehicle's state,
 * registration checklist or owner tips and falls back to false or an empty string.
 * getCurrentSelection and getHandoverCards read current values when called instead of returning
 * LiveData, and the feature checks query the permission set on every call.
 */
package app.home.vehicles;

import app.util.BooleanUtilsKt;
import app.util.LiveDataCombiner;
import app.data.observable.NonNullLiveData;
import app.base4.ViewModelState;
import app.access.PermissionSet;
import app.prefs.AppPreferences;
import app.source.SourceProvider;
import app.brand.BrandChecks;
import features.AnalyticsFeature;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.FeedCardHandover;
import cz.telsatia.smilecarweb.data.model.MyVehicle;
import cz.telsatia.smilecarweb.data.model.MyVehicleOwnerTips;
import cz.telsatia.smilecarweb.data.model.MyVehicles;
import cz.telsatia.smilecarweb.data.model.VehicleRegistrationChecklist;
import cz.telsatia.smilecarweb.data.model.VehicleState;
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI;
import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.ui.mycars.MyCarsFragmentArgs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyCarsViewModel2 implements ViewModelState {
    /**
     * A plain flag that only setInitialized changes; nothing else in this class reads or writes
     * it.
     */
    private boolean initialized;
    private final MyCarsFragmentArgs view;
    private final Resources resources;
    private final AppPreferences userPreferences;
    private final PermissionSet featureFlags;
    private final SourceProvider appConfig;
    private final NonNullLiveData label;
    private final MutableLiveData<MyVehicle> selectedVehicle;
    private final MutableLiveData<MyVehicles> vehicles;
    /**
     * Pairs the latest vehicle list with the selected vehicle; getCurrentSelection reads its
     * current value synchronously.
     */
    private final LiveData<Pair<MyVehicles, MyVehicle>> vehiclesWithSelection;
    private final MutableLiveData<List<FeedCardHandover>> handovers;
    /**
     * Starts as TRUE, and isEmptyState returns false while loading is true, so the empty state can
     * only show once loading becomes false.
     */
    private final NonNullLiveData<Boolean> loading;
    private final LiveData emptyStateVisible;
    private final LiveData hasVehicles;
    private final LiveData noVehicleSelected;
    private final LiveData hasHandovers;
    private final LiveData inRegistration;
    private final LiveData inServiceState;
    private final LiveData inRevision;
    private final LiveData suspended;
    // Registration checklist
    private final LiveData aboutChecked;
    private final LiveData technicalCertificateChecked;
    private final LiveData priceListChecked;
    private final LiveData addressChecked;
    private final LiveData picturesChecked;
    private final LiveData stateText;
    private final LiveData<MyVehicleOwnerTips> ownerTips;
    private final LiveData showTips;
    private final LiveData availability;
    private final LiveData detail;
    /**
     * Computed once in the constructor, so a change to the app source afterwards does not affect
     * it.
     */
    private final boolean readOnly;

    /**
     * Only wires up the LiveData graph and posts nothing to vehicles, selectedVehicle or
     * handovers, so every derived stream waits on callers setting those sources.
     */
    public MyCarsViewModel2(MyCarsFragmentArgs view, Resources resources, AppPreferences userPreferences,
            PermissionSet featureFlags, SourceProvider appConfig) {
        this.view = view;
        this.resources = resources;
        this.userPreferences = userPreferences;
        this.featureFlags = featureFlags;
        this.appConfig = appConfig;
        label = new NonNullLiveData(R.string.label_my_cars);
        selectedVehicle = new MutableLiveData<>();
        vehicles = new MutableLiveData<>();
        // Both vehicles and selectedVehicle feed this pair, so a change to either one is reflected
        // in it.
        vehiclesWithSelection = LiveDataCombiner.combinePairsLatest(vehicles, selectedVehicle,
                (Function2<MyVehicles, MyVehicle, Pair<MyVehicles, MyVehicle>>) (allVehicles, vehicle) -> vehiclesWithSelection(allVehicles, vehicle));
        handovers = new MutableLiveData<>();
        loading = new NonNullLiveData<>(Boolean.TRUE);
        // Example: an empty item list with loading TRUE gives false, and the same list with
        // loading FALSE gives true.
        emptyStateVisible = LiveDataCombiner.combinePairsLazy(vehicles, loading,
                (Function2<MyVehicles, Boolean, Boolean>) (allVehicles, isLoading) -> isEmptyState(allVehicles, (boolean) isLoading));
        hasVehicles = Transformations.map(vehicles, (Function1<MyVehicles, Boolean>) allVehicles -> hasVehicleItems(allVehicles));
        // Transformations.map only yields a value after selectedVehicle has been set, so
        // startWithValue below supplies FALSE as the starting value.
        LiveData vehicleMissing = Transformations.map(selectedVehicle, (Function1<MyVehicle, Boolean>) vehicle -> isVehicleMissing(vehicle));
        Boolean falseValue = Boolean.FALSE;
        noVehicleSelected = LiveDataCombiner.startWithValue(vehicleMissing, falseValue);
        hasHandovers = Transformations.map(handovers, (Function1<List, Boolean>) list -> hasItems(list));
        // The state flags overlap. SUSPENDED sets both suspended and inServiceState.
        // WAITING_FOR_REVISION or IN_REVISION sets inRevision and inServiceState. IN_REGISTRATION
        // sets only inRegistration. A null vehicle or null state sets none of them.
        inRegistration = LiveDataCombiner.startWithValue(Transformations.map(selectedVehicle, (Function1<MyVehicle, Boolean>) vehicle -> isInRegistration(vehicle)), falseValue);
        inServiceState = LiveDataCombiner.startWithValue(Transformations.map(selectedVehicle, (Function1<MyVehicle, Boolean>) vehicle -> isInService(vehicle)), falseValue);
        inRevision = LiveDataCombiner.startWithValue(Transformations.map(selectedVehicle, (Function1<MyVehicle, Boolean>) vehicle -> isInRevision(vehicle)), falseValue);
        suspended = LiveDataCombiner.startWithValue(Transformations.map(selectedVehicle, (Function1<MyVehicle, Boolean>) vehicle -> isSuspended(vehicle)), falseValue);
        // Each checklist flag is false when the vehicle, its checklist or the single checklist
        // entry is null.
        aboutChecked = LiveDataCombiner.startWithValue(Transformations.map(selectedVehicle, (Function1<MyVehicle, Boolean>) vehicle -> isAboutChecked(vehicle)), falseValue);
        technicalCertificateChecked = LiveDataCombiner.startWithValue(Transformations.map(selectedVehicle, (Function1<MyVehicle, Boolean>) vehicle -> isTechnicalCertificateChecked(vehicle)), falseValue);
        priceListChecked = LiveDataCombiner.startWithValue(Transformations.map(selectedVehicle, (Function1<MyVehicle, Boolean>) vehicle -> isPriceListChecked(vehicle)), falseValue);
        addressChecked = LiveDataCombiner.startWithValue(Transformations.map(selectedVehicle, (Function1<MyVehicle, Boolean>) vehicle -> isAddressChecked(vehicle)), falseValue);
        picturesChecked = LiveDataCombiner.startWithValue(Transformations.map(selectedVehicle, (Function1<MyVehicle, Boolean>) vehicle -> isPicturesChecked(vehicle)), falseValue);
        // The static describeState needs the Resources field, so the lambda captures this instance
        // under a local name.
        MyCarsViewModel2 viewModel = this;
        // Uses "" as the starting value, matching the empty result describeState returns for a
        // missing vehicle or state.
        stateText = LiveDataCombiner.startWithValue(Transformations.map(selectedVehicle, (Function1<MyVehicle, String>) vehicle -> describeState(viewModel, vehicle)), "");
        // Has no starting value and holds null when the selected vehicle is null; the three tip
        // flags below read from it instead of from selectedVehicle.
        ownerTips = Transformations.map(selectedVehicle, (Function1<MyVehicle, MyVehicleOwnerTips>) vehicle -> getOwnerTipsOf(vehicle));
        // The getter results are boxed, so a null tips object reaches booleanOrFalse as null and
        // becomes false.
        showTips = LiveDataCombiner.startWithValue(Transformations.map(ownerTips, (Function1<MyVehicleOwnerTips, Boolean>) tips -> shouldShowTips(tips)), falseValue);
        availability = LiveDataCombiner.startWithValue(Transformations.map(ownerTips, (Function1<MyVehicleOwnerTips, Boolean>) tips -> isAvailable(tips)), falseValue);
        detail = LiveDataCombiner.startWithValue(Transformations.map(ownerTips, (Function1<MyVehicleOwnerTips, Boolean>) tips -> hasDetail(tips)), falseValue);
        // Any source that BrandChecks does not report as the primary brand makes the screen
        // read-only.
        readOnly = !BrandChecks.isPrimaryBrand(appConfig.getSource());
    }

    /**
     * Chains two null checks: no vehicle or no checklist gives null, which booleanOrFalse turns
     * into false; the other checklist helpers below follow the same pattern with a different
     * checklist entry.
     */
    private static final boolean isAddressChecked(MyVehicle vehicle) {
        VehicleRegistrationChecklist checklist;
        Boolean checked;
        if (vehicle != null && (checklist = vehicle.getChecklist()) != null) {
            checked = checklist.getAddress();
        } else {
            checked = null;
        }
        return BooleanUtilsKt.booleanOrFalse(checked);
    }

    private static final boolean isAboutChecked(MyVehicle vehicle) {
        VehicleRegistrationChecklist checklist;
        Boolean checked;
        if (vehicle != null && (checklist = vehicle.getChecklist()) != null) {
            checked = checklist.getAbout();
        } else {
            checked = null;
        }
        return BooleanUtilsKt.booleanOrFalse(checked);
    }

    private static final boolean isPicturesChecked(MyVehicle vehicle) {
        VehicleRegistrationChecklist checklist;
        Boolean checked;
        if (vehicle != null && (checklist = vehicle.getChecklist()) != null) {
            checked = checklist.getPictures();
        } else {
            checked = null;
        }
        return BooleanUtilsKt.booleanOrFalse(checked);
    }

    private static final boolean isPriceListChecked(MyVehicle vehicle) {
        VehicleRegistrationChecklist checklist;
        Boolean checked;
        if (vehicle != null && (checklist = vehicle.getChecklist()) != null) {
            // This flag reads the combined price-list-and-account-number entry of the checklist.
            checked = checklist.getPriceListAndAccountNumber();
        } else {
            checked = null;
        }
        return BooleanUtilsKt.booleanOrFalse(checked);
    }

    /**
     * Drives noVehicleSelected: true only when selectedVehicle has been set to null.
     */
    private static final boolean isVehicleMissing(MyVehicle vehicle) {
        return vehicle == null;
    }

    /**
     * A null vehicle passes null to contains, which matches no listed state and gives false;
     * IN_REGISTRATION is not in the list.
     */
    private static final boolean isInService(MyVehicle vehicle) {
        return CollectionsKt.contains((Iterable) CollectionsKt.listOf(new VehicleState[]{VehicleState.WAITING_FOR_REVISION,
                VehicleState.IN_REVISION, VehicleState.ACTIVE, VehicleState.SUSPENDED}),
                vehicle != null ? vehicle.getState() : null);
    }

    private static final boolean isInRegistration(MyVehicle vehicle) {
        // A null vehicle becomes a null state, which fails the equality check and gives false.
        return (vehicle != null ? vehicle.getState() : null) == VehicleState.IN_REGISTRATION;
    }

    private static final boolean isSuspended(MyVehicle vehicle) {
        return (vehicle != null ? vehicle.getState() : null) == VehicleState.SUSPENDED;
    }

    private static final boolean isInRevision(MyVehicle vehicle) {
        // This list is a subset of the one in isInService, so inRevision true always comes with
        // inServiceState true.
        return CollectionsKt.contains((Iterable) CollectionsKt.listOf(new VehicleState[]{VehicleState.WAITING_FOR_REVISION,
                VehicleState.IN_REVISION}), vehicle != null ? vehicle.getState() : null);
    }

    private static final boolean hasItems(List list) {
        // Used for hasHandovers: true when the handover list holds at least one entry.
        return !((Collection) list).isEmpty();
    }

    private static final boolean isTechnicalCertificateChecked(MyVehicle vehicle) {
        VehicleRegistrationChecklist checklist;
        Boolean checked;
        if (vehicle != null && (checklist = vehicle.getChecklist()) != null) {
            checked = checklist.getTechnicalCertificate();
        } else {
            checked = null;
        }
        return BooleanUtilsKt.booleanOrFalse(checked);
    }

    // Localized description of the vehicle's state, or "" when there is none.
    private static final String describeState(MyCarsViewModel2 viewModel, MyVehicle vehicle) {
        // Each VehicleState supplies an int string-resource id that is resolved through the shared
        // Resources.
        VehicleState state;
        String text;
        if (vehicle != null && (state = vehicle.getState()) != null) {
            int description = state.getDescription();
            text = viewModel.resources.getString(description);
        } else {
            text = null;
        }
        // The null fallback keeps stateText non-null for vehicles without a state.
        return text == null ? "" : text;
    }

    private static final MyVehicleOwnerTips getOwnerTipsOf(MyVehicle vehicle) {
        // Null in, null out; the tip flags treat that null as false.
        return vehicle != null ? vehicle.getOwnerTips() : null;
    }

    private static final boolean hasVehicleItems(MyVehicles allVehicles) {
        // Reads getItems without a null check on allVehicles; true when the item list has at least
        // one entry.
        return BooleanUtilsKt.booleanOrFalse(!((Collection) allVehicles.getItems()).isEmpty());
    }

    private static final boolean isEmptyState(MyVehicles allVehicles, boolean isLoading) {
        // Both conditions must hold: no items and not loading.
        return BooleanUtilsKt.booleanOrTrue(allVehicles.getItems().isEmpty()) && !isLoading;
    }

    private static final boolean isAvailable(MyVehicleOwnerTips tips) {
        return BooleanUtilsKt.booleanOrFalse(tips != null ? Boolean.valueOf(tips.getAvailability()) : null);
    }

    private static final boolean hasDetail(MyVehicleOwnerTips tips) {
        return BooleanUtilsKt.booleanOrFalse(tips != null ? Boolean.valueOf(tips.getDetail()) : null);
    }

    private static final boolean shouldShowTips(MyVehicleOwnerTips tips) {
        return BooleanUtilsKt.booleanOrFalse(tips != null ? Boolean.valueOf(tips.getShowTips()) : null);
    }

    /**
     * Builds the Kotlin Pair for vehiclesWithSelection, with the full list first and the selection
     * second.
     */
    private static final Pair<MyVehicles, MyVehicle> vehiclesWithSelection(MyVehicles allVehicles, MyVehicle vehicle) {
        return TuplesKt.to(allVehicles, vehicle);
    }

    /**
     * Exposed as mutable so callers can change the selection, which drives every selection-based
     * flag.
     */
    public final MutableLiveData<MyVehicle> getSelectedVehicle() {
        return selectedVehicle;
    }

    public final LiveData<MyVehicleOwnerTips> getOwnerTips() {
        return ownerTips;
    }

    public final LiveData getHasVehicles() {
        return hasVehicles;
    }

    public final LiveData getEmptyStateVisible() {
        return emptyStateVisible;
    }

    /**
     * Plain field read of the value fixed in the constructor.
     */
    public final boolean isReadOnly() {
        return readOnly;
    }

    public final LiveData getAvailability() {
        return availability;
    }

    public final LiveData getDetail() {
        return detail;
    }

    public final LiveData getShowTips() {
        return showTips;
    }

    public final MutableLiveData<List<FeedCardHandover>> getHandovers() {
        return handovers;
    }

    // Current vehicle list (never null) paired with the selected vehicle.
    public final Pair<List<MyVehicle>, MyVehicle> getCurrentSelection() {
        // Reads the current value without observing, so it is null if the combined LiveData has
        // not produced a pair yet.
        Pair pair = (Pair) vehiclesWithSelection.getValue();
        MyVehicle vehicle = null;
        MyVehicles first;
        List<MyVehicle> items;
        if (pair != null && (first = (MyVehicles) pair.getFirst()) != null) {
            items = first.getItems();
        } else {
            items = null;
        }
        // Falls back to an empty list when there is no pair, no MyVehicles or no item list; the
        // selected vehicle stays null when there is no pair.
        return TuplesKt.to(items == null ? CollectionsKt.emptyList() : items,
                pair != null ? (MyVehicle) pair.getSecond() : vehicle);
    }

    public final LiveData getAddressChecked() {
        return addressChecked;
    }

    public final LiveData getAboutChecked() {
        return aboutChecked;
    }

    public final LiveData getPicturesChecked() {
        return picturesChecked;
    }

    public final LiveData getPriceListChecked() {
        return priceListChecked;
    }

    /**
     * Queries featureFlags on each call, so a permission change shows up on the next call.
     */
    public final boolean hasRentableEquipment() {
        return featureFlags.hasPermission(AnalyticsFeature.RENTABLE_EQUIPMENT);
    }

    public final boolean hasReservationCalendar() {
        return featureFlags.hasPermission(AnalyticsFeature.RESERVATION_CALENDAR);
    }

    public final LiveData getNoVehicleSelected() {
        return noVehicleSelected;
    }

    public final LiveData getInServiceState() {
        return inServiceState;
    }

    public final LiveData getInRegistration() {
        return inRegistration;
    }

    public final LiveData getSuspended() {
        return suspended;
    }

    public final LiveData getInRevision() {
        return inRevision;
    }

    public final LiveData getTechnicalCertificateChecked() {
        return technicalCertificateChecked;
    }

    public final void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public final MyCarsFragmentArgs getView() {
        return view;
    }

    /**
     * Returned as read-only LiveData; the pair changes only through vehicles and selectedVehicle.
     */
    public final LiveData<Pair<MyVehicles, MyVehicle>> getVehiclesWithSelection() {
        return vehiclesWithSelection;
    }

    public final MutableLiveData<MyVehicles> getVehicles() {
        return vehicles;
    }

    // Wraps each handover into its UI model; empty list when there are none.
    public final List<FeedCardHandoverUI> getHandoverCards() {
        // Snapshot of the current handover list; later updates need another call.
        List list = (List) handovers.getValue();
        List<FeedCardHandoverUI> cards;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            // Sizes the list from the handover count, using 10 only when the size cannot be read.
            cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (FeedCardHandover handover : (Iterable<FeedCardHandover>) iterable) {
                String userId;
                // Reads the user id from preferences once per handover, using "" when it is null,
                // and passes the shared Resources to each card.
                cards.add(new FeedCardHandoverUI(handover, resources, userId = (userId = userPreferences.getUserId()) == null ? "" : userId));
            }
        } else {
            cards = null;
        }
        // An unset handover list gives an empty list instead of null.
        return cards == null ? CollectionsKt.emptyList() : cards;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    /**
     * Returned as NonNullLiveData, so callers can read its Boolean without a null check.
     */
    public final NonNullLiveData<Boolean> getLoading() {
        return loading;
    }
}
