/*
 * Abstract binding for one onboarding page. It stores the page's image, title, next and skip
 * buttons and three included ItemInfoBinding indicators as final fields, and keeps a page index
 * and an OnboardingListener in protected fields that stay null until a subclass sets them. The
 * constructor passes its first three arguments to ViewDataBinding and assigns the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public abstract class OnboardingPageBinding5 extends ViewDataBinding {

  /**
   * Boxed, so it can be null before a page is bound.
   */
  protected Integer pageIndex;

  protected OnboardingListener viewModel;

  public final ItemInfoBinding firstIndicator;

  public final ItemInfoBinding secondIndicator;

  public final ItemInfoBinding thirdIndicator;

  public final MaterialButton nextButton;

  public final ImageView pageImage;

  public final MaterialButton skipButton;

  public final TextView pageTitle;

  protected OnboardingPageBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ItemInfoBinding firstIndicator, ItemInfoBinding secondIndicator,
      ItemInfoBinding thirdIndicator, MaterialButton nextButton, ImageView pageImage,
      MaterialButton skipButton, TextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIndicator = firstIndicator;
    this.secondIndicator = secondIndicator;
    this.thirdIndicator = thirdIndicator;
    this.nextButton = nextButton;
    this.pageImage = pageImage;
    this.skipButton = skipButton;
    this.pageTitle = pageTitle;
  }
}
