/*
 * Holds the views of an account form layout as the abstract base of a data binding. The
 * constructor passes the binding component, root view and observable-slot count to
 * ViewDataBinding. It then keeps each view it receives in a public final field, so callers reach
 * the email, password and name inputs and their layouts, the submit button, progress indicator,
 * message text and toolbar directly. Because the class is abstract, it is created only through a
 * subclass, which supplies these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.payment2.BraintreePaymentViewModel;
import app.payment2.ErrorListener;
import app.payment2.PaymentCardAddState;

abstract public class AccountFormBinding extends ViewDataBinding {

  public final MaterialButton submitButton;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText nameInput;

  public final TextInputLayout nameLayout;

  public final LinearLayout formContainer;

  public final CoordinatorLayout rootLayout;

  public final CircularProgressIndicator progressIndicator;

  public final TextView messageText;

  public final MaterialToolbar toolbar;

  // variables
  protected ErrorListener formModel;

  protected BraintreePaymentViewModel formStateModel;

  protected PaymentCardAddState formEventModel;

  /**
   * None of the three protected model fields is assigned here, so each one stays null after
   * construction, and any code that reads them must allow for null.
   */
  protected AccountFormBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      MaterialButton submitButton,
      TextInputEditText emailInput,
      TextInputLayout emailLayout,
      TextInputEditText passwordInput,
      TextInputLayout passwordLayout,
      TextInputEditText nameInput,
      TextInputLayout nameLayout,
      LinearLayout formContainer,
      CoordinatorLayout rootLayout,
      CircularProgressIndicator progressIndicator,
      TextView messageText,
      MaterialToolbar toolbar
  ) {
    // localFieldCount sets how many observable slots the base class tracks for this binding.
    super(bindingComponent, root, localFieldCount);
    this.submitButton = submitButton;

    this.emailInput = emailInput;

    this.emailLayout = emailLayout;

    this.passwordInput = passwordInput;

    this.passwordLayout = passwordLayout;

    this.nameInput = nameInput;

    this.nameLayout = nameLayout;

    this.formContainer = formContainer;

    this.rootLayout = rootLayout;

    this.progressIndicator = progressIndicator;

    this.messageText = messageText;

    this.toolbar = toolbar;
  }
}
