/*
 * Abstract data-binding holder for a title, a description, an illustration and two buttons, plus
 * variable slots for an onboarding page, its index and a listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.data.ui.HandoverOnboardingPage;
import cz.telsatia.smilecarweb.ui.handover.onboarding.OnboardingListener;

public abstract class OnboardingBindingBase
  extends ViewDataBinding
{
  public final MaterialButton nextButton;
  public final MaterialButton skipButton;
  public final TextView titleText;
  public final ImageView illustration;
  public final TextView descriptionText;
  /**
   * pageIndex is a boxed Integer, so it starts as null, and code that unboxes it must handle that
   * case before a value is bound.
   */
  protected Integer pageIndex;
  protected HandoverOnboardingPage page;
  protected OnboardingListener onboardingViewModel;
  
  protected OnboardingBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton materialButton1, MaterialButton materialButton2, TextView textView1, ImageView imageView, TextView textView2)
  {
    super(bindingComponent, root, localFieldCount);
    nextButton = materialButton1;
    skipButton = materialButton2;
    titleText = textView1;
    illustration = imageView;
    descriptionText = textView2;
  }
}
