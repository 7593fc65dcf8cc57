/*
 * Epoxy row model for one trip in the owner's trip list. Its chainable setters fill the trip, list
 * type, listener and two button flags held by TripOwnerModelBase, and each setter calls onMutation
 * before it writes. Adding the model to a controller records its state through
 * addWithDebugValidation. The pre- and post-bind hooks check that state again, so equals and
 * hashCode define what counts as a change. The listener counts only by whether it is set, and the
 * title setter only sets the id.
 */
package cz.telsatia.smilecarweb.ui.mycars.ownertriplist;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.data.ui.OwnerTripListType;

public class TripOwnerModel extends TripOwnerModelBase
        implements GeneratedModel<DataBindingHolder>, TripOwnerModelBuilder {
  /**
   * Optional callback run after each bind; only whether it is set, not which object it is, affects
   * equals and hashCode.
   */
  private OnModelBoundListener<TripOwnerModel, DataBindingHolder> modelBoundListener_epoxyGeneratedModel;

  public TripOwnerModel() {
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingHolder dataBinding, final int position) {
    // Runs before binding and compares the current state with the one recorded by addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    // The bound listener runs before the second check, so a listener that changes this model makes
    // that check fail.
    if (modelBoundListener_epoxyGeneratedModel != null) {
      modelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TripOwnerModel id(long id) {
    super.id(id);
    return this;
  }

  @org.jetbrains.annotations.NotNull
  public TripOwnerModel title(CharSequence title) {
    // The title fills no field: it becomes the model id, so two rows with the same title get the
    // same id.
    super.id(title);
    return this;
  }

  @org.jetbrains.annotations.NotNull
  public TripOwnerModel listener(
      @org.jetbrains.annotations.NotNull TripOwnerListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public TripOwnerModel showAcceptedButtons(boolean showAcceptedButtons) {
    onMutation();
    super.setShowAcceptedButtons(showAcceptedButtons);
    return this;
  }

  public TripOwnerModel showRequestedButtons(boolean showRequestedButtons) {
    onMutation();
    super.setShowRequestedButtons(showRequestedButtons);
    return this;
  }

  @org.jetbrains.annotations.NotNull
  public TripOwnerModel trip(@org.jetbrains.annotations.NotNull TripDetail trip) {
    onMutation();
    this.trip = trip;
    return this;
  }

  @org.jetbrains.annotations.NotNull
  public TripOwnerModel type(@org.jetbrains.annotations.NotNull OwnerTripListType type) {
    onMutation();
    this.type = type;
    return this;
  }

  @Override
  public void unbind(final DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(final EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state once it is in the controller, for the bind-time checks to compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TripOwnerModel)) return false;
    if (!super.equals(o)) return false;
    TripOwnerModel that = (TripOwnerModel) o;
    if ((modelBoundListener_epoxyGeneratedModel == null) != (that.modelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (trip != null ? !trip.equals(that.trip) : that.trip != null) {
      return false;
    }
    if (isShowRequestedButtons() != that.isShowRequestedButtons()) {
      return false;
    }
    if (isShowAcceptedButtons() != that.isShowAcceptedButtons()) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    // Listeners compare only by being set, so swapping one listener for another doesn't make two
    // models differ and doesn't by itself cause a rebind.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // three further listener slots that are always unset
    result = 31 * 31 * 31 * result;
    result = 31 * result + (trip != null ? trip.hashCode() : 0);
    result = 31 * result + (isShowRequestedButtons() ? 1 : 0);
    result = 31 * result + (isShowAcceptedButtons() ? 1 : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "TripOwnerModel_{" +
        "trip=" + trip +
        ", showRequestedButtons=" + isShowRequestedButtons() +
        ", showAcceptedButtons=" + isShowAcceptedButtons() +
        ", type=" + type +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
