/*
 * Checks whether location services are on and turns search criteria coordinates into an Android
 * Location.
 */
package app.util;

import android.location.Location;
import android.location.LocationManager;

import cz.telsatia.smilecarweb.data.model.SearchCriteria;

public abstract class LocationUtilsKt {
    public static final boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager.isLocationEnabled();
    }

    // Null unless both coordinates are set
    public static final Location toLocation(SearchCriteria searchCriteria) {
        Location location;
        block2: {
            location = null;
            Number lat = searchCriteria.getLat();
            // Either coordinate missing leaves location null and skips construction.
            if (lat == null) break block2;
            float latitude = lat.floatValue();
            Number lon = searchCriteria.getLon();
            if (lon == null) break block2;
            float longitude = lon.floatValue();
            Location loc = new Location("");
            // The float values are widened to double by the setters.
            loc.setLatitude(latitude);
            loc.setLongitude(longitude);
            location = loc;
        }
        return location;
    }
}
