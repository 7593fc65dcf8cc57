/*
 * Abstract binding base for a scrolling form with a toolbar and a loading submit button. It stores
 * the six views passed to its constructor as public final fields. It also declares three protected
 * state variables, header, content and rating-comment footer, which nothing in this class assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import galnolix.ContentState;
import galnolix.RatingCommentState;
import galnolix.GalnoLixViewModel;

public abstract class ScrollBinding extends ViewDataBinding {
  /**
   * Named headerState but typed as the screen's view model class, not as a state object.
   */
  protected GalnoLixViewModel headerState;

  protected ContentState contentState;

  protected RatingCommentState footerState;

  public final LoadingButton submitButton;

  public final NestedScrollView scrollView;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final MaterialToolbar toolbar;

  protected ScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton submitButton, NestedScrollView scrollView, ConstraintLayout rootLayout,
      TextView titleText, TextView subtitleText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }
}
