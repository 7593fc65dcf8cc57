/*
 * Exposes a divider, two text input fields named for current and new passwords, and a coordinator
 * layout as final fields set once. It also declares three protected OAuth-typed slots that this
 * class never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import event.navigation.OauthFragmentContract;
import event.navigation.OauthUiState;
import event.navigation.OauthViewModel;

public abstract class PhoneSearchBinding extends ViewDataBinding {
  public final View divider;

  public final TextInputEditText currentPasswordInput;

  public final TextInputEditText newPasswordInput;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * viewModel, navigator and formViewModel stay null here until code with access to these
   * protected fields assigns them.
   */
  protected OauthViewModel viewModel;

  protected OauthFragmentContract navigator;

  protected OauthUiState formViewModel;

  /**
   * currentPasswordInput and newPasswordInput share a type, so passing them swapped still compiles.
   */
  protected PhoneSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextInputEditText currentPasswordInput,
      TextInputEditText newPasswordInput, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.currentPasswordInput = currentPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.coordinatorLayout = coordinatorLayout;
  }
}
