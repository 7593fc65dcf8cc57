/*
 * Fetches the device's last known location from the fused location provider, after first checking
 * that Google Play services are available. Results reach the caller only through callbacks:
 * onSuccess gets a non-null Location, and every other outcome goes to the optional onError.
 */
package location

import android.content.Context
import android.location.Location
import app.util2.LazyValue
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task

class LastLocationProvider(private val context: Context) {

    /**
     * The client is built on first use, so it is created only once a lookup has passed the
     * availability check.
     */
    private val locationClient: FusedLocationProviderClient by lazy { createClient() }

    private fun createClient() = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Returns location only when was located previously and is still in memory
     */
    fun requestLastLocation(onSuccess: (Location) -> Unit, onError: ((Exception?) -> Unit)?) {
        val googleAvailability = GoogleApiAvailability.getInstance()
        val status = googleAvailability.isGooglePlayServicesAvailable(context)

        // check if an error code has been returned
        if (status != ConnectionResult.SUCCESS) {
            // report the unavailable services to the caller
            onError?.invoke(GooglePlayServicesNotAvailableException(status))
            return
        }

        // check last location
        locationClient.lastLocation.addOnCompleteListener { locationResult ->
            onLocationResult(onError, onSuccess, locationResult)
        }
    }

    private fun onLocationResult(
            onError: ((Exception?) -> Unit)?,
            onSuccess: (Location) -> Unit,
            locationResult: Task<Location>
    ) {
        if (locationResult.isSuccessful) {
            // A successful task can still carry a null location; that case also goes to onError,
            // with the task's exception, which may be null.
            locationResult.result?.let(onSuccess) ?: onError?.invoke(locationResult.exception)
        } else onError?.invoke(locationResult.exception)
    }

    /**
     * The companion extends LazyValue, with the constructor reference as its factory.
     */
    companion object : LazyValue<Context, LastLocationProvider>(::LastLocationProvider)
}
