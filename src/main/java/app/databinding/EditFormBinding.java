/*
 * Abstract binding base for a one-field form, holding an input layout and its edit text. It keeps
 * three nullable protected slots that a subclass binds: an EditReferralUiState, a
 * SubmitReferralViewModel and a ReferralsEditView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import event.dialog.EditReferralUiState;
import event.dialog.ReferralsEditView;
import event.dialog.SubmitReferralViewModel;

public abstract class EditFormBinding extends ViewDataBinding {

  /**
   * The field names do not match what they hold: this one holds the UI state, dateViewModel holds
   * the submit view model and nameViewModel holds the edit view.
   */
  @Nullable
  protected EditReferralUiState priceViewModel;

  @Nullable
  protected SubmitReferralViewModel dateViewModel;

  @Nullable
  protected ReferralsEditView nameViewModel;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputEditText;

  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout inputLayout,
      TextInputEditText inputEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.inputEditText = inputEditText;
  }
}
