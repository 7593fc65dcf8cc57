/*
 * Binds two TextViews in a root LinearLayout to DualTextBinding. The public constructor lets
 * ViewDataBinding.mapBindings fill a three-slot array. The private constructor passes slot 1
 * (textInfoTitle) and then slot 2 (textInfoValue) to the superclass, keeps slot 0 as the root,
 * tags it and calls invalidateAll. There is no variable and no observed field, so the dirty flag
 * is the only state and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.R;

// 3. The Data Binding Wrapper Class
// -----------------------------------------------------------------------------------------
public class InfoRowBinding extends DualTextBinding {

    // -----------------------------------------------------------------------------------------
    // 1. Constants & Static Fields
    // -----------------------------------------------------------------------------------------
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    private static final SparseIntArray viewIds;

    // Map view ids from R to binding indices.
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textInfoTitle, 1);
        // Both views are TextViews, so swapped slot numbers here would not fail the cast; the two
        // views would silently reach the superclass in the other order.
        viewIds.put(R.id.textInfoValue, 2);
    }

    // -----------------------------------------------------------------------------------------
    // 2. Instance Fields & Views
    // -----------------------------------------------------------------------------------------
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public InfoRowBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 3 leaves slot 0 for the root and fits the two mapped slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedBindings, viewIds));
    }

    private InfoRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Call super with the number of observed local fields (0) and the two views
        super(bindingComponent, view, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag that mapBindings read leaves the root free for setRootTag to tag with
        // this binding.
        this.rootLayout.setTag(null);

        // Tag the root view
        setRootTag(view);

        invalidateAll();
    }

    // -----------------------------------------------------------------------------------------
    // 4. Lifecycle Methods
    // -----------------------------------------------------------------------------------------

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class ever sets, and hasPendingBindings only checks for
            // non-zero.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns whether there are pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // -----------------------------------------------------------------------------------------
    // 5. Execute Pending Bindings (The Render Loop)
    // -----------------------------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset flags
            this.dirtyFlags = 0;
        }
    }

    // -----------------------------------------------------------------------------------------
    // 6. Variable Assignment & Handlers
    // -----------------------------------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id, and no value is stored for any of them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id; the constructor passes 0 as the local field count, so
        // no field is registered to report a change.
        return false;
    }
}
