/*
 * Binds an ImageView and a TextView held in a root LinearLayout to ImageTextBinding2. The public
 * constructor runs ViewDataBinding.mapBindings over the view tree with a three-slot array. The
 * private constructor passes slots 1 and 2 to the superclass, keeps slot 0 as the root, tags it
 * and calls invalidateAll. There are no variables and no observed fields, so a rebind only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.R;

// 3. The Data Binding Wrapper Class
// -----------------------------------------------------------------------------------------
public class CancelReservationInfoBinding2 extends ImageTextBinding2 {

    // -----------------------------------------------------------------------------------------
    // 1. Constants & Static Fields
    // -----------------------------------------------------------------------------------------
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    private static final SparseIntArray viewIds;

    // Initialize SparseIntArray (View IDs to Binding indices)
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.vCancelReservationInfoIcon, 1);
        // These slot numbers must agree with the casts in the private constructor: slot 1 is cast
        // to ImageView and slot 2 to TextView, so swapping the numbers here would throw
        // ClassCastException there.
        viewIds.put(R.id.vCancelReservationText, 2);
    }

    // -----------------------------------------------------------------------------------------
    // 2. Instance Fields & Views
    // -----------------------------------------------------------------------------------------
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set, and becomes the single bit 0x1 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    // -----------------------------------------------------------------------------------------
    // 3. Lifecycle Methods
    // -----------------------------------------------------------------------------------------

    public CancelReservationInfoBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedBindings, viewIds));
    }

    private CancelReservationInfoBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Super constructor call passes the number of observed local fields (0) and the views
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read, so it is not taken as a binding tag again;
        // setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);

        // Tag the root view
        setRootTag(view);

        // Initial bindings run
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true; // No variables in this layout
    }

    // -----------------------------------------------------------------------------------------
    // 4. Execute Pending Bindings (The Render Loop)
    // -----------------------------------------------------------------------------------------
    @Override
    protected void executeBindings() {
        // Nothing is copied to the views, so clearing the flag is the whole rebind, and
        // hasPendingBindings reports false until the next invalidateAll.
        synchronized (this) {
            // Reset flags
            this.dirtyFlags = 0;
        }

    }
}
