/*
 * Abstract binding base for one onboarding page, holding previous and next buttons, a title, an
 * image and a description. Nullable protected slots hold the navigator, the page data and a page
 * index, which a subclass binds to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.data.ui.VehicleRegistrationOnboardingPage;
import cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingNavigator;

public abstract class OnboardingPageBinding2 extends ViewDataBinding {

  @Nullable
  protected OnboardingNavigator onboardingViewModel;

  @Nullable
  protected VehicleRegistrationOnboardingPage onboardingPage;

  /**
   * The index is a boxed Integer and can be null, so a subclass must unbox it with a default
   * before using it.
   */
  @Nullable
  protected Integer pageIndex;

  @NonNull
  public final MaterialButton previousButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final TextView descriptionText;

  /**
   * The views are stored in signature order, which here matches the field order.
   */
  protected OnboardingPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton previousButton, MaterialButton nextButton, TextView titleText, ImageView pageImage,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.pageImage = pageImage;
    this.descriptionText = descriptionText;
  }
}
