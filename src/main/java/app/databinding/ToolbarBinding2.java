/*
 * Abstract binding holder that exposes a single MaterialToolbar. It also declares three protected
 * handler fields, typed for a cancel dialog's toolbar handler, view model and state, which nothing
 * here assigns; the constructor only stores the toolbar after superclass setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import prolong.canceldialog.CancelDialogState;
import prolong.canceldialog.CancelDialogViewModel;
import prolong.canceldialog.ToolbarHandlerOne;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    public final MaterialToolbar toolbar;

    protected ToolbarHandlerOne firstHandler;

    protected CancelDialogViewModel secondHandler;

    protected CancelDialogState thirdHandler;

    protected ToolbarBinding2(Object bindingComponent, View root, int localFieldCount, MaterialToolbar materialToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = materialToolbar;
    }
}
