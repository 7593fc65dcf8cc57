/*
 * Data binding for a driver card that includes the rating layout as a nested ViewRatingBinding and
 * forwards rating data to it. Setting the rating marks bit 0x1 and requests a rebind.
 * executeBindings pushes the value into the child, then runs the child's pending bindings at once
 * so both update in one pass. The lifecycle owner, invalidation and pending-binding checks are
 * also passed on to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.ui.RatingDataUI;

public class DriverRatingBinding extends RatingDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in total. The include in slot 1 places view_rating's binding into slot 2,
        // and four ids take slots 3 to 6 for the views the parent constructor receives.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"view_rating"},
                new int[]{2}, new int[]{
                        R.layout.view_rating});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageAvatar, 3);
        sViewsWithIds.put(R.id.textDriversName, 4);
        sViewsWithIds.put(R.id.btnMakeCallToDriver, 5);
        sViewsWithIds.put(R.id.btnSendMessageToDriver, 6);
    }

    @NonNull
    private final ViewRatingBinding viewRating;

    public DriverRatingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DriverRatingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is chosen by slot index, so the slot numbers above and these casts must
        // change together.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
        );
        this.firstLayout.setTag(null);
        this.viewRating = (ViewRatingBinding) bindings[2];
        // Registers the included binding as a child of this one so it follows the parent's binding
        // lifecycle.
        setContainedBinding(this.viewRating);
        this.secondLayout.setTag(null);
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
        // Pending work in the child counts as pending here, because executeBindings also flushes
        // the child.
        if (this.viewRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also redraws the included rating
        // view.
        this.viewRating.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.viewRating.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the rating id 31 is accepted; any other id returns false.
        if (31 == variableId) {
            setRatingData((RatingDataUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** The rating shown; null until set. */
    private RatingDataUI ratingData;

    @Override
    public void setRatingData(@Nullable RatingDataUI RatingData) {
        this.ratingData = RatingData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RatingDataUI ratingData = this.ratingData;
        Boolean viewRatingSelected = null;

        // On a full invalidation (0x2) the included view is set to selected. Later rating changes
        // leave that value alone.
        if ((dirtyFlags & 0x2L) != 0) {
                viewRatingSelected = (true);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.viewRating.setSelected(viewRatingSelected);
        }
        // 0x3 sends the rating on its own change or on a full invalidation. A null rating is
        // passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewRating.setRatingData(ratingData);
        }
        // Runs the child's bindings now rather than waiting for the child's own scheduled pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.viewRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingData
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
