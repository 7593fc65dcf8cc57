/*
 * Binds a layout that has several root views and carries no data. Construction maps four views,
 * clears their tags and marks the binding dirty, and executeBindings() only resets that mark.
 * Bindings that include this layout drive it through their own invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

/**
 * Has no variables and no observed fields (count 0). Only invalidateAll() ever sets a dirty bit.
 */
public class TableViewCellBaseBindingImpl extends TableViewCellBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    private final MaterialDivider firstDivider;

    private final MaterialDivider secondDivider;

    private long dirtyFlags = -1L;

    public TableViewCellBaseBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Takes the root views as an array; mapBindings collects 4 views across them, and roots[0]
        // becomes the main root passed upward.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, includes, viewsWithIds));
    }

    private TableViewCellBaseBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the container and slot 1 the divider; slots 2 and 3 fill the two
        // MaterialDivider fields.
        super(bindingComponent, roots[0], 0, (LinearLayout) bindings[0], (View) bindings[1]);
        this.container.setTag(null);
        this.firstDivider = (MaterialDivider) bindings[2];
        this.firstDivider.setTag(null);
        this.secondDivider = (MaterialDivider) bindings[3];
        this.secondDivider.setTag(null);
        this.divider.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value, as the layout has no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass; hasPendingBindings() then
        // returns false until invalidateAll() runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
