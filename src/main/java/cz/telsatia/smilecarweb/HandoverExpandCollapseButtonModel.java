/*
 * Drives a single expand or collapse button in an Epoxy list by writing a boolean flag and a view
 * reference into its data-binding layout. The setters expanded and expandView call onMutation()
 * before storing the value and return the model for chaining. A bind runs the pre-bind state
 * check, then sets the layout variables (all, or only the changed ones against an earlier model of
 * this type), then the bound listener and a second state check. The flag takes part in equality
 * and hashing by value, while the view and listener count only by whether they are null.
 */
package cz.telsatia.smilecarweb;

import cz.telsatia.smilecarweb.data.ui.FeedCardExpandCollapseView;
import gardezo.FeedCardExpandModelBuilder;

/**
 * Data-binding model for the expand or collapse button. The expanded flag goes to layout variable
 * 12 and the view to 53, and setDataBindingVariables(binding) and setDataBindingVariables(binding, previousModel) must use the same ids.
 */
public class HandoverExpandCollapseButtonModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel, FeedCardExpandModelBuilder {
    /**
     * A primitive, so a new model starts collapsed (false) until expanded(true) is called.
     */
    private boolean expanded;
    /**
     * Only its null state is compared, hashed and diffed; its identity never affects whether the
     * model changed.
     */
    private FeedCardExpandCollapseView view;

    private com.airbnb.epoxy.OnModelBoundListener boundListener;


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HandoverExpandCollapseButtonModel)) return false;
        if (!super.equals(o)) return false;
        HandoverExpandCollapseButtonModel that = (HandoverExpandCollapseButtonModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if (expanded != that.expanded) return false;
        // Two models with different non-null views are equal if the flag and listener presence
        // match.
        return (view == null) == (that.view == null);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object app, int position) {
        // The holder cast fails with ClassCastException if the holder is not a DataBindingHolder.
        validateBindHolder(holder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) app, position);
    }

    @Override
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding dataBinding) {
        // The boolean is boxed for setVariable. A false result throws, so the layout must declare both
        // variables.
        if (!dataBinding.setVariable(12, expanded)) {
            throw new java.lang.IllegalStateException("The attribute expanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(53, view)) {
            throw new java.lang.IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another type forces a full bind through setDataBindingVariables(binding).
        if (!(previousModel instanceof HandoverExpandCollapseButtonModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        HandoverExpandCollapseButtonModel that = (HandoverExpandCollapseButtonModel) previousModel;
        // Only a flipped flag is pushed, and the result of setVariable is not checked on this path.
        if (expanded != that.expanded) {
            dataBinding.setVariable(12, expanded);
        }
        // A view replaced by another non-null view is not pushed; only a switch between null and
        // non-null is.
        if ((view == null) != (that.view == null)) {
            dataBinding.setVariable(53, view);
        }
    }

    @Override
    public int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        // Example: super.hashCode() 0, no listener, expanded true and a view set give 31*0+0 = 0,
        // then 923521*0+1 = 1, then 31*1+1 = 32; with expanded false the result is 31*0+1 = 31.
        // This follows the fields used in equals, so equal models hash alike.
        result = 923521 * result + (expanded ? 1 : 0);
        result = 31 * result + (view != null ? 1 : 0);
        return result;
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder app) {
        super.unbind(app);
    }

    @Override
    public HandoverExpandCollapseButtonModel expanded(boolean expanded) {
        // onMutation() is called before the flag changes.
        onMutation();
        this.expanded = expanded;

        return this;
    }

    public void bindWithListener(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The listener runs first, and validateStateHasNotChangedSinceAdded follows with the during-bind message.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        // Following the listener, this check also covers any change to the flag or view made while
        // the listener ran.
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void validateBindHolder(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder app, int position) {
        // Invoked from handlePreBind before any variable is written, so a flag changed after addTo
        // is caught with the between-add-and-bind message.
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HandoverExpandCollapseButtonModel id(long id) {
        // The id overloads return this model typed as HandoverExpandCollapseButtonModel, keeping
        // the concrete type in builder chains.
        super.id(id);

        return this;
    }

    @Override
    public HandoverExpandCollapseButtonModel id(CharSequence key) {
        super.id(key);

        return this;
    }

    @Override
    public HandoverExpandCollapseButtonModel expandView(FeedCardExpandCollapseView view) {
        onMutation();
        this.view = view;

        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // The flag prints as true or false and a null view as null, before the text from
        // super.toString().
        return "HandoverExpandCollapseButtonBindingModel_{" +
                "expanded=" + expanded +
                ", view=" + view +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        // The cast to DataBindingHolder matches the one in handlePreBind; here it leads to the
        // listener and the during-bind check.
        bindWithListener((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    protected int getDefaultLayout() {
        // Any layout returned here must declare variables 12 and 53 for a full bind to succeed.
        return AppResources.layout.list_item_handover_expand_collapse_button;
    }
}
