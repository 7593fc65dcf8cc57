/*
 * Describes a list row that binds a ReviewItemUI into a data-binding layout under variable id 20.
 * reviewItem stores the value after onMutation, which rejects changes once the model has been
 * added to a controller. A full bind sets the variable and throws when the layout lacks it. A
 * rebind over a previous model of this type re-sets it only when the items are unequal. equals and
 * hashCode combine the item with whether a listener is present, and both bind hooks compare that
 * state against the state recorded at addTo.
 */
package cz.telsatia.smilecarweb;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import cz.telsatia.smilecarweb.data.ui.ReviewItemUI;
import gardezo.ReviewItemModelBuilder;

public class ReviewItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ReviewItemModelBuilder {
  private OnModelBoundListener<ReviewItemModel, DataBindingEpoxyModel.DataBindingHolder> listener;
  /**
   * Null until reviewItem is called. ReviewItemUI.equals decides whether a rebind re-sends it.
   */
  private ReviewItemUI item;

  public ReviewItemModel() {
    super();
  }

  @CallSuper
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Turns a missing layout variable, reported by setVariable returning false, into an immediate
    // IllegalStateException.
    if (!dataBinding.setVariable(20, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    OnModelBoundListener<ReviewItemModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.listener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // Runs after onModelBound, so a listener that mutates this model while binding triggers the
    // error.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails if the item or the listener changed after the model was handed to the controller but
    // before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_review_item;
  }

  @Override
  public ReviewItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReviewItemModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @NonNull
  @Override
  public ReviewItemModel reviewItem(@NonNull ReviewItemUI item) {
    // Guards the write, so this setter only works while building the model, before addTo.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {

    // A different or absent previous model leaves nothing to diff, so the variable is set in full.
    if (!(previousModel instanceof ReviewItemModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }

    ReviewItemModel that = (ReviewItemModel) previousModel;
    // Null-aware comparison: two null items skip the update. If the previous item equals the new
    // one by equals, the view keeps its current value.
    if((item != null ? !item.equals(that.item) : that.item != null)) {
      dataBinding.setVariable(20, item);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReviewItemModel)) return false;
    if (!super.equals(o)) return false;
    ReviewItemModel that = (ReviewItemModel) o;
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (listener != null ? 1 : 0);
    // Weighted by 31 to the fourth power. For example, a base hash of 1 with a listener gives 31 +
    // 1 = 32, then 32 * 923521 = 29552672 before the item's hash is added.
    _result = 923521 * _result + (item != null ? item.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "ReviewItemBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }
}
