/*
 * Binds a coordinator screen whose content layout includes a search toolbar layout, whose own
 * binding is held as appBar. This binding has no variables or expressions. It forwards
 * invalidation, the lifecycle owner and binding passes to appBar, and it reports pending work when
 * either binding has any. The included binding is observed as local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.R;

public class SearchContainerBinding extends CoordinatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout contentLayout;
    private long dirtyFlags = -1L;

    static {
        // The include sits inside the view at index 1 (contentLayout), and its binding takes slot
        // 2 of the 4-slot array. The container view, found by id alone, takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"widget_toolbar_search"}, new int[] {2}, new int[] {R.layout.widget_toolbar_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
    }

    public SearchContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (CoordinatorLayout) bindings[0]
                , (SearchTagsBindingBase) bindings[2]
        );
        this.coordinator.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Marks appBar as contained by this binding, so its rebinds are driven from this binding's
        // passes.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(SearchTagsBindingBase toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, even when this binding has no bits set.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Cascades, so a full rebind here also fully rebinds the toolbar.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((SearchTagsBindingBase) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar's LiveData expressions follow the same lifecycle as
        // this binding.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, because this layout has no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        // No view here depends on data, so the pass only clears the bits and runs the toolbar's
        // pending bindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.appBar);
    }
}
