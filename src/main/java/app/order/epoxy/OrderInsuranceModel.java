/*
 * Epoxy model for an insurance row, built on InsuranceModel. Its setters store the insurance and a
 * wrapped check-click listener, and each calls onMutation before writing. Around every bind, Epoxy
 * calls handlePreBind, which checks that the model did not change between being added and being
 * bound. It then calls handlePostBind, which runs any bound listener and checks again. equals and
 * hashCode drive Epoxy's diffing and these validation checks, so both must cover the same fields
 * in the same way.
 */
package app.order.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import cz.telsatia.smilecarweb.data.model.Insurance;

public class OrderInsuranceModel extends InsuranceModel implements GeneratedModel {
  /**
   * Post-bind callback; equals and hashCode count it only by whether it is present, not by which
   * listener it is.
   */
  private OnModelBoundListener bindListener;

  /**
   * Forwards to bindModel, whose body calls InsuranceModel's unbind, so the superclass does the
   * actual release of the holder.
   */
  @Override
  public void unbind(InsuranceModel.InsuranceHolder dataBinding) {
    bindModel(dataBinding);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderInsuranceModel)) return false;
    if (!super.equals(o)) return false;
    OrderInsuranceModel that = (OrderInsuranceModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    // Insurance is compared by value, and two null insurances count as equal.
    if (insurance != null ? !insurance.equals(that.insurance) : that.insurance != null) {
      return false;
    }
    // Only the listener's presence matters, so replacing one non-null listener with another leaves
    // the models equal and triggers no rebind.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object dataBinding, int position) {
    onStaleBind(viewHolder, (InsuranceModel.InsuranceHolder) dataBinding, position);
  }

  @Override
  protected InsuranceModel.InsuranceHolder createNewHolder(ViewParent parent) {
    return new InsuranceModel.InsuranceHolder();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    // 923521 is 31^4
    result = 923521 * result + (insurance != null ? insurance.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Hands the numbers to Epoxy's varargs id, which combines them into a single id; no onMutation
   * check happens here.
   */
  public OrderInsuranceModel ids(Number... ids) {
    super.id(ids);
    return this;
  }

  public OrderInsuranceModel insurance(Insurance insurance) {
    // Each setter that writes a field calls onMutation before the write; setIds and id do not.
    onMutation();
    this.insurance = insurance;
    return this;
  }

  /**
   * A non-null listener is wrapped so the handler receives this model and its holder; passing null
   * clears the listener.
   */
  public OrderInsuranceModel onCheckClick(OnModelClickListener<OrderInsuranceModel, InsuranceModel.InsuranceHolder> onCheckClick) {
    onMutation();
    if (onCheckClick == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener(onCheckClick);
    }
    return this;
  }

  public void bindWithListener(InsuranceModel.InsuranceHolder holder, int position) {
    OnModelBoundListener listener = bindListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // The check runs after the listener, so a listener that changes the model during bind is
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onStaleBind(EpoxyViewHolder viewHolder,
      InsuranceModel.InsuranceHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderInsuranceModel id(long id) {
    super.id(id);
    return this;
  }

  public void bindModel(InsuranceModel.InsuranceHolder dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state recorded for later validation is the state at the moment
    // of adding.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "OrderInsuranceModel_{" +
        "insurance=" + insurance +
        ", onCheckClick=" + onClickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object dataBinding, int position) {
    bindWithListener((InsuranceModel.InsuranceHolder) dataBinding, position);
  }
}
