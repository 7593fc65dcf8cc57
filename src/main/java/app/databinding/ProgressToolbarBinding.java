/*
 * Binds a toolbar layout with progress views to ToolbarProgressBinding. The layout holds an
 * AppBarLayout, a MaterialToolbar, the textTitle TextView, a CircularProgressIndicator and a
 * FrameLayout, all under a root FrameLayout. The public constructor has
 * ViewDataBinding.mapBindings collect them by id into a six-slot array. The private constructor
 * passes slots 1 to 5 to the superclass in a different order and keeps slot 0 as the root. With no
 * variables and no observed fields, invalidateAll and executeBindings only set and clear the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import cz.telsatia.smilecarweb.R;

public class ProgressToolbarBinding extends ToolbarProgressBinding {

    // -----------------------------------------------------------------------------------------
    // 1. Constants & Static Fields
    // -----------------------------------------------------------------------------------------
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    private static final SparseIntArray viewIds;

    // Initialize SparseIntArray (View IDs to Binding indices)
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layoutAppBar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.textTitle, 3);
        viewIds.put(R.id.progressWheel, 4);
        // The superclass receives these views as slots 1, 4, 3, 2 and 5, in that order, so a slot
        // number changed here needs the matching cast changed in the private constructor.
        viewIds.put(R.id.viewProgressHorizontal, 5);
    }

    // -----------------------------------------------------------------------------------------
    // 2. Instance Fields & Views
    // -----------------------------------------------------------------------------------------
    private final FrameLayout rootFrame;
    /**
     * Starts as -1 and becomes 0x1 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    // -----------------------------------------------------------------------------------------
    // 3. Lifecycle Methods
    // -----------------------------------------------------------------------------------------

    public ProgressToolbarBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 6 is root slot 0 plus the five mapped ids; one more id needs the size raised to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedBindings, viewIds));
    }

    private ProgressToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Super constructor call passes the number of observed local fields (0) and the views
        super(bindingComponent, view, 0,
                (AppBarLayout) bindings[1],
                (CircularProgressIndicator) bindings[4],
                (TextView) bindings[3],
                (MaterialToolbar) bindings[2],
                (FrameLayout) bindings[5]
        );

        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read from the root FrameLayout before setRootTag stores
        // this binding on that view.
        this.rootFrame.setTag(null);

        // Tag the root view
        setRootTag(view);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set dirty flag to trigger the first executeBindings()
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
        // No LiveData fields in this layout
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Fallback for setVariable, returns true for all assignments
        return true;
    }

    // -----------------------------------------------------------------------------------------
    // 4. Execute Pending Bindings (The Render Loop)
    // -----------------------------------------------------------------------------------------
    @Override
    protected void executeBindings() {
        // Clearing to 0 is the whole rebind, so hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized (this) {
            // Reset flags
            this.dirtyFlags = 0;
        }

    }
}
