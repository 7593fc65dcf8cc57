/*
 * Abstract base for a country row binding that holds a flag image, a check image and the country
 * name text, along with the CountryUI item and CountrySelectionListener that a subclass binds to
 * them. The constructor only stores the given views after passing the root and local field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.CountrySelectionListener;

public abstract class CountryConsentsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView flagImage;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final TextView countryName;

    protected CountryUI mCountry;

    protected CountrySelectionListener mCountryConsentsViewModel;

    protected CountryConsentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView flagImage
        , ImageView checkImage
        , TextView countryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImage = flagImage;
        this.checkImage = checkImage;
        this.countryName = countryName;
    }

}
