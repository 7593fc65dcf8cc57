/*
 * Abstract binding for the country dropdown list item, holding one bindable CountryUI whose setter
 * a subclass supplies. The static methods inflate the list_item_country_dropdown layout and return
 * its binding, using either the default component or a factory object the caller passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.data.ui.CountryUI;

public abstract class CountryDropdownItemBinding extends ViewDataBinding {
    @Bindable
    protected CountryUI country;

    protected CountryDropdownItemBinding(Object object, View view, int localFieldCount) {
        super(object, view, localFieldCount);
    }

    @NonNull
    public static CountryDropdownItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        // Inflation runs with the default binding component.
        Object component = DataBindingUtil.getDefaultComponent();
        return inflateWithObject(layoutInflater, viewGroup, attachToViewGroup, component);
    }

    @NonNull
    public static CountryDropdownItemBinding inflateWithObject(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object factoryObject) {
            // The cast holds only if inflating this layout yields a CountryDropdownItemBinding.
            // viewGroup may be null, and attachToViewGroup decides whether the inflated root is
            // added to it.
            return (CountryDropdownItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.list_item_country_dropdown, viewGroup, attachToViewGroup, factoryObject);
        }

    public abstract void setCountry(@Nullable CountryUI country);
}
