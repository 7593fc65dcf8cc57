/*
 * Turns log calls into Android logcat output and throwables into stack-trace text. printLog joins
 * the prefix and message, picks the logcat priority from the level, and sends long debug and
 * verbose text through printChunked. stackTraceOf renders the full trace that BatchingLogger
 * stores.
 */
package app.logging;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

import kotlin.text.StringsKt;

public abstract class LogUtils {

    /**
     * A null throwable gives empty text.
     */
    public static final String stackTraceOf(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        // Unknown host failures are logged without a stack trace.
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            if (cause instanceof UnknownHostException) {
                return "";
            }
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    public static final void printLog(int level, String tag, String prefix, String message, Throwable throwable) {
        String text;
        if (!StringsKt.isBlank(prefix)) {
            text = prefix + " " + message;
        } else {
            text = message;
        }
        // The check is on the message alone, so a blank message is dropped even when a prefix is
        // set.
        if (StringsKt.isBlank(message)) {
            return;
        }
        // Only error level attaches the throwable; warn through verbose print the text alone, and
        // 0 or any other value prints nothing.
        switch (level) {
            case 1:
                if (throwable != null) {
                    Log.e(tag, text, throwable);
                } else {
                    Log.e(tag, text);
                }
                break;
            case 2:
                Log.w(tag, text);
                break;
            case 3:
                Log.i(tag, text);
                break;
            case 4:
                printChunked(Log.DEBUG, tag, text);
                break;
            case 5:
                printChunked(Log.VERBOSE, tag, text);
                break;
        }
    }

    // Logcat truncates long lines, so the message is written in parts of 4000 characters.
    private static final void printChunked(int level, String tag, String message) {
        // A text of 9000 characters prints as 4000, 4000 and 1000; exactly 4000 characters prints
        // in one call.
        while (message.length() > 4000) {
            String chunk = message.substring(0, 4000);
            Log.println(level, tag, chunk);
            message = message.substring(4000);
        }
        Log.println(level, tag, message);
    }
}
