/*
 * Holds typed references to a layout's title text, action button, Lottie animation and toolbar,
 * plus protected slots for forgot-password view, view-model and state objects, all for a concrete
 * subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.forgotpassword.ForgotPasswordState;
import app.forgotpassword.ForgotPasswordView;
import app.forgotpassword.ForgotPasswordViewModel;

public abstract class ToolbarAnimationBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Null until assigned; this class never sets these three slots itself.
   */
  protected ForgotPasswordView mViewModel;

  protected ForgotPasswordViewModel mAction;

  protected ForgotPasswordState mUiState;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Each child view is stored once as a final field after the base class receives the root view
   * and local field count.
   */
  protected ToolbarAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MaterialButton actionButton, LottieAnimationView animationView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.animationView = animationView;
    this.toolbar = toolbar;
  }

}
