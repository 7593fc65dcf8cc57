/*
 * Abstract binding base for a settings-style form with four text inputs, three checkboxes, save
 * and cancel buttons, add, edit and remove image buttons, a title and a scroll container. Three
 * nullable protected slots hold a form state, a view model and a view handler, which a subclass
 * uses to fill and react to the form.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import addcar.RalriNoExtendedFormState;
import addcar.RalriNoExtendedView;
import addcar.RalriNoExtendedViewModel;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public abstract class SettingsFormBinding extends ViewDataBinding {

  /**
   * The names do not match the held types: optionsViewModel holds the form state and
   * settingsViewModel holds the view handler.
   */
  @Nullable
  protected RalriNoExtendedFormState optionsViewModel;

  @Nullable
  protected RalriNoExtendedViewModel dateViewModel;

  @Nullable
  protected RalriNoExtendedView settingsViewModel;

  @NonNull
  public final TextInputEditText nameEditText;

  /**
   * The three checkboxes are distinguished only by position, so their meaning comes from the
   * layout that fills them.
   */
  @NonNull
  public final MaterialCheckBox checkBoxFirst;

  @NonNull
  public final MaterialCheckBox checkBoxSecond;

  @NonNull
  public final MaterialCheckBox checkBoxThird;

  @NonNull
  public final TextInputEditText noteEditText;

  @NonNull
  public final LoadingButton saveButton;

  @NonNull
  public final TextInputEditText priceEditText;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final TextInputEditText descriptionEditText;

  /**
   * Views are stored in the order they arrive, which matches the field order. Because several
   * parameters share a type, for example four TextInputEditText and three ImageButton, a swapped
   * argument still compiles and binds the wrong view.
   */
  protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText nameEditText,
      MaterialCheckBox checkBoxFirst, MaterialCheckBox checkBoxSecond, MaterialCheckBox checkBoxThird,
      TextInputEditText noteEditText, LoadingButton saveButton, TextInputEditText priceEditText,
      NestedScrollView scrollContainer, TextView titleText, MaterialButton cancelButton,
      ImageButton removeButton, ImageButton addButton, ImageButton editButton,
      TextInputEditText descriptionEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditText = nameEditText;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.noteEditText = noteEditText;
    this.saveButton = saveButton;
    this.priceEditText = priceEditText;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.removeButton = removeButton;
    this.addButton = addButton;
    this.editButton = editButton;
    this.descriptionEditText = descriptionEditText;
  }
}
