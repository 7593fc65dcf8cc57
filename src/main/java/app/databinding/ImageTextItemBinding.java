/*
 * Binds a simple image-and-text item layout with no variables. It locates three views, passes them
 * to `IconTextBindingBase2`, and runs a bind cycle that only sets and clears a single dirty bit.
 * No view is ever updated from data, so the binding only gives typed access to the container,
 * image and text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextItemBinding extends IconTextBindingBase2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 and 2 are found by view id. Slot 0, the container, is found by its binding tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.imageView, 1);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.textView, 2);
    }

    private long mDirtyFlags;

    public ImageTextItemBinding(DataBindingComponent bindings, View root) {
        // The 3 is the size of the objects array: container, image and text.
        this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextItemBinding(DataBindingComponent bindings, View root, Object[] objects) {
        // The cast order follows the base constructor's parameters (image, container, text), not
        // the slot order.
        super(bindings, root, 0,
                (ImageView) objects[1], (LinearLayout) objects[0], (TextView) objects[2]
        );
        this.mDirtyFlags = -1L;
        // Only the container carried a binding tag, so only its tag needs clearing.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; it marks a full rebind.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; any id is accepted and reported as set, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock. No views depend on data, so nothing else happens.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
