/*
 * Supplies the three data binding variable ids that DataBindingFragment uses to bind the activity,
 * its view model and the view state.
 */
package app.base4;

import androidx.databinding.ViewDataBinding;

public abstract class BindingFragment<VM extends BaseViewModel, VS extends ViewModelState, B extends ViewDataBinding> extends DataBindingFragment<VM, VS, B> {
    /**
     * Each id must match the generated id of the matching layout variable; otherwise setVariable
     * leaves that variable unset.
     */
    private final int firstVariableId = 53;
    private final int secondVariableId = 54;
    private final int thirdVariableId = 55;

    @Override // app.base4.DataBindingFragment
    protected int getSecondVariableId() {
        return secondVariableId;
    }

    @Override // app.base4.DataBindingFragment
    protected int getThirdVariableId() {
        return thirdVariableId;
    }

    @Override // app.base4.DataBindingFragment
    protected int getFirstVariableId() {
        return firstVariableId;
    }
}
