/*
 * Data-binding implementation for a layout whose only mapped view is its root and which has no
 * observable fields. setVariable accepts clickListener and label and stores them in fields
 * inherited from ClickableBindingBase. executeBindings only clears the dirty flag and writes
 * nothing to a view, which fits the layout owning its text. The dirtyFlags field, guarded by this,
 * tracks whether a rebind is pending.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.builder.BR;

/**
 * Binding of the linked accounts' title row (list_item_linked_account_title): it takes the row
 * variables the title model sets, and its text is the layout's own.
 */
public class LinkedAccountTitleBindingImpl extends ClickableBindingBase {
    /**
     * A non-zero value means a rebind is pending. The constructor's invalidateAll replaces the
     * initial -1 with 1.
     */
    private long dirtyFlags = -1L;

    public LinkedAccountTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 1 makes mapBindings collect only the root view into bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LinkedAccountTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking on this keeps this read consistent with invalidateAll and executeBindings.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so no field change is ever handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Storing a variable neither marks the binding dirty nor requests a rebind.
        if (BR.clickListener == variableId) {
            this.clickListener = (View.OnClickListener) variable;
        } else if (BR.label == variableId) {
            this.label = (String) variable;
        } else {
            // Returning false tells the caller that this layout has no such variable.
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
