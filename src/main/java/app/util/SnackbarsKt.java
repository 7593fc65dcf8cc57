/*
 * Shows snackbars for three fragment types: on a data-binding fragment's view, on a view-model
 * fragment's view, and on a bottom sheet's own window. Each $default companion fills omitted
 * arguments before delegating. The optional dismiss callback runs once the snackbar is dismissed.
 */
package app.util;

import android.view.View;
import android.view.Window;

import app.base4.BottomSheetBindingFragment;
import app.base4.DataBindingFragment;
import app.base4.ViewModelFragment;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SnackbarsKt {
    /**
     * Bits 2, 4, 8 and 16 default root, onDismiss and anchor to null and length to -1, which is
     * Snackbar.LENGTH_SHORT.
     */
    public static void showSnackbar$default(DataBindingFragment fragment, String message, View root, Function0 onDismiss, View anchor, int length, int mask, Object object) {
        if ((mask & 2) != 0) {
            root = null;
        }
        if ((mask & 4) != 0) {
            onDismiss = null;
        }
        if ((mask & 8) != 0) {
            anchor = null;
        }
        if ((mask & 0x10) != 0) {
            length = -1;
        }
        SnackbarsKt.showSnackbar(fragment, message, root, onDismiss, anchor, length);
    }

    public static final void showSnackbar(DataBindingFragment fragment, String message, View root, final Function0<Unit> onDismiss, View anchor, int length) {
        View view = root;
        // Without an explicit root, the fragment's binding root is used, so the binding must
        // exist.
        if (root == null) {
            view = fragment.getBinding().getRoot();
        }
        // A null anchor leaves the snackbar at its default position.
        Snackbar.make(view, message, length).setAnchorView(anchor).addCallback(new Snackbar.Callback(){

            // Runs for every dismissal cause, whether timeout, swipe, action or replacement.
            public void onDismissed(Snackbar transientBottomBar, int event) {
                Function0 function0 = onDismiss;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        }).show();
    }

    /**
     * Bits 2, 4 and 8 default onDismiss and anchor to null and length to -1 (short).
     */
    public static void showWindowSnackbar$default(BottomSheetBindingFragment fragment, String message, Function0 onDismiss, View anchor, int length, int mask, Object object) {
        if ((mask & 2) != 0) {
            onDismiss = null;
        }
        if ((mask & 4) != 0) {
            anchor = null;
        }
        if ((mask & 8) != 0) {
            length = -1;
        }
        SnackbarsKt.showWindowSnackbar(fragment, message, onDismiss, anchor, length);
    }

    // Shown on the bottom sheet's own window so it stays above the sheet
    public static final void showWindowSnackbar(BottomSheetBindingFragment fragment, String message, final Function0<Unit> onDismiss, View anchor, int length) {
        Window window = fragment.getBottomSheet().getWindow();
        if (window == null) {
            // With no window, nothing is shown and onDismiss is never called.
            return;
        }
        View bottomSheetView = window.getDecorView();
        Snackbar modalWindowView = Snackbar.make(bottomSheetView, message, length);
        // The high elevation draws the snackbar above the sheet's own content.
        modalWindowView.getView().setElevation(1000.0f);
        modalWindowView.setAnchorView(anchor).addCallback(new Snackbar.Callback(){

            public void onDismissed(Snackbar transientBottomBar, int event) {
                Function0 function0 = onDismiss;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        }).show();
    }

    /**
     * Bits 2, 4, 8 and 16 default root, onDismiss and anchor to null and length to short, as in
     * showSnackbar$default.
     */
    public static void showFragmentSnackbar$default(ViewModelFragment fragment, String message, View root, Function0 onDismiss, View anchor, int length, int mask, Object object) {
        if ((mask & 2) != 0) {
            root = null;
        }
        if ((mask & 4) != 0) {
            onDismiss = null;
        }
        if ((mask & 8) != 0) {
            anchor = null;
        }
        if ((mask & 0x10) != 0) {
            length = -1;
        }
        SnackbarsKt.showFragmentSnackbar(fragment, message, root, onDismiss, anchor, length);
    }

    public static final void showFragmentSnackbar(ViewModelFragment fragment, String message, View root, final Function0<Unit> onDismiss, View anchor, int length) {
        View view = root;
        if (root == null) {
            // Falls back to the view-model fragment's binding root, which must already exist.
            view = fragment.getBinding().getRoot();
        }
        Snackbar.make(view, message, length).setAnchorView(anchor).addCallback(new Snackbar.Callback(){

            // The optional callback runs whatever caused the dismissal.
            public void onDismissed(Snackbar transientBottomBar, int event) {
                Function0 function0 = onDismiss;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        }).show();
    }
}
