/*
 * Binds a trip request cell whose layout includes the shared cell base layout. The constructor
 * maps four slots, casts them to the card layout, the text view, the outer RelativeLayout and the
 * included TableViewCellBaseBinding, and registers that nested binding as contained. Invalidation,
 * pending checks, the lifecycle owner and execution each pass through to the nested binding after
 * this binding's own flags are handled. Bit 1 of the flags marks a full invalidation, and bit 0
 * marks a whole change reported for field 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

import app.ui.builder.BR;
import cz.telsatia.smilecarweb.features.reservationcalendar.ReservationCalendarResources;

public class TripRequestCellBinding extends TableViewCellTripRequestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root RelativeLayout, includes table_view_cell_base, and its binding is
        // placed in slot 1.
        sIncludes.setIncludes(
                0, new String[]{"table_view_cell_base"},
                new int[]{1}, new int[]{ReservationCalendarResources.layout.table_view_cell_base});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 become the card ConstraintLayout and the MaterialTextView in the
        // constructor's casts.
        sViewsWithIds.put(ReservationCalendarResources.ViewIds.cellCardTripRequest, 2);
        sViewsWithIds.put(ReservationCalendarResources.ViewIds.cellCardTripRequestData, 3);
    }

    private long mDirtyFlags = -1L;

    public TripRequestCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private TripRequestCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1. Field id 0 is the one onFieldChange treats as the base binding.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[2]
                , (MaterialTextView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TableViewCellBaseBinding) bindings[1]
        );
        this.cardLayout.setTag(null);
        // Links the included binding to this one, so the two bind together instead of separately.
        setContainedBinding(this.cellBase);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 sets bit 1 for a full invalidation. The nested binding is invalidated as
            // well, so both rebind in the same pass.
            mDirtyFlags = 2L;
        }
        cellBase.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the included base layout also counts as pending here.
        if (cellBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        cellBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCardData(((TableViewCellBaseBinding) object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeCardData(TableViewCellBaseBinding CardData, int fieldId) {
        // Only a change of every property (BR._all) sets bit 0 and returns true. Any
        // single-property id marks nothing and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The own flags are cleared first, then the nested binding's pending bindings run, so the
        // base layout updates in the same pass.
        ViewDataBinding.executeBindingsOn(cellBase);
    }
}
