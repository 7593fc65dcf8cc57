/*
 * Binds one upload-photo button in an Epoxy list by writing a button view reference and the button
 * data into a data-binding layout. The setters uploadButton and buttonView call onMutation() and
 * return the model for chaining. A bind runs a state check against the add-time state, then sets
 * the layout variables (fully, or only the changed ones against an earlier model of this type),
 * then calls the bound listener and checks again. Unlike the item data, which compares by equals,
 * the view and listener count only by whether they are null, and the view is handled first.
 */
package cz.telsatia.smilecarweb;

import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI;
import gardezo.HandoverPhotoModelBuilder;

public class HandoverPhotoModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel, HandoverPhotoModelBuilder {
    /**
     * Only its null state enters equals, hashCode and diffing, so swapping one non-null button
     * view for another is not a model change.
     */
    private UploadPhotoButtonUI.UploadPhotoButtonView view;
    private UploadPhotoButtonUI item;

    private com.airbnb.epoxy.OnModelBoundListener boundListener;


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HandoverPhotoModel)) return false;
        if (!super.equals(o)) return false;
        HandoverPhotoModel that = (HandoverPhotoModel) o;
        // The listener's presence, then the view's, then the item's equality must all match.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((view == null) != (that.view == null)) return false;
        return item != null ? item.equals(that.item) : that.item == null;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object app, int position) {
        // The cast expects a DataBindingHolder; any other holder type fails with
        // ClassCastException.
        validateBindHolder(holder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) app, position);
    }

    @Override
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding dataBinding) {
        // A false result from setVariable throws, and because the view is checked first, a missing view
        // variable stops the bind before the item is set.
        if (!dataBinding.setVariable(53, view)) {
            throw new java.lang.IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(20, item)) {
            throw new java.lang.IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another type forces a full bind through setDataBindingVariables(binding).
        if (!(previousModel instanceof HandoverPhotoModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        HandoverPhotoModel that = (HandoverPhotoModel) previousModel;
        // Only a change between null and non-null views is pushed; a different non-null view keeps
        // the one already bound.
        if ((view == null) != (that.view == null)) {
            dataBinding.setVariable(53, view);
        }
        // Only changed button data is pushed, and the result of setVariable is ignored here.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            dataBinding.setVariable(20, item);
        }
    }

    @Override
    public int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        // Here 923521 multiplies the view bit and 31 the item hash. Example: super.hashCode() 0,
        // no listener, a view set and an item hashing to 4 give 0, then 923521*0+1 = 1, then
        // 31*1+4 = 35. The inputs match equals, so equal models hash alike.
        result = 923521 * result + (view != null ? 1 : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        return result;
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder app) {
        super.unbind(app);
    }

    public void bindWithListener(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The listener runs first, and validateStateHasNotChangedSinceAdded follows with the during-bind message.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        // Running after the listener, this check also covers any change the listener makes to the
        // view or item.
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void validateBindHolder(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder app, int position) {
        // Invoked from handlePreBind before setting any variable, so button data changed after
        // addTo is caught with this message.
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HandoverPhotoModel id(long id) {
        // The id overloads return this model as HandoverPhotoModel, keeping the concrete type for
        // chained builder calls.
        super.id(id);

        return this;
    }

    @Override
    public HandoverPhotoModel id(CharSequence key) {
        super.id(key);

        return this;
    }

    @Override
    public HandoverPhotoModel uploadButton(UploadPhotoButtonUI uploadButton) {
        // onMutation() is called before the field changes.
        onMutation();
        this.item = uploadButton;

        return this;
    }

    @Override
    public HandoverPhotoModel buttonView(UploadPhotoButtonUI.UploadPhotoButtonView buttonView) {
        onMutation();
        this.view = buttonView;

        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // A null view or item prints as null, before the text from super.toString().
        return "HandoverPhotoBindingModel_{" +
                "view=" + view+
                ", item=" + item +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        // Same cast as handlePreBind; the listener and during-bind check run after the variables
        // are set.
        bindWithListener((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    protected int getDefaultLayout() {
        // Any layout returned here must declare variables 53 and 20, or
        // setDataBindingVariables(binding) throws.
        return AppResources.layout.list_item_handover_photo;
    }
}
