/*
 * Base binding for the remove-account layout. It exposes the toolbar, the loading submit button
 * and the title text view. It also holds the action handler, view and state variables; a subclass
 * fills these fields and reacts to them, and this class only stores them.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.linkedaccounts.LinkedAccountRemoveView;
import app.linkedaccounts.RemoveAccountState;
import app.linkedaccounts.RemoveAccountViewModel;

import com.google.android.material.appbar.MaterialToolbar;

import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    protected RemoveAccountViewModel actionHandler;
    protected LinkedAccountRemoveView inputState;
    protected RemoveAccountState loadingState;

    public final MaterialToolbar toolbar;
    public final LoadingButton submitButton;
    public final TextView titleView;

    protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, LoadingButton submitButton, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.titleView = titleView;
    }
}
