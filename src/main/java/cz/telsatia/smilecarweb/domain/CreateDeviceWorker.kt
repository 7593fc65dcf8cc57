/*
 * Registers this device's registration token with the server synchronously on a WorkManager
 * thread. It pairs the token with the device id stored in AppPreferences and saves the token
 * locally only after the server accepts it.
 */
package cz.telsatia.smilecarweb.domain

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import cz.telsatia.smilecarweb.data.model.Device
import cz.telsatia.smilecarweb.data.remote.RemoteService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.prefs.AppPreferences
import java.io.IOException
import java.net.HttpURLConnection

class CreateDeviceWorker(
    context: Context,
    params: WorkerParameters
) : Worker(
    context,
    params
), KoinComponent {
    private val remoteService by inject<RemoteService>()
    private val deviceRepository by inject<AppPreferences>()

    @Throws(IOException::class)
    override fun doWork(): Result {
        val token = inputData.getString("token").orEmpty()
        val device = Device(
            registrationToken = token,
            deviceId = deviceRepository.deviceId
        )
        val response = remoteService.createDeviceCall(device).execute()
        return when {
            // Only HTTP 200 counts as success. Any other code, including other 2xx codes, asks
            // WorkManager to retry, and the token is then not saved.
            response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK -> {
                deviceRepository.saveDeviceToken(token)
                Result.success()
            }
            else -> Result.retry()
        }
    }
}
