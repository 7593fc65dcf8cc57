/*
 * Holds three view model references for a layout with several root views, and binds nothing to
 * them. The setters only store their values, and executeBindings just clears the dirty flags.
 * hasPendingBindings stays true from construction until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.events.BaseActivity;
import app.events.MainScreenViewModel;
import cz.telsatia.smilecarweb.ui.main.MainViewModel;

public class SingleViewBinding extends MainBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View root;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Takes an array of root views; mapBindings fills one binding slot from it and the base class
     * receives root[0] as its root.
     */
    public SingleViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleViewBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0]
            , 0);
        this.root = (View) bindings[0];
        this.root.setTag(null);
        // setRootTag receives the whole array, so every root view is tagged, not only the first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 only makes the flags non-zero; no code tests individual bits here.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 55 picks the navigation model, 53 the login model and 54 the main model; any other id
        // returns false.
        if (55 == variableId) {
            setNavigationViewModel((MainScreenViewModel) variable);
        }
        else if (53 == variableId) {
            setLoginViewModel((BaseActivity) variable);
        }
        else if (54 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable BaseActivity loginViewModel) {
        // No dirty bit or rebind, since nothing in this binding reads these values.
        this.loginViewModel = loginViewModel;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
    }

    @Override
    public void setNavigationViewModel(@Nullable MainScreenViewModel NavigationViewModel) {
        this.navigationViewModel = NavigationViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flags that keep hasPendingBindings
            // true.
            mDirtyFlags = 0;
        }
    }
}
