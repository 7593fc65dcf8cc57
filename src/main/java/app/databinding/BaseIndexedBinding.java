/*
 * Abstract binding base that keeps an index and a label for subclasses and otherwise defers to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class BaseIndexedBinding extends androidx.databinding.ViewDataBinding {
    protected int index;
    protected String label;

    protected BaseIndexedBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
