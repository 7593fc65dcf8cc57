/*
 * Binds a row that holds a title TextView and a spinner, with no variables and nothing observed.
 * Both views are found by id into slots 1 and 2 and passed to the parent constructor, while the
 * root occupies slot 0. executeBindings only clears the dirty bits set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.R;

public class SpinnerRowBinding extends FilterSpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These untagged views are found by id: the title goes into slot 1 and the spinner into
        // slot 2.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.spinner, 2);
    }

    private final LinearLayout mRootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SpinnerRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SpinnerRowBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent takes the spinner before the title, which is why slot 2 is passed before slot
        // 1.
        super(bindingComponent, root, 0
                , (AppCompatSpinner) bindings[2]
                , (TextView) bindings[1]
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and every id reports as set.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view changes; clearing the bits makes hasPendingBindings false after the first
            // pass.
            mDirtyFlags = 0;
        }
    }
}
