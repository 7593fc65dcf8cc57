/*
 * Wraps a trip as a map cluster item, placing it at the vehicle's location and titling it with the
 * vehicle name; it gives no snippet and no z-index.
 */
package app.map

import app.util.toLatLng
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import cz.telsatia.smilecarweb.data.model.TripDetail

data class SearchClusterItem(val trip: TripDetail) : ClusterItem {

    override fun getPosition(): LatLng {
        return trip.vehicle.locations.toLatLng()
    }

    override fun getTitle(): String {
        return trip.vehicle.name
    }

    override fun getSnippet(): String {
        return ""
    }

    override fun getZIndex(): Float? {
        return null
    }
}
