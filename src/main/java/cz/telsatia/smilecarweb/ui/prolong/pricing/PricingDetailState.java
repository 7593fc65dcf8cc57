/*
 * Builds the display values for the prolongation price detail screen from navigation arguments:
 * formatted deposit and total prices, a highlighted deposit sentence, and a vehicle title with the
 * prolongation length. Everything is computed once in the constructor, so the strings keep their
 * values even if the held data object changes later. Resources supply the strings and the price
 * formatting, and the context supplies the theme color.
 */
package cz.telsatia.smilecarweb.ui.prolong.pricing;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import app.util.ContextUtilsKt;
import app.util.PriceUtilsKt;
import app.util.StringUtilsKt;
import app.util.TextFormatKt;

import cz.telsatia.smilecarweb.data.model.Pricing;
import cz.telsatia.smilecarweb.data.ui.ProlongPricingDetailDataUI;
import cz.telsatia.smilecarweb.design.l10n.R;

public final class PricingDetailState implements ViewModelState {

    @NonNull private final ProlongPricingDetailFragmentArgs listener;

    @NonNull private final android.content.res.Resources resources;

    @NonNull private final Context context;

    @NonNull private final ProlongPricingDetailDataUI data;

    private final boolean paymentAvailable;

    @NonNull private final MutableLiveData depositText;

    @NonNull private final String vehicleTitle;

    @NonNull private final String totalPrice;

    @NonNull private final String depositPrice;

    public PricingDetailState(
        @NonNull ProlongPricingDetailFragmentArgs listener,
        @NonNull android.content.res.Resources resources,
        @NonNull Context context
    ) {
        this.listener = listener;
        this.resources = resources;
        this.context = context;
        // getData returns this same object, so a later change made through it, such as a new trip
        // detail, does not rebuild the strings computed here.
        this.data = listener.getPaymentInfo();
        this.paymentAvailable = listener.isPayButtonEnabled();
        final Pricing pricing = this.data.getTripDetail().getPricing();
        // A trip with no pricing still gets a price string, since a null deposit passes through
        // orDefaultPrice before formatting.
        this.depositPrice = PriceUtilsKt.orDefaultPrice(pricing != null ? pricing.getDeposit() : null).toFormattedPrice(resources);
        // The deposit is formatted into the HTML string, then that same text is found and colored
        // with the theme's primary color attribute. The highlight matches only because both steps
        // use depositPrice.
        final CharSequence depositText = TextFormatKt.highlightText(
            StringUtilsKt.fromHtml(
                resources.getString(R.string.booking_price_detail_section_deposit_text, this.depositPrice)
            ),
            this.depositPrice,
            ContextUtilsKt.getThemeColor(this.context, cz.telsatia.smilecarweb.design.colors.R.attr.color_deprecated_colorPrimary)
        );
        this.depositText = new NonNullLiveData(depositText);

        // The prolong length is passed twice, once to pick the plural form and once as the format
        // argument, so a length of 3 picks the form for 3 and prints 3.
        this.vehicleTitle = this.data.getTripDetail().getVehicle().getName()
            + " "
            + resources.getQuantityString(R.plurals.plural_on_days, this.data.getProlongLength(), this.data.getProlongLength());

        // Falls back through orDefaultPrice like the deposit, so a missing price still yields a
        // string.
        this.totalPrice = PriceUtilsKt.orDefaultPrice(this.data.getProlongCalculatePrice().getPrice()).toFormattedPrice(resources);
    }

    @NonNull
    public final ProlongPricingDetailDataUI getData() {
        return data;
    }

    @NonNull
    public final String getTotalPrice() {
        return totalPrice;
    }

    @NonNull
    public final String getVehicleTitle() {
        return vehicleTitle;
    }

    public final boolean isPaymentAvailable() {
        return paymentAvailable;
    }

}
