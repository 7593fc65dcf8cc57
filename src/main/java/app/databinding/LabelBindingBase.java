/*
 * Holds the label view and two variables, a click listener and a text, for a subclass to bind onto
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that is a single clickable label (list_item_order_orange_text_button).
 */
public abstract class LabelBindingBase extends ViewDataBinding {
    public final TextView label;

    /**
     * This base only stores these two; nothing here applies them to the label.
     */
    protected View.OnClickListener clickListener;
    protected CharSequence labelText;

    protected LabelBindingBase(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}
