package app.account;

import cz.telsatia.smilecarweb.data.model.PushNotificationData;

import ge.g_2;

import kotlin.coroutines.Continuation;

/**
 * handlePushNotification is a suspend call; loadPushToken returns a g_2.
 */
public interface PushNotificationApi {
    Object handlePushNotification(PushNotificationData pushNotificationData, Continuation continuation);

    g_2 loadPushToken();
}
