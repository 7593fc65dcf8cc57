/*
 * Holds the views of a form with a title, a message, an email input and its layout, a cancel
 * button and a red loading submit button. It also carries three bindable variables for an action
 * handler, error state and loading state. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.telsatia.smilecarweb.ui.common.button.LoadingButtonSecondaryRed;
import app.message.LoadingState;
import app.message.MessageController;
import app.message.MessageViewModel;

public abstract class LoadingRedButtonBinding extends ViewDataBinding {
   /**
    * Like errorState and loadingState, this is not set by the constructor and starts as null.
    */
   protected MessageController actionHandler;
   public final MaterialButton cancelButton;
   public final TextView titleText;
   protected MessageViewModel errorState;
   public final TextInputEditText emailInput;
   public final TextInputLayout emailLayout;
   public final TextView messageText;
   protected LoadingState loadingState;
   public final LoadingButtonSecondaryRed submitButton;

   protected LoadingRedButtonBinding(Object bindingComponent, View root, int localFieldCount, LoadingButtonSecondaryRed submitButton, MaterialButton cancelButton, TextView titleText, TextInputEditText emailInput, TextInputLayout emailLayout, TextView messageText) {
      super(bindingComponent, root, localFieldCount);
      this.submitButton = submitButton;
      this.cancelButton = cancelButton;
      this.titleText = titleText;
      this.emailInput = emailInput;
      this.emailLayout = emailLayout;
      this.messageText = messageText;
   }
}
