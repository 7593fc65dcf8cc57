/*
 * Reads the device advertising ID through Google Play services and pairs it with a
 * limit-ad-tracking flag. It returns null instead of throwing when the ID can't be had, and logs
 * each failure through Logger3 with one of three fixed message providers.
 */
package app.adid

import android.content.Context
import app.logging.Logger3
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

object AdIdHelper {

    /**
     * Blocking lookup that yields null for a null or empty ID and for any exception; otherwise the
     * flag is 1 when tracking is limited, so limited=true gives (id, 1).
     */
    fun getAdvertisementInfo(context: Context): AdvertisementInfo? {
        var advertisementInfo: AdvertisementInfo? = null
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            info.id?.takeIf { it.isNotEmpty() }?.let { id ->
                advertisementInfo = AdvertisementInfo(id, if (info.isLimitAdTrackingEnabled) 1 else 0)
            }
        } catch (e: GooglePlayServicesNotAvailableException) {
            Logger3.log(1, message = GooglePlayMissingMessage)
        } catch (e: GooglePlayServicesRepairableException) {
            Logger3.log(1, message = GooglePlayRepairingMessage)
        } catch (e: Exception) {
            Logger3.log(1, t = e, message = AdIdErrorMessage)
        }
        return advertisementInfo
    }

    private object GooglePlayMissingMessage : () -> String {
        override fun invoke() = "Core_AdIdHelper getAdvertisementInfo() : Google Play Services not found."
    }

    private object GooglePlayRepairingMessage : () -> String {
        override fun invoke() = "Core_AdIdHelper getAdvertisementInfo() : Google Play Services repairing."
    }

    private object AdIdErrorMessage : () -> String {
        override fun invoke() = "Core_AdIdHelper getAdvertisementInfo() : "
    }
}
