/*
 * Models one onboarding page for an Epoxy list and writes its index, page data and callback into a
 * data-binding layout. Each of the three setters calls onMutation() before storing its value and
 * returns the model for chaining. A bind first checks the state against the state at add time,
 * then sets the variables either all at once with checks or, against an earlier model of this
 * type, only the changed ones, then calls the bound listener and checks again. The index and page
 * count by equals and hashCode, and the callback and listener only by whether they are null.
 */
package cz.telsatia.smilecarweb;

import cz.telsatia.smilecarweb.data.ui.HandoverOnboardingPage;
import cz.telsatia.smilecarweb.ui.handover.onboarding.OnboardingListener;
import gardezo.HandoverOnboardingModelBuilder;

/**
 * Data-binding model for one onboarding page. The index, page and callback go to layout variables
 * 14, 20 and 53, and setDataBindingVariables(binding) and setDataBindingVariables(binding, previousModel) must keep these ids in step.
 */
public class HandoverOnboardingPageModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel, HandoverOnboardingModelBuilder {
    /**
     * A boxed Integer, so it can be null; equals on it compares values, so two models holding
     * separate Integer objects for 3 are still equal.
     */
    private Integer index;
    private HandoverOnboardingPage item;
    private OnboardingListener view;

    /**
     * Only whether it is null is used in equals and hashCode; bindWithListener calls it when set.
     */
    private com.airbnb.epoxy.OnModelBoundListener boundListener;


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HandoverOnboardingPageModel)) return false;
        if (!super.equals(o)) return false;
        HandoverOnboardingPageModel that = (HandoverOnboardingPageModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if (index != null ? !index.equals(that.index) : that.index != null) return false;
        if (item != null ? !item.equals(that.item) : that.item != null) return false;
        // The callback counts only by presence, so two pages with different non-null listeners
        // compare equal.
        return (view == null) == (that.view == null);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object app, int position) {
        // A holder of another type than DataBindingHolder fails the cast with ClassCastException.
        validateBindHolder(holder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) app, position);
    }

    @Override
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding dataBinding) {
        // Each variable is checked in order, and the first one setVariable rejects throws before the later
        // ones are bound.
        if (!dataBinding.setVariable(14, index)) {
            throw new java.lang.IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(20, item)) {
            throw new java.lang.IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(53, view)) {
            throw new java.lang.IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another type gives no baseline, so all three variables go through
        // setDataBindingVariables(binding).
        if (!(previousModel instanceof HandoverOnboardingPageModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        HandoverOnboardingPageModel that = (HandoverOnboardingPageModel) previousModel;
        // Index and page are each pushed only when changed, and the result of setVariable is not checked
        // here.
        if (index != null ? !index.equals(that.index) : that.index != null) {
            // A null index is passed to setVariable as null, and moving from 2 to null counts as a
            // change here.
            dataBinding.setVariable(14, this.index);
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            dataBinding.setVariable(20, this.item);
        }
        // A non-null callback replaced by another non-null one is not pushed, as only a null or
        // non-null switch is detected.
        if ((view == null) != (that.view == null)) {
            dataBinding.setVariable(53, view);
        }
    }

    @Override
    public int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        // The multiplier 923521 applies only once, after the listener; the later fields use 31.
        // Example: super.hashCode() 0, no listener, index 2, a page hashing to 5 and a callback
        // set give 0, then 923521*0+2 = 2, then 31*2+5 = 67, then 31*67+1 = 2078.
        result = 923521 * result + (index != null ? index.hashCode() : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (view != null ? 1 : 0);
        return result;
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder app) {
        super.unbind(app);
    }

    public void bindWithListener(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The listener runs before validateStateHasNotChangedSinceAdded, which gets the during-bind message.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        // Because the check follows the listener, any change the listener makes to the index, page
        // or callback is reported with the during-bind message.
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void validateBindHolder(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder app, int position) {
        // Called from handlePreBind before any variable is written, so an index or page changed
        // after addTo is reported with this message.
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HandoverOnboardingPageModel id(long id) {
        // The id overloads return this model as HandoverOnboardingPageModel so chained builder
        // calls keep the concrete type.
        super.id(id);

        return this;
    }

    @Override
    public HandoverOnboardingPageModel id(Number... keys) {
        super.id(keys);

        return this;
    }

    @Override
    public HandoverOnboardingPageModel index(Integer index) {
        // onMutation() is called before each field is replaced.
        onMutation();
        this.index = index;

        return this;
    }

    @Override
    public HandoverOnboardingPageModel page(HandoverOnboardingPage item) {
        onMutation();
        this.item = item;

        return this;
    }

    @Override
    public HandoverOnboardingPageModel onboardingCallback(OnboardingListener callback) {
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
        // A null index, page or callback prints as null, followed by the text from
        // super.toString().
        return "HandoverOnboardingPageBindingModel_{" +
                "index=" + index +
                ", item=" + item +
                ", view=" + view +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        // Same holder cast as handlePreBind, running the listener and second check after the
        // variables are set.
        bindWithListener((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    protected int getDefaultLayout() {
        // Any layout returned here must declare variables 14, 20 and 53, or a full bind throws
        // IllegalStateException.
        return AppResources.layout.list_item_handover_onboarding_page;
    }
}
