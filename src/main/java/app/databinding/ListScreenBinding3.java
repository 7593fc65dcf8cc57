/*
 * Data binding for a screen with a toolbar, an image-download view and an Epoxy recycler view,
 * which are found by id and handed to the parent. It declares three handler variables whose
 * setters only store the value. executeBindings has no expressions to run, so a binding pass here
 * just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.telsatia.smilecarweb.R;

public class ListScreenBinding3 extends EpoxyToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0, and the three views without binding expressions take slots 1 to 3 by
        // id.
        sViewsWithIds.put(R.id.vToolbar, 1);
        sViewsWithIds.put(R.id.vImageDownload, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mRoot;

    public ListScreenBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the parent's argument order, slot 3 is passed as the recycler view, slot 2 as
        // the image and slot 1 as the toolbar.
        super(bindingComponent, root, 0
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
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
            // Sets only the invalidate-all bit. The first executeBindings clears it and updates
            // nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 53, 54 and 55 map to the primary, secondary and tertiary handlers. Other ids return
        // false.
        if (55 == variableId) {
            setTertiaryListener((app.imagemodel.ImageListParams) variable);
        } else if (53 == variableId) {
            setPrimaryListener((app.imagemodel.FirstItemHandler) variable);
        } else if (54 == variableId) {
            setSecondaryListener((app.imagemodel.ImageListState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler only. No dirty bit is set and no rebind is requested, so
     * hasPendingBindings is unaffected.
     */
    public void setPrimaryListener(@Nullable app.imagemodel.FirstItemHandler PrimaryListener) {
        this.mPrimaryHandler = PrimaryListener;
    }

    public void setSecondaryListener(@Nullable app.imagemodel.ImageListState SecondaryListener) {
        this.mSecondaryHandler = SecondaryListener;
    }

    public void setTertiaryListener(@Nullable app.imagemodel.ImageListParams TertiaryListener) {
        this.mTertiaryHandler = TertiaryListener;
    }

    @Override
    protected void executeBindings() {
        // No view depends on any variable, so clearing the flags is the whole pass. Afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
