/*
 * Base binding for a layout with a MaterialButton and a title TextView. It holds the click
 * listener and label variables that a subclass writes and applies to those views.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBindingBase extends ViewDataBinding {

    protected View.OnClickListener clickListener;
    protected String label;

    public final MaterialButton button;
    public final TextView titleView;

    protected ButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleView = titleView;
    }
}
