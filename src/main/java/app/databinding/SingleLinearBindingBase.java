/*
 * Abstract binding base for a layout made of a single LinearLayout, exposed as rootLayout. It
 * declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that is a single LinearLayout (layout_empty_payment_cards).
 */
public abstract class SingleLinearBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected SingleLinearBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
