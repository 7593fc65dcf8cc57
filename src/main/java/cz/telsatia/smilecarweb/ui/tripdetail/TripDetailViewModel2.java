/*
 * Holds the trip detail screen's state as LiveData. The loaded TripDetail in tripDetailData feeds
 * most derived streams through Transformations.map: action flags, date texts, prolongation texts
 * and ratings, each recomputed whenever a new trip is set. Role-dependent results go through
 * isOwner, which prefers the trip's user role and falls back to the fragment arguments. For
 * payment, a value in clientTokenData turns paymentEnabled on. buildDropInRequest then builds a
 * 3-D Secure drop-in request from oauthData, userInfoData and the trip's price to pay, so these
 * should be filled before it is called. The remaining fields are plain UI flags and handles that
 * the screen sets and reads.
 */
package cz.telsatia.smilecarweb.ui.tripdetail;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.prefs.AppPreferences;
import app.util.DateFormatterKt;
import app.util.PaymentRequestBuilderKt;
import app.util.KotlinEntryPointsKt;
import app.util.RatingMapperKt;
import app.util.LiveDataCombiner;
import app.util.StringUtilsKt;
import app.util.TextFormatKt;
import app.util.TripDetailUtils;
import app.util.TripStates;

import android.content.res.Resources;
import android.text.Spanned;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.braintreepayments.api.ThreeDSecureRequest;
import com.braintreepayments.api.DropInRequest;
import com.braintreepayments.api.BraintreeClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import cz.telsatia.smilecarweb.data.model.BraintreeClientToken;
import cz.telsatia.smilecarweb.data.model.FeedCardHandover;
import cz.telsatia.smilecarweb.data.model.Price;
import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.data.model.UnconfirmedProlong;
import cz.telsatia.smilecarweb.data.model.UserInfo;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.model.UserRole;
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI;
import cz.telsatia.smilecarweb.data.ui.RatingDataUI;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.tools.constant.Constants;

import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

public final class TripDetailViewModel2 implements ViewModelState {

    /**
     * Keeps the collaborators for the mappers below. sessionToken is copied once from the
     * arguments' getHashCode; nothing in this class assigns it again.
     */
    public TripDetailViewModel2(
            TripDetailFragmentArgs session,
            Resources resources,
            AppPreferences preferences,
            Locale locale
    ) {
        this.session = session;
        this.resources = resources;
        this.preferences = preferences;
        this.locale = locale;
        this.sessionToken = session.getHashCode();
    }

    public final Constants.RatingType getRatingType() {
        // The ternary yields non-null exactly when isOwner() is true. An owner therefore gets
        // AS_OWNER and everyone else AS_DRIVER, and the result follows whatever trip is loaded at
        // call time.
        return ((this.isOwner()) ? TripDetailViewModel2.this : null) != null ? Constants.RatingType.AS_OWNER : Constants.RatingType.AS_DRIVER;
    }

    @NotNull
    private final MutableLiveData<UserInfo> userInfoData = new MutableLiveData<>();

    @NotNull
    private MutableLiveData<UserOauth> oauthData = new MutableLiveData<>();

    public final MutableLiveData<UserOauth> getOauthData() {
        return this.oauthData;
    }

    public final MutableLiveData<UserInfo> getUserInfoData() {
        return this.userInfoData;
    }

    /**
     * Starts as false and is only set by callers; nothing in this class derives it.
     */
    @NotNull
    private final NonNullLiveData processing = new NonNullLiveData(false);

    @NotNull
    public final NonNullLiveData getProcessing() {
        return this.processing;
    }

    private final MutableLiveData<TripDetail> tripDetailData = new MutableLiveData<TripDetail>();

    private final TripDetailFragmentArgs session;
    private final Resources resources;

    @NotNull
    private final AppPreferences preferences;

    @NotNull
    private final Locale locale;

