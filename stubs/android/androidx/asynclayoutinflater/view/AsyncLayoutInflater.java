// Stand-in for androidx.asynclayoutinflater's AsyncLayoutInflater: inflates a layout and hands the
// view to the listener on the thread that made the inflater. The real one inflates on a
// background thread and falls back to this thread; the stand-in always inflates on this thread,
// in the order the layouts were asked for.
package androidx.asynclayoutinflater.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class AsyncLayoutInflater {

    public interface OnInflateFinishedListener {
        void onInflateFinished(View view, int resid, ViewGroup parent);
    }

    private final LayoutInflater inflater;
    private final Handler handler;

    public AsyncLayoutInflater(Context context) {
        inflater = LayoutInflater.from(context);
        handler = new Handler(Looper.myLooper());
    }

    public void inflate(int resid, ViewGroup parent, OnInflateFinishedListener callback) {
        if (callback == null) {
            throw new NullPointerException("callback argument may not be null!");
        }
        handler.post(() -> callback.onInflateFinished(inflater.inflate(resid, parent, false), resid, parent));
    }
}
