/*
 * Turns the optional price of an additional service into display text, using the context's
 * resources for formatting and returning an empty string when there is no price or no formatted
 * result.
 */
package app.util;

import android.content.Context;

import cz.telsatia.smilecarweb.data.model.AdditionalServices;
import cz.telsatia.smilecarweb.data.model.Price;

public abstract class AdditionalServicesKt {
    public static final String formatPrice(AdditionalServices additionalServices, Context context) {
        String formattedPrice;
        Price price = additionalServices.getPrice();
        if (price != null) {
            formattedPrice = price.toFormattedPrice(context.getResources());
        } else {
            formattedPrice = null;
        }
        return formattedPrice == null ? "" : formattedPrice;
    }
}
