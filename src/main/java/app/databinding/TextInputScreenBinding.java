/*
 * Declares public references to the views of a form screen: a submit button, an avatar image, an
 * email input inside a TextInputLayout, the form container, a progress indicator, a toolbar and an
 * error text. The abstract constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores each view in the field of the same name. Three protected variable
 * fields stay null until a subclass sets them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import referral.FormState;
import referral.ReferralPresenter;
import referral.ReferralViewModel;

public abstract class TextInputScreenBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final ImageView avatarImage;

  public final TextInputEditText emailInput;

  public final TextInputLayout inputLayout;

  public final LinearLayout formLayout;

  public final CircularProgressIndicator progressIndicator;

  public final MaterialToolbar toolbar;

  public final TextView errorText;

  protected ReferralViewModel actionState;

  protected FormState formState;

  protected ReferralPresenter inputState;

  /**
   * Each parameter has its own declared type, but a MaterialButton or TextInputEditText argument
   * would still compile in the TextView slot, because both extend TextView.
   */
  protected TextInputScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, ImageView avatarImage, TextInputEditText emailInput,
      TextInputLayout inputLayout, LinearLayout formLayout,
      CircularProgressIndicator progressIndicator, MaterialToolbar toolbar, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.avatarImage = avatarImage;
    this.emailInput = emailInput;
    this.inputLayout = inputLayout;
    this.formLayout = formLayout;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
    this.errorText = errorText;
  }
}
