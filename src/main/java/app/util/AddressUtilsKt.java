/*
 * Builds a one-line address from a Location, or uses a caller-supplied fallback when the address
 * is incomplete. Also turns the first entry of an optional location list into map coordinates,
 * falling back to (0, 0).
 */
package app.util;

import com.google.android.gms.maps.model.LatLng;

import cz.telsatia.smilecarweb.data.model.Location;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class AddressUtilsKt {
    public static final String formatAddress(Location address, String fallbackAddress) {
        String street = address.getStreet();
        // Street, zip and city are all required; otherwise the fallback is used
        Location location = (street == null || StringsKt.isBlank(street) ? 1 : 0) != 0 || (address.getZip() == null || StringsKt.isBlank(address.getZip())) != false || (address.getCity() == null || StringsKt.isBlank(address.getCity())) != false ? null : address;
        // A blank house number is dropped but its separating space is kept, e.g. street "Main", no
        // house number, zip "11000", city "Town" gives "Main , 11000 Town".
        return location != null ? address.getStreet() + " " + (address.getHouseNumber() == null || StringsKt.isBlank(address.getHouseNumber()) ? "" : address.getHouseNumber()) + ", " + address.getZip() + " " + address.getCity() : fallbackAddress;
    }

    public static final LatLng toLatLng(List<Location> locations) {
        if (locations != null) {
            // Only the first location is used; the list's other entries are ignored.
            Location location = (Location)CollectionsKt.firstOrNull(locations);
            if (location != null) {
                Float lat;
                Float lon;
                return new LatLng(NumberUtils.toDoubleOrZero((lat = location.getLat()) != null ? Double.valueOf(lat.floatValue()) : null), NumberUtils.toDoubleOrZero((lon = location.getLon()) != null ? Double.valueOf(lon.floatValue()) : null));
            }
        }
        // Reached for a null or empty list.
        return new LatLng(0.0, 0.0);
    }
}
