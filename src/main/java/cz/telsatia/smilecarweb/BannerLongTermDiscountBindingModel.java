package cz.telsatia.smilecarweb;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import gardezo.CaptionModelBuilder;

/**
 * Epoxy data binding model for list_item_banner_long_term_discount with no data variables. Only
 * the layout id, the model id and the listener's presence tell instances apart.
 */
public class BannerLongTermDiscountBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel, CaptionModelBuilder {
  private OnModelBoundListener onModelBoundListener;

  @Override
  public void R1(Object dataBindingModel) {
    i2((DataBindingEpoxyModel.DataBindingHolder)dataBindingModel);
  }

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
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void f1(final EpoxyViewHolder holder, final Object dataBindingModel,
      final int position) {
    validateNotChangedSinceAdded(holder, (DataBindingEpoxyModel.DataBindingHolder)dataBindingModel, position);
  }

  /**
   * Nothing to bind, so a full bind leaves the layout as inflated.
   */
  @Override
  protected void f2(androidx.databinding.ViewDataBinding binding) {
  }

  /**
   * With f2 empty, both paths push nothing. No early return is needed because nothing follows.
   */
  @Override
  protected void g2(androidx.databinding.ViewDataBinding binding, final EpoxyModel previousModel) {
    if (!(previousModel instanceof BannerLongTermDiscountBindingModel)) {
      f2(binding);
    }
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    // 29791 == 31^3
    result = 29791 * result;
    return result;
  }

  @Override
  public void i2(final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.i2(dataBinding);
  }

  /**
   * A null listener skips straight to S1.
   */
  public void notifyBound(DataBindingEpoxyModel.DataBindingHolder viewDataBinding, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.a(this, viewDataBinding, position);
    }
    S1("The model was changed during the bind call.", position);
  }

  public void validateNotChangedSinceAdded(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    S1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BannerLongTermDiscountBindingModel E1(long id) {
    super.E1(id);
    return this;
  }

  @Override
  public BannerLongTermDiscountBindingModel id(CharSequence key) {
    super.F1(key);
    return this;
  }

  @Override
  protected int x1() {
    return R.layout.list_item_banner_long_term_discount;
  }

  @Override
  public void r1(com.airbnb.epoxy.EpoxyController modelCache) {
    super.r1(modelCache);
    s1(modelCache);
  }

  @Override
  public String toString() {
    return "BannerLongTermDiscountBindingModel_{}"
     + super.toString();
  }

  @Override
  public void u(final Object dataBindingModel, int position) {
    notifyBound((DataBindingEpoxyModel.DataBindingHolder)dataBindingModel, position);
  }
}
