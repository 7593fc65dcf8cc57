/*
 * Abstract data-binding holder for an EpoxyRecyclerView list, a title, a MaterialButton and a
 * LoadingButton, with three variable slots left for subclasses. The constructor stores the four
 * views in final fields after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRegistrationRoleViewModel;
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRoleListener;
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRoleViewModel;

public abstract class UserRoleBindingBase
  extends ViewDataBinding
{
  public final MaterialButton nextButton;
  public final TextView titleText;
  public final EpoxyRecyclerView roleList;
  public final LoadingButton submitButton;
  /**
   * These m-prefixed slots stay null here; mRoleModel is typed UserRoleListener and mRoleItem
   * UserRegistrationRoleViewModel, so go by the types when binding.
   */
  protected UserRoleListener mRoleModel;
  protected UserRegistrationRoleViewModel mRoleItem;
  protected UserRoleViewModel mRoleViewModel;
  
  protected UserRoleBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton materialButton, TextView textView, EpoxyRecyclerView epoxyRecyclerView, LoadingButton loadingButton)
  {
    super(bindingComponent, root, localFieldCount);
    nextButton = materialButton;
    titleText = textView;
    roleList = epoxyRecyclerView;
    submitButton = loadingButton;
  }
}
