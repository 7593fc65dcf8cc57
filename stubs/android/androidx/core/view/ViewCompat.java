// Stand-in for androidx.core ViewCompat: framework calls of the current SDK.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    protected ViewCompat() { }

    public static void setElevation(View view, float elevation) { view.setElevation(elevation); }
}
