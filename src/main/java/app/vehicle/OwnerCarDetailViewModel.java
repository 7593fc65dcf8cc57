/*
 * Holds the state of an owner's car detail screen. The caller pushes data into two sources,
 * vehicleDetailSource and userOauthSource, and every other LiveData here is derived from them with
 * Transformations.map. The banner, content, active, in-registration and inactive flags, the state
 * text and the rating all follow the latest vehicle detail, and canOwnerEdit follows the latest
 * login data. Derived values are recomputed only while they are observed. loading, editing,
 * enabled and the ids from the navigation arguments are plain state kept alongside.
 */
package app.vehicle;

import app.access.PermissionSet;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import features.AnalyticsFeature;

import app.util.BooleanUtilsKt;
import app.util.LiveDataCombiner;
import app.util.RatingMapperKt;
import app.util.VehicleOwnerRoles;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.UserData;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.model.VehicleDetail;
import cz.telsatia.smilecarweb.data.model.VehicleState;
import cz.telsatia.smilecarweb.data.ui.RatingDataUI;
import cz.telsatia.smilecarweb.ui.mycars.ownercardetail.OwnersCarDetailFragmentArgs;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class OwnerCarDetailViewModel implements ViewModelState {
    private final LiveData rating;
    private final String vehicleId;
    private final boolean isOwner;
    private final LiveData canOwnerEdit;
    private final PermissionSet roleChecker;
    private final boolean enabled;
    private boolean editing;
    private final LiveData showPendingBanner;
    private final LiveData showContent;
    private final LiveData isInRegistration;
    private final LiveData isActive;
    private final LiveData isInactive;
    private final LiveData stateDescription;
    private final NonNullLiveData<Boolean> loading;
    private final MutableLiveData<UserOauth> userOauthSource;
    private final MutableLiveData<VehicleDetail> vehicleDetailSource;
    private final LiveData<VehicleDetail> vehicleDetail;

    public OwnerCarDetailViewModel(OwnersCarDetailFragmentArgs args, Resources resources, PermissionSet roleChecker) {
        this.roleChecker = roleChecker;
        this.vehicleId = args.getVehicleHashCode();
        // isOwner is read from the getShowTips navigation argument.
        this.isOwner = args.getShowTips();
        this.userOauthSource = new MutableLiveData<>();
        this.vehicleDetailSource = new MutableLiveData<>();
        // vehicleDetail is the same object as vehicleDetailSource, exposed under the read-only
        // LiveData type, and every derived value below maps it.
        this.vehicleDetail = this.vehicleDetailSource;
        this.enabled = true;
        // Each mapping calls detail.getState(), so the source must not be given null while these
        // values are observed.
        this.showPendingBanner = Transformations.map(this.vehicleDetail, (Function1<VehicleDetail, Boolean>) detail -> isPendingOrSuspended(detail));
        this.showContent = Transformations.map(this.vehicleDetail, (Function1<VehicleDetail, Boolean>) detail -> isNotSuspended(detail));
        this.isActive = Transformations.map(this.vehicleDetail, (Function1<VehicleDetail, Boolean>) detail -> isActiveState(detail));
        this.isInRegistration = Transformations.map(this.vehicleDetail, (Function1<VehicleDetail, Boolean>) detail -> isInRegistrationState(detail));
        this.isInactive = Transformations.map(this.vehicleDetail, (Function1<VehicleDetail, Boolean>) detail -> isNotActiveOrInRegistration(detail));
        this.stateDescription = Transformations.map(this.vehicleDetail, (Function1<VehicleDetail, String>) detail -> describeState(resources, detail));
        // It starts as FALSE, so its getValue does not throw before the first update.
        this.loading = new NonNullLiveData<>(Boolean.FALSE);
        // The mapped rating is passed to LiveDataCombiner.startWithValue together with
        // RatingDataUI's default.
        this.rating = LiveDataCombiner.startWithValue(Transformations.map(this.vehicleDetail, (Function1<VehicleDetail, RatingDataUI>) detail -> toRatingData(detail)),
                RatingDataUI.Companion.getDefault());
        // This maps login data, not vehicle data, so canOwnerEdit has no value until
        // userOauthSource gets one.
        this.canOwnerEdit = Transformations.map(this.userOauthSource, (Function1<UserOauth, Boolean>) oauth -> computeCanOwnerEdit(this, oauth));
    }

    /**
     * Without the SUPERIOR_LOGIN permission, every user may edit and the result is true whatever
     * userOauth holds. With it, the answer depends on the vehicle owner role. Missing user data
     * passes a null role to isSuperior, and booleanOrFalse turns that result into the returned
     * boolean. userOauth is dereferenced only in this branch.
     */
    private static final boolean computeCanOwnerEdit(OwnerCarDetailViewModel viewModel, UserOauth userOauth) {
        UserData data;
        if (viewModel.roleChecker.hasPermission(AnalyticsFeature.SUPERIOR_LOGIN)) {
            data = userOauth.getData();
            return BooleanUtilsKt.booleanOrFalse(VehicleOwnerRoles.isSuperior(data != null ? data.getVehicleOwnerRole() : null));
        }
        return true;
    }

    private static final boolean isActiveState(VehicleDetail detail) {
        return detail.getState() == VehicleState.ACTIVE;
    }

    private static final boolean isNotActiveOrInRegistration(VehicleDetail detail) {
        // XOR with true negates the membership test. SUSPENDED gives contains false and so true,
        // ACTIVE gives false, and a null state also yields true.
        return (CollectionsKt.contains(CollectionsKt.listOf(VehicleState.ACTIVE, VehicleState.IN_REGISTRATION), detail.getState())) ^ true;
    }

    private static final boolean isInRegistrationState(VehicleDetail detail) {
        return detail.getState() == VehicleState.IN_REGISTRATION;
    }

    private static final boolean isPendingOrSuspended(VehicleDetail detail) {
        // True for IN_REGISTRATION and SUSPENDED; ACTIVE or a null state gives false.
        return CollectionsKt.contains(CollectionsKt.listOf(VehicleState.IN_REGISTRATION, VehicleState.SUSPENDED), detail.getState());
    }

    private static final boolean isNotSuspended(VehicleDetail detail) {
        // A null state counts as not suspended and gives true.
        return detail.getState() != VehicleState.SUSPENDED;
    }

    private static final String describeState(Resources resources, VehicleDetail details) {
        VehicleState state;
        state = details.getState();
        String description = null;
        // A null state skips the lookup and leaves description null, which is returned as an empty
        // string.
        if (state != null) {
            // getDescription supplies the string resource passed to Resources.getString.
            description = resources.getString(state.getDescription());
        }
        return description == null ? "" : description;
    }

    private static final RatingDataUI toRatingData(VehicleDetail detail) {
        return RatingMapperKt.toRatingData(detail);
    }

    public final NonNullLiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * editing is only stored here; nothing in this class reads it except getEditing.
     */
    public final void setEditing(boolean editing) {
        this.editing = editing;
    }

    public final LiveData getShowPendingBanner() {
        return this.showPendingBanner;
    }

    public final LiveData getShowContent() {
        return this.showContent;
    }

    /**
     * Always true, since it is fixed in the constructor.
     */
    public final boolean getEnabled() {
        return this.enabled;
    }

    public final LiveData getStateDescription() {
        return this.stateDescription;
    }

    public final LiveData getRating() {
        return this.rating;
    }

    public final LiveData getCanOwnerEdit() {
        return this.canOwnerEdit;
    }

    public final LiveData isActive() {
        return this.isActive;
    }

    public final LiveData isInactive() {
        return this.isInactive;
    }

    public final LiveData isInRegistration() {
        return this.isInRegistration;
    }

    public final boolean isOwner() {
        return this.isOwner;
    }

    public final boolean getEditing() {
        return this.editing;
    }

    /**
     * Callers post login data here to drive canOwnerEdit.
     */
    public final MutableLiveData<UserOauth> getUserOauthSource() {
        return this.userOauthSource;
    }

    public final LiveData<VehicleDetail> getVehicleDetail() {
        return this.vehicleDetail;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    /**
     * Callers post the loaded vehicle here, and every state-derived value follows it.
     */
    public final MutableLiveData<VehicleDetail> getVehicleDetailSource() {
        return this.vehicleDetailSource;
    }
}
