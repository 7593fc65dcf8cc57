package app.util;

import app.analytics.CartItems;

import cz.telsatia.smilecarweb.data.model.Price;
import cz.telsatia.smilecarweb.data.model.SearchDetailVehicle;

public abstract class SearchVehicleMapper {
    public static final CartItems toSearchVehicleItem(SearchDetailVehicle vehicle) {
        String name = vehicle.getName();
        // Null text fields become "" so CartItems always gets non-null strings. The hash is passed
        // through unchanged.
        String str2 = name != null ? name : "";
        Price price = vehicle.getPrice();
        String currency = price != null ? price.getCurrency() : null;
        String str3 = currency != null ? currency : "";
        String manufacturer = vehicle.getManufacturer();
        String str4 = manufacturer != null ? manufacturer : "";
        String bodyType = vehicle.getBodyType();
        String str5 = bodyType != null ? bodyType : "";
        // A missing price gives an empty currency and an amount of 0.
        return new CartItems(
                vehicle.getHash(),
                str2,
                str3,
                str4,
                str5,
                FloatMath.floatOrZero(vehicle.getPrice() != null ? Float.valueOf(vehicle.getPrice().getAmount()) : null)
        );
    }
}
