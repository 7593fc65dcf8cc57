/*
 * Abstract binding base with no views or variables of its own. It passes the binding component,
 * root and local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase extends ViewDataBinding {

    protected PlainBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