    public final MutableLiveData<TripDetail> getTripDetailData() {
        return this.tripDetailData;
    }
    /**
     * Recomputed on every new trip. The helper also calls isOwner, which reads tripDetailData
     * again, so the role it sees comes from the trip held there when the mapping runs.
     */
    private final LiveData canCancel = Transformations.map(
            this.tripDetailData,
            (TripDetail req) -> {
                return computeCanCancel(TripDetailViewModel2.this, req);
            }
    );

    @NotNull
    public final LiveData getCanCancel() {
        return this.canCancel;
    }
    /**
     * Unlike cancel, the retry flag ignores the user's role and depends only on the trip state.
     */
    private final LiveData canRetry = Transformations.map(
            this.tripDetailData,
            (TripDetail req) -> {
                return computeCanRetry(req);
            }
    );

    @NotNull
    public final LiveData getCanRetry() {
        return this.canRetry;
    }
    private final LiveData canDecline = Transformations.map(
            this.tripDetailData,
            (TripDetail req) -> {
                return computeCanDecline(TripDetailViewModel2.this, req);
            }
    );

    @NotNull
    public final LiveData getCanDecline() {
        return this.canDecline;
    }
    private final LiveData prolongPendingText = Transformations.map(
            this.tripDetailData,
            (TripDetail req) -> {
                return buildProlongPendingText(TripDetailViewModel2.this, req);
            }
    );

    @NotNull
    public final LiveData getProlongPendingText() {
        return this.prolongPendingText;
    }
    /**
     * Starts as the empty string, so inputValid maps to false until the user types something that
     * is not blank.
     */
    private final MutableLiveData<String> inputText = new NonNullLiveData(
            StringUtilsKt.getEmptyString()
    );

    @NotNull
    public final MutableLiveData<String> getInputText() {
        return this.inputText;
    }
    private final LiveData inputValid = Transformations.map(
            this.inputText,
            (String text) -> {
                return isInputValid(text);
            }
    );

    @NotNull
    public final LiveData getInputValid() {
        return this.inputValid;
    }

    /**
     * Uses the same prolongation test as driverActionVisible but with the opposite role check. At
     * most one of the two is true for a given trip, and both are false when no unconfirmed
     * prolongation exists.
     */
    @NotNull
    private final LiveData ownerActionVisible = Transformations.map(
            this.tripDetailData,
            (TripDetail req) -> {
                return computeOwnerActionVisible(TripDetailViewModel2.this, req);
            }
    );

    @NotNull
    public final LiveData getOwnerActionVisible() {
        return this.ownerActionVisible;
    }

    @NotNull
    private final LiveData driverActionVisible = Transformations.map(
            this.tripDetailData,
            (TripDetail req) -> {
                return computeDriverActionVisible(TripDetailViewModel2.this, req);
            }
    );

    @NotNull
    public final LiveData getDriverActionVisible() {
        return this.driverActionVisible;
    }
    private final LiveData ownerSubtitle = Transformations.map(
            this.tripDetailData,
            (TripDetail req) -> {
                return buildOwnerSubtitle(TripDetailViewModel2.this, req);
            }
    );

    /**
     * Nullable because getHashCode on the arguments may return null; it is set only in the
     * constructor.
     */
    @Nullable
    private String sessionToken;

    @Nullable
    public final String getSessionToken() {
        return this.sessionToken;
    }

    @NotNull
    public final LiveData getOwnerSubtitle() {
        return this.ownerSubtitle;
    }
    private final LiveData toText = Transformations.map(
            this.tripDetailData,
            (TripDetail req) -> {
                return formatToText(req);
            }
    );

    @NotNull
    public final LiveData getToText() {
        return this.toText;
    }
    private final LiveData prolongFromText = Transformations.map(
            this.tripDetailData,
            (TripDetail req) -> {
                return formatProlongFrom(TripDetailViewModel2.this, req);
            }
    );

