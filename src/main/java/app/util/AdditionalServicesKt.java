package app.util;

import android.content.Context;

import cz.telsatia.smilecarweb.data.model.AdditionalServices;
import cz.telsatia.smilecarweb.data.model.Price;

public abstract class AdditionalServicesKt {
    /**
     * Returns an empty string, never null, when there is no price or formatting returns null.
     */
    public static final String formatPrice(AdditionalServices additionalServices, Context context) {
        String string2;
        Price price = additionalServices.getPrice();
        if (price != null) {
            string2 = price.toFormattedPrice(context.getResources());
        } else {
            string2 = null;
        }
        return string2 == null ? "" : string2;
    }
}
