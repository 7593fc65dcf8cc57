package cz.telsatia.smilecarweb;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import gardezo.NoteModelBuilder;

/**
 * Epoxy data-binding model for R.layout.list_item_vehicle_tag carrying a single String, tagName,
 * which is set through note().
 */
public class VehicleTagBindingModel extends DataBindingEpoxyModel implements GeneratedModel, NoteModelBuilder {
    private OnModelBoundListener<VehicleTagBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    private String tagName;


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VehicleTagBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VehicleTagBindingModel that = (VehicleTagBindingModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (tagName != null ? !tagName.equals(that.tagName) : that.tagName != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        warnChangedBeforeBind(holder, (DataBindingEpoxyModel.DataBindingHolder) object, position);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binder) {
        // A false result from setVariable throws, so the layout must declare the variable bound
        // under id 43. The two setDataBindingVariables use the same id, so they must stay in step.
        if (!binder.setVariable(43, tagName)) {
            throw new IllegalStateException("The attribute tagName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binder, EpoxyModel previousModel) {
        // A previous model of another class gets a full setDataBindingVariables(binding), including its missing-variable check.
        if (!(previousModel instanceof VehicleTagBindingModel)) {
            setDataBindingVariables(binder);
            return;
        }
        VehicleTagBindingModel that = (VehicleTagBindingModel) previousModel;
        // Only a changed tagName is pushed, and setVariable's result is ignored on this path. Null to null
        // counts as unchanged.
        if (tagName != null ? !tagName.equals(that.tagName) : that.tagName != null) {
            binder.setVariable(43, tagName);
        }
    }

    @Override
    public int hashCode() {
        // Example: super hash 0, no bound listener and tagName "a" (hash 97) give 923521*0 + 97 =
        // 97.
        int result = super.hashCode();
        // The bound listener adds only 1 or 0, matching equals, which compares it by presence
        // alone. Int overflow wraps silently.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        // 923521 == 31^4
        result = 923521 * result + (tagName != null ? tagName.hashCode() : 0);
        return result;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
        super.unbind(dataBinding);
    }

    public void notifyBound(DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
        // The bound listener is optional. With none set, only validateStateHasNotChangedSinceAdded runs.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void warnChangedBeforeBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public VehicleTagBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VehicleTagBindingModel id(Number... ids) {
        super.id(ids); return this;
    }

    @Override
    public VehicleTagBindingModel note(String tagName) {
        // onMutation() runs before the field is written, as in every setter here. The builder returns this
        // for chaining.
        onMutation();
        this.tagName = tagName;
        return this;
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    public String toString() {
        return "VehicleTagBindingModel_{" +
                "tagName=" + tagName +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(Object dataBinding, int position) {
        notifyBound((DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_vehicle_tag;
    }
}
