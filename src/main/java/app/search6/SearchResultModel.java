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
    public void R1(Object object) {
        i2((DataBindingEpoxyModel.DataBindingHolder) object);
    }

    /**
     * Item and lifecycle owner are compared with equals. The listener and the bound listener count
     * only by whether they are set, so swapping in another listener instance leaves two models
     * equal.
     */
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
        if (lifecycleOwner != null ? !lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
            return false;
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        return (listener == null) == (that.listener == null);
    }

    @Override
    public void f1(EpoxyViewHolder model, Object object, int position) {
        warnChangedBeforeBind(model, (DataBindingEpoxyModel.DataBindingHolder) object, position);
    }

    /**
     * Mirrors equals: the listeners add only 1 or 0, so the hash stays consistent when a listener
     * instance changes. 923521 is 31 to the fourth power.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 923521 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public void i2(DataBindingEpoxyModel.DataBindingHolder object) {
        super.i2(object);
    }

    public void dispatchBound(DataBindingEpoxyModel.DataBindingHolder view, int position) {
        if (this.boundListener != null) {
            this.boundListener.a(this, view, position);
        }
        S1("The model was changed during the bind call.", position);
    }

    @Override
    public void r1(EpoxyController controller) {
        super.r1(controller);
        s1(controller);
    }

    public void warnChangedBeforeBind(EpoxyViewHolder model, DataBindingEpoxyModel.DataBindingHolder view, int position) {
        S1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SearchResultModel E1(long id) {
        super.E1(id);
        return this;
    }

    @Override
    public SearchResultModel withId(CharSequence id) {
        super.F1(id);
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
    public void u(Object object, int position) {
        dispatchBound((DataBindingEpoxyModel.DataBindingHolder) object, position);
    }

    @Override
    public SearchResultModel withItem(SearchCardItemUI item) {
        // L1 runs before each field change, the same order in all three setters.
        L1();
        this.item = item;
        return this;
    }

    @Override
    public SearchResultModel withLifecycleOwner(LifecycleOwner lifecycleOwner) {
        L1();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    @Override
    public SearchResultModel withListener(SearchCardItemListener listener) {
        L1();
        this.listener = listener;
        return this;
    }

}
