// Stand-in for com.airbnb.epoxy:epoxy (EpoxyAsyncUtil): the handlers Epoxy builds and diffs on.
package com.airbnb.epoxy;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class EpoxyAsyncUtil {
    public static final Handler MAIN_THREAD_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Plain main-thread handler here; Epoxy's own posts asynchronous messages instead.
     */
    public static final Handler AYNC_MAIN_THREAD_HANDLER = new Handler(Looper.getMainLooper());
    private static Handler asyncBackgroundHandler;

    private EpoxyAsyncUtil() {
    }

    public static Handler getAsyncBackgroundHandler() {
        if (asyncBackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("epoxy");
            thread.start();
            asyncBackgroundHandler = new Handler(thread.getLooper());
        }
        return asyncBackgroundHandler;
    }
}
