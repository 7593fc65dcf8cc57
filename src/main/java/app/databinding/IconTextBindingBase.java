/*
 * Abstract base for a binding with an icon, a title view and a value view, all fixed at
 * construction. It also holds a protected description text that subclasses may use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class IconTextBindingBase extends ViewDataBinding {

    protected CharSequence description;

    public final ImageView icon;
    public final TextView titleView;

    public final TextView valueView;

    protected IconTextBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView icon, TextView titleView, TextView valueView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.valueView = valueView;
    }

}
