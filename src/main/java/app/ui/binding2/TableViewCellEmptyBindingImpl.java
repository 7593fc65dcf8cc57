/*
 * Binds the empty table cell, whose layout includes the cell base layout as a child binding. The
 * child is observed field 0, so its changes set bit 0 here. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each pass through to the child as well.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.constants.StatusCodes;
import cz.telsatia.smilecarweb.features.reservationcalendar.ReservationCalendarResources;

public class TableViewCellEmptyBindingImpl extends TableViewCellEmptyBinding {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);

    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;

    static {
        // Layout slot 0 includes table_view_cell_base, and that binding lands in slot 1 of the
        // 2-entry array built by mapBindings.
        includes.setIncludes(0, new String[]{"table_view_cell_base"}, new int[]{1}, new int[]{ReservationCalendarResources.layout.table_view_cell_base});
        viewsWithIds = null;
    }

    public TableViewCellEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private TableViewCellEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which onFieldChange treats as the cell base binding.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (TableViewCellBaseBinding) bindings[1]);
        this.root.setTag(null);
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
        // Reports pending work if the included binding still has any, even when this binding's own
        // flags are clear.
        if (this.cellBase.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 as the full-rebind mark, then invalidates the child too, so both run a
            // complete pass.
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
        // Accepts any id and ignores the value; the layout has no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the child's pending bindings right after clearing this one's flags, since this
        // layout binds nothing itself.
        ViewDataBinding.executeBindingsOn(this.cellBase);
    }
}
