/*
 * Holds the state of one camera row in an Epoxy list and writes it into its bound layout. Builder
 * setters report each change through onMutation() and return the same model so calls can be
 * chained, and addTo registers the model with a controller. During a bind, handlePreBind checks
 * the state against the state at add time, a setDataBindingVariables overload sets the layout
 * variables (all of them, or only those that differ from the previous model), and handlePostBind
 * runs the bound listener and checks again. For the callback, only whether it is null counts in
 * equality, hashing and diffing.
 */
package cz.telsatia.smilecarweb;

import cz.telsatia.smilecarweb.data.ui.HandoverCameraItemUI;
import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraListener;
import gardezo.HandoverCameraModelBuilder;

/**
 * Data-binding list model for one handover camera item. The item goes to layout variable 20 and
 * the callback to 53, and setDataBindingVariables(binding), setDataBindingVariables(binding, previousModel), equals and hashCode must all agree on these fields.
 */
public class HandoverCameraItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel, HandoverCameraModelBuilder {
    /**
     * Compared with its own equals, so a different item makes two models unequal and is pushed
     * again on a diff bind.
     */
    private HandoverCameraItemUI item;
    private HandoverCameraListener view;

    /**
     * Only whether it is null enters equals and hashCode; when present it is called on every bind
     * through bindWithListener.
     */
    private com.airbnb.epoxy.OnModelBoundListener boundListener;


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HandoverCameraItemModel)) return false;
        if (!super.equals(o)) return false;
        HandoverCameraItemModel that = (HandoverCameraItemModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if (item != null ? !item.equals(that.item) : that.item != null) return false;
        // Two different non-null callbacks compare equal here, so swapping one callback for
        // another does not count as a change of the model.
        return (view == null) == (that.view == null);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object app, int position) {
        // The cast expects a DataBindingHolder; a holder of any other type fails with
        // ClassCastException before the check runs.
        validateBindHolder(holder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) app, position);
    }

    @Override
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding dataBinding) {
        // A false result from setVariable is fatal, so a full bind needs both variables in the layout.
        if (!dataBinding.setVariable(20, item)) {
            throw new java.lang.IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(53, view)) {
            throw new java.lang.IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so every variable is
        // bound through setDataBindingVariables(binding) and its checks.
        if (!(previousModel instanceof HandoverCameraItemModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        HandoverCameraItemModel that = (HandoverCameraItemModel) previousModel;
        // Only changed values are pushed on this path, and the result of setVariable is not checked.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            dataBinding.setVariable(20, this.item);
        }
        // A non-null callback that replaces another non-null one is not pushed, because only a
        // switch between null and non-null passes this test.
        if ((view == null) != (that.view == null)) {
            dataBinding.setVariable(53, view);
        }
    }

    @Override
    public int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        // Example: with super.hashCode() 0, no listener, an item hashing to 7 and a callback set,
        // the steps give 31*0+0 = 0, then 923521*0+7 = 7, then 31*7+1 = 218. The fields and null
        // tests match those in equals, so equal models hash alike as long as the item's equals and
        // hashCode agree.
        result = 923521 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (view != null ? 1 : 0);
        return result;
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder app) {
        super.unbind(app);
    }

    public void bindWithListener(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The listener runs first, and validateStateHasNotChangedSinceAdded follows with the during-bind message.
        if (boundListener != null) {
            // The listener receives this model, the holder and the adapter position, and the
            // following check runs after it, so it also covers any change the listener makes.
            boundListener.onModelBound(this, holder, position);
        }
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void validateBindHolder(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder app, int position) {
        // This runs from handlePreBind before any layout variable is set, so a change made between
        // addTo and binding is reported with this message and not the during-bind one.
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HandoverCameraItemModel id(long id) {
        // Each id overload returns this model as HandoverCameraItemModel, so chained builder calls
        // keep the concrete type.
        super.id(id);

        return this;
    }

    @Override
    public HandoverCameraItemModel id(CharSequence key) {
        super.id(key);

        return this;
    }

    @Override
    public HandoverCameraItemModel id(Number... keys) {
        super.id(keys);

        return this;
    }

    @Override
    public HandoverCameraItemModel cameraItem(HandoverCameraItemUI item) {
        // onMutation() is called before the field changes.
        onMutation();
        this.item = item;

        return this;
    }

    @Override
    public HandoverCameraItemModel cameraCallback(HandoverCameraListener callback) {
        onMutation();
        this.view = callback;

        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // String concatenation prints a null item or callback as null, and the text from
        // super.toString() follows the closing brace.
        return "HandoverCameraItemBindingModel_{" +
                "item=" + item +
                ", view=" + view +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        // Same cast as in handlePreBind; the listener and the second check run only after the
        // layout variables have been set.
        bindWithListener((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    protected int getDefaultLayout() {
        // Any layout used here must declare variables 20 and 53, or a full bind throws
        // IllegalStateException.
        return AppResources.layout.list_item_handover_camera_item;
    }
}
