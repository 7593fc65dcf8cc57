// Stand-in for androidx.core ContextCompat: the framework calls of the current SDK.
package androidx.core.content;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Process;

import java.util.concurrent.Executor;

/**
 * Each method calls the matching framework Context method directly, with no version checks.
 */
public class ContextCompat {
    protected ContextCompat() { }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int getColor(Context context, int id) { return context.getColor(id); }

    public static ColorStateList getColorStateList(Context context, int id) { return context.getColorStateList(id); }

    public static Drawable getDrawable(Context context, int id) { return context.getDrawable(id); }

    public static Executor getMainExecutor(Context context) { return context.getMainExecutor(); }
}
