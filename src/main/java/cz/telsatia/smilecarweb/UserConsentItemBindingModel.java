/*
 * Describes a consent row for list_item_user_consent_item, holding a ConsentItemUI pushed as
 * layout variable item and a ConsentItemListener pushed as variable view. The builder setters
 * consentItem, consentsCallback and listener each call onMutation and then store their value.
 * equals and hashCode compare item by value but view and the bound listener only by presence, and
 * the partial bind follows the same rule. Binding runs handlePreBind's change check, the variable
 * push, then handlePostBind's listener call and a second check.
 */
package cz.telsatia.smilecarweb;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import cz.telsatia.smilecarweb.data.ui.ConsentItemUI;
import cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentItemListener;
import gardezo.ConsentItemModelBuilder;

public class UserConsentItemBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel, ConsentItemModelBuilder {
  private OnModelBoundListener onModelBoundListener;

  private ConsentItemListener view;

  private ConsentItemUI item;


  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserConsentItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserConsentItemBindingModel that = (UserConsentItemBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    // view counts only by presence: two models holding different non-null callbacks are equal
    // here.
    if ((view == null) != (that.view == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Object dataBindingModel,
      final int position) {
    validateNotChangedSinceAdded(holder, (DataBindingEpoxyModel.DataBindingHolder)dataBindingModel, position);
  }

  /**
   * Full bind. A false result from setVariable for id 53 or 20 throws, so both variables must exist in the
   * layout.
   */
  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // Layout variable ids: view = 53, item = 20
    if (!binding.setVariable(53, view)) {
      throw new IllegalStateException("The attribute view was defined in your data binding model (" +
          "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // view is pushed first; if id 53 is missing the throw above fires before item is pushed.
    if (!binding.setVariable(20, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (" +
          "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, final EpoxyModel previousModel) {
    if (!(previousModel instanceof UserConsentItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    UserConsentItemBindingModel that = (UserConsentItemBindingModel) previousModel;
    // Worked case: previous view A and new view B are both non-null, so this test is false and the
    // layout keeps A; only a change between null and non-null pushes view.
    if ((view == null) != (that.view == null)) {
      binding.setVariable(53, view);
    }
    // setVariable's result is not checked in the partial bind, unlike the full bind.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(20, item);
    }
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (view != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
  }

  public void notifyBound(DataBindingEpoxyModel.DataBindingHolder viewDataBinding, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, viewDataBinding, position);
    }
    // The check runs after the listener, so a listener that changes this model during bind is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void validateNotChangedSinceAdded(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserConsentItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserConsentItemBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserConsentItemBindingModel consentItem(
      ConsentItemUI item) {
    // onMutation runs before the field changes, so if it throws the old item is kept.
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * This OnModelBoundListener is the listener notifyBound calls after each bind. It is separate from view, which
   * goes into the layout.
   */
  @Override
  public UserConsentItemBindingModel listener(
      OnModelBoundListener onModelBoundListener) {
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public UserConsentItemBindingModel consentsCallback(
      ConsentItemListener view) {
    onMutation();
    // Any non-null callback makes the same equals and hashCode contribution, so setting a
    // different one does not change model equality.
    this.view = view;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_user_consent_item;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCache) {
    super.addTo(modelCache);
    // super.addTo runs before addWithDebugValidation on the same controller.
    addWithDebugValidation(modelCache);
  }

  @Override
  public String toString() {
    return "UserConsentItemBindingModel_{view=" + view+ ", item=" + item+ "}"
     + super.toString();
  }

  @Override
  public void handlePostBind(final Object dataBindingModel, int position) {
    // The object must be an DataBindingEpoxyModel.DataBindingHolder, or the cast throws ClassCastException.
    notifyBound((DataBindingEpoxyModel.DataBindingHolder)dataBindingModel, position);
  }
}
