/*
 * Binds an image-upload layout that has no variables. The constructor fills an eight-slot array
 * with the root frame and seven views located by id, then hands seven of them to the base class.
 * Every rebind only clears the dirty flags, so the views are set up once and never changed here
 * afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class ImageUploadBinding extends ImageUploadBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Views without binding tags are located by these ids and stored in the given slots of the
     * eight-slot array; slot 0 holds the root frame.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(cz.telsatia.smilecarweb.R.id.imageViewHint, 1);
        viewIdToIndex.put(cz.telsatia.smilecarweb.R.id.loading, 2);
        viewIdToIndex.put(cz.telsatia.smilecarweb.R.id.textHint, 3);
        viewIdToIndex.put(cz.telsatia.smilecarweb.R.id.image, 4);
        viewIdToIndex.put(cz.telsatia.smilecarweb.R.id.btnAddImage, 5);
        viewIdToIndex.put(cz.telsatia.smilecarweb.R.id.btnReupload, 6);
        viewIdToIndex.put(cz.telsatia.smilecarweb.R.id.btnDelete, 7);
    }
    // views
    private final FrameLayout rootFrame;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single full-rebind bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public ImageUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdToIndex));
    }
    private ImageUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class that no observable fields are tracked. The views are
        // passed in the order of the base constructor's parameters, not in slot order: slot 5
        // comes first and slot 1 fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the tag free for other
        // uses.
        this.rootFrame.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass just marks the binding as up to date, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
