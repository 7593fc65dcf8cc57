/*
 * Tests whether a window's layout attributes have a given flag set.
 */
package app.util;

import android.view.Window;

public abstract class WindowExtensionsKt {
    public static final boolean hasWindowFlag(Window window, int flag) {
        // A mask of several flags returns true if any one of them is set.
        return (window.getAttributes().flags & flag) != 0;
    }
}
