/*
 * Holds the hand-out success screen's state for the trip whose hash comes from the navigation
 * arguments. Two sources drive everything: ownerRole and tripDetail, exposed as mutable so another
 * class can fill them. The title, subtitle and button text map ownerRole to string resources and
 * treat a null role as the driver. refreshVisible waits for the role, and readyVisible waits for
 * the trip. The plain getters read the current values at the moment of the call, so before loading
 * they give driver answers and null or empty results.
 */
package trip.rating;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;

import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.data.model.UserRole;
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI;
import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.tools.constant.Constants;
import cz.telsatia.smilecarweb.ui.handover.handoutsuccess.AfterTripHandOutSuccessFragmentArgs;

import kotlin.collections.CollectionsKt;

/**
 * The hand-out success screen: texts by the user's role in the trip, which is loaded on resume,
 * and the buttons to rate the trip and to go on.
 */
public final class ReviewsViewState implements ViewModelState {
    private final String tripHash;
    private final NonNullLiveData<Boolean> loadingState = new NonNullLiveData<>(false);
    // Unknown (null) until the trip loads: the texts are the driver's until then.
    private final MutableLiveData<Boolean> ownerRole = new MutableLiveData<>(null);
    private final MutableLiveData<TripDetail> tripDetail = new MutableLiveData<>();
    /**
     * Boolean.TRUE.equals avoids unboxing a null role. For example, null or false gives
     * handover_success_handout_as_driver_title, and only true gives the owner's title.
     */
    private final LiveData<Integer> titleRes = Transformations.map(ownerRole, owner -> Boolean.TRUE.equals(owner)
            ? R.string.handover_success_handout_as_owner_title : R.string.handover_success_handout_as_driver_title);
    private final LiveData<Integer> subtitleRes = Transformations.map(ownerRole, owner -> Boolean.TRUE.equals(owner)
            ? R.string.handover_success_handout_as_owner_description : R.string.handover_success_handout_as_driver_description);
    private final LiveData<Integer> refreshTextRes = Transformations.map(ownerRole, owner -> Boolean.TRUE.equals(owner)
            ? R.string.handover_success_handout_as_owner_button_cars : R.string.handover_success_handout_as_driver_button_trip);
    /**
     * This becomes true once a non-null TripDetail is set; posting null hides it again.
     */
    private final LiveData<Boolean> readyVisible = Transformations.map(tripDetail, detail -> detail != null);
    /**
     * The role-dependent button stays hidden while the role is null, so the driver text used as
     * the default is not shown on it.
     */
    private final LiveData<Boolean> refreshVisible = Transformations.map(ownerRole, owner -> owner != null);
    /**
     * Starts false and is exposed through its getter for another class to change.
     */
    private final NonNullLiveData<Boolean> submitVisible = new NonNullLiveData<>(false);

    public ReviewsViewState(AfterTripHandOutSuccessFragmentArgs args) {
        this.tripHash = args.getTripHashCode();
    }

    public String getTripHash() {
        return tripHash;
    }

    /**
     * Reads the value once without observing, so it returns false both for a driver and while the
     * role is unknown.
     */
    public boolean isOwner() {
        return Boolean.TRUE.equals(ownerRole.getValue());
    }

    public String getTripUser() {
        // Gives the role name as text. While the role is unknown this is UserRole.DRIVER's text.
        return (isOwner() ? UserRole.OWNER : UserRole.DRIVER).toString();
    }

    public Constants.RatingType getRatingType() {
        return isOwner() ? Constants.RatingType.AS_OWNER : Constants.RatingType.AS_DRIVER;
    }

    /** The rating of the loaded trip, or null while it is not loaded. */
    public GalnoLixUI getGalnoLix() {
        TripDetail detail = tripDetail.getValue();
        // A new object is built on every call, with 0, an empty list and an empty string as its
        // remaining arguments.
        return detail != null ? new GalnoLixUI(detail, isOwner(), 0, CollectionsKt.emptyList(), "") : null;
    }

    /** The car of the loaded trip, or an empty string. */
    public String getReturnJustBlankIfEmpty() {
        TripDetail detail = tripDetail.getValue();
        return detail != null ? detail.getVehicle().getHash() : "";
    }

    public NonNullLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    /**
     * Setting this updates every LiveData mapped from it above, for as long as those are observed.
     */
    public MutableLiveData<Boolean> getOwnerRole() {
        return ownerRole;
    }

    public MutableLiveData<TripDetail> getTripDetail() {
        return tripDetail;
    }

    public LiveData<Integer> getTitleRes() {
        return titleRes;
    }

    public LiveData<Integer> getSubtitleRes() {
        return subtitleRes;
    }

    public LiveData<Integer> getRefreshTextRes() {
        return refreshTextRes;
    }

    public LiveData<Boolean> getReadyVisible() {
        return readyVisible;
    }

    public LiveData<Boolean> getRefreshVisible() {
        return refreshVisible;
    }

    public NonNullLiveData<Boolean> getSubmitVisible() {
        return submitVisible;
    }
}
