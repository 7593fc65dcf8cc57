/*
 * Abstract data-binding holder for two TextInputEditText fields, a TextInputLayout and a
 * NestedScrollView, plus three variable slots a subclass may fill.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.profile2.DrivingLicenseViewModel;
import app.profile2.PersonalInfoFormHandler;
import app.profile2.PersonalInfoViewModel;

public abstract class TextFormBindingBase
  extends ViewDataBinding
{
  public final TextInputEditText firstInput;
  public final TextInputLayout firstInputLayout;
  public final TextInputEditText secondInput;
  public final NestedScrollView scrollView;
  /**
   * These slots stay null unless a subclass sets them; actions is typed DrivingLicenseViewModel
   * and viewModel PersonalInfoViewModel, so go by the types.
   */
  protected PersonalInfoFormHandler formHandler;
  protected DrivingLicenseViewModel actions;
  protected PersonalInfoViewModel viewModel;
  
  protected TextFormBindingBase(Object bindingComponent, View root, int localFieldCount, TextInputEditText textInputEditText1, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, NestedScrollView nestedScrollView)
  {
    super(bindingComponent, root, localFieldCount);
    firstInput = textInputEditText1;
    firstInputLayout = textInputLayout;
    secondInput = textInputEditText2;
    scrollView = nestedScrollView;
  }
}
