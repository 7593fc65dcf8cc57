/*
 * Adapts a compat location engine to the LocationEngineCommon interface. It keeps one engine
 * callback per LocationListener in a map, so a later removeLocationUpdates can pass the engine the
 * same callback it registered. One-shot last-location requests are not stored in that map.
 */
package app.location

import android.os.Looper
import com.mapbox.common.location.compat.LocationEngine
import com.mapbox.common.location.compat.LocationEngineCallback
import java.util.HashMap

class LocationEngineCommonCompat(private val compatEngine: LocationEngine) : LocationEngineCommon {
    private val callbacks = HashMap<LocationListener, LocationEngineCallback>()

    override fun getLastLocation(listener: LocationListener) {
        // A fresh callback is built on every call and not kept, so removeLocationUpdates cannot
        // cancel it.
        compatEngine.getLastLocation(LocationEngineAdapter.callbackFor(listener))
    }

    override fun removeLocationUpdates(listener: LocationListener) {
        // A listener that was never registered is absent from the map, so nothing is sent to the
        // engine.
        callbacks.remove(listener)?.let { compatEngine.removeLocationUpdates(it) }
    }

    override fun requestLocationUpdates(
        config: LocationRequestConfig,
        listener: LocationListener,
        looper: Looper
    ) {
        // Reusing the stored callback means repeated requests for one listener keep passing the
        // same callback instance.
        val callback = callbacks[listener] ?: LocationEngineAdapter.callbackFor(listener).also {
            callbacks[listener] = it
        }
        compatEngine.requestLocationUpdates(
            LocationEngineAdapter.requestFor(config),
            callback,
            looper
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LocationEngineCommonCompat
        if (compatEngine != other.compatEngine) return false
        // Two instances are equal only if they wrap the same engine and hold equal
        // listener-to-callback maps.
        if (callbacks != other.callbacks) return false
        return true
    }

    override fun hashCode(): Int {
        return compatEngine.hashCode() * 31 + callbacks.hashCode()
    }

    override fun toString(): String {
        return "LocationEngineCommonCompat(compatEngine=$compatEngine, callbacks=$callbacks)"
    }
}
