/*
 * Abstract data-binding base for an email edit layout. It keeps the divider and the input passed
 * to its constructor as public fields, and it declares three protected model references that this
 * class never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.EmailViewModel;
import emailedit.EmailEditContract;
import emailedit.EmailEditViewModel;

abstract public class EditFieldBinding extends ViewDataBinding {

  public final View divider;

  public final TextInputEditText emailInput;
  // variables
  protected EmailViewModel emailViewModel;
  protected EmailEditViewModel inputState;
  protected EmailEditContract presenter;
  protected EditFieldBinding(
      Object bindingComponent, View root, int localFieldCount, View divider,
      TextInputEditText inputText) {
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.emailInput = inputText;
  }
}
