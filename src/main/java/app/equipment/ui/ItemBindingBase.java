/*
 * Holds a row's three text views (action, title and value), passed in by a subclass, plus the
 * click listener, edit-mode flag, value and title that ItemBindingImpl stores and writes into them
 * when bindings run.
 */
package app.equipment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    public final TextView actionView;

    public final TextView titleView;

    public final TextView valueView;

    protected View.OnClickListener clickListener;

    protected Boolean editMode;

    protected String value;

    protected String title;


    protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView actionView, TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
