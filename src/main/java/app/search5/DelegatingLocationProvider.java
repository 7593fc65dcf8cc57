/*
 * Adapts two optional sources to the Mapbox search LocationProvider interface: the location comes
 * from a wrapped provider, and the viewport comes from a callback.
 */
package app.search5;

import com.mapbox.geojson.Point;
import com.mapbox.search.internal.bindgen.LocationProvider;
import com.mapbox.search.internal.bindgen.LonLatBBox;

import kotlin.jvm.functions.Function0;

public final class DelegatingLocationProvider implements LocationProvider {

    private final Function0 viewportProvider;

    private final LocationProvider locationProvider;

    public DelegatingLocationProvider(LocationProvider locationProvider, Function0 viewportProvider) {
        this.locationProvider = locationProvider;
        this.viewportProvider = viewportProvider;
    }

    @Override
    public Point getLocation() {
        LocationProvider lp = this.locationProvider;
        // A missing wrapped provider yields a null location rather than an exception.
        return lp == null ? null : lp.getLocation();
    }

    @Override
    public LonLatBBox getViewport() {
        Function0 vp = this.viewportProvider;
        // The callback runs on every call, so each viewport is freshly computed; its result is
        // cast to LonLatBBox, so any other type throws ClassCastException.
        return vp == null ? null : (LonLatBBox) vp.invoke();
    }
}
