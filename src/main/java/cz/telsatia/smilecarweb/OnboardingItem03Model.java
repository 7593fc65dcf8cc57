package cz.telsatia.smilecarweb;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;
import gardezo.OnboardingPage03ModelBuilder;

public class OnboardingItem03Model extends DataBindingEpoxyModel implements GeneratedModel, OnboardingPage03ModelBuilder {

    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private Integer index;
    private OnboardingListener view;

    /**
     * A holder that is not an DataBindingEpoxyModel.DataBindingHolder throws ClassCastException here, as in f1 and u.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void R1(Object holder) {
        i2((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    /**
     * Listener and view count only by null-ness, so models holding different non-null listeners
     * are equal; index compares by value, null included.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OnboardingItem03Model)) return false;
        if (!super.equals(o)) return false;
        OnboardingItem03Model that = (OnboardingItem03Model) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if (index != null ? !index.equals(that.index) : that.index != null)
            return false;
        if ((view == null) != (that.view == null))
            return false;
        return true;
    }

    @Override
    public void f1(EpoxyViewHolder diffInfo, Object object, int position) {
        onChangedBeforeBind(diffInfo, (DataBindingEpoxyModel.DataBindingHolder) object, position);
    }

    // 14 and 53 are the layout's data-binding variable ids for index and view
    protected void f2(androidx.databinding.ViewDataBinding binding) {
        // A false result ends binding with IllegalStateException, so the layout must declare both
        // variables.
        if (!binding.U(14, index)) {
            throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.U(53, view)) {
            throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * A previous model of another type gets a full bind through f2; otherwise only values that
     * differ are pushed.
     */
    protected void g2(androidx.databinding.ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof OnboardingItem03Model)) {
            f2(binding);
            return;
        }

        OnboardingItem03Model that = (OnboardingItem03Model) previousModel;

        if (index != null ? !index.equals(that.index) : that.index != null) {
            binding.U(14, index);
        }
        // Only a change between null and non-null rebinds view; a different non-null listener
        // leaves the earlier one on the binding.
        if ((view == null) != (that.view == null)) {
            binding.U(53, view);
        }
    }

    /**
     * Must agree with equals: listener and view add 1 or 0, index its own hash. E.g. super hash h,
     * no listener, index 2, view set gives h*31^6 + 63, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        // three empty slots
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (index != null ? index.hashCode() : 0);
        result = 31 * result + (view != null ? 1 : 0);
        return result;
    }

    public void i2(DataBindingEpoxyModel.DataBindingHolder object) {
        super.i2(object);
    }

    /**
     * The bound listener runs only when set, and always before the S1 call.
     */
    public void notifyBound(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.a(this, object, position);
        }
        S1("The model was changed during the bind call.", position);

    }

    public void onChangedBeforeBind(EpoxyViewHolder diffInfo, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        S1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public OnboardingItem03Model E1(long id) {
        super.E1(id);
        return this;
    }

    @Override
    public OnboardingItem03Model ids(Number... ids) {
        super.G1(ids);
        return this;
    }

    @Override
    public OnboardingItem03Model index(Integer index) {
        L1();
        this.index = index;
        return this;
    }

    @Override
    public OnboardingItem03Model view(OnboardingListener view) {
        L1();
        this.view = view;
        return this;
    }

    @Override
    public void r1(com.airbnb.epoxy.EpoxyController holder) {
        super.r1(holder);
        s1(holder);
    }

    @Override
    protected int x1() {
        return R.layout.list_item_onboarding_03;
    }

    @Override
    public String toString() {
        return "Onboarding03BindingModel_{"
                + "index=" + index
                + ", view=" +  view
                + "}"
                + super.toString();
    }

    @Override
    public void u(Object object, int position) {
        notifyBound((DataBindingEpoxyModel.DataBindingHolder) object, position);
    }
}
