/*
 * Data binding for the button layout. setLabel and setClickListener store a variable, mark a dirty
 * bit and request a rebind. executeBindings later pushes only the changed values onto the title
 * text and the button's click listener. Bit 1 is the listener, bit 2 the label, and bit 4 a full
 * refresh set by invalidateAll.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.builder.BR;

public class ButtonBindingImpl extends ButtonBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the refresh
     * bit 4.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds 3 views under the root: index 0 is the root ConstraintLayout, 1 the title and 2
        // the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton)bindings[2], (TextView)bindings[1]);
        this.button.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.clickListener == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        } else {
            if (BR.label != variableId) {
                return false;
            }

            this.setLabel((String)variable);
        }

        return true;
    }

    public void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter running during binding sets
            // bits for the next pass instead of being lost.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        String label = this.label;
        // Mask 6 is label bit 2 or refresh bit 4, and mask 5 is listener bit 1 or refresh bit 4.
        // After setLabel alone the flags are 2: 6&2 applies the text, while 5&2 is 0 and the
        // listener is left alone.
        long bindingVarsLabel = 6L & localDirtyFlags;
        long bindingVarsClickListener = 5L & localDirtyFlags;
        if (bindingVarsClickListener != 0L) {
            this.button.setOnClickListener(clickListener);
        }

        if (bindingVarsLabel != 0L) {
            TextViewBindingAdapter.setText(this.titleView, label);
        }

    }
}
