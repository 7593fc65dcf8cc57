/*
 * Binds a layout made of a single TextView with no variables or observed data, so the binding only
 * locates the view and tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextViewBinding extends EmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final TextView labelText;

    private long dirtyFlags;


    public TextViewBinding(final DataBindingComponent bindingComponent, final View root) {

        // One slot: the root view itself is the TextView kept in labelText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }


    private TextViewBinding(final DataBindingComponent bindingComponent, final View root, final Object[] subtags) {

        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.labelText = (TextView) subtags[0];
        this.labelText.setTag(null);
        setRootTag(root);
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

            // Bit 0x1 marks a pending rebind; executeBindings only clears it, so this binding
            // writes no text.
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
        // No included layouts and no id table, since the root is the sole view.
        sViewsWithIds = null;
    }

}
