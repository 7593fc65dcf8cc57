/*
 * Abstract binding base for a layout with a checkbox and a label; it keeps both views and
 * protected slots for a click listener and the checkbox text, which a concrete subclass sets and
 * binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxBindingBase extends ViewDataBinding {

    public final MaterialCheckBox checkBox;
    protected View.OnClickListener checkBoxListener;
    protected CharSequence checkBoxText;
    public final TextView labelView;

    protected CheckBoxBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final MaterialCheckBox checkBox, final TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.labelView = labelView;
    }
}
