package app.search5;

import app.location.MapboxTokenStore;

import app.location.LocationEngineCommon;

import android.content.Context;

import com.mapbox.search.base.BaseSearchSdkInitializer;

public abstract class SearchSdkFactory {

    /**
     * Returns whatever the token store gives for this context; nothing is built here.
     */
    public static final LocationEngineCommon createSearchService(Context context) {
        return MapboxTokenStore.getLocationEngine(context);
    }

    // Default-argument bridge: bit 0 of the mask replaces the context with the SDK's own one
    public static LocationEngineCommon createSearchService$default(Context context, int mask, Object marker) {
        // Only bit 0 is checked; other mask bits and the marker argument have no effect.
        if ((mask & 1) != 0) {
            context = BaseSearchSdkInitializer.a.a();
        }
        return createSearchService(context);
    }
}
