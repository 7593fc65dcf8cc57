/*
 * Concrete binding for the note editing layout with three mapped views and no bound variables. The
 * public constructor maps the views, hands three of them to the superclass and calls
 * invalidateAll(), after which executeBindings only clears the single dirty bit, since there is no
 * data to push into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.AppResources;

/**
 * Binding for the note editing layout. The layout has no bound variables.
 */
public class NoteEditBinding extends EditProfileNoteBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root
        // LinearLayout, which is why the array size passed to mapBindings is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.btnCancel, 1);
        sViewsWithIds.put(AppResources.ViewIds.inputNote, 2);
        sViewsWithIds.put(AppResources.ViewIds.btnSave, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor resets it
     * through invalidateAll().
     */
    private long dirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;

    public NoteEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoteEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 1, 3 and 2 in that order, following its parameter list
        // rather than the slot numbers.
        super(bindingComponent, root, 0,
                (com.google.android.material.appbar.MaterialToolbar) bindings[1],
                (com.google.android.material.button.MaterialButton) bindings[3],
                (com.google.android.material.textfield.TextInputEditText) bindings[2]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout binds no variables, so every variable is accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the superclass is 0, so no observable is registered and
        // no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
