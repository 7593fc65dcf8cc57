/*
 * Decodes the JSON payload of a push notification into a typed model chosen by the notification
 * type. Chat messages and reservation confirmations are checked first, then any type flagged as
 * handover data. Every other type, and any missing payload, gives null. Each decode runs inside
 * runOrNull, so malformed JSON is logged and yields null rather than throwing.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.ChatMessageNotification;
import cz.telsatia.smilecarweb.data.model.HandoverNotificationData;
import cz.telsatia.smilecarweb.data.model.NotificationData;
import cz.telsatia.smilecarweb.data.model.NotificationType;
import cz.telsatia.smilecarweb.data.model.PushNotificationData;
import cz.telsatia.smilecarweb.data.model.ReservationConfirmed;

import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PushNotificationParserKt {
   @Nullable
    public static final PushNotificationData parsePushNotificationData(@NotNull NotificationData notificationData, @NotNull Moshi moshi) {
      PushNotificationData result;
     
      if (notificationData.getNotificationType() == NotificationType.CHAT_MESSAGE) {
         final String json = notificationData.getData();
         // Moshi's fromJson declares IOException; it is rethrown undeclared, so runOrNull catches
         // it as an Exception and returns null.
         result = json != null ? (PushNotificationData)CollectionUtilsKt.runOrNull((Function0)(new Function0<ChatMessageNotification>() {
            
            @Nullable
            public final ChatMessageNotification invoke() {
               try {
                  return (ChatMessageNotification)moshi.adapter(ChatMessageNotification.class).fromJson(json);
               } catch (IOException e) {
                  throw sneakyThrow(e);
               }
            }
         })) : null;
      } else if (notificationData.getNotificationType() == NotificationType.RESERVATION_CONFIRMED) {
         final String json = notificationData.getData();
         // Follows the same decode path as the chat branch, targeting ReservationConfirmed.
         result = json != null ? (PushNotificationData)CollectionUtilsKt.runOrNull((Function0)(new Function0<ReservationConfirmed>() {
            
            @Nullable
            public final ReservationConfirmed invoke() {
               try {
                  return (ReservationConfirmed)moshi.adapter(ReservationConfirmed.class).fromJson(json);
               } catch (IOException e) {
                  throw sneakyThrow(e);
               }
            }
         })) : null;
      } else {
         NotificationType notificationType = notificationData.getNotificationType();
         // A null type passes null to booleanOrFalse rather than calling isHandoverData.
         if (BooleanUtilsKt.booleanOrFalse(notificationType != null ? notificationType.isHandoverData() : null)) {
            final String json = notificationData.getData();
            result = json != null ? (PushNotificationData)CollectionUtilsKt.runOrNull((Function0)(new Function0<HandoverNotificationData>() {
               
               @Nullable
               public final HandoverNotificationData invoke() {
                  try {
                     return (HandoverNotificationData)moshi.adapter(HandoverNotificationData.class).fromJson(json);
                  } catch (IOException e) {
                     throw sneakyThrow(e);
                  }
               }
            })) : null;
         } else {
            result = null;
         }
      }

      return result;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Throws the given exception unchanged, because the cast is erased at runtime.
      throw (T) thrown;
   }
}
