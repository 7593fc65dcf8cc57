/*
 * Abstract binding base for an onboarding page. It keeps the six views handed to its constructor
 * as public final fields. It also declares three protected variables, a title string, a badge
 * count and a listener, which nothing here assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public abstract class OnboardingBinding14 extends ViewDataBinding {
  protected String pageTitle;

  /**
   * Boxed Integer, so it may be null; code that reads it must handle that before unboxing.
   */
  protected Integer badgeCount;

  protected OnboardingListener onboardingPage;

  public final TextView labelText;

  public final TextView valueText;

  public final MaterialButton primaryButton;

  public final ShapeableImageView imageView;

  public final MaterialButton secondaryButton;

  public final TextView footerText;

  protected OnboardingBinding14(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText, MaterialButton primaryButton,
      ShapeableImageView imageView, MaterialButton secondaryButton, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.primaryButton = primaryButton;
    this.imageView = imageView;
    this.secondaryButton = secondaryButton;
    this.footerText = footerText;
  }
}
