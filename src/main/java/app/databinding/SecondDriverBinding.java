package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.seconddriver.SecondDriverCallbacks;
import app.seconddriver.SecondDriverPresenter;
import app.seconddriver.SecondDriverViewModel;

/**
 * Binding of the second driver's form (fragment_order_services_second_driver): the form state, its
 * presenter and the screen.
 */
public abstract class SecondDriverBinding extends ViewDataBinding {
    protected SecondDriverViewModel mViewModel;
    protected SecondDriverPresenter mNavigator;
    protected SecondDriverCallbacks mPresenter;

    protected SecondDriverBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
