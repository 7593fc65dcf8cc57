package app.databinding;

import android.view.View;

/**
 * Binding for a layout without bound views or variables.
 */
public abstract class EmptyBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Only forwards to the base class, because there are no views or variables to keep.
     */
    protected EmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
