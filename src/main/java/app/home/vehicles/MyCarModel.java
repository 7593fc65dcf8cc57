/*
 * An Epoxy model for a row showing one MyVehicle, built on CarRowModel with fluent setters for
 * vehicle, selection, title and click listener. Each setter calls onMutation before changing
 * state. The pre-bind and post-bind hooks check that the model has stayed unchanged since it was
 * added to a controller. equals and hashCode decide when two models of this row count as
 * different.
 */
package app.home.vehicles;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.data.model.MyVehicle;

public class MyCarModel extends CarRowModel implements GeneratedModel, MyCarModelBuilder {
    private OnModelBoundListener boundListener;

    @Override
    public MyCarModel clickListener(View.OnClickListener listener) {
        // onMutation() runs before the field changes, matching setVehicle and setSelectable.
        onMutation();
        this.clickListener = listener;
        return this;
    }

    /**
     * Calls the bound listener when one is present, then checks that the model was not changed
     * during that call.
     */
    public void bindAndNotify(CarRowHolder object, int adjustedPosition) {
        OnModelBoundListener l = this.boundListener;
        if(l != null) {
            l.onModelBound(this, object, adjustedPosition);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", adjustedPosition);
    }

    @Override
    public void handlePostBind(Object object, int adjustedPosition) {
        this.bindAndNotify((CarRowHolder) object, adjustedPosition);
    }

    public void warnBoundBeforeBind(EpoxyViewHolder epoxyModel, CarRowHolder object, int adjustedPosition) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adjustedPosition);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyModel, Object object, int adjustedPosition) {
        this.warnBoundBeforeBind(epoxyModel, (CarRowHolder) object, adjustedPosition);
    }

    @Override
    public void unbind(CarRowHolder holder) {
        // Passes on to the parent's unbind through bindHolder.
        bindHolder(holder);
    }

    @Override
    protected CarRowHolder createNewHolder(ViewParent parent) {
        return new CarRowHolder();
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MyCarModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        MyCarModel that = (MyCarModel) o;

        if((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        // The vehicle is compared with equals, so a different MyVehicle instance that equals the
        // current one keeps the models equal.
        if(this.vehicle != null ? !this.vehicle.equals(that.vehicle) : that.vehicle != null) {
            return false;
        }
        // The click listener counts only by whether it is null, so swapping one non-null listener
        // for another leaves the models equal.
        if((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        // Selection takes part in equality, so two models that differ only in selection are
        // unequal.
        if(this.isSelected() != that.isSelected()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the parent hash with the listener flags, the vehicle's own hash and the
        // selection flag, the same fields that equals checks.
        return (((((((((super.hashCode() * 31) + (boundListener != null ? 1 : 0)) * 923521) + (vehicle != null ? vehicle.hashCode() : 0)) * 31)
               + (clickListener != null ? 1 : 0)) * 31) + (this.isSelected() ? 1 : 0)));
    }

    @Override
    public MyCarModel title(CharSequence title) {
        // Uses the title as the model id, so equal titles give equal ids.
        super.id(title);
        return this;
    }

    @Override
    public MyCarModel setSelectable(boolean selectable) {
        onMutation();
        // The value goes through the inherited setSelected, while equals and hashCode compare
        // isSelected.
        this.setSelected(selectable);
        return this;
    }


    @Override
    public MyCarModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "MyCarModel_{vehicle=" + vehicle
               + ", carListener=" + clickListener
               + ", selectedVehicle=" + isSelected() + "}" + super.toString();
    }

    public void bindHolder(CarRowHolder holder) {
        super.unbind(holder);
    }

    @Override
    public MyCarModel vehicle(MyVehicle vehicle) {
        // onMutation() runs before the vehicle is replaced. Reordering would let the change happen first.
        onMutation();
        this.vehicle = vehicle;
        return this;
    }
}
