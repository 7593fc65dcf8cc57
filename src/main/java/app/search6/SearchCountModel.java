/*
 * An Epoxy model for the search result count. withCount runs the mutation check before it stores
 * the value. Equality and the hash cover the count and whether a bound listener is set.
 * handlePreBind checks that the model has not changed since it was added, and handlePostBind
 * notifies the bound listener, if there is one, and then checks again.
 */
package app.search6;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
public class SearchCountModel extends SearchCountModelBase implements GeneratedModel, SearchCountModelBuilder {
    private OnModelBoundListener boundListener;


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchCountModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchCountModel that = (SearchCountModel) o;
        // Only the presence of a bound listener is compared, not which listener it is, so models
        // that differ only in listener instance compare equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        return getCount() == that.getCount();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder model, Object object, int position) {
        warnChangedBeforeBind(model, (DataBindingEpoxyModel.DataBindingHolder) object, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        // 923521 is 31 to the fourth power; the count is mixed in after the listener-presence
        // term, so the hash covers the same fields as equals.
        result = 923521 * result + getCount();
        return result;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
    }

    @Override
    public SearchCountModel withCount(int count) {
        // Epoxy's mutation check runs before the new count is stored, so changes made after the
        // model was added stay detectable.
        onMutation();
        super.setCount(count);
        return this;
    }

    public void dispatchBound(DataBindingEpoxyModel.DataBindingHolder view, int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, view, position);
        }
        // This check runs after the listener, so a listener that changes the model during bind is
        // caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void warnChangedBeforeBind(EpoxyViewHolder model, DataBindingEpoxyModel.DataBindingHolder view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SearchCountModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the base class adds the model, addWithDebugValidation records its state, which the
        // bind-time checks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public SearchCountModel withId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "SearchCountModel_{count=" + getCount()
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(Object object, int position) {
        dispatchBound((DataBindingEpoxyModel.DataBindingHolder) object, position);
    }

}
