/*
 * Gives typed access to the views of a success screen (a button, an icon, a title and a subtitle),
 * each assigned once in the constructor. Three protected slots, for a fragment, a view model and a
 * texts object, are declared but never set here, so they stay null until code with access assigns
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.onboarding.HandinSuccessTexts;
import app.onboarding.OnboardingViewModel;
import cz.telsatia.smilecarweb.ui.handover.handinsuccess.BeforeTripHandInSuccessFragment;

public abstract class HandInSuccessBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  protected BeforeTripHandInSuccessFragment fragment;

  protected OnboardingViewModel viewModel;

  protected HandinSuccessTexts state;

  protected HandInSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ImageView icon, TextView title,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }
}
