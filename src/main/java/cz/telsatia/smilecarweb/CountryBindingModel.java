/*
 * Drives one country row in an Epoxy list through data binding. The setters country and
 * countryCallback fill item and view, addTo registers the model with a controller, and binding
 * pushes both values into the list_item_country layout. Every setter calls onMutation first, and
 * the pre-bind and post-bind hooks check the state recorded at addTo, so all setters must run
 * before addTo. equals and hashCode compare item by value but the selection callback and the bound
 * listener only by null-ness, which also decides when the incremental bind pushes a new callback.
 */
package cz.telsatia.smilecarweb;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.ui.country.CountrySelectionListener;
import gardezo.CountryBindingModelBuilder;

public class CountryBindingModel extends DataBindingEpoxyModel implements GeneratedModel, CountryBindingModelBuilder {
    /**
     * Optional hook that notifyBound calls after each bind. equals and hashCode look only at
     * whether it is set, not at which listener it is.
     */
    private OnModelBoundListener<CountryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Row data bound under variable id 20. It is compared with its own equals, so that decides
     * whether an incremental bind pushes it again.
     */
    private CountryUI item;
    /**
     * Selection callback bound under variable id 53. Only its null-ness counts in equals, in
     * hashCode and in the incremental bind.
     */
    private CountrySelectionListener view;


    /**
     * Checks run in this order: identity, type, superclass state, bound-listener presence, item by
     * value, then callback presence. Two models with equal CountryUI items and different non-null
     * callbacks therefore compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CountryBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CountryBindingModel that = (CountryBindingModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        if ((view == null) != (that.view == null)) {
            return false;
        }
        return true;
    }

    /**
     * Runs before bind. The cast throws ClassCastException if the object passed in is not a
     * DataBindingHolder.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        warnChangedBeforeBind(holder, (DataBindingEpoxyModel.DataBindingHolder) object, position);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binder) {
        // Both setVariable calls must return true, or an IllegalStateException names the missing variable.
        // item is checked first, so a layout lacking both reports item. Ids 20 and 53 must match
        // those in setDataBindingVariables(binding, previousModel).
        if (!binder.setVariable(20, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binder.setVariable(53, view)) {
            throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binder, EpoxyModel previousModel) {
        // A previous model of another class gets a full setDataBindingVariables(binding), checks included.
        if (!(previousModel instanceof CountryBindingModel)) {
            setDataBindingVariables(binder);
            return;
        }
        CountryBindingModel that = (CountryBindingModel) previousModel;
        // Only changed fields are pushed, and setVariable's result is ignored here.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            binder.setVariable(20, item);
        }
        if ((view == null) != (that.view == null)) {
            binder.setVariable(53, view);
        }
    }

    /**
     * Mirrors equals: item adds its hashCode and each callback adds 1 or 0. For example, with a
     * super hash of 1, no bound listener, item null and view set, the steps give 31*1+0 = 31, then
     * 923521*31+0 = 28629151, then 31*28629151+1 = 887503682. int arithmetic wraps silently on
     * overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        // 923521 == 31^4
        result = 923521 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (view != null ? 1 : 0);
        return result;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
        super.unbind(dataBinding);
    }

    public void notifyBound(DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
        // With no bound listener set, only validateStateHasNotChangedSinceAdded runs. Otherwise the listener is called first.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Called from handlePreBind. holder and object go unused, and only position reaches the state
     * check.
     */
    public void warnChangedBeforeBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Both id overloads return CountryBindingModel, so chained builder calls keep this type.
     */
    @Override
    public CountryBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CountryBindingModel id(CharSequence key) {
        super.id(key); return this;
    }

    @Override
    public CountryBindingModel country(CountryUI item) {
        // Each setter calls onMutation() before writing its field.
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public CountryBindingModel countryCallback(CountrySelectionListener view) {
        onMutation();
        this.view = view;
        return this;
    }

    /**
     * After super.addTo registers the model, addWithDebugValidation records the state that the
     * later validateStateHasNotChangedSinceAdded calls compare against. A setter called after this
     * point is reported by those checks.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    /**
     * The superclass string follows the closing brace, and view prints through its own toString.
     */
    @Override
    public String toString() {
        return "CountryBindingModel_{" +
                "item=" + item +
                ", view=" + view +
                "}" + super.toString();
    }

    /**
     * Runs after bind. The cast expects a DataBindingHolder, and notifyBound then runs the
     * optional listener and the state check.
     */
    @Override
    public void handlePostBind(Object dataBinding, int position) {
        notifyBound((DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
    }

    /**
     * The binding of this layout must declare the variables set under ids 20 and 53, or the full
     * bind throws IllegalStateException.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_country;
    }
}
