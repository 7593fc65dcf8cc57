// Stand-in for Mapbox GeoJSON's Point: a longitude/latitude position.
package com.mapbox.geojson;

import java.util.Arrays;
import java.util.List;

/**
 * Holds no altitude or bounding box, unlike the GeoJSON Point, so equality compares only these two
 * values.
 */
public final class Point implements java.io.Serializable {
    private final double longitude;
    private final double latitude;

    private Point(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public static Point fromLngLat(double longitude, double latitude) {
        return new Point(longitude, latitude);
    }

    public double longitude() {
        return longitude;
    }

    public double latitude() {
        return latitude;
    }

    public List<Double> coordinates() {
        return Arrays.asList(longitude, latitude);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Point && ((Point) o).longitude == longitude && ((Point) o).latitude == latitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(longitude) * 31 + Double.hashCode(latitude);
    }

    @Override
    public String toString() {
        return "Point{coordinates=" + coordinates() + "}";
    }
}
