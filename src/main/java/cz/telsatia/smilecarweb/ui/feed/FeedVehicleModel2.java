/*
 * An Epoxy list model for one feed vehicle that holds a HomeScreenVehicle and an optional click
 * listener. It implements no builder interface, so chains of setId, setClickListener and
 * setVehicle run on the concrete type. Each setter calls onMutation() and returns this. addTo()
 * registers the model for debug validation. The pre-bind and post-bind callbacks then verify that
 * hashCode is unchanged since adding. The raw GeneratedModel callbacks receive Object and cast it
 * to FeedVehicleHolder.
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

public class FeedVehicleModel2 extends FeedVehicleModel implements GeneratedModel {
  /**
   * Compared in equals and hashCode only as set or null.
   */
  private OnModelBoundListener<FeedVehicleModel2, FeedVehicleModel.FeedVehicleHolder> boundListener;

  @Override
  public void unbind(FeedVehicleModel.FeedVehicleHolder holder) {
    // Forwards to bindHolder, which only runs the superclass unbind.
    bindHolder(holder);
  }

  @Override
  protected FeedVehicleModel.FeedVehicleHolder createNewHolder(ViewParent parent) {
    return new FeedVehicleModel.FeedVehicleHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FeedVehicleModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    FeedVehicleModel2 that = (FeedVehicleModel2) o;

    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    // Null-safe vehicle comparison: both null match, and a null vehicle never equals a non-null
    // one.
    if (homeScreenVehicle != null ? !homeScreenVehicle.equals(that.homeScreenVehicle) : that.homeScreenVehicle != null) {
      return false;
    }
    // Only whether a listener is present matters, so two different listeners do not make the
    // models unequal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    // The cast throws ClassCastException if Epoxy passes a holder that is not a FeedVehicleHolder.
    warnChangedBeforeBind(holder, (FeedVehicleModel.FeedVehicleHolder) object, position);
  }

  /**
   * Notifies the bound listener and checks that the model was not changed while binding.
   */
  public void notifyBound(FeedVehicleModel.FeedVehicleHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks that the model was not changed between being added to the controller and being bound.
   */
  public void warnChangedBeforeBind(EpoxyViewHolder holder, FeedVehicleModel.FeedVehicleHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FeedVehicleModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // 923521 is 31 to the fourth power, the same scaling as four more 31-steps that add zero. The
    // debug checks compare this value, so a field not added here is never checked.
    result = 923521 * result;
    result = 31 * result + (homeScreenVehicle != null ? homeScreenVehicle.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  /**
   * Not an override, so it chains only from a FeedVehicleModel2 reference.
   */
  public FeedVehicleModel2 setId(CharSequence key) {
    super.id(key);
    return this;
  }

  public FeedVehicleModel2 setClickListener(
      OnModelClickListener<FeedVehicleModel2, FeedVehicleModel.FeedVehicleHolder> clickListener) {
    // onMutation() runs before the field is written, the same as in setVehicle.
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // Wraps the typed listener so that a click reports this model, its holder and its position.
      // A null argument clears the field instead.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public void bindHolder(FeedVehicleModel.FeedVehicleHolder holder) {
    // Despite its name, this only calls the superclass unbind.
    super.unbind(holder);
  }

  public FeedVehicleModel2 setVehicle(HomeScreenVehicle vehicle) {
    // onMutation() runs before the vehicle is replaced.
    onMutation();
    this.homeScreenVehicle = vehicle;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the state recorded for later checks is taken once the model
    // belongs to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // The label text is FeedVehicleModel_, followed by the superclass text after the brace.
    return "FeedVehicleModel_{" +
        "vehicle=" + homeScreenVehicle +
        ", listener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    // Casts as handlePreBind does; a holder of another type throws.
    notifyBound((FeedVehicleModel.FeedVehicleHolder) holder, position);
  }
}
