/*
 * Epoxy model for a rewards row, built on RewardsModel. Setters store a reward-click function and
 * a Price, each after onMutation, and titleText sets the model id. Around a bind, handlePreBind
 * checks that the model has not changed since it was added, and handlePostBind runs any bound
 * listener and checks again. equals and hashCode both include the checked flag read through
 * isChecked(), alongside the price value and the callback's presence.
 */
package app.order.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.data.model.Price;

import kotlin.jvm.functions.Function1;

public class OrderRewardsModel extends RewardsModel implements GeneratedModel {
  private OnModelBoundListener bindListener;

  @Override
  public void unbind(RewardsModel.RewardsHolder dataBinding) {
    // Forwards to bindModel, which calls RewardsModel's unbind.
    bindModel(dataBinding);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderRewardsModel)) return false;
    if (!super.equals(o)) return false;
    OrderRewardsModel that = (OrderRewardsModel) o;
    if ((this.bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    // The callback counts by presence only, price by value, and the checked state through
    // isChecked().
    if ((this.onCheckedChange == null) != (that.onCheckedChange == null)) {
      return false;
    }
    // Price is compared by value, and two null prices are equal.
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    // The checked flag comes from the superclass getter, so it takes part in diffing even though
    // this class cannot set it.
    if (isChecked() != that.isChecked()) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object dataBinding, int position) {
    onStaleBind(viewHolder, (RewardsModel.RewardsHolder) dataBinding, position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    // 923521 is 31^4
    result = 923521 * result + (onCheckedChange != null ? 1 : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (isChecked() ? 1 : 0);
    return result;
  }

  @Override
  protected RewardsModel.RewardsHolder createNewHolder(ViewParent parent) {
    return new RewardsModel.RewardsHolder();
  }

  public void bindWithListener(RewardsModel.RewardsHolder holder, int position) {
    OnModelBoundListener listener = bindListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // Placed after the listener so that a change made inside it fails validation.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onStaleBind(EpoxyViewHolder viewHolder,
      RewardsModel.RewardsHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderRewardsModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Goes through id without onMutation, unlike setOnRewardClick and setRewards.
   */
  public OrderRewardsModel titleText(java.lang.CharSequence titleText) {
    super.id(titleText);
    return this;
  }

  public OrderRewardsModel onRewardClick(Function1 onRewardClick) {
    onMutation();
    // The click function is stored as onCheckedChange and compared only by presence.
    this.onCheckedChange = onRewardClick;
    return this;
  }

  public OrderRewardsModel rewards(Price rewards) {
    onMutation();
    // The Price is kept in price, which equals compares by value.
    this.price = rewards;
    return this;
  }

  public void bindModel(RewardsModel.RewardsHolder dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state as it was when added, which both bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // checked comes from isChecked(), which this class has no setter for.
    return "OrderRewardsModel_{" +
        "rewards=" + price +
        ", checked=" + isChecked() +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object dataBinding, int position) {
    bindWithListener((RewardsModel.RewardsHolder) dataBinding, position);
  }
}
