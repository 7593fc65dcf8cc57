/*
 * Activity base that inflates its layout with data binding and wires it to a view model. onCreate
 * registers the view model on this lifecycle, sets the layout as the content view, binds this
 * activity, the view model and its view state under ids chosen by subclasses, then calls
 * onStateBound and then onBindingCreated. The binding is held from onCreate until onDestroy
 * unbinds it and drops it.
 */
package app.base4;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class DataBindingFragment<VM extends BaseViewModel, VS extends ViewModelState, B extends ViewDataBinding> extends LocalizedActivity {
    /**
     * Null before the layout is inflated in onCreate and after onDestroy; getBinding throws in
     * both windows.
     */
    private B binding;

    private static final Unit setBindingVariables(DataBindingFragment dataBindingFragment, ViewDataBinding binding) {
        binding.setVariable(dataBindingFragment.getFirstVariableId(), dataBindingFragment);
        binding.setVariable(dataBindingFragment.getSecondVariableId(), dataBindingFragment.getViewModel());
        binding.setVariable(dataBindingFragment.getThirdVariableId(), dataBindingFragment.getViewModel().getViewState());
        // With a lifecycle owner set, LiveData used in binding expressions updates the views while
        // this activity is active.
        binding.setLifecycleOwner(dataBindingFragment);
        return Unit.INSTANCE;
    }

    /**
     * function runs before the binding is returned, so all variables are set before onCreate
     * stores it or calls any hook.
     */
    private final ViewDataBinding inflateBinding(FragmentActivity activity, int layoutId, Function1 function) {
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(activity, layoutId);
        function.invoke(viewBinding);
        return viewBinding;
    }

    public final B getBinding() {
        B binding = this.binding;
        if ((binding == null)) {
            throw new IllegalStateException((getClass().getSimpleName() + " - ViewDataBinding cannot be accessed before onCreateView() or after onDestroyView.").toString());
        }
        return binding;
    }

    protected abstract int getSecondVariableId();

    protected abstract int getThirdVariableId();

    protected abstract int getFirstVariableId();

    public abstract int getLayoutId();

    public abstract VM getViewModel();

    public final VS getViewState() {
        return (VS) getViewModel().getViewState();
    }

    public void onBindingCreated() {
    }

    public void onStateBound(ViewModelState state) {
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // From here the view model receives this activity's lifecycle events.
        getLifecycle().addObserver(getViewModel());
        DataBindingFragment dataBindingFragment = this;
        this.binding = (B) inflateBinding(this, getLayoutId(), (Function1<ViewDataBinding, Unit>) viewBinding -> setBindingVariables(dataBindingFragment, viewBinding));
        // Both hooks run after the binding field is set, so getBinding works inside them.
        onStateBound(getViewState());
        onBindingCreated();
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        // Drops only observers owned by this activity; other owners of the shared state holder
        // keep theirs.
        getViewModel().getStateHolder().removeObservers(this);
        super.onDestroy();
        // Runs after super.onDestroy while the field is still set, so getBinding does not throw
        // here.
        getBinding().unbind();
        this.binding = null;
    }
}
