/*
 * Declares no views, only three protected binding variables (an action handler, a dialog callback
 * and a state handler) that stay null until a subclass assigns them; the constructor just forwards
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.base.ActionHandler;
import app.model.base.DialogCallback;
import app.model.base.StateHandler;

public abstract class ExtraFieldsBinding extends ViewDataBinding {

    // variables
    protected ActionHandler actionHandler;
    protected DialogCallback dialogCallback;
    protected StateHandler stateHandler;


    protected ExtraFieldsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
