/*
 * Abstract binding base for an address or signup form. It holds a search input with its edit text,
 * email, password and phone input layouts, an error text, a barrier, submit and loading buttons,
 * and a search results view. Three nullable protected slots hold the address view model, the form
 * view model and the navigation handler, which a subclass binds to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mapbox.search.ui.view.SearchResultsView;

import app.signupaddress.SignupAddressViewModel;
import app.signupaddress.SignupFormViewModel;
import app.signupaddress.UserAddressNavigation;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public abstract class SearchFormBinding extends ViewDataBinding {

  /**
   * The field names do not match what they hold: searchViewModel is the address view model and
   * inputViewModel is the navigation handler.
   */
  @Nullable
  protected SignupAddressViewModel searchViewModel;

  @Nullable
  protected SignupFormViewModel formViewModel;

  @Nullable
  protected UserAddressNavigation inputViewModel;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final SearchResultsView resultsView;

  /**
   * The parameter order differs widely from the field order (the search layout comes first and the
   * search edit text last), so callers must pass views exactly as this signature lists them. A
   * swap between two TextInputLayout parameters would still compile.
   */
  protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout searchInputLayout,
      Barrier buttonBarrier, MaterialButton submitButton, LoadingButton loadingButton,
      TextInputLayout emailInputLayout, TextView errorText, TextInputLayout passwordInputLayout,
      SearchResultsView resultsView, TextInputLayout phoneInputLayout, TextInputEditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInputLayout = searchInputLayout;
    this.buttonBarrier = buttonBarrier;
    this.submitButton = submitButton;
    this.loadingButton = loadingButton;
    this.emailInputLayout = emailInputLayout;
    this.errorText = errorText;
    this.passwordInputLayout = passwordInputLayout;
    this.resultsView = resultsView;
    this.phoneInputLayout = phoneInputLayout;
    this.searchEditText = searchEditText;
  }
}
