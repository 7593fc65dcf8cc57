/*
 * Abstract binding for a country and consents screen. It exposes the title, two EpoxyRecyclerView
 * lists for countries and consents, the footer text and a LoadingButton. It also holds three
 * bindable variables, a CountrySelectionListener and two view models, which subclasses apply to
 * those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.CountryAndConsentsViewModel;
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.CountrySelectionListener;
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.UserCountryAndConsentsViewModel;

public abstract class CountryConsentsBinding2 extends ViewDataBinding {
  /**
   * The bindable variables are protected, so only subclasses set and read them.
   */
  @Bindable
  protected CountrySelectionListener countryAdapterState;

  @Bindable
  protected UserCountryAndConsentsViewModel consentsState;

  @Bindable
  protected CountryAndConsentsViewModel viewModelState;

  @NonNull
  public final EpoxyRecyclerView consentsList;

  @NonNull
  public final EpoxyRecyclerView countriesList;

  @NonNull
  public final LoadingButton continueButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView title;
  /**
   * Views arrive in layout order (title, countries, consents, footer, button), which is not the
   * order of the field declarations above, so match callers by parameter position.
   */
  protected CountryConsentsBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , TextView title, EpoxyRecyclerView countriesList, EpoxyRecyclerView consentsList, TextView footerText
      , LoadingButton continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.countriesList = countriesList;
    this.consentsList = consentsList;
    this.footerText = footerText;
    this.continueButton = continueButton;
  }
}
