/*
 * Relays push notification data to collectors through a shared flow, dropping nulls before
 * emitting.
 */
package app.account

import cz.telsatia.smilecarweb.data.model.PushNotificationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapNotNull

class PushNotificationHub: PushNotificationApi {

	private val pushEvents = MutableSharedFlow<PushNotificationData?>()
	private val notificationFlow = pushEvents.mapNotNull { it }

	override fun loadPushToken(): Flow<PushNotificationData> = notificationFlow

	/**
	 * No replay is configured, so data emitted while nothing collects loadPushToken is never
	 * delivered.
	 */
	override suspend fun handlePushNotification(data: PushNotificationData?) {
		data?.let {
			pushEvents.emit(data)
		}
	}
}
