/*
 * Abstract binding for the list_item_filter_grid_layout layout, exposing its GridLayout and title
 * TextView, with static inflate helpers that create the binding through ViewDataBinding's
 * inflation path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import cz.telsatia.smilecarweb.R;

public abstract class ListItemFilterGridLayoutBinding extends ViewDataBinding {

    @NonNull
    public final GridLayout gridLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Both views are stored as given, after the base constructor has recorded the component, root
     * and local field count.
     */
    protected ListItemFilterGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridLayout gridLayout
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridLayout = gridLayout;
        this.titleText = titleText;
    }

    /**
     * This overload passes the default binding component to the four-argument form.
     */
    @NonNull
    public static ListItemFilterGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Object component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }
    /**
     * Inflates R.layout.list_item_filter_grid_layout and returns the binding for that layout. With
     * attachToRoot true and a non-null root, the inflated view is added to root; otherwise root,
     * if given, only supplies layout parameters.
     */
    @NonNull
    public static ListItemFilterGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object bindingComponent) {
        return (ListItemFilterGridLayoutBinding)ViewDataBinding.<ListItemFilterGridLayoutBinding>inflateInternal(inflater, R.layout.list_item_filter_grid_layout, root, attachToRoot, bindingComponent);
    }
}
