/*
 * Abstract data binding base with no views of its own, holding one CharSequence that subclasses
 * bind.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    protected CharSequence text;

    protected TextBinding(Object _bindingComponent, android.view.View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
