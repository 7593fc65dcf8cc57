/*
 * An Epoxy model for the add-car row that adds change tracking, bind hooks, equality and a fluent
 * builder on top of AddCarModel. Setters call onMutation before changing state. The bind hooks
 * then check, through Epoxy's validation, that the model has not changed since it was added to a
 * controller.
 */
package app.home.vehicles;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class AddCarModel2 extends AddCarModel implements GeneratedModel, AddCarModelBuilder {
    private OnModelBoundListener boundListener;

    @Override
    public AddCarModel2 clickListener(View.OnClickListener listener) {
        // onMutation() runs before the field changes, as in every setter here.
        onMutation();
        this.clickListener = listener;
        return this;
    }

    /**
     * Runs the bound listener, when one is set, and then checks that the listener did not change
     * the model during binding.
     */
    public void bindAndNotify(AddCarHolder object, int adjustedPosition) {
        OnModelBoundListener l = this.boundListener;
        if(l != null) {
            l.onModelBound(this, object, adjustedPosition);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", adjustedPosition);
    }

    @Override
    public void handlePostBind(Object object, int adjustedPosition) {
        this.bindAndNotify((AddCarHolder) object, adjustedPosition);
    }

    /**
     * Called before binding; it reports through Epoxy's validation if the model changed after it
     * was added to the controller.
     */
    public void warnBoundBeforeBind(EpoxyViewHolder epoxyModel, AddCarHolder object, int adjustedPosition) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adjustedPosition);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyModel, Object object, int adjustedPosition) {
        this.warnBoundBeforeBind(epoxyModel, (AddCarHolder) object, adjustedPosition);
    }

    @Override
    public void unbind(AddCarHolder holder) {
        // Passes on to the parent's unbind by way of bindHolder.
        bindHolder(holder);
    }

    @Override
    protected AddCarHolder createNewHolder(ViewParent parent) {
        return new AddCarHolder();
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddCarModel2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        AddCarModel2 that = (AddCarModel2) o;

        // Listeners count only by whether they are null, so replacing one non-null click listener
        // with another does not make the models unequal.
        if((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the parent hash with one flag per listener. The flags carry different weights, so
        // a model with only boundListener set hashes differently from one with only clickListener
        // set.
        return ((((super.hashCode() * 31) + (boundListener != null ? 1 : 0)) * 923521))
               + (clickListener != null ? 1 : 0);
    }

    @Override
    public AddCarModel2 title(CharSequence title) {
        // The title becomes the model's id, so two rows with the same title share an id.
        super.id(title);
        return this;
    }


    @Override
    public AddCarModel2 id(long id) {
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
        return "AddCarModel_{listener=" + clickListener + "}" + super.toString();
    }

    public void bindHolder(AddCarHolder holder) {
        super.unbind(holder);
    }
}
