/*
 * Describes one onboarding list item for Epoxy data binding. An Integer index and an
 * OnboardingListener view are stored through the chainable setters spanSize and
 * onboardingCallback, then written into the list_item_onboarding_02 layout. Each setter calls
 * onMutation before it assigns. After addTo puts the model into an EpoxyController, handlePreBind
 * and handlePostBind both run validateStateHasNotChangedSinceAdded, so the fields must not change
 * from addTo until the bind is done. equals and hashCode share one rule: index counts by value,
 * and the two listener fields count only by whether they are null.
 */
package cz.telsatia.smilecarweb;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;
import gardezo.OnboardingPage02ModelBuilder;

public class OnboardingItem02Model extends DataBindingEpoxyModel implements GeneratedModel, OnboardingPage02ModelBuilder {

    /**
     * Only its nullness takes part in equals and hashCode, and notifyBound calls it only when it
     * is non-null.
     */
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private Integer index;
    private OnboardingListener view;

    /**
     * A holder that is not an DataBindingEpoxyModel.DataBindingHolder throws ClassCastException here, as in handlePreBind and handlePostBind.
     */
    @Override
    @SuppressWarnings("unchecked")

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OnboardingItem02Model)) return false;
        if (!super.equals(o)) return false;
        OnboardingItem02Model that = (OnboardingItem02Model) o;
        // The listener and view count only as null or non-null, so two models holding different
        // non-null listeners are equal and a diff sees no change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if (index != null ? !index.equals(that.index) : that.index != null)
            return false;
        if ((view == null) != (that.view == null))
            return false;
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffInfo, Object object, int position) {
        onChangedBeforeBind(diffInfo, (DataBindingEpoxyModel.DataBindingHolder) object, position);
    }

    // 14 and 53 are the layout's data-binding variable ids for index and view
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with that id, and that is
        // turned into an IllegalStateException rather than skipped.
        if (!binding.setVariable(14, index)) {
            throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(53, view)) {
            throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * A previous model of another type gets a full bind through setDataBindingVariables(binding); otherwise only values that
     * differ are pushed.
     */
    protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof OnboardingItem02Model)) {
            setDataBindingVariables(binding);
            return;
        }

        OnboardingItem02Model that = (OnboardingItem02Model) previousModel;

        // Only changed values are pushed. Moving from index 1 to 2 sets variable 14, while
        // swapping one non-null view listener for another sets nothing, since only nullness is
        // compared.
        if (index != null ? !index.equals(that.index) : that.index != null) {
            binding.setVariable(14, index);
        }
        if ((view == null) != (that.view == null)) {
            binding.setVariable(53, view);
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example with super.hashCode() h, no bound listener, index 2 and a non-null view: 31h
        // here, then 31^4 * h after the empty slots, 31^5 * h + 2 after index and 31^6 * h + 63 at
        // the end, with int overflow wrapping silently.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        // three empty slots
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (index != null ? index.hashCode() : 0);
        result = 31 * result + (view != null ? 1 : 0);
        return result;
    }

    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
    }

    /**
     * The bound listener runs only when set, and always before the validateStateHasNotChangedSinceAdded call.
     */
    public void notifyBound(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    public void onChangedBeforeBind(EpoxyViewHolder diffInfo, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public OnboardingItem02Model id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OnboardingItem02Model ids(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OnboardingItem02Model spanSize(Integer index) {
        // The field is written only after onMutation, so the base class runs its mutation handling
        // before the model changes.
        onMutation();
        this.index = index;
        return this;
    }

    @Override
    public OnboardingItem02Model onboardingCallback(OnboardingListener view) {
        onMutation();
        this.view = view;
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController holder) {
        // The model joins the controller first, and only then goes through addWithDebugValidation,
        // which the later validateStateHasNotChangedSinceAdded calls are checked against.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    protected int getDefaultLayout() {
        // The layout must declare data variables for ids 14 and 53, or the full bind throws.
        return R.layout.list_item_onboarding_02;
    }

    @Override
    public String toString() {
        return "Onboarding02BindingModel_{"
                + "index=" + index
                + ", view=" +  view
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(Object object, int position) {
        notifyBound((DataBindingEpoxyModel.DataBindingHolder) object, position);
    }
}
