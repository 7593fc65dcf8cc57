/*
 * Concrete binding for a dialog layout with no binding variables. It locates its views once and
 * hands them to DialogCancelTripBinding, and each rebind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.R;

public class HistoryMenuDialogBinding extends DialogCancelTripBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public HistoryMenuDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root ScrollView, found by its tag, and 1 to 5 are looked up by id
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HistoryMenuDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order: 5 the dismiss button, 4 the process
        // button, 1 the bottom container, 3 the description and 2 the title.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (MaterialButton) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the root is found by tag; these five views are found by id.
        sViewsWithIds.put(R.id.fragment_history_menu_bottom, 1);
        sViewsWithIds.put(R.id.vDialogTitle, 2);
        sViewsWithIds.put(R.id.vDialogDescription, 3);
        sViewsWithIds.put(R.id.btnProcessInput, 4);
        sViewsWithIds.put(R.id.btnDismiss, 5);
    }
}
