/*
 * Abstract base for bindings with a MaterialToolbar and a second view held as divider, plus three
 * bindable variables: a HandoverListener, a HandoverStartState and a HandoverStartViewModel.
 * HandoverStartBinding fills these fields from its setters and reads them in executeBindings and
 * clickItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.handover.start.HandoverListener;
import app.handover.start.HandoverStartState;
import app.handover.start.HandoverStartViewModel;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    @Bindable
    protected HandoverListener contentListener;
    @Bindable
    protected HandoverStartState viewState;
    @Bindable
    protected HandoverStartViewModel actionHandler;

    public final View divider;

    public final MaterialToolbar toolbar;

    protected ToolbarBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialToolbar toolbar, View divider
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.divider = divider;
    }

}
