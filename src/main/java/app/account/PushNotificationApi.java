package app.account;

import cz.telsatia.smilecarweb.data.model.PushNotificationData;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * handlePushNotification is a suspend call; loadPushToken returns a Flow.
 */
public interface PushNotificationApi {
    Object handlePushNotification(PushNotificationData pushNotificationData, Continuation<? super kotlin.Unit> continuation);

    Flow<PushNotificationData> loadPushToken();
}
