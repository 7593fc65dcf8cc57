/*
 * Abstract binding base for a layout whose one exposed view is a FrameLayout container, set once
 * in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public final FrameLayout container;

    protected FrameBinding(Object bindingComponent, View root, int localFieldCount,
                           FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
