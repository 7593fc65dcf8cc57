/*
 * Holds the views of an animated toolbar layout (an animation view, a button, a title text and a
 * toolbar) as public final references. It also declares three protected slots of
 * email-verification types for a concrete subclass to fill and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import emailverification.EmailVerifiedHandler;
import emailverification.EmailVerifiedState;
import emailverification.EmailVerifiedViewModel;

public abstract class AnimatedToolbarBinding extends ViewDataBinding {
  public final LottieAnimationView animation;

  public final MaterialButton button;

  public final TextView title;

  public final MaterialToolbar toolbar;

  /**
   * This class never sets the state, presenter or listener slots, so they stay null until code
   * with access assigns them.
   */
  protected EmailVerifiedState state;

  protected EmailVerifiedViewModel presenter;

  protected EmailVerifiedHandler listener;

  protected AnimatedToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, MaterialButton button,
      TextView title, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.button = button;
    this.title = title;
    this.toolbar = toolbar;
  }
}
