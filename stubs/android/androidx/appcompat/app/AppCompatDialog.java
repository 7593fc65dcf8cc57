// Stand-in for androidx.appcompat AppCompatDialog: a Dialog without a window title.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        this(context, 0);
    }

    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
        // AppCompat dialogs draw no window title of their own.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