    @NotNull
    public final LiveData getProlongFromText() {
        return this.prolongFromText;
    }
    private final LiveData fromText = Transformations.map(
            this.tripDetailData,
            (TripDetail req) -> {
                return formatFrom(TripDetailViewModel2.this, req);
            }
    );

    @NotNull
    public final LiveData getFromText() {
        return this.fromText;
    }
    private final LiveData prolongToText = Transformations.map(
            this.tripDetailData,
            (TripDetail req) -> {
                return formatProlongTo(TripDetailViewModel2.this, req);
            }
    );

    @NotNull
    public final LiveData getProlongToText() {
        return this.prolongToText;
    }
    private final LiveData prolongToFullText = Transformations.map(
            this.tripDetailData,
            (TripDetail req) -> {
                return formatProlongToFull(TripDetailViewModel2.this, req);
            }
    );

    @NotNull
    public final LiveData getProlongToFullText() {
        return this.prolongToFullText;
    }

    @NotNull
    private final NonNullLiveData pendingRating = new NonNullLiveData(false);

    @NotNull
    public final NonNullLiveData getPendingRating() {
        return this.pendingRating;
    }
    /**
     * The mapped value is true only while the trip has no unconfirmed prolongation. startWithValue
     * is given Boolean.TRUE alongside that stream.
     */
    private final LiveData canRate = LiveDataCombiner.startWithValue(
            Transformations.map(
                    this.tripDetailData,
                    (TripDetail req) -> {
                return computeCanRate(req);
            }
    ), Boolean.TRUE);

    @NotNull
    public final LiveData getCanRate() {
        return this.canRate;
    }
    /**
     * Each of the three rating streams maps one party (vehicle, owner, driver) through
     * toRatingData. RatingDataUI's default is passed to startWithValue for each.
     */
    private final LiveData vehicleRating = LiveDataCombiner.startWithValue(
            Transformations.map(
                    this.tripDetailData,
                    (TripDetail req) -> {
                return vehicleRatingOf(req);
            }
    ), RatingDataUI.Companion.getDefault());
    private final LiveData ownerRating = LiveDataCombiner.startWithValue(
            Transformations.map(
                    this.tripDetailData,
                    (TripDetail req) -> {
                return ownerRatingOf(req);
            }
    ), RatingDataUI.Companion.getDefault());
    private final LiveData driverRating = LiveDataCombiner.startWithValue(
            Transformations.map(
                    this.tripDetailData,
                    (TripDetail req) -> {
                return driverRatingOf(req);
            }
    ), RatingDataUI.Companion.getDefault());

    @NotNull
    public final LiveData getVehicleRating() {
        return this.vehicleRating;
    }

    @NotNull
    public final LiveData getOwnerRating() {
        return this.ownerRating;
    }

    @NotNull
    public final LiveData getDriverRating() {
        return this.driverRating;
    }

    /**
     * A plain flag for the screen; nothing here derives or observes it.
     */
    private boolean locationEnabled;

    @Nullable
    private String redirectUrl;

    /**
     * Public and also assignable through setBraintreeListener; the class itself never reads it.
     */
    public BraintreeClient braintreeListener;

    /**
     * Whatever sets this drives both paymentEnabled and getClientToken. While it is empty,
     * getClientToken returns null.
     */
    private final MutableLiveData<BraintreeClientToken> clientTokenData = new MutableLiveData<>();

    public final boolean isLocationEnabled() {
        return this.locationEnabled;
    }

    public final void setLocationEnabled(boolean enabled) {
        this.locationEnabled = enabled;
    }

