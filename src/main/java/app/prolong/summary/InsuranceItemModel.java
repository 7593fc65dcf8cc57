/*
 * Epoxy model for the insurance row. Its fluent setters call onMutation before writing, and addTo
 * attaches the model to a controller and then runs debug validation. The pre-bind and post-bind
 * hooks check that nothing changed between adding and binding, or during the bind. Equality and
 * hashing cover the parent's state, whether a bound listener exists, and the pricing breakdown.
 */
package app.prolong.summary;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import cz.telsatia.smilecarweb.data.model.PricingBreakdown;

public class InsuranceItemModel extends InsuranceModel
     implements GeneratedModel, ProlongInsuranceBuilder {
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  @Override
  public InsuranceItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InsuranceItemModel setTitle(CharSequence title) {
    // The title goes to the parent's id(CharSequence), so it becomes the model's identity; no
    // field of this class stores it.
    super.id(title);
    return this;
  }

  @Override
  public InsuranceItemModel setPricing(PricingBreakdown pricingBreakdown) {
    // onMutation runs before the assignment, so Epoxy's mutation check sees the change before the
    // field differs.
    onMutation();
    this.pricingBreakdown = pricingBreakdown;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Validation runs after super.addTo, so it checks the model once it is already attached to the
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(InsuranceHolder object) {
    unbindHolder(object);
  }

  public void unbindHolder(InsuranceHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(Object object, int position) {
    onModelBound((InsuranceHolder) object, position);
  }

  public void onModelBound(InsuranceHolder object, int position) {
    // The optional listener is notified first; the check that follows verifies that the listener
    // did not alter the model during the bind.
    OnModelBoundListener listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
    onModelChangedBeforeBind(viewHolder, (InsuranceHolder) object, position);
  }

  public void onModelChangedBeforeBind(EpoxyViewHolder viewHolder,
      InsuranceHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected InsuranceHolder createNewHolder(ViewParent parent) {
    return new InsuranceHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InsuranceItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InsuranceItemModel that = (InsuranceItemModel) o;
    // Listeners are compared only by presence, so two models with different non-null listeners can
    // still be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (pricingBreakdown != null ? !pricingBreakdown.equals(that.pricingBreakdown) : that.pricingBreakdown != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 923521 == 31^4
    int result = (super.hashCode() * 31 + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 923521;
    // Worked example: with no listener and a null pricing breakdown, the result is
    // super.hashCode() * 31 * 923521, that is, the parent hash times 31^5, with int overflow
    // wrapping.
    return result + (pricingBreakdown != null ? pricingBreakdown.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Only the pricing breakdown is printed, under the insurance label, ahead of the parent's own
    // text.
    return "ProlongInsuranceModel_{"
        + "insurance=" + pricingBreakdown
        + "}"
        + super.toString();
  }

}
