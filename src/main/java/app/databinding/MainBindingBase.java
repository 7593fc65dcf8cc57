/*
 * Abstract binding base for the main screen that holds no views, only three protected variable
 * slots. Its abstract setters let callers assign each slot through this type without knowing the
 * concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.ui.main.MainViewModel;

import app.events.BaseActivity;
import app.events.MainScreenViewModel;

public abstract class MainBindingBase extends ViewDataBinding {

    protected BaseActivity loginViewModel;
    protected MainViewModel mainViewModel;
    protected MainScreenViewModel navigationViewModel;

    protected MainBindingBase(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLoginViewModel(final BaseActivity loginViewModel);

    public abstract void setMainViewModel(final MainViewModel mainViewModel);

    public abstract void setNavigationViewModel(final MainScreenViewModel navigationViewModel);
}
