/*
 * Abstract binding for a profile form. It exposes text inputs and their layouts, a country
 * dropdown, a consent checkbox, an app bar with a toolbar, a header text and a progress indicator,
 * plus ten further inputs and one more layout. The constructor hands the binding component, root
 * view and local field count to ViewDataBinding and then stores every view in a final field, so
 * the set of views is fixed for the binding's life. Three protected fields hold a BasicInfoView
 * and two view models; the constructor doesn't set them, so they start null and are filled by a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.vehicle.ui.BasicInfoView;
import app.vehicle.ui.VehicleDetailViewModel;
import app.vehicle.ui.VehicleInfoViewModel;

public abstract class ProfileFormBinding3 extends ViewDataBinding {

  protected BasicInfoView basicInfoView;

  protected VehicleInfoViewModel vehicleInfoViewModel;
  protected VehicleDetailViewModel vehicleDetailViewModel;

  /**
   * Some entries are kept only as an edit text, some only as a layout and some as both. An edit
   * text gives access to the typed text; a TextInputLayout gives access to the hint and error
   * decoration around it.
   */
  public final TextInputEditText firstNameInput;

  public final TextInputEditText lastNameInput;

  public final TextInputLayout emailLayout;

  public final TextInputEditText phoneInput;

  public final TextInputEditText streetInput;

  public final TextInputEditText cityInput;

  public final TextInputEditText zipInput;

  public final TextInputEditText countryInput;

  public final TextInputEditText noteInput;

  public final TextView headerText;

  public final AppBarLayout appBar;

  public final CircularProgressIndicator progressIndicator;

  public final MaterialToolbar toolbar;

  public final TextInputLayout countryLayout;

  /**
   * Country is held both as the edit text countryInput and as this dropdown inside countryLayout,
   * so a change to how country is entered or read may need to touch both fields.
   */
  public final MaterialAutoCompleteTextView countryDropdown;

  public final TextInputEditText birthdateInput;

  public final TextInputLayout birthdateLayout;

  public final TextInputEditText nicknameInput;

  public final TextInputLayout nicknameLayout;

  public final MaterialCheckBox consentCheckBox;

  public final TextInputEditText extraInputOne;

  public final TextInputEditText extraInputTwo;

  public final TextInputEditText extraInputThree;

  public final TextInputEditText extraInputFour;

  public final TextInputEditText extraInputFive;

  public final TextInputEditText extraInputSix;

  public final TextInputEditText extraInputSeven;

  public final TextInputEditText extraInputEight;

  public final TextInputEditText extraInputNine;

  public final TextInputEditText extraInputTen;

  public final TextInputLayout extraLayout;

  /**
   * Every parameter after the first three is a view assigned by position. Most share the
   * TextInputEditText type, so reordering them in a subclass call still compiles but binds the
   * wrong views. For example, swapping the first two would make firstNameInput refer to the
   * last-name view.
   */
  protected ProfileFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstNameInput, TextInputEditText lastNameInput,
      TextInputLayout emailLayout, TextInputEditText phoneInput, TextInputEditText streetInput,
      TextInputEditText cityInput, TextInputEditText zipInput, TextInputEditText countryInput,
      TextInputEditText noteInput, TextView headerText, AppBarLayout appBar,
      CircularProgressIndicator progressIndicator, MaterialToolbar toolbar,
      TextInputLayout countryLayout, MaterialAutoCompleteTextView countryDropdown,
      TextInputEditText birthdateInput, TextInputLayout birthdateLayout,
      TextInputEditText nicknameInput, TextInputLayout nicknameLayout,
      MaterialCheckBox consentCheckBox, TextInputEditText extraInputOne,
      TextInputEditText extraInputTwo, TextInputEditText extraInputThree,
      TextInputEditText extraInputFour, TextInputEditText extraInputFive,
      TextInputEditText extraInputSix, TextInputEditText extraInputSeven,
      TextInputEditText extraInputEight, TextInputEditText extraInputNine,
      TextInputEditText extraInputTen, TextInputLayout extraLayout) {
    // ViewDataBinding sizes its table of observed local fields from this count, so it has to cover
    // every slot the concrete binding registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailLayout = emailLayout;
    this.phoneInput = phoneInput;
    this.streetInput = streetInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.countryInput = countryInput;
    this.noteInput = noteInput;
    this.headerText = headerText;
    this.appBar = appBar;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
    this.countryLayout = countryLayout;
    this.countryDropdown = countryDropdown;
    this.birthdateInput = birthdateInput;
    this.birthdateLayout = birthdateLayout;
    this.nicknameInput = nicknameInput;
    this.nicknameLayout = nicknameLayout;
    this.consentCheckBox = consentCheckBox;
    this.extraInputOne = extraInputOne;
    this.extraInputTwo = extraInputTwo;
    this.extraInputThree = extraInputThree;
    this.extraInputFour = extraInputFour;
    this.extraInputFive = extraInputFive;
    this.extraInputSix = extraInputSix;
    this.extraInputSeven = extraInputSeven;
    this.extraInputEight = extraInputEight;
    this.extraInputNine = extraInputNine;
    this.extraInputTen = extraInputTen;
    this.extraLayout = extraLayout;
  }
}
