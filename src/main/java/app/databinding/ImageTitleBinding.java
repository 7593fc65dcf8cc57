/*
 * Concrete binding for a layout with a root ConstraintLayout, an image and a title, and with no
 * variables. It only maps the views into the fields inherited from EmptySearchBinding and keeps
 * the dirty-flag bookkeeping, so a binding pass changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.R;

public class ImageTitleBinding extends EmptySearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The image and title are found by their R.id values into slots 1 and 2, and slot 0 holds the
     * root, which gives the bindings array its size of 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private final ConstraintLayout container;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public ImageTitleBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTitleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
         , (TextView) bindings[2]
        );
        container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // With no bound variables there is nothing to apply; clearing the flags makes
        // hasPendingBindings report false after the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
