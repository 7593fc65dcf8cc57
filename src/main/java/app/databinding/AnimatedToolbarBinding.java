package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.toolbar.AnimatedToolbarListener;
import app.toolbar.AnimatedToolbarPresenter;
import app.toolbar.AnimatedToolbarState;

/**
 * Views of the animated toolbar; they are final, and state, presenter and listener stay null until
 * set.
 */
public abstract class AnimatedToolbarBinding extends ViewDataBinding {
  public final LottieAnimationView animation;

  public final MaterialButton button;

  public final TextView title;

  public final MaterialToolbar toolbar;

  protected AnimatedToolbarState state;

  protected AnimatedToolbarPresenter presenter;

  protected AnimatedToolbarListener listener;

  /**
   * MaterialButton is itself a TextView, so passing the button as title still compiles; keep the
   * parameter order.
   */
  protected AnimatedToolbarBinding(Object _descr, View _decorView, int _localFieldCount,
      LottieAnimationView animation, MaterialButton button,
      TextView title, MaterialToolbar toolbar) {
    super(_descr, _decorView, _localFieldCount);
    this.animation = animation;
    this.button = button;
    this.title = title;
    this.toolbar = toolbar;
  }
}
