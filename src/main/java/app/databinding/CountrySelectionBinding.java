/*
 * Abstract holder for a country-selection layout: it keeps the list and text-input views that a
 * subclass finds, plus a listener and two view models that subclasses bind into them.
 */
package app.databinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputLayout;

import cz.telsatia.smilecarweb.ui.country.CountrySelectViewModel;
import cz.telsatia.smilecarweb.ui.country.CountrySelectionListener;
import cz.telsatia.smilecarweb.ui.country.CountryViewModel;

public abstract class CountrySelectionBinding extends androidx.databinding.ViewDataBinding {
  protected CountrySelectionListener listener;

  protected CountryViewModel countryViewModel;

  protected CountrySelectViewModel selectViewModel;

  public final EpoxyRecyclerView countryList;

  public final TextInputLayout inputLayout;

  /**
   * Both view references are assigned only here and are final; the listener and the two view-model
   * fields start as null.
   */
  protected CountrySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView countryList, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryList = countryList;
    this.inputLayout = inputLayout;
  }
}
