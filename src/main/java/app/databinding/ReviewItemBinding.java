/*
 * Connects a review layout to ReviewBindingBase without binding any data. The constructor finds
 * the six views by id, hands them to the base and triggers one rebind. The dirty flag only records
 * that a pass is pending, and executeBindings() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import cz.telsatia.smilecarweb.AppResources;

public class ReviewItemBinding extends ReviewBindingBase {

    /**
     * The layout has no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Places each view found by id at its slot, 1 to 6. The constructor casts the same slots,
        // so both sides must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.imageAvatar, 1);
        sViewsWithIds.put(AppResources.ViewIds.layoutReview, 2);
        sViewsWithIds.put(AppResources.ViewIds.textName, 3);
        sViewsWithIds.put(AppResources.ViewIds.textDate, 4);
        sViewsWithIds.put(AppResources.ViewIds.ratingBarMain, 5);
        sViewsWithIds.put(AppResources.ViewIds.textContent, 6);
    }


    /**
     * Slot 0, the layout root.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. invalidateAll() in the constructor replaces it with 0x1.
     */
    private long dirtyFlags = -1L;

    public ReviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: the root at slot 0 plus the six mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange() never has anything to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (SimpleRatingBar) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings() reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
            // The only bit in use. executeBindings() clears it without touching any view.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, so callers always see success.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound in this layout; only the dirty state is cleared.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
