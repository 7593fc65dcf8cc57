/*
 * Binds a layout whose only view is its root FrameLayout, with no variables or observed data, so
 * after construction the binding only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends FrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags;


    public FrameLayoutBinding(final DataBindingComponent bindingComponent, final View root) {

        // One slot and no id table: the root lands at index 0 and becomes the parent binding's
        // container field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }


    private FrameLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] subtags) {

        super(bindingComponent, root, 0, (FrameLayout) subtags[0]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x1 and schedules a rebind; executeBindings just
        // resets the flags to zero, which is what hasPendingBindings later reports.
        invalidateAll();

    }


    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {

            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        return false;
    }


    @Override
    public boolean setVariable(int variableId, final Object value) {

        return true;
    }


    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {

        sIncludes = null;
        // Both tables are null because the root is the only view the binding needs and nothing is
        // included.
        sViewsWithIds = null;
    }

}
