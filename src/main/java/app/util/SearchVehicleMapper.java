/*
 * Converts a search result vehicle into an analytics CartItems entry.
 */
package app.util;

import app.analytics.CartItems;

import cz.telsatia.smilecarweb.data.model.Price;
import cz.telsatia.smilecarweb.data.model.SearchDetailVehicle;

public abstract class SearchVehicleMapper {
    public static final CartItems toSearchVehicleItem(SearchDetailVehicle vehicle) {
        String name = vehicle.getName();
        // Each nullable text field becomes an empty string, and a missing price yields an empty
        // currency and an amount of 0, so CartItems never receives null for these.
        String nameOrEmpty = name != null ? name : "";
        Price price = vehicle.getPrice();
        String currency = price != null ? price.getCurrency() : null;
        String currencyOrEmpty = currency != null ? currency : "";
        String manufacturer = vehicle.getManufacturer();
        String manufacturerOrEmpty = manufacturer != null ? manufacturer : "";
        String bodyType = vehicle.getBodyType();
        String bodyTypeOrEmpty = bodyType != null ? bodyType : "";
        // Arguments go in the order hash, name, currency, manufacturer, body type, amount; the
        // hash is passed through unchanged.
        return new CartItems(
                vehicle.getHash(),
                nameOrEmpty,
                currencyOrEmpty,
                manufacturerOrEmpty,
                bodyTypeOrEmpty,
                FloatMath.floatOrZero(vehicle.getPrice() != null ? Float.valueOf(vehicle.getPrice().getAmount()) : null)
        );
    }
}
