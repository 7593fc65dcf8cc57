/*
 * Binds a past trip cell whose layout includes the cell base layout. mapBindings fills four slots:
 * 0 the RelativeLayout kept as cardLayout, 1 the included base binding, and 2 and 3 two views
 * found by id. No value reaches the trip views. A pass clears flags and runs the base binding, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner are passed on to it as well.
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

import app.constants.StatusCodes;
import cz.telsatia.smilecarweb.features.reservationcalendar.ReservationCalendarResources;

public class TableViewCellTripPastBindingImpl extends TableViewCellTripPastBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;

    static {
        includes.setIncludes(0, new String[]{"table_view_cell_base"}, new int[]{1}, new int[]{ReservationCalendarResources.layout.table_view_cell_base});
        viewsWithIds = new SparseIntArray();
        // Slot 2 becomes the ConstraintLayout field root and slot 3 the title text view, matching
        // the superclass constructor's order.
        viewsWithIds.put(ReservationCalendarResources.ViewIds.cellCardPastTrip, 2);
        viewsWithIds.put(ReservationCalendarResources.ViewIds.cellCardPastTripData, 3);
    }

    public TableViewCellTripPastBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private TableViewCellTripPastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 0 and 1 go, in that order, to root, tripTitle, cardLayout and cellBase.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[2], (MaterialTextView) bindings[3], (RelativeLayout) bindings[0], (TableViewCellBaseBinding) bindings[1]);
        this.cardLayout.setTag(null);
        // onFieldChange reads local field 0 as this base binding and sets bit 0 on a
        // StatusCodes.NONE change.
        setContainedBinding(this.cellBase);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeCellBase(TableViewCellBaseBinding object, int fieldId) {
        if (fieldId == StatusCodes.NONE) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        // The included base binding's pending work counts too, even with this binding's own flags
        // at zero.
        if (this.cellBase.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind; bit 0 stays reserved for base binding changes.
            this.dirtyFlags = 2L;
        }
        this.cellBase.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCellBase((TableViewCellBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cellBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and ignores the value; the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // All work lies in the included binding, so a pass clears flags and then runs it.
        ViewDataBinding.executeBindingsOn(this.cellBase);
    }
}
