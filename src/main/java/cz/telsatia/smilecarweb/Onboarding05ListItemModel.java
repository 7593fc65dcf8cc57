/*
 * Holds one row of an onboarding list for an Epoxy controller. The builder setters store an
 * Integer index, an OnboardingListener and a String voucher, each after calling onMutation, and
 * the model binds them into the list_item_onboarding_05 data binding layout. equals and hashCode
 * decide whether Epoxy treats the row as changed. The two-argument setDataBindingVariables reuses
 * the same comparisons to rebind only what differs from the previously bound model. addTo records
 * the model's state and the pre- and post-bind hooks check it again, so every setter must run
 * before the model is added.
 */
package cz.telsatia.smilecarweb;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;
import gardezo.OnboardingPageWithTextModelBuilder;

public class Onboarding05ListItemModel extends DataBindingEpoxyModel
    implements GeneratedModel, OnboardingPageWithTextModelBuilder {
  /**
   * Only its null-ness matters to equals and hashCode; bindModel calls it back when it is set.
   */
  private OnModelBoundListener boundListener;

  private Integer index;

  private OnboardingListener view;

  private String voucher;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Onboarding05ListItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    Onboarding05ListItemModel that = (Onboarding05ListItemModel) o;
    // Listener fields count only by whether they are null, so two rows holding different non-null
    // listener instances still compare equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if (index != null ? !index.equals(that.index) : that.index != null) {
      return false;
    }
    if ((view == null) != (that.view == null)) {
      return false;
    }
    if (voucher != null ? !voucher.equals(that.voucher) : that.voucher != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    warnChangedBeforeBind(holder, (DataBindingHolder) object, position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable for that id. Each failure
    // throws at once, so later variables are not set after an earlier one fails.
    if (!binding.setVariable(14, index)) {
      throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(53, view)) {
      throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(56, voucher)) {
      throw new IllegalStateException("The attribute voucher was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> lastModel) {
    // A previous model of another type has nothing to diff against, so every variable is bound in
    // full.
    if (!(lastModel instanceof Onboarding05ListItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    Onboarding05ListItemModel that = (Onboarding05ListItemModel) lastModel;
    if (index != null ? !index.equals(that.index) : that.index != null) {
      binding.setVariable(14, index);
    }
    // Replacing one non-null listener with another does not rebind it; only a change between null
    // and non-null does.
    if ((view == null) != (that.view == null)) {
      binding.setVariable(53, view);
    }
    if (voucher != null ? !voucher.equals(that.voucher) : that.voucher != null) {
      binding.setVariable(56, voucher);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: super.hashCode() 0, no bound listener, index 3, a listener set and a null
    // voucher give 0, then 0, then 3, then 31*3+1=94, then 31*94=2914.
    result = 31 * result + (boundListener != null ? 1 : 0);
    // three empty slots
    result = 31 * 31 * 31 * result;
    result = 31 * result + (index != null ? index.hashCode() : 0);
    result = 31 * result + (view != null ? 1 : 0);
    result = 31 * result + (voucher != null ? voucher.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public Onboarding05ListItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public Onboarding05ListItemModel ids(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public Onboarding05ListItemModel spanSize(Integer index) {
    // The setter stores into index and calls onMutation first, which is how the Epoxy base class
    // learns the model changed.
    onMutation();
    this.index = index;
    return this;
  }

  @Override
  public Onboarding05ListItemModel onboardingCallback(OnboardingListener view) {
    onMutation();
    this.view = view;
    return this;
  }

  @Override
  public Onboarding05ListItemModel title(String voucher) {
    onMutation();
    this.voucher = voucher;
    return this;
  }

  /**
   * The bound listener runs before the check, so a change it makes to the model is caught by the
   * validation that follows.
   */
  public void bindModel(DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void warnChangedBeforeBind(EpoxyViewHolder holder, DataBindingHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_onboarding_05;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The state is recorded only after super.addTo has placed the model in the controller, which
    // is the order the later checks rely on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "Onboarding05BindingModel_{"
        + "index=" + index
        + ", view=" + view
        + ", voucher=" + voucher
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object object, int position) {
    // The holder arrives as Object and is cast, so any holder that is not a DataBindingHolder
    // throws ClassCastException here.
    bindModel((DataBindingHolder) object, position);
  }
}
