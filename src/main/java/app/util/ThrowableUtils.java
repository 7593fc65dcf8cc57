/*
 * Returns a throwable's message, or an empty string when getMessage gives null, so callers never
 * see a null message.
 */
package app.util;

public abstract class ThrowableUtils {
   public static final String messageOrEmpty(Throwable throwable) {
      String message = throwable.getMessage();
      String result = message;
      if (message == null) {
         result = "";
      }

      return result;
   }
}
