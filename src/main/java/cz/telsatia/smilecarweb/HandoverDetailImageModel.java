/*
 * Represents one handover document image as an Epoxy list model and copies its document and
 * callback into a data-binding layout. The document and detailCallback setters call onMutation()
 * and return the model for chaining. Before binding, handlePreBind compares the state with the
 * state at add time; the bind then either sets every variable or, given an earlier model of the
 * same type, only those that changed; handlePostBind calls the bound listener and checks the state
 * again. Equality and hashing use the document's own equals and hashCode, but only whether the
 * listener and callback are null.
 */
package cz.telsatia.smilecarweb;

import cz.telsatia.smilecarweb.data.model.HandoverDocument;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDocumentListener;
import gardezo.HandoverDetailModelBuilder;

/**
 * Data-binding list model for one handover document image. The document goes to layout variable 20
 * and the callback to 53, and the same ids must be used in setDataBindingVariables(binding) and setDataBindingVariables(binding, previousModel).
 */
public class HandoverDetailImageModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel, HandoverDetailModelBuilder {
    /**
     * Its equals decides both model equality and whether a diff bind pushes variable 20 again.
     */
    private HandoverDocument item;
    private HandoverDocumentListener view;

    /**
     * Read for its null state in equals and hashCode, and invoked by bindWithListener when
     * present.
     */
    private com.airbnb.epoxy.OnModelBoundListener boundListener;


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HandoverDetailImageModel)) return false;
        if (!super.equals(o)) return false;
        HandoverDetailImageModel that = (HandoverDetailImageModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if (item != null ? !item.equals(that.item) : that.item != null) return false;
        // Any two non-null callbacks are equal here, so replacing the callback with another
        // non-null one leaves the models equal.
        return (view == null) == (that.view == null);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object app, int position) {
        // A holder that is not a DataBindingHolder fails the cast with ClassCastException.
        validateBindHolder(holder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) app, position);
    }

    @Override
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding dataBinding) {
        // If setVariable returns false the bind stops with an exception naming the attribute.
        if (!dataBinding.setVariable(20, item)) {
            throw new java.lang.IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(53, view)) {
            throw new java.lang.IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // Without a previous model of this type, all variables are bound through setDataBindingVariables(binding), including its
        // checks.
        if (!(previousModel instanceof HandoverDetailImageModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        HandoverDetailImageModel that = (HandoverDetailImageModel) previousModel;
        // Only a changed document is pushed, and the result of setVariable is ignored here.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            dataBinding.setVariable(20, this.item);
        }
        // The callback is pushed only when it changes between null and non-null; a different
        // non-null listener keeps the one already bound.
        if ((view == null) != (that.view == null)) {
            dataBinding.setVariable(53, view);
        }
    }

    @Override
    public int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        // Example: super.hashCode() 3, a listener set, a document hashing to 10 and no callback
        // give 31*3+1 = 94, then 923521*94+10 = 86810984, then 31*86810984+0, which overflows int
        // and wraps, as Java int arithmetic allows. The inputs mirror equals, so equal models give
        // equal hashes.
        result = 923521 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (view != null ? 1 : 0);
        return result;
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder app) {
        super.unbind(app);
    }

    public void bindWithListener(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The listener runs before validateStateHasNotChangedSinceAdded, which receives the during-bind message.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        // Because this check follows the listener, a change the listener makes to the model during
        // the bind is reported with the during-bind message.
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void validateBindHolder(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder app, int position) {
        // Called from handlePreBind, before setDataBindingVariables, so a change made after addTo
        // is reported with the between-add-and-bind message.
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HandoverDetailImageModel id(long id) {
        // The id overloads return this model as HandoverDetailImageModel so that builder chains
        // keep the concrete type.
        super.id(id);

        return this;
    }

    @Override
    public HandoverDetailImageModel id(Number... keys) {
        super.id(keys);

        return this;
    }

    @Override
    public HandoverDetailImageModel document(HandoverDocument item) {
        // onMutation() is called before the document is replaced.
        onMutation();
        this.item = item;

        return this;
    }

    @Override
    public HandoverDetailImageModel detailCallback(HandoverDocumentListener callback) {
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
        // Null document or callback values print as null, followed by the text from
        // super.toString().
        return "HandoverDetailImageBindingModel_{" +
                "item=" + item +
                ", view=" + view +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        // Runs bindWithListener after the variables are set; the holder cast fails for any type
        // other than DataBindingHolder.
        bindWithListener((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    protected int getDefaultLayout() {
        // Any layout returned here must declare variables 20 and 53, or
        // setDataBindingVariables(binding) throws.
        return AppResources.layout.list_item_handover_detail_image;
    }
}
