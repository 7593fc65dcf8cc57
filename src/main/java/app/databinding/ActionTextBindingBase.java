package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that is a single text with an action (list_item_order_refundable_deposit_box).
 */
public abstract class ActionTextBindingBase extends ViewDataBinding {
    public final TextView label;

    protected View.OnClickListener clickListener;
    protected CharSequence text;

    protected ActionTextBindingBase(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}
