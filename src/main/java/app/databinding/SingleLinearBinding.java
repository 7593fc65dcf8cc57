/*
 * Wraps a layout whose only bound view is its root LinearLayout, which is handed to the base class
 * as rootLayout. There are no variables and no observed fields, so after the constructor's
 * invalidateAll the one rebind merely clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class SingleLinearBinding extends SingleLinearBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdToIndex = null;

    /**
     * The initial -1 keeps the binding pending until invalidateAll sets the single full-rebind bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    public SingleLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root view, found by its binding tag.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdToIndex));
    }
    private SingleLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
