/*
 * Describes a list row that inflates the prolong-summary-payment-after-confirm layout and binds no
 * data variables, so a bind only runs the optional bound-listener callback and the consistency
 * checks. Epoxy calls handlePreBind before binding and handlePostBind after it, and both confirm
 * the model has not changed since addTo put it in a controller. Equality and hashing cover the
 * base model state plus whether a listener is present.
 */
package cz.telsatia.smilecarweb;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import gardezo.DividerModelBuilder;

public class ProlongSummaryPaymentAfterConfirmModel
        extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DividerModelBuilder {
  /**
   * Invoked after every bind. Only its null-ness counts in equals and hashCode, so two models
   * holding different non-null listeners still compare equal.
   */
  private OnModelBoundListener<ProlongSummaryPaymentAfterConfirmModel, DataBindingEpoxyModel.DataBindingHolder> listener;

  public ProlongSummaryPaymentAfterConfirmModel() {
    super();
  }

  /**
   * Empty because the layout receives no variables. The two-argument overload below falls back to
   * this method.
   */
  @CallSuper
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Copied to a local so the null check and the call use the same reference.
    OnModelBoundListener<ProlongSummaryPaymentAfterConfirmModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.listener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that mutates the model during the bind is reported
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_prolong_summary_payment_after_confirm;
  }

  @Override
  public ProlongSummaryPaymentAfterConfirmModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProlongSummaryPaymentAfterConfirmModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * With a previous model of the same type there is nothing that could differ, so nothing is set.
   * Any other previous model triggers a full bind, which here is a no-op.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {

    if (!(previousModel instanceof ProlongSummaryPaymentAfterConfirmModel)) {
      setDataBindingVariables(dataBinding);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base registration so that the debug check records the state the model had at
    // the moment it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProlongSummaryPaymentAfterConfirmModel)) return false;
    if (!super.equals(o)) return false;
    ProlongSummaryPaymentAfterConfirmModel that = (ProlongSummaryPaymentAfterConfirmModel) o;
    // Only presence is compared: one side null and the other not means unequal.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (listener != null ? 1 : 0);
    // No fields follow, so the hash is just scaled by 31 cubed. For example, a base hash of 1 with
    // no listener gives 31 * 1 = 31, then 31 * 29791 = 923521.
    _result = 29791 * _result;
    return _result;
  }

  @Override
  public String toString() {
    return "ProlongSummaryPaymentAfterConfirmBindingModel_{}" + super.toString();
  }
}
