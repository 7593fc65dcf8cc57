package app.util;

import android.location.Location;
import android.location.LocationManager;

import cz.telsatia.smilecarweb.data.model.SearchCriteria;

public abstract class LocationUtilsKt {
    public static final boolean isLocationEnabled(LocationManager $this$isLocationEnabled) {
        // LocationManager.isLocationEnabled exists from API 28 on.
        return $this$isLocationEnabled.isLocationEnabled();
    }

    // Null unless both coordinates are set
    public static final Location toLocation(SearchCriteria $this$toLocation) {
        Location location;
        block2: {
            location = null;
            Number f = $this$toLocation.getLat();
            if (f == null) break block2;
            float latitude = f.floatValue();
            Number f2 = $this$toLocation.getLon();
            if (f2 == null) break block2;
            float longitude = f2.floatValue();
            Location loc = new Location("");
            // The coordinates are floats and are widened to double, which does not add precision.
            loc.setLatitude(latitude);
            loc.setLongitude(longitude);
            location = loc;
        }
        return location;
    }
}
