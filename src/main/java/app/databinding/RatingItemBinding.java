/*
 * Passes a RatingDataUI down to an included view_rating binding and marks that include as
 * selected; none of this binding's own views receive data. setData() stores the value, sets bit
 * 0x1 and requests a rebind, while invalidateAll() sets 0x2 and also invalidates the include.
 * Pending checks, the lifecycle owner and each execution pass are forwarded to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.data.ui.RatingDataUI;

public class RatingItemBinding extends RatingBinding2 {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // 7 matches the slot count. The include inside the view at slot 1 becomes slot 2.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1,
                new String[]{"view_rating"},
                new int[]{2},
                new int[]{AppResources.layout.view_rating});
        // Slots 3 to 6 are found by id rather than by tag.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(AppResources.ViewIds.imageAvatar, 3);
        VIEW_IDS.put(AppResources.ViewIds.tvName, 4);
        VIEW_IDS.put(AppResources.ViewIds.textResponseTime, 5);
        VIEW_IDS.put(AppResources.ViewIds.textAcceptanceRatio, 6);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final ViewRatingBinding ratingInclude;
    /**
     * 0x1 is the data, 0x2 a full rebind. -1 marks everything until invalidateAll() runs.
     */
    private long dirtyFlags = -1L;

    public RatingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private RatingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange() always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // container is the slot 1 view passed to the base class, and its binding tag is cleared
        // like the root's.
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingInclude = (ViewRatingBinding) bindings[2];
        // Links the include to this binding as its container.
        setContainedBinding(ratingInclude);
        setRootTag(root);
        // invalidate all bindings
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the include still has work.
        if (ratingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        ratingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ratingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 31 is accepted, and any other returns false.
            case 31:
                setData((RatingDataUI) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setData(RatingDataUI Data) {
        this.ratingData = Data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RatingDataUI data = ratingData;

        // The selected flag is constant, so it is set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ratingInclude.setSelected(Boolean.TRUE);
        }
        // 0x3 means the data bit or a full rebind. After setData() the flags are 0x1, so 0x1 & 0x2
        // is zero and selected is not set again, while 0x1 & 0x3 passes the new data on.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ratingInclude.setRatingData(data);
        }
        // Runs the include's bindings now, so the new data reaches its views in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(ratingInclude);
    }
}
