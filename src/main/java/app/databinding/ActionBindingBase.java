/*
 * Abstract binding base that exposes one label text view, set once by the constructor, and keeps a
 * checked flag and a click listener for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ActionBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView label;

    protected ActionBindingBase(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    protected Boolean checked;
    protected View.OnClickListener clickListener;

}
