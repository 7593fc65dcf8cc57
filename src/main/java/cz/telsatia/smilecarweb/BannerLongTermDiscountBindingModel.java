/*
 * Describes a list row for list_item_banner_long_term_discount that carries no data of its own:
 * its binds push no layout variables, so the row's look comes from the layout alone. Identity
 * comes from the id given through either id overload, plus whether a bound listener is present,
 * which equals and hashCode both check. Binding runs handlePreBind, which checks the model was not
 * changed after being added, then the empty variable push, then handlePostBind, which calls
 * notifyBound.
 */
package cz.telsatia.smilecarweb;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import gardezo.CaptionModelBuilder;

public class BannerLongTermDiscountBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel, CaptionModelBuilder {
  private OnModelBoundListener onModelBoundListener;


  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BannerLongTermDiscountBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BannerLongTermDiscountBindingModel that = (BannerLongTermDiscountBindingModel) o;
    // Only the presence of a listener is compared, so two models with different non-null listeners
    // are equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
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
   * No fields are pushed, so unlike models with variables this full bind has no setVariable result
   * to check and cannot throw.
   */
  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
  }

  /**
   * With setDataBindingVariables(binding) empty, both paths push nothing. No early return is needed because nothing follows.
   */
  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, final EpoxyModel previousModel) {
    if (!(previousModel instanceof BannerLongTermDiscountBindingModel)) {
      setDataBindingVariables(binding);
    }
  }

  public int hashCode() {
    int result = super.hashCode();
    // Worked example: with super.hashCode() = h and no listener this gives 31h, and the next line
    // makes it 923521h; a listener turns that into 923521h + 29791.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    // 29791 == 31^3
    result = 29791 * result;
    return result;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
  }

  /**
   * A null listener skips straight to validateStateHasNotChangedSinceAdded.
   */
  public void notifyBound(DataBindingEpoxyModel.DataBindingHolder viewDataBinding, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, viewDataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * holder and dataBinding do not reach the check; only position goes to
   * validateStateHasNotChangedSinceAdded.
   */
  public void validateNotChangedSinceAdded(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BannerLongTermDiscountBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BannerLongTermDiscountBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_banner_long_term_discount;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCache) {
    super.addTo(modelCache);
    addWithDebugValidation(modelCache);
  }

  @Override
  public String toString() {
    return "BannerLongTermDiscountBindingModel_{}"
     + super.toString();
  }

  @Override
  public void handlePostBind(final Object dataBindingModel, int position) {
    notifyBound((DataBindingEpoxyModel.DataBindingHolder)dataBindingModel, position);
  }
}