    @Nullable
    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final void setRedirectUrl(@Nullable String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public final void setBraintreeListener(@NotNull BraintreeClient listener) {
        this.braintreeListener = listener;
    }

    public final MutableLiveData<BraintreeClientToken> getClientTokenData() {
        return this.clientTokenData;
    }

    /**
     * The mapping checks only that a token object is present, not its contents. Any non-null
     * BraintreeClientToken therefore turns this to true.
     */
    @NotNull
    private final LiveData paymentEnabled = LiveDataCombiner.startWithValue(
            Transformations.map(
                    this.clientTokenData,
                    (BraintreeClientToken req) -> {
                        return hasClientToken(req);
                    }
    ), Boolean.FALSE);

    @NotNull
    public final LiveData getPaymentEnabled() {
        return this.paymentEnabled;
    }

    /**
     * Builds the 3-D Secure part from current state through buildPaymentRequest, then lets
     * configureRequest attach it to a new drop-in request.
     */
    @NotNull
    public final DropInRequest buildDropInRequest() {
        return PaymentRequestBuilderKt.configureRequest(
                new DropInRequest(), buildPaymentRequest(), false
        );
    }

    /**
     * Reads the latest token value directly rather than observing it, so the result is null before
     * the first token arrives.
     */
    @Nullable
    public final String getClientToken() {
        BraintreeClientToken braintreeClientToken = this.clientTokenData.getValue();
        return braintreeClientToken != null ? braintreeClientToken.getToken() : null;

    }

    /**
     * Takes a snapshot of the three LiveData values at call time, and any of them may still be
     * null. The amount is null when no trip is loaded or the trip has no price to pay, and
     * fillPaymentDetails receives that null unchanged.
     */
    private ThreeDSecureRequest buildPaymentRequest() {
        ThreeDSecureRequest paymentRequest = new ThreeDSecureRequest();
        UserOauth userOauth = this.oauthData.getValue();
        UserInfo userInfo = this.userInfoData.getValue();
        TripDetail tripDetail = this.tripDetailData.getValue();
        Price price = tripDetail != null ? tripDetail.getPriceToPay() : null;
        return PaymentRequestBuilderKt.fillPaymentDetails(
                paymentRequest, userOauth, userInfo,
                (price != null) ? price.getAmount() : null, false
        );
    }

    /**
     * Starts false; only callers change it.
     */
    @NotNull
    private final NonNullLiveData paymentStarted = new NonNullLiveData(false);

    @NotNull
    public final NonNullLiveData getPaymentStarted() {
        return this.paymentStarted;
    }

    @NotNull
    private final MutableLiveData<FeedCardHandover> feedCardHandoverData = new MutableLiveData<FeedCardHandover>();

    @NotNull
    public final MutableLiveData<FeedCardHandover> getFeedCardHandoverData() {
        return this.feedCardHandoverData;
    }
    /**
     * Re-renders the handover card each time feedCardHandoverData changes; the helper adds
     * resources and a stored preference value.
     */
    private final LiveData feedCardHandoverUI = Transformations.map(
            this.feedCardHandoverData,
            (FeedCardHandover req) -> {
                return toFeedCardHandoverUI(TripDetailViewModel2.this, req);
            }
    );

    @NotNull
    public final LiveData getFeedCardHandoverUI() {
        return this.feedCardHandoverUI;
    }

    /**
     * Public, like braintreeListener, and also reachable through the getter and setter below; it
     * stays null until set.
     */
    public FusedLocationProviderClient fusedLocationClient;

    @Nullable
    public final FusedLocationProviderClient getFusedLocationClient() {
        FusedLocationProviderClient provider = fusedLocationClient;
        return provider;
    }

    public final void setFusedLocationClient(@NotNull FusedLocationProviderClient provider) {
        this.fusedLocationClient = provider;
    }


    /**
     * The device data Braintree collected with the current payment token. It goes with the card
     * nonce when the trip is paid; null until collected.
     */
    @Nullable
    private String deviceData;

    @Nullable
    public final String getDeviceData() {
        return this.deviceData;
    }

    public final void setDeviceData(@Nullable String deviceData) {
        this.deviceData = deviceData;
    }

    /**
     * Whether the toolbar's navigation icon has run its transition to the collapsed look.
     */
    private boolean navigationIconTransitioned;

    public final boolean isNavigationIconTransitioned() {
        return this.navigationIconTransitioned;
    }

    public final void setNavigationIconTransitioned(boolean transitioned) {
        this.navigationIconTransitioned = transitioned;
    }

    /**
     * A status line over the trip (empty: none shown).
     */
    @NotNull
    private final MutableLiveData<String> statusMessage = new MutableLiveData<>(StringUtilsKt.getEmptyString());

    @NotNull
    public final MutableLiveData<String> getStatusMessage() {
        return this.statusMessage;
    }

    /**
     * Null and whitespace-only messages both count as hidden. For example, "  " maps to false
     * while "Paid" maps to true.
     */
    private final LiveData statusMessageVisible = Transformations.map(
            this.statusMessage,
            (String text) -> {
                return text != null && !StringsKt.isBlank(text);
            }
    );

    @NotNull
    public final LiveData getStatusMessageVisible() {
        return this.statusMessageVisible;
    }

    /**
     * The way to the car is offered from the reservation request until the hand-in is done.
     */
    private final LiveData vehicleInfoVisible = Transformations.map(
            this.tripDetailData,
            (TripDetail req) -> {
                // && binds tighter than ||, so this reads: reservation request, or (hand-in stage
                // and not hand-out stage). A state that is in both hand-in and hand-out stages
                // yields true only if it is also a reservation request.
                return TripStates.isReservationRequest(req.getState()) || TripStates.isHandinStage(req.getState()) && !TripStates.isHandoutStage(req.getState());
            }
    );

    @NotNull
    public final LiveData getVehicleInfoVisible() {
        return this.vehicleInfoVisible;
    }

    /**
     * A trip that ended without a ride (declined, expired, cancelled) only leads back to the trips.
     */
    private final LiveData tripsButtonVisible = Transformations.map(
            this.tripDetailData,
            (TripDetail req) -> {
                return !TripStates.isPendingOrActive(req.getState());
            }
    );

    @NotNull
    public final LiveData getTripsButtonVisible() {
        return this.tripsButtonVisible;
    }

    /**
     * The price of the prolongation the owner has not answered yet; null without one.
     */
    private final LiveData prolongPriceText = Transformations.map(
            this.tripDetailData,
            (TripDetail req) -> {
                // Null when no prolongation is waiting; otherwise the prolongation price is
                // formatted with this view model's resources.
                UnconfirmedProlong prolong = req.getUnconfirmedProlong();
                return prolong != null ? prolong.getPrice().toFormattedPrice(TripDetailViewModel2.this.resources) : null;
            }
    );

    @NotNull
    public final LiveData getProlongPriceText() {
        return this.prolongPriceText;
    }

    /**
     * Prefers the role on the loaded trip. When no trip is loaded or it carries no role, the
     * answer falls back to the fragment arguments' isOwner.
     */
    public final boolean isOwner() {
        Boolean bool;
        TripDetail value = this.tripDetailData.getValue();
        if (value != null) {
            UserRole userRole = value.getUserRole();
            bool = userRole != null ? userRole.isOwner() : null;
        } else {
            bool = null;
        }
        // Example: if the arguments say owner but the loaded trip's role reports isOwner false,
        // this returns false. Before any trip is set, the arguments alone decide.
        return bool == null ? this.session.isOwner() : bool;
    }

    /**
     * The owner may cancel only while the trip is still a reservation request; drivers never get
     * this flag.
     */
    private static boolean computeCanCancel(TripDetailViewModel2 viewModel, TripDetail req) {
        return viewModel.isOwner()
                && TripStates.isReservationRequest(req.getState());
    }

    private static boolean computeCanRetry(TripDetail req) {
        return TripStates.isReservationPending(req.getState());
    }

    /**
     * All three must hold: a handover is in progress, the user is not the owner, and the state is
     * hand-in or trip in progress.
     */
    private static boolean computeCanDecline(TripDetailViewModel2 viewModel, TripDetail req) {
        return TripDetailUtils.isHandoverInProgress(req)
                && !viewModel.isOwner()
                && TripStates.isHandinOrTripInProgress(req.getState());
    }

    /**
     * Produces the HTML-rendered plural text describing a pending prolongation. It uses the
     * prolongation's end time, the hours left and the prolongation deadline.
     */
    private static CharSequence buildProlongPendingText(TripDetailViewModel2 viewModel, TripDetail tripDetail) {
        Spanned spanned = null;
        // Without an unconfirmed prolongation the trip is dropped to null, so the block below is
        // skipped and spanned stays null.
        if (TripDetailUtils.hasUnconfirmedProlong(tripDetail) == false) {
            tripDetail = null;
        }
        if (tripDetail != null) {
            Resources resources = viewModel.resources;
            // This count only picks the plural form. hoursLeft below is the same value, passed as a
            // format argument.
            int count = KotlinEntryPointsKt.count(TripDetailUtils.getHoursLeft(tripDetail));
            UnconfirmedProlong unconfirmedProlong = tripDetail.getUnconfirmedProlong();
            String formatDateTimeSeconds = null;
            if (unconfirmedProlong != null) {
                Date to = unconfirmedProlong.getTo();
                DateTime toTime = to != null ? DateFormatterKt.toDateTime(to) : null;
                if (toTime != null) {
                    formatDateTimeSeconds = DateFormatterKt.formatDateTimeSeconds(toTime);
                }
            }
            // An empty string replaces a missing end date, so the format argument is never null.
            if (formatDateTimeSeconds == null) {
                formatDateTimeSeconds = "";
            }
            Integer hoursLeft = KotlinEntryPointsKt.count(TripDetailUtils.getHoursLeft(tripDetail));
            DateTime prolongDeadline = TripDetailUtils.getProlongDeadline(tripDetail);
            // The deadline is optional, and is passed as an empty string when getProlongDeadline
            // returns null.
            String deadlineText = prolongDeadline != null
                    ? DateFormatterKt.formatDateTimeSeconds(prolongDeadline)
                    : null;
            // The format arguments go in this order: prolongation end text, hours left, deadline
            // text. The plural resource's placeholders must match that order.
            spanned = StringUtilsKt.fromHtml(resources.getQuantityString(
                    ResourceIds.plurals.trip_detail_prolong_pending_description,
                    count,
                    formatDateTimeSeconds,
                    hoursLeft,
                    deadlineText != null ? deadlineText : ""
            ));
        }
        // Both the skipped case and the built text go through nullToEmpty before reaching the
        // LiveData.
        return TextFormatKt.nullToEmpty(spanned);
    }

    /**
     * Blank means empty or whitespace only, so "   " is invalid and " a " is valid.
     */
    private static boolean isInputValid(String it) {
        return !StringsKt.isBlank(it);
    }

    private static boolean computeOwnerActionVisible(TripDetailViewModel2 viewModel, TripDetail req) {
        return TripDetailUtils.hasUnconfirmedProlong(req) && viewModel.isOwner();
    }

    /**
     * The driver-side counterpart of computeOwnerActionVisible, differing only in the negated role
     * check.
     */
    private static boolean computeDriverActionVisible(TripDetailViewModel2 viewModel, TripDetail req) {
        return TripDetailUtils.hasUnconfirmedProlong(req) && !viewModel.isOwner();
    }

    /**
     * Returns null when getHoursLeft is null. Otherwise the hour count both picks the plural form
     * and fills its placeholder; for example, 3 hours is passed as quantity 3 and argument 3.
     */
    private static String buildOwnerSubtitle(
            TripDetailViewModel2 viewModel,
            TripDetail req) {
        String quantityString;
        Integer count = TripDetailUtils.getHoursLeft(req);
        if (count != null) {
            int intValue = count.intValue();
            quantityString = viewModel.resources.getQuantityString(
                    ResourceIds.plurals.trip_detail_prolong_owner_subtitle,
                    intValue, new Object[]{intValue});
        } else {
            quantityString = null;
        }
        return quantityString;
    }

    /**
     * Formats the trip's end through toDateTime; the true flag is passed straight to
     * formatDateTimeOptional.
     */
    private static String formatToText(TripDetail req) {
        return DateFormatterKt.formatDateTimeOptional(
                DateFormatterKt.toDateTime(req.getTo()), true
        );
    }

    /**
     * Short date of the prolongation start in the view model's locale. It is null when there is no
     * prolongation or it has no start date.
     */
    private static String formatProlongFrom(TripDetailViewModel2 viewModel, TripDetail req) {
        String formatDateShort;
        UnconfirmedProlong unconfirmedProlong = req.getUnconfirmedProlong();
        if (unconfirmedProlong != null) {
            Date from = unconfirmedProlong.getFrom();
            formatDateShort = from != null ? DateFormatterKt.formatDateShort(from, viewModel.locale) : null;
        } else {
            formatDateShort = null;
        }
        return formatDateShort;
    }

    /**
     * Formats the trip start with formatTimeShort in the view model's locale.
     */
    private static String formatFrom(TripDetailViewModel2 viewModel, TripDetail req) {
        return DateFormatterKt.formatTimeShort(req.getFrom(), viewModel.locale);
    }

    /**
     * Short date of the prolongation end; null under the same conditions as formatProlongFrom.
     */
    private static String formatProlongTo(TripDetailViewModel2 viewModel, TripDetail req) {
        String formatDateShort;
        UnconfirmedProlong unconfirmedProlong = req.getUnconfirmedProlong();
        if (unconfirmedProlong != null) {
            Date to = unconfirmedProlong.getTo();
            formatDateShort = to != null ? DateFormatterKt.formatDateShort(to, viewModel.locale) : null;
        } else {
            formatDateShort = null;
        }
        return formatDateShort;
    }

    /**
     * Formats the prolongation end with formatTimeShort rather than formatDateShort. It is null
     * when there is no prolongation or no end date.
     */
    private static String formatProlongToFull(TripDetailViewModel2 viewModel, TripDetail req) {
        String formatTimeShort;
        UnconfirmedProlong unconfirmedProlong = req.getUnconfirmedProlong();
        if (unconfirmedProlong != null) {
            Date to = unconfirmedProlong.getTo();
            formatTimeShort = to != null ? DateFormatterKt.formatTimeShort(to, viewModel.locale) : null;
        } else {
            formatTimeShort = null;
        }
        return formatTimeShort;
    }

    /**
     * Rating is withheld while a prolongation is still unanswered.
     */
    private static boolean computeCanRate(TripDetail req) {
        return !TripDetailUtils.hasUnconfirmedProlong(req);
    }

    /**
     * vehicleRatingOf, ownerRatingOf and driverRatingOf each pass one party of the trip to
     * toRatingData.
     */
    private static RatingDataUI vehicleRatingOf(TripDetail req) {
        return RatingMapperKt.toRatingData(req.getVehicle());
    }

    private static RatingDataUI ownerRatingOf(TripDetail req) {
        return RatingMapperKt.toRatingData(req.getOwner());
    }

    private static RatingDataUI driverRatingOf(TripDetail req) {
        return RatingMapperKt.toRatingData(req.getDriver());
    }

    /**
     * Presence alone counts; the token string inside is not checked.
     */
    private static boolean hasClientToken(BraintreeClientToken bt) {
        return bt != null;
    }

    private static FeedCardHandoverUI toFeedCardHandoverUI(
            TripDetailViewModel2 viewModel, FeedCardHandover req
    ) {
        // The stored preference value may be null and is replaced by an empty string before it
        // reaches FeedCardHandoverUI.
        String storedValue;
        return new FeedCardHandoverUI(
                req,
                viewModel.resources,
                (storedValue = viewModel.preferences.getStoredValue()) == null ? "" : storedValue
        );
    }
}
