/*
 * An Epoxy list model for the vehicle-of-the-month card that holds a HomeScreenVehicle and an
 * optional click listener on top of FeedVehicleModel3. Its setters call onMutation() and return
 * this for chaining through FeedVehicleOfMonthModelBuilder. addTo() registers the model for debug
 * validation. handlePreBind() and handlePostBind() compare the current hash code with the one
 * recorded at adding, around each bind. The raw GeneratedModel callbacks take Object and cast it
 * to FeedVehicleModel3.Holder.
 */
package cz.telsatia.smilecarweb.ui.feed;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import cz.telsatia.smilecarweb.data.model.HomeScreenVehicle;

public class FeedVehicleOfMonthModel extends FeedVehicleModel3 implements GeneratedModel, FeedVehicleOfMonthModelBuilder {
  /**
   * Only its presence counts in equals and hashCode.
   */
  private OnModelBoundListener<FeedVehicleOfMonthModel, FeedVehicleModel3.Holder> boundListener;

  @Override
  public void unbind(FeedVehicleModel3.Holder holder) {
    // Routes through bindHolder2, which only calls the superclass unbind.
    bindHolder2(holder);
  }

  @Override
  protected FeedVehicleModel3.Holder createNewHolder(ViewParent parent) {
    return new FeedVehicleModel3.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FeedVehicleOfMonthModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    FeedVehicleOfMonthModel that = (FeedVehicleOfMonthModel) o;

    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    // Null-safe: equal when both vehicles are null or when equals holds.
    if (vehicle != null ? !vehicle.equals(that.vehicle) : that.vehicle != null) {
      return false;
    }
    // Listener identity is ignored and only presence is compared, so swapping listeners alone
    // keeps the models equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    // Throws ClassCastException if the holder Epoxy passes is not a FeedVehicleModel3.Holder.
    warnChangedBeforeBind(holder, (FeedVehicleModel3.Holder) object, position);
  }

  /**
   * Notifies the bound listener and checks that the model was not changed while binding.
   */
  public void notifyBound(FeedVehicleModel3.Holder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks that the model was not changed between being added to the controller and being bound.
   */
  public void warnChangedBeforeBind(EpoxyViewHolder holder, FeedVehicleModel3.Holder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FeedVehicleOfMonthModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // 923521 is 31 to the fourth power, the factor four extra zero-valued 31-steps would give. The
    // change checks compare this hash, so any field omitted here goes unchecked.
    result = 923521 * result;
    result = 31 * result + (vehicle != null ? vehicle.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public FeedVehicleOfMonthModel setId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedVehicleOfMonthModel setClickListener(
      OnModelClickListener<FeedVehicleOfMonthModel, FeedVehicleModel3.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // Null clears the listener. Otherwise the typed listener is wrapped so that a click receives
      // this model, its holder and its position.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public void bindHolder2(FeedVehicleModel3.Holder holder) {
    // Only calls the superclass unbind and binds nothing.
    super.unbind(holder);
  }

  @Override
  public FeedVehicleOfMonthModel vehicle(HomeScreenVehicle vehicle) {
    // onMutation() runs before the vehicle is replaced, the same as in setClickListener.
    onMutation();
    this.vehicle = vehicle;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows super.addTo, so the state Epoxy later compares against is taken after the model
    // joins the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "FeedVehicleOfMonthModel_{" +
        "vehicle=" + vehicle +
        ", listener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    // Uses the same cast as handlePreBind, so a foreign holder type throws.
    notifyBound((FeedVehicleModel3.Holder) holder, position);
  }
}
