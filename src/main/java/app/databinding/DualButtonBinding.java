/*
 * Abstract binding for a two-button layout that exposes the primary and secondary MaterialButton.
 * It keeps three protected slots, typed DialogModel, DialogListener and ActionHandler, for a
 * subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.dialog.ActionHandler;
import app.dialog.DialogListener;
import app.dialog.DialogModel;

public abstract class DualButtonBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  protected DialogModel mFirstCallback;

  protected DialogListener mSecondCallback;

  protected ActionHandler mThirdCallback;

  /**
   * Stores the two buttons after ViewDataBinding is set up with the component, root and
   * observable-field count.
   */
  protected DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
