/*
 * Builds the state for the price-detail screen from the order pricing arguments. The constructor
 * reads the payment info and the pay-button flag, formats the deposit from the search detail's
 * pricing, and places it in a localized sentence parsed from HTML. That text then goes to
 * highlightText with the theme's primary color attribute. All values are computed once in the
 * constructor and held in final fields.
 */
package ui.pricing;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.util.ContextUtilsKt;
import app.util.StringUtilsKt;
import app.util.TextFormatKt;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;

import cz.telsatia.smilecarweb.data.ui.PaymentInfoUI;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.order.pricing.OrderPricingDialogFragmentArgs;

public final class PriceDetailItem implements ViewModelState {

    private final Context context;
    private final boolean depositEnabled;
    private final MutableLiveData<CharSequence> depositText;
    private final String formattedDeposit;
    private final OrderPricingDialogFragmentArgs pricing;
    private final PaymentInfoUI paymentInfo;
    private final Resources resources;

    public PriceDetailItem(final OrderPricingDialogFragmentArgs pricing, final Resources resources,
            final Context context) {
        this.pricing = pricing;
        this.resources = resources;
        this.context = context;
        this.paymentInfo = pricing.getPaymentInfo();
        // The deposit flag is the arguments' pay-button flag, which PriceDetailViewModel uses to
        // choose the next screen.
        this.depositEnabled = pricing.isPayButtonEnabled();
        this.formattedDeposit = this.paymentInfo.getSearchDetail().getPricing().getDeposit()
                .toFormattedPrice(resources);
        Spanned _text = StringUtilsKt.fromHtml(this.resources.getString(
                ResourceIds.string.booking_price_detail_section_deposit_text,
                this.formattedDeposit));

        // The formatted deposit is given both to the string resource and to highlightText, along
        // with the resolved theme color.
        this.depositText = new NonNullLiveData<>(
                TextFormatKt.highlightText(_text, this.formattedDeposit, ContextUtilsKt.getThemeColor(this.context,
                        cz.telsatia.smilecarweb.design.colors.ColorResources.attr.color_deprecated_colorPrimary)));
    }

    public final PaymentInfoUI getPaymentInfo() {
        return this.paymentInfo;
    }

    public final MutableLiveData<CharSequence> getDepositText() {
        return this.depositText;
    }

    public final boolean isDepositEnabled() {
        return this.depositEnabled;
    }
}
