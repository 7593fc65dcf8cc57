/*
 * Abstract binding base that declares two protected variable fields, a country item and a
 * selection listener, and no views; nothing here assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.ui.country.CountrySelectionListener;

public abstract class CountryBinding extends ViewDataBinding {
  protected CountryUI country;

  protected CountrySelectionListener countryViewModel;

  protected CountryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
