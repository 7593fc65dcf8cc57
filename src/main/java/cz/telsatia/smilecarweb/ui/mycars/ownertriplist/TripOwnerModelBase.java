/*
 * Binds one owner-side trip row. bindView reads the trip, list type and two button flags, then
 * sets text, images, visibility and click handlers on a RatingBindingBase binding for the
 * model_view_trip_owner layout. A row switches into extension mode when the trip has an
 * unconfirmed prolong and the list type is REQUESTED. In that mode the dates, the earnings label
 * and the earnings amount come from the pending extension instead of the booked trip. Trip state
 * decides which containers and action buttons show, and each click goes to the TripOwnerListener,
 * which reads the trip and listener again at click time.
 */
package cz.telsatia.smilecarweb.ui.mycars.ownertriplist;

import app.util.AddressUtilsKt;
import app.util.BooleanUtilsKt;
import app.util.DateIntervalFormatter;
import app.util.RatingMapperKt;
import app.util.StringUtilsKt;
import app.util.TripDetailUtils;
import app.util.ViewExtensionsKt;

import app.binding.ImageBinding;

import app.databinding.RatingBindingBase;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.model.DateInterval;
import cz.telsatia.smilecarweb.data.model.Document;
import cz.telsatia.smilecarweb.data.model.Location;
import cz.telsatia.smilecarweb.data.model.Price;
import cz.telsatia.smilecarweb.data.model.Pricing;
import cz.telsatia.smilecarweb.data.model.Rating;
import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.data.model.TripState;
import cz.telsatia.smilecarweb.data.model.UnconfirmedProlong;
import cz.telsatia.smilecarweb.data.model.UserKt;
import cz.telsatia.smilecarweb.data.ui.OwnerTripListType;
import cz.telsatia.smilecarweb.tools.constant.Constants;
import cz.telsatia.smilecarweb.ui.base.epoxy.DataBindingModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class TripOwnerModelBase extends DataBindingModel {
    public TripOwnerModelBase() {
        super();
    }

    /**
     * trip, type and listener have no default value. bindView dereferences trip and its driver at
     * once, and clicks call the listener, so all three must be set before the row binds.
     */
    @org.jetbrains.annotations.NotNull()
    public TripDetail trip;

    @org.jetbrains.annotations.NotNull()
    public OwnerTripListType type;

    @org.jetbrains.annotations.NotNull()
    public TripOwnerListener listener;

    /**
     * Both flags default to false, so the buttons stay hidden. bindView reads the fields directly
     * rather than through the getters.
     */
    private boolean showRequestedButtons = false;

    private boolean showAcceptedButtons = false;

    @org.jetbrains.annotations.NotNull()
    public final TripDetail getTrip() {
        return this.trip;
    }

    @org.jetbrains.annotations.NotNull()
    public final OwnerTripListType getType() {
        return this.type;
    }

    @org.jetbrains.annotations.NotNull()
    public final TripOwnerListener getListener() {
        return this.listener;
    }

    public final boolean isShowAcceptedButtons() {
        return showAcceptedButtons;
    }

    public final boolean isShowRequestedButtons() {
        return showRequestedButtons;
    }

    public final void setShowAcceptedButtons(boolean showAcceptedButtons) {
        this.showAcceptedButtons = showAcceptedButtons;
    }

    public final void setShowRequestedButtons(boolean showRequestedButtons) {
        this.showRequestedButtons = showRequestedButtons;
    }

    @java.lang.Override()
    protected int getDefaultLayout() {
        return R.layout.model_view_trip_owner;
    }

    @java.lang.Override()
    public void onBindDataBinding(@org.jetbrains.annotations.NotNull()
    androidx.databinding.ViewDataBinding binding, @org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    android.content.res.Resources resources) {
        // The cast requires the layout's binding to be a RatingBindingBase; any other binding
        // class throws ClassCastException here.
        bindView((RatingBindingBase) binding, context, resources);
    }

    public void bindView(@org.jetbrains.annotations.NotNull()
    app.databinding.RatingBindingBase binding, @org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    android.content.res.Resources resources) {
        binding.setRatingData(RatingMapperKt.toRatingData(getTrip().getDriver()));
        // The trip carries an extension request that the owner has yet to answer
        boolean prolongRequested = TripDetailUtils.hasUnconfirmedProlong(getTrip())
                && getType() == OwnerTripListType.REQUESTED;
        // The switchable block shows only in extension mode, so an unconfirmed prolong in any list
        // type other than REQUESTED leaves it gone.
        binding.switchable.getRoot().setVisibility(prolongRequested ? View.VISIBLE : View.GONE);
        Document avatarDocument = getTrip().getDriver().getAvatarDocument();
        // Without an avatar document, null is passed as the image source, together with the
        // placeholder avatar drawable.
        ImageBinding.loadImage(binding.iconView, avatarDocument != null ? avatarDocument.getCdnIdent() : null, null,
                cz.telsatia.smilecarweb.design.assets.R.drawable.ic_placeholder_avatar, null, null, null, false);
        binding.titleText.setText(UserKt.getFormattedShortenedName(getTrip().getDriver()));
        String phone = getTrip().getDriver().getPhone();
        // The phone button needs both a non-blank phone and showAcceptedButtons, so a phone made
        // only of spaces keeps it gone.
        binding.imageButtonStart.setVisibility(
                phone != null && !StringsKt.isBlank(phone) && showAcceptedButtons ? View.VISIBLE : View.GONE);
        String dates;
        if (prolongRequested) {
            DateInterval prolongInterval = TripDetailUtils.getUnconfirmedInterval(getTrip());
            // In extension mode the hint shows the pending interval. If TripDetailUtils finds
            // none, the hint is cleared rather than falling back to the trip dates.
            dates = prolongInterval != null
                    ? DateIntervalFormatter.format(prolongInterval, context, "")
                    : null;
        } else {
            dates = DateIntervalFormatter.format(new DateInterval(getTrip().getFrom(), getTrip().getTo()), context,
                    "");
        }
        binding.hintText.setText(dates);
        // Only the vehicle's first location is shown. An empty location list clears the footer;
        // otherwise formatAddress gets the unknown-address label along with the location.
        Location location = CollectionsKt.firstOrNull(getTrip().getVehicle().getLocations());
        binding.footerText.setText(location != null
                ? AddressUtilsKt.formatAddress(location,
                        context.getString(cz.telsatia.smilecarweb.design.l10n.R.string.label_address_unknown))
                : null);
        if (prolongRequested) {
            binding.averageText.setText(
                    cz.telsatia.smilecarweb.design.l10n.R.string.trip_detail_prolong_owner_summary_additional_earnings);
        } else {
            binding.averageText.setText(R.string.mycars_trip_earnings);
        }
        String earnings;
        // Earnings follow the same mode: the pending extension's owner earnings, or else the trip
        // pricing's owner profit. A missing prolong, pricing or price leaves the subtitle empty.
        if (prolongRequested) {
            UnconfirmedProlong unconfirmedProlong = getTrip().getUnconfirmedProlong();
            Price ownerEarnings = unconfirmedProlong != null ? unconfirmedProlong.getOwnerEarnings() : null;
            earnings = ownerEarnings != null ? ownerEarnings.toFormattedPrice(resources) : null;
        } else {
            Pricing pricing = getTrip().getPricing();
            Price ownerProfit = pricing != null ? pricing.getOwnerProfit() : null;
            earnings = ownerProfit != null ? ownerProfit.toFormattedPrice(context.getResources()) : null;
        }
        binding.subtitleText.setText(earnings != null ? earnings : "");
        Rating vehicleRating = getTrip().getVehicleRatingByDriver();
        Integer ratingValue = vehicleRating != null ? vehicleRating.getValue() : null;
        // A missing rating or rating value shows zero stars.
        binding.ratingBar.setRating(ratingValue != null ? ratingValue.intValue() : 0.0F);
        Rating commentRating = getTrip().getVehicleRatingByDriver();
        String comment = commentRating != null ? commentRating.getComment() : null;
        binding.counterText.setText(comment != null ? comment : "");
        // Finished trips hide the left container and show the details group only when the driver
        // rated the vehicle. Any other state shows the left container and hides the details group,
        // even if a rating exists.
        if (getTrip().getState() == TripState.FINISHED) {
            ViewExtensionsKt.hide(binding.leftContainer);
            if (getTrip().getVehicleRatingByDriver() != null) {
                ViewExtensionsKt.makeVisible(binding.detailsGroup);
            } else {
                ViewExtensionsKt.hide(binding.detailsGroup);
            }
        } else {
            ViewExtensionsKt.makeVisible(binding.leftContainer);
            ViewExtensionsKt.hide(binding.detailsGroup);
        }
        binding.actionButton.setOnClickListener(view -> getListener().onRateTrip(getTrip()));
        binding.actionButton.setVisibility(
                TripDetailUtils.canRate(getTrip(), Constants.RatingType.AS_OWNER) ? View.VISIBLE : View.GONE);
        binding.rightContainer.setVisibility(showRequestedButtons ? View.VISIBLE : View.GONE);
        // Value text and title label can show only while hand-in is waiting or in progress and
        // showAcceptedButtons is set. The title label also needs canCancel, and every other state
        // hides both.
        switch (getTrip().getState()) {
            case WAITING_FOR_HANDIN:
            case HANDIN_IN_PROGRESS:
                binding.valueText.setVisibility(showAcceptedButtons ? View.VISIBLE : View.GONE);
                if (!TripDetailUtils.canCancel(getTrip())) {
                    ViewExtensionsKt.hide(binding.titleLabel);
                } else {
                    binding.titleLabel.setVisibility(showAcceptedButtons ? View.VISIBLE : View.GONE);
                }
                break;
            default:
                ViewExtensionsKt.hide(binding.valueText);
                ViewExtensionsKt.hide(binding.titleLabel);
                break;
        }
        binding.getRoot().setOnClickListener(view -> getListener().onTripClick(getTrip()));
        binding.titleText.setOnClickListener(view -> getListener().onDriverClick(getTrip().getDriver()));
        binding.imageButtonStart.setOnClickListener(view -> getListener().onPhoneClick(getTrip().getDriver().getPhone()));
        // The chat button shows for any non-null chat id but is clickable only when that id is
        // non-blank, so an empty id gives a visible, disabled button. The click reads the id again
        // and passes an empty string if it has become null.
        binding.imageButtonEnd.setVisibility(getTrip().getChatId() != null ? View.VISIBLE : View.GONE);
        String chatId = getTrip().getChatId();
        ViewExtensionsKt.setClickEnabled(binding.imageButtonEnd,
                BooleanUtilsKt.orFalse(chatId != null ? Boolean.valueOf(!StringsKt.isBlank(chatId)) : null), () -> {
                    String currentChatId = getTrip().getChatId();
                    getListener().onChatClick(currentChatId == null ? "" : currentChatId);
                    return Unit.INSTANCE;
                });
        // Secondary starts hand-in and primary cancels, while tertiary opens the trip the same way
        // a tap on the row does.
        binding.secondaryButton.setOnClickListener(view -> getListener().onHandInTrip(getTrip()));
        binding.primaryButton.setOnClickListener(view -> getListener().onCancelTrip(getTrip()));
        binding.tertiaryButton.setOnClickListener(view -> getListener().onTripClick(getTrip()));
        // The separator follows whether the trip has a status indicator.
        binding.separator.setVisibility(
                TripDetailUtils.hasStatusIndicator(getTrip()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Callbacks for taps on a trip row. bindView wires each one to a view and passes the current
     * trip, driver, phone or chat id.
     */
    public interface TripOwnerListener {

        public void onTripClick(@org.jetbrains.annotations.NotNull()
        cz.telsatia.smilecarweb.data.model.TripDetail trip);

        public void onDriverClick(@org.jetbrains.annotations.NotNull()
        cz.telsatia.smilecarweb.data.model.Driver driver);

        public void onPhoneClick(@org.jetbrains.annotations.NotNull()
        java.lang.String driverPhone);

        public void onChatClick(@org.jetbrains.annotations.NotNull()
        java.lang.String chatId);

        public void onHandInTrip(@org.jetbrains.annotations.NotNull()
        cz.telsatia.smilecarweb.data.model.TripDetail trip);

        public void onCancelTrip(@org.jetbrains.annotations.NotNull()
        cz.telsatia.smilecarweb.data.model.TripDetail trip);

        public void onRateTrip(@org.jetbrains.annotations.NotNull()
        cz.telsatia.smilecarweb.data.model.TripDetail trip);
    }
}
