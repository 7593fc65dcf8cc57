/*
 * Binds the main activity layout, which has a root RelativeLayout, a fragment container, a bottom
 * navigation bar and an included themes layout. That included layout has its own binding,
 * `mboundView1`. This binding holds three variables and passes each one to the included binding
 * when its dirty bit is set. It then runs the included binding's bindings in the same pass.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the child, so the two
 * bindings stay in step. The dirty bits are 0x1 for the themes model, 0x2 for the tabs state, 0x4
 * for the navigation listener and 0x8 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.events.BaseActivity;
import app.events.MainScreenViewModel;
import cz.telsatia.smilecarweb.ui.main.MainViewModel;

public class MainActivityBinding extends MainBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * This child binding belongs to the `include_themes` layout included under the root view.
     */
    @NonNull
    private final app.databinding.MainBindingBase mboundView1;

    static {
        // The table is sized for all 4 slots. It records that the view in slot 0 contains an
        // `include_themes` layout whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0, new String[]{"include_themes"},
                new int[]{1}, new int[]{cz.telsatia.smilecarweb.AppResources.layout.include_themes});
        sViewsWithIds = new SparseIntArray();
        // The fragment container (slot 2) and the tab bar (slot 3) are located by view id.
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.main_navigation_fragment, 2);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.tabBar, 3);
    }

    private long mDirtyFlags;

    public MainActivityBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindings, View root, Object[] objects) {
        super(bindings, root, 0,
                (RelativeLayout) objects[0], (FragmentContainerView) objects[2], (BottomNavigationView) objects[3]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.mboundView1 = (MainBindingBase) objects[1];
        // This links the included binding to this binding as its container, and must happen before
        // the first rebind.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind refreshes both layouts.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so callers waiting on this binding
        // also wait for the included layout.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so LiveData inside the included layout is observed with
        // the same lifecycle.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 55 is the themes model, id 53 the tabs state and id 54 the navigation
        // listener. Any other id returns false.
        if (55 == variableId) {
            setThemesViewModel((MainScreenViewModel) variable);
        } else if (53 == variableId) {
            setTabsState((BaseActivity) variable);
        } else if (54 == variableId) {
            setNavigationListener((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTabsState(@Nullable BaseActivity tabsState) {
        this.navigationModel = tabsState;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setNavigationListener(@Nullable MainViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setThemesViewModel(@Nullable MainScreenViewModel ViewModel) {
        this.tabModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainScreenViewModel viewModel = this.tabModel;
        BaseActivity loginViewModel = this.navigationModel;
        MainViewModel mainViewModel = this.mainViewModel;

        // Each mask combines one variable's bit with the full-rebind bit 0x8. For example, after
        // `setThemesViewModel` alone the flags are 0x1: 0x1 & 0x9 is non-zero, while 0x1 & 0xa and
        // 0x1 & 0xc are 0. Only the first call runs. A full rebind (0x8) passes all three values.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setNavigationViewModel(viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setLoginViewModel(loginViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setMainViewModel(mainViewModel);
        }
        // The child's pending bindings run right away, after it has received the new variables, so
        // both layouts update in the same frame.
        executeBindingsOn(this.mboundView1);
    }
}
