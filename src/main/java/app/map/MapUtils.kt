package app.map

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterItem
import cz.telsatia.smilecarweb.data.model.Country

/**
 * Map geometry shared by the search map: where a country lies, bounds of a group of markers and
 * distances between points.
 */
object MapUtils {

    /**
     * The camera target for a country when the search has no position: its capital.
     */
    fun countryLocation(country: Country): LatLng = when (country) {
        Country.CZECH -> LatLng(50.0755, 14.4378)
        Country.SLOVAKIA -> LatLng(48.1486, 17.1077)
    }

    fun boundsOf(items: Collection<ClusterItem>): LatLngBounds =
        LatLngBounds.Builder().apply { items.forEach { include(it.position) } }.build()

    /**
     * Metres along the earth's surface.
     */
    fun distanceBetween(from: LatLng, to: LatLng): Float {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        return result[0]
    }
}

fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)
