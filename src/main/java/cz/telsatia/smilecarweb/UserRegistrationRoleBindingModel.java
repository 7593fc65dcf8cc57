/*
 * Presents a UserRegistrationRoleUI as an Epoxy list row on list_item_user_registration_role,
 * passing the role to the layout variable item and the UserRoleListener to view. The builder
 * methods role and userRoleCallback set the two fields before addTo. Binding then runs the
 * pre-bind check, a setDataBindingVariables overload and the post-bind check. The role is compared
 * by value, while the listener counts only as present or absent.
 */
package cz.telsatia.smilecarweb;

import app.ui.builder.BR;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import cz.telsatia.smilecarweb.data.ui.UserRegistrationRoleUI;
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRoleListener;
import gardezo.UserRegistrationRoleBindingModelBuilder;

public class UserRegistrationRoleBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, UserRegistrationRoleBindingModelBuilder {
  private OnModelBoundListener<UserRegistrationRoleBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  /**
   * Set by role and bound as item. Its own equals and hashCode decide whether two rows show the
   * same role.
   */
  private UserRegistrationRoleUI role;

  /**
   * Set by userRoleCallback and bound as view. equals, hashCode and the diffing bind only check
   * whether it is null.
   */
  private UserRoleListener view;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserRegistrationRoleBindingModel)) return false;
    if (!super.equals(o)) return false;
    UserRegistrationRoleBindingModel that = (UserRegistrationRoleBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if (role != null ? !role.equals(that.role) : that.role != null) {
      return false;
    }
    if ((view == null) != (that.view == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // If either variable is missing from the layout, setVariable returns false and this bind
    // throws IllegalStateException.
    if (!binding.setVariable(BR.item, role)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.view, view)) {
      throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding,
      com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof UserRegistrationRoleBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    UserRegistrationRoleBindingModel that = (UserRegistrationRoleBindingModel) previousModel;
    // Diffs against the previous row: the role is set again when it is no longer equal, and the
    // listener only when it changes between null and non-null.
    if (role != null ? !role.equals(that.role) : that.role != null) {
      binding.setVariable(BR.item, role);
    }
    if ((view == null) != (that.view == null)) {
      binding.setVariable(BR.view, view);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    // Example: super hash 1, no bound listener, role hash 2 and a listener set give 31, then
    // 923521*31+2 = 28629153, then 31*28629153+1 = 887503744.
    result = 923521 * result + (role != null ? role.hashCode() : 0);
    result = 31 * result + (view != null ? 1 : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Runs after the optional listener, so a change the listener makes during bind makes this
    // throw under debug validation.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UserRegistrationRoleBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserRegistrationRoleBindingModel id(java.lang.CharSequence id) {
    super.id(id);
    return this;
  }

  @androidx.annotation.LayoutRes
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_user_registration_role;
  }

  @Override
  public UserRegistrationRoleBindingModel role(UserRegistrationRoleUI role) {
    onMutation();
    this.role = role;
    return this;
  }

  @Override
  public UserRegistrationRoleBindingModel userRoleCallback(
      UserRoleListener view) {
    // onMutation runs first so the library can refuse this change once the model is in a
    // controller.
    onMutation();
    this.view = view;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "UserRegistrationRoleBindingModel_{item=" + role + ", view=" + view + "}" + super.toString();
  }
}
