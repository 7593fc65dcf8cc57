/*
 * Turns failure results and API messages into user-facing text. Each method returns the
 * server-supplied text when it is present, and otherwise falls back to the shared "something went
 * wrong" string resource, so callers always get a non-null string.
 */
package app.util;

import android.content.res.Resources;

import cz.telsatia.smilecarweb.data.remote.Result;
import cz.telsatia.smilecarweb.data.remote.error.ApiMessage;
import cz.telsatia.smilecarweb.design.l10n.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public abstract class ErrorMessageUtilsKt {
   @NotNull
    public static final String getFailureMessage(@NotNull Result.Failure failure, @NotNull Resources resources) {
      String readableErrorMessage = failure.getReadableErrorMessage();
      return readableErrorMessage != null ? readableErrorMessage : resources.getString(R.string.msg_something_went_wrong);
   }

   @NotNull
    public static final String getApiMessageText(@NotNull ApiMessage apiMessage, @NotNull Resources resources) {
      String message = apiMessage.getMessage();
      return message != null ? message : resources.getString(R.string.msg_something_went_wrong);
   }

   @NotNull
    public static final String getFirstNonBlankMessage(@NotNull List messages, @NotNull Resources resources) {
      // Takes the first message whose text is non-null and not blank; for a null text the
      // predicate passes null to booleanOrFalse, and every list element is cast to ApiMessage.
      ApiMessage firstMessage = (ApiMessage)CollectionsKt.firstOrNull(messages,
            (Function1)(new Function1<ApiMessage, Boolean>() {
               public final Boolean invoke(ApiMessage apiMessage) {
                  String text = apiMessage.getMessage();
                  return BooleanUtilsKt.booleanOrFalse(text != null ? !StringsKt.isBlank(text) : null);
               }
            }));
      String message = firstMessage != null ? firstMessage.getMessage() : null;
      // An empty list, or one holding only blank texts, falls back to the generic string.
      return message != null
            ? message
            : resources.getString(R.string.msg_something_went_wrong);
   }
}
