/*
 * Binds one past trip into a row layout: the generic binding is cast to the trip rating binding,
 * which is then filled with the vehicle image, vehicle name, owner name, date range, first vehicle
 * address, price and the driver's rating of the vehicle. The trip and the two click listeners are
 * public fields read through final getters. They must be set before binding, because bindViews
 * dereferences the trip and its vehicle without null checks. The car listener goes on the continue
 * button and the trip listener on the whole row.
 */
package cz.telsatia.smilecarweb.ui.trip.mybytype;

import app.binding.ImageBinding;
import app.databinding.TripRatingBinding;
import app.util.AddressUtilsKt;
import app.util.DateIntervalFormatter;
import app.util.RatingMapperKt;
import app.util.ViewExtensionsKt;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.model.DateInterval;
import cz.telsatia.smilecarweb.data.model.Image;
import cz.telsatia.smilecarweb.data.model.Location;
import cz.telsatia.smilecarweb.data.model.Rating;
import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.data.model.UserKt;
import cz.telsatia.smilecarweb.design.assets.R;
import cz.telsatia.smilecarweb.ui.base.epoxy.DataBindingModel;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class MyTripHistoryModelBase extends DataBindingModel {

    public TripDetail trip;

    public View.OnClickListener carListener;

    public View.OnClickListener tripListener;

    @Override
    public void onBindDataBinding(ViewDataBinding binder, Context context, Resources resources) {
        // The cast relies on the layout from getDefaultLayout inflating to a TripRatingBinding;
        // any other binding would throw ClassCastException here.
        bindViews((TripRatingBinding) binder, context, resources);
    }

    @Override
    protected int getDefaultLayout() {
        return cz.telsatia.smilecarweb.R.layout.adapter_row_my_trip_history;
    }

    public void bindViews(TripRatingBinding binder, Context context, Resources resources) {
        // The whole trip is also handed to the binding, so layout expressions can read it
        // alongside the explicit setText calls below.
        binder.setTripDetail(getTrip());
        binder.setRatingData(RatingMapperKt.toRatingData(getTrip().getVehicle()));

        final Image image = getTrip().getVehicle().getImage();
        if (image != null) {
            int loadingIcon = R.drawable.ic_car_loading_placeholder;
            // Loads the medium thumbnail and shows the car placeholder while it loads; the
            // remaining optional arguments are passed as null or false.
            ImageBinding.loadImage(binder.imageView, image.getCdnIdentThumbnailMedium(), null, loadingIcon, null, null, null, false);
        } else {
            // The drawable is cleared explicitly so that a recycled row does not keep the previous
            // vehicle's picture.
            binder.imageView.setImageDrawable(null);
        }

        binder.firstText.setText(getTrip().getVehicle().getName());
        binder.secondText.setText(UserKt.getFormattedName(getTrip().getOwner()));

        // Date
        CharSequence dateText = DateIntervalFormatter.format(new DateInterval(getTrip().getFrom(), getTrip().getTo()), context, "");
        binder.thirdLabel.setText(dateText);

        // Address
        final Location location = CollectionsKt.firstOrNull(getTrip().getVehicle().getLocations());
        // Only the first of the vehicle's locations is used. The unknown-address string serves as
        // the formatter's fallback and is also used on the next line when there is no location or
        // the formatter returns null, so the label is never null.
        String label = location != null ? AddressUtilsKt.formatAddress(location, context.getString(cz.telsatia.smilecarweb.design.l10n.R.string.label_address_unknown)) : null;
        if (label == null) label = context.getString(cz.telsatia.smilecarweb.design.l10n.R.string.label_address_unknown);
        binder.fourthLabel.setText(label);

        binder.firstLabel.setText(getTrip().getPriceWithoutDeposit().toFormattedPrice(resources));
        binder.continueButton.setOnClickListener(getCarListener());

        final Rating driverRating = getTrip().getVehicleRatingByDriver();
        // The rating views show only when the driver rated the vehicle. A rating with no value
        // shows as zero stars.
        if (driverRating != null) {
            ViewExtensionsKt.makeVisible(binder.fourthLayout);
            binder.ratingBar.setRating(Float.valueOf(driverRating.getValue() != null ? driverRating.getValue() : 0));
            String driverComment = driverRating.getComment();
            // A comment that is null, empty or only whitespace hides the comment label instead of
            // leaving a blank line under the stars.
            if (driverComment == null || StringsKt.isBlank(driverComment)) {
                ViewExtensionsKt.hide(binder.secondLabel);
            } else {
                ViewExtensionsKt.makeVisible(binder.secondLabel);
                binder.secondLabel.setText(driverRating.getComment());
            }
        } else {
            // Without a driver rating the whole rating block is hidden, so the stars and comment
            // of a recycled row never show.
            ViewExtensionsKt.hide(binder.fourthLayout);
        }

        binder.getRoot().setOnClickListener(getTripListener());
    }

    public final View.OnClickListener getCarListener() {
        return this.carListener;
    }

    public final TripDetail getTrip() {
        return this.trip;
    }

    public final View.OnClickListener getTripListener() {
        return this.tripListener;
    }
}
