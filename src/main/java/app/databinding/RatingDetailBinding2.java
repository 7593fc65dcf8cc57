/*
 * Abstract binding for a rating screen that exposes the toolbar, scroll view, content layout, two
 * texts, rating bar and submit button as final fields, and keeps protected RatingViewModel,
 * RatingActions and RatingState slots for subclasses. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then assigns each view from the
 * argument of the same name. Argument order differs from field order, so subclasses must pass
 * views in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import rating.RatingActions;
import rating.RatingState;
import rating.RatingViewModel;

public abstract class RatingDetailBinding2 extends ViewDataBinding {

  protected RatingViewModel viewModel;

  protected RatingActions actions;

  protected RatingState state;

  public final ConstraintLayout contentLayout;

  public final RatingBar ratingBar;

  public final TextView subtitleText;

  public final MaterialButton submitButton;

  public final NestedScrollView scrollView;

  public final TextView titleText;

  public final MaterialToolbar toolbar;

  protected RatingDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, NestedScrollView scrollView, ConstraintLayout contentLayout,
      TextView titleText, TextView subtitleText, MaterialToolbar toolbar, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.ratingBar = ratingBar;
  }
}
