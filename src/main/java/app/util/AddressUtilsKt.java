package app.util;

import com.google.android.gms.maps.model.LatLng;

import cz.telsatia.smilecarweb.data.model.Location;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class AddressUtilsKt {
    public static final String formatAddress(Location $this$formatAddress, String fallbackAddress) {
        String string2 = $this$formatAddress.getStreet();
        // Street, zip and city are all required; otherwise the fallback is used
        Location location = (string2 == null || StringsKt.isBlank(string2) ? 1 : 0) != 0 || ($this$formatAddress.getZip() == null || StringsKt.isBlank($this$formatAddress.getZip())) != false || ($this$formatAddress.getCity() == null || StringsKt.isBlank($this$formatAddress.getCity())) != false ? null : $this$formatAddress;
        // For example, street "Main", house "5", zip "11000", city "Town" gives "Main 5, 11000
        // Town". A blank house number leaves only the space.
        return location != null ? $this$formatAddress.getStreet() + " " + ($this$formatAddress.getHouseNumber() == null || StringsKt.isBlank($this$formatAddress.getHouseNumber()) ? "" : $this$formatAddress.getHouseNumber()) + ", " + $this$formatAddress.getZip() + " " + $this$formatAddress.getCity() : fallbackAddress;
    }

    /**
     * Only the first location is read. A null or empty list gives (0, 0), and a missing coordinate
     * becomes 0 on its own.
     */
    public static final LatLng toLatLng(List<Location> $this$toLatLng) {
        if ($this$toLatLng != null) {
            Location location = (Location)CollectionsKt.firstOrNull($this$toLatLng);
            if (location != null) {
                Float lat;
                Float lon;
                return new LatLng(NumberUtils.toDoubleOrZero((lat = location.getLat()) != null ? Double.valueOf(lat.floatValue()) : null), NumberUtils.toDoubleOrZero((lon = location.getLon()) != null ? Double.valueOf(lon.floatValue()) : null));
            }
        }
        return new LatLng(0.0, 0.0);
    }
}
