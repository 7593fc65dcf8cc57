// Stand-in for the Maps SDK's CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(latLng, zoom, 0f, 0f));
    }

    /** The zoom at which the bounds fill the map less the padding (in pixels) on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            double unit = 256.0 * map.density();
            double dx = Math.abs(Projection.worldX(bounds.northeast.longitude, unit) - Projection.worldX(bounds.southwest.longitude, unit));
            double dy = Math.abs(Projection.worldY(bounds.northeast.latitude, unit) - Projection.worldY(bounds.southwest.latitude, unit));
            // A map not yet laid out gets a one-pixel area here, unlike the Maps SDK, which throws
            // for this overload before layout.
            double width = Math.max(1, map.width() - 2 * padding);
            double height = Math.max(1, map.height() - 2 * padding);
            double scale = Math.min(dx > 0 ? width / dx : Double.MAX_VALUE, dy > 0 ? height / dy : Double.MAX_VALUE);
            float zoom = scale == Double.MAX_VALUE ? map.getMaxZoomLevel() : (float) (Math.log(scale) / Math.log(2));
            double cy = (Projection.worldY(bounds.northeast.latitude, unit) + Projection.worldY(bounds.southwest.latitude, unit)) / 2;
            LatLng center = Projection.fromWorld(Projection.worldX(bounds.getCenter().longitude, unit), cy, unit);
            return new CameraPosition(center, zoom, 0f, 0f);
        });
    }
}
