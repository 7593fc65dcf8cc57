/*
 * Concrete row model that adds the Epoxy generated-model hooks to the trip history base. Each
 * setter calls onMutation before assigning and returns this for chaining. The bind hooks check
 * that the model's state did not change after it was added to a controller or while it was being
 * bound. equals and hashCode compare the trip by value but the listeners only by presence. An
 * optional bound listener is called after each bind.
 */
package cz.telsatia.smilecarweb.ui.trip.mybytype;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.data.model.TripDetail;

public class MyTripHistoryModel_ extends MyTripHistoryModelBase implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MyTripHistoryModelBuilder {
    private OnModelBoundListener<MyTripHistoryModel_, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener;

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder viewBinding) {
        super.unbind(viewBinding);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyTripHistoryModel_)) return false;
        if (!super.equals(o)) return false;
        MyTripHistoryModel_ that = (MyTripHistoryModel_) o;
        // Listeners are compared only by being null or not. A newly created listener object alone
        // therefore never makes two models unequal, and Epoxy's diffing does not rebind a row just
        // because its listeners were recreated.
        if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
            return false;
        }
        if (trip != null ? !trip.equals(that.trip) : that.trip != null) {
            return false;
        }
        if ((carListener == null) != (that.carListener == null)) {
            return false;
        }
        if ((tripListener == null) != (that.tripListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        // 923521 is 31 to the fourth power; it mixes in the trip hash the same way the other terms
        // use 31.
        result = 923521 * result + (trip != null ? trip.hashCode() : 0);
        result = 31 * result + (carListener != null ? 1 : 0);
        result = 31 * result + (tripListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
        // Epoxy compares the model's current hash with the one recorded when it was added, so a
        // setter called after addTo fails here with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
        // The listener is read once into a local, so the null check and the call use the same
        // reference.
        OnModelBoundListener<MyTripHistoryModel_, DataBindingEpoxyModel.DataBindingHolder> currentModelBoundListener = modelBoundListener;
        if (currentModelBoundListener != null) {
            currentModelBoundListener.onModelBound(this, dataBinding, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state for the pre-bind and post-bind validation checks above.
        addWithDebugValidation(controller);
    }

    @Override
    public MyTripHistoryModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MyTripHistoryModel_ setId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public MyTripHistoryModel_ setTrip(TripDetail trip) {
        // onMutation runs before the field changes so that Epoxy can reject edits made after the
        // model was added to a controller.
        onMutation();
        this.trip = trip;
        return this;
    }

    @Override
    public String toString() {
        return "MyTripHistoryModel_{"
                + "trip=" + trip
                + ", carListener=" + carListener
                + ", tripListener=" + tripListener
                + "}" + super.toString();
    }

    @Override
    public MyTripHistoryModel_ setTripListener(View.OnClickListener listener) {
        onMutation();
        this.tripListener = listener;
        return this;
    }

    @Override
    public MyTripHistoryModel_ setCarListener(View.OnClickListener listener) {
        onMutation();
        this.carListener = listener;
        return this;
    }
}
