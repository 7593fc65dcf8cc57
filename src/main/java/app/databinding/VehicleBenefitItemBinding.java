/*
 * Binds one driver benefit row: a VehicleBenefitForDriverItemUI supplies the title and checked
 * state of a CheckedTextView and whether a second view is shown. The base class gets no views, so
 * this class keeps all three views in its own fields. setItem marks bit 0x1 and invalidateAll bit
 * 0x2; executeBindings runs its one block when either is set and reads every field from the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindings;
import cz.telsatia.smilecarweb.data.ui.VehicleBenefitForDriverItemUI;

public class VehicleBenefitItemBinding extends VehicleBenefitItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRoot;
    private final CheckedTextView mboundView1;
    private final View mboundView2;
    private long mDirtyFlags = -1L;
    public VehicleBenefitItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots, all located by binding tag since no view is looked up by resource id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VehicleBenefitItemBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (CheckedTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((VehicleBenefitForDriverItemUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(VehicleBenefitForDriverItemUI item) {
        this.vehicleBenefitItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        VehicleBenefitForDriverItemUI item = this.vehicleBenefitItem;
        boolean itemChecked = false;
        boolean itemShowDivider = false;

        // A null item leaves the row unchecked with null text, and passes false to
        // bindVisibleOrGone for the second view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemChecked = item.getChecked();
                    itemShowDivider = item.getShowDivider();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Checked state, title and second-view visibility are applied together, so a new item
            // replaces all three values from the previous one.
            this.mboundView1.setChecked(itemChecked);
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            ViewBindings.bindVisibleOrGone(this.mboundView2, itemShowDivider);
        }
    }
}
