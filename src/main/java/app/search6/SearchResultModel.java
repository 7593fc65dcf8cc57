/*
 * An Epoxy model for one search result card. Its builder methods withItem, withLifecycleOwner and
 * withListener each run onMutation before assigning the public fields of the base class. Equality
 * and the hash compare item and lifecycle owner by value, but the bound listener and the card
 * listener only by presence. Before binding, handlePreBind checks that the model has not changed
 * since it was added; after binding, handlePostBind calls the bound listener, if there is one, and
 * checks again.
 */
package app.search6;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import cz.telsatia.smilecarweb.data.ui.SearchCardItemListener;
import cz.telsatia.smilecarweb.data.ui.SearchCardItemUI;

public class SearchResultModel extends SearchResultModelBase implements GeneratedModel, SearchResultModelBuilder {
    private OnModelBoundListener boundListener;


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchResultModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchResultModel that = (SearchResultModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        // Null-aware comparison: two null owners match, while a null and a non-null owner do not.
        if (lifecycleOwner != null ? !lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
            return false;
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        // Only whether a card listener is set matters, so swapping one listener for another does
        // not make two models unequal.
        return (listener == null) == (that.listener == null);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder model, Object object, int position) {
        warnChangedBeforeBind(model, (DataBindingEpoxyModel.DataBindingHolder) object, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        // 923521 is 31 to the fourth power; the terms follow the order of the comparisons in
        // equals, and the listeners contribute only 1 or 0.
        result = 923521 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
    }

    public void dispatchBound(DataBindingEpoxyModel.DataBindingHolder view, int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, view, position);
        }
        // This check runs after the listener, so a listener that changes the model during bind is
        // caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public void warnChangedBeforeBind(EpoxyViewHolder model, DataBindingEpoxyModel.DataBindingHolder view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SearchResultModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchResultModel withId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "SearchResultModel_{"
                + "lifecycleOwner=" + lifecycleOwner
                + ", item=" + item
                + ", listener=" + listener
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(Object object, int position) {
        dispatchBound((DataBindingEpoxyModel.DataBindingHolder) object, position);
    }

    @Override
    public SearchResultModel withItem(SearchCardItemUI item) {
        // The mutation check runs before the field is written, as in the other with methods.
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public SearchResultModel withLifecycleOwner(LifecycleOwner lifecycleOwner) {
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    @Override
    public SearchResultModel withListener(SearchCardItemListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

}
