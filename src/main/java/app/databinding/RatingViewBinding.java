/*
 * Data binding for a single text view that shows a rating's text and colour and is enabled only
 * when the rating's count is above zero. The two inputs, selected and ratingData, each mark their
 * own dirty bit and request a rebind. executeBindings recomputes the colour when either input
 * changes, and the text and enabled state only when the rating changes.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.RatingMapperKt;
import cz.telsatia.smilecarweb.data.ui.RatingDataUI;

public class RatingViewBinding extends ViewRatingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RatingViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root is itself the value text view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RatingViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.valueText.setTag(null);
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
            mDirtyFlags = 0x4L;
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
        if (26 == variableId) {
            // Id 26 is the selected flag and 31 the rating; other ids return false.
            setSelected((Boolean) variable);
        } else if (31 == variableId) {
            setRatingData((RatingDataUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 marks the selected flag. A null value is allowed and is treated as false when
     * unboxed in executeBindings.
     */
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Bit 0x2 marks the rating.
     */
    @Override
    public void setRatingData(@Nullable RatingDataUI RatingData) {
        this.ratingData = RatingData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        Boolean selected = this.selected;
        RatingDataUI ratingData = this.ratingData;
        java.lang.CharSequence ratingDataDescribeRating = null;
        // Resources are fetched only when the rating or a full invalidation is pending (0x6),
        // since only the rating text needs them.
        Resources ratingDataGetResources = ((dirtyFlags & 0x6L) != 0) ? getRoot().getContext().getResources() : null;
        // ratingData.getCount() > 0
        boolean ratingDataGetCountGreaterThanZero = false;
        // ratingData != null ? ratingData.textColor(context, selected) : 0
        int ratingDataNullRatingDataTextColorValueTextContextSelectedIntegerValueOf00 = 0;

        // 0x7 covers selected, rating and a full invalidation. safeUnbox turns a null selected
        // value into false.
        if ((dirtyFlags & 0x7L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                boolean selectedViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);

                // With no rating the colour value is 0, which setTextColor applies as fully
                // transparent.
                ratingDataNullRatingDataTextColorValueTextContextSelectedIntegerValueOf00 = ((ratingData != null) ? (ratingData.textColor(getRoot().getContext(), selectedViewDataBindingSafeUnboxSelected)) : (0));
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null rating the text is null, which clears the view.
                ratingDataDescribeRating = ratingData != null ? RatingMapperKt.getRatingText(ratingData, ratingDataGetResources) : null;
                // A null rating counts as 0, so the view ends up disabled. For example, a count of
                // 3 enables it and a count of 0 disables it.
                if (((ratingData != null) ? (ratingData.getCount()) : (0)) > 0) {
                    ratingDataGetCountGreaterThanZero = true;
                }
            }
        }
        // The colour is applied when any of the three bits is set. For instance, setSelected alone
        // (0x1) recolours the text but leaves the text and enabled state untouched, because 0x1 is
        // outside 0x6.
        if ((dirtyFlags & 0x7L) != 0) {
            this.valueText.setTextColor(ratingDataNullRatingDataTextColorValueTextContextSelectedIntegerValueOf00);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.valueText.setEnabled(ratingDataGetCountGreaterThanZero);
            TextViewBindingAdapter.setText(this.valueText, ratingDataDescribeRating);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): ratingData
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
