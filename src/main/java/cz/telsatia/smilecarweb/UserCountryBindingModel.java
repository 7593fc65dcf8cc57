/*
 * Describes a country row for list_item_user_country holding a CountryUI pushed as layout variable
 * item and a CountrySelectionListener pushed as variable view. country and
 * countryAndConsentsCallback each call onMutation before storing their value. equals and hashCode
 * compare item by value but view and the bound listener only by presence, and the partial bind
 * follows the same rule when choosing what to push. Binding runs handlePreBind's change check, the
 * variable push, then handlePostBind's listener call and a final check.
 */
package cz.telsatia.smilecarweb;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.CountrySelectionListener;
import gardezo.CountryAndConsentsModelBuilder;

public class UserCountryBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel, CountryAndConsentsModelBuilder {
  private OnModelBoundListener onModelBoundListener;

  private CountryUI item;

  private CountrySelectionListener view;


  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserCountryBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserCountryBindingModel that = (UserCountryBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    // view counts only by presence, so two models with different non-null callbacks are equal if
    // their items match.
    if ((view == null) != (that.view == null)) {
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
   * Full bind. A false result from setVariable for id 20 or 53 throws, so both variables must exist in the
   * layout.
   */
  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // Layout variable ids: item = 20, view = 53
    if (!binding.setVariable(20, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (" +
          "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // item was pushed above first, so a layout missing id 20 throws before view is tried.
    if (!binding.setVariable(53, view)) {
      throw new IllegalStateException("The attribute view was defined in your data binding model (" +
          "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, final EpoxyModel previousModel) {
    if (!(previousModel instanceof UserCountryBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    UserCountryBindingModel that = (UserCountryBindingModel) previousModel;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(20, item);
    }
    // Worked case: previous view A and new view B are both non-null, giving false != false, so
    // nothing is pushed and the layout keeps A; setVariable's result is not checked here.
    if ((view == null) != (that.view == null)) {
      binding.setVariable(53, view);
    }
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (item != null ? item.hashCode() : 0);
    // Worked example: with super.hashCode() = h, no listener, a null item and a non-null view, the
    // result is 31h * 923521 * 31 + 1.
    result = 31 * result + (view != null ? 1 : 0);
    return result;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
  }

  /**
   * A null listener skips straight to validateStateHasNotChangedSinceAdded. Otherwise the listener runs first with this model, the
   * binding and the position.
   */
  public void notifyBound(DataBindingEpoxyModel.DataBindingHolder viewDataBinding, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, viewDataBinding, position);
    }
    // Runs after the listener, so a listener that changes the model during bind is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void validateNotChangedSinceAdded(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserCountryBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserCountryBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserCountryBindingModel country(CountryUI item) {
    // onMutation runs before the write, so if it throws the old item is kept.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public UserCountryBindingModel countryAndConsentsCallback(
      CountrySelectionListener view) {
    // Replacing one non-null callback with another leaves equals and hashCode unchanged, and a
    // partial bind then does not push it.
    onMutation();
    this.view = view;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout must declare ids 20 and 53 for item and view, or the full bind throws.
    return R.layout.list_item_user_country;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCache) {
    super.addTo(modelCache);
    // addWithDebugValidation runs after super.addTo with the same controller.
    addWithDebugValidation(modelCache);
  }

  @Override
  public String toString() {
    return "UserCountryBindingModel_{item=" + item+ ", view=" + view+ "}"
     + super.toString();
  }

  @Override
  public void handlePostBind(final Object dataBindingModel, int position) {
    // The object must be an DataBindingEpoxyModel.DataBindingHolder, or the cast throws ClassCastException.
    notifyBound((DataBindingEpoxyModel.DataBindingHolder)dataBindingModel, position);
  }
}
