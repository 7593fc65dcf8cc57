/*
 * Declares the typed binding for the layout model_view_order_pricing_subitems, exposing an icon, a
 * title view and a value view. The static inflate methods build that layout through the data
 * binding library, with the default binding component or a given one. The view fields are filled
 * by the concrete subclass the library creates for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.AppResources;

abstract public class OrderPricingSubitemsBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView titleView;

    public final TextView valueView;

    /**
     * The three views arrive resolved from the layout. The local field count goes to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected OrderPricingSubitemsBinding(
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

    @NonNull
    public static OrderPricingSubitemsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The three-argument form binds with the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static OrderPricingSubitemsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingConfiguration
    ) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // relies on that binding being a subclass of this type.
        return (OrderPricingSubitemsBinding) ViewDataBinding.inflateInternal(
                inflater,
                AppResources.layout.model_view_order_pricing_subitems,
                parent,
                attachToParent,
                bindingConfiguration
        );
    }


}
