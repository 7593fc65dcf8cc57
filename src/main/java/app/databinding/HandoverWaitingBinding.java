/*
 * Declares public references to a retry button and two text views on a waiting-for-confirmation
 * screen, plus three protected variable fields that the constructor leaves null. The abstract
 * constructor stores the views passed in and forwards the rest to ViewDataBinding, so a concrete
 * subclass must implement the binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.ui.handover.confirmation.HandoverWaitingForConfirmationFragment;
import handover2.HandoverConfirmationState;
import handover2.HandoverConfirmationViewModel;

public abstract class HandoverWaitingBinding extends ViewDataBinding {
  public final MaterialButton retryButton;

  public final TextView messageText;

  public final TextView detailText;

  protected HandoverConfirmationState eventModel;

  protected HandoverWaitingForConfirmationFragment handoverFragment;

  protected HandoverConfirmationViewModel stateModel;

  protected HandoverWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton retryButton, TextView messageText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.messageText = messageText;
    this.detailText = detailText;
  }
}
