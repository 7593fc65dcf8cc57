/*
 * Base binding that holds only a click listener and a label for a subclass to bind; it exposes no
 * views itself.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableBindingBase extends ViewDataBinding {

    protected View.OnClickListener clickListener;
    protected String label;

    protected ClickableBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
