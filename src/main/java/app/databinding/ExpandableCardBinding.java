/*
 * Abstract data binding for the expandable card layout, holding its container, icon, title and
 * subtitle views plus listener and view model variables. The two inflate overloads build it from
 * R.layout.view_expandable_cardview, and subclasses implement the two setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.expandable.ExpandIconViewModel;
import app.ui.expandable.ExpandableCardListener;
import cz.telsatia.smilecarweb.R;

public abstract class ExpandableCardBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView icon;
    protected ExpandableCardListener listener;
    public final TextView subtitle;
    public final TextView title;
    protected ExpandIconViewModel viewModel;

    public static ExpandableCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z) {
        // the default component is looked up and used for inflation
        return inflate(inflater, root, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through ViewDataBinding.inflateInternal with the given component; z is passed as
     * the attach-to-parent flag, and the cast throws ClassCastException if the layout binds to
     * another class.
     */
    public static ExpandableCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z, Object obj) {
        return (ExpandableCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_expandable_cardview, root, z, obj);
    }

    public abstract void setListener(ExpandableCardListener expandableCardListener);

    public abstract void setViewModel(ExpandIconViewModel expandIconViewModel);

    /**
     * title comes before subtitle among the parameters but after it among the fields.
     */
    protected ExpandableCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView icon, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

}
