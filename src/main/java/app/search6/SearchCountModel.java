package app.search6;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
public class SearchCountModel extends SearchCountModelBase implements GeneratedModel, SearchCountModelBuilder {
    private OnModelBoundListener boundListener;

    @Override
    public void R1(Object object) {
        i2((DataBindingEpoxyModel.DataBindingHolder) object);
    }

    /**
     * The bound listener counts only by whether it is set, never by identity.
     */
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
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        return getCount() == that.getCount();
    }

    @Override
    public void f1(EpoxyViewHolder model, Object object, int position) {
        warnChangedBeforeBind(model, (DataBindingEpoxyModel.DataBindingHolder) object, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        // 923521 is 31 to the fourth power; the hash covers only what equals compares.
        result = 923521 * result + getCount();
        return result;
    }

    @Override
    public void i2(DataBindingEpoxyModel.DataBindingHolder object) {
        super.i2(object);
    }

    @Override
    public SearchCountModel withCount(int count) {
        // L1 runs before the field changes, the same order the other model's setters use.
        L1();
        super.setCount(count);
        return this;
    }

    public void dispatchBound(DataBindingEpoxyModel.DataBindingHolder view, int position) {
        // The listener, if set, runs before S1 receives the message about a change during bind.
        if (this.boundListener != null) {
            this.boundListener.a(this, view, position);
        }
        S1("The model was changed during the bind call.", position);
    }

    public void warnChangedBeforeBind(EpoxyViewHolder model, DataBindingEpoxyModel.DataBindingHolder view, int position) {
        S1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SearchCountModel E1(long id) {
        super.E1(id);
        return this;
    }

    @Override
    public void r1(EpoxyController controller) {
        super.r1(controller);
        s1(controller);
    }

    @Override
    public SearchCountModel withId(CharSequence id) {
        super.F1(id);
        return this;
    }

    @Override
    public String toString() {
        return "SearchCountModel_{count=" + getCount()
                + "}"
                + super.toString();
    }

    @Override
    public void u(Object object, int position) {
        dispatchBound((DataBindingEpoxyModel.DataBindingHolder) object, position);
    }

}
