/*
 * Abstract binding base for phone prefix selection. It keeps the country list, an Epoxy recycler
 * view, and the phone input layout, plus protected slots for a country search view model, a
 * country select listener and a prefix select view model. A concrete subclass maps the layout,
 * passes the two views in and fills the slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputLayout;

import cz.telsatia.smilecarweb.ui.phone.CountrySearchViewModel;
import cz.telsatia.smilecarweb.ui.phone.CountrySelectListener;
import cz.telsatia.smilecarweb.ui.phone.PhonePrefixSelectViewModel;

public abstract class PhoneBindingBase extends ViewDataBinding {

    public final EpoxyRecyclerView countryList;
    public final TextInputLayout phoneInputLayout;
    protected CountrySearchViewModel countryListener;
    protected CountrySelectListener phoneListener;
    protected PhonePrefixSelectViewModel phoneViewModel;

    protected PhoneBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final EpoxyRecyclerView countryList, final TextInputLayout phoneInputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.countryList = countryList;
        this.phoneInputLayout = phoneInputLayout;
    }
}
