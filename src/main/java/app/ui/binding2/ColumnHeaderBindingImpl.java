/*
 * Binds the reservation table's column header layout. The public constructor maps the view tree
 * into three slots and passes the root, the text view and the border view to the abstract base.
 * The layout has no variables, so the only state is a dirty flag: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.features.reservationcalendar.ReservationCalendarResources;

public class ColumnHeaderBindingImpl extends TableViewColumnHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includesIgnored = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These slot indexes must match the casts in the private constructor. Index 1 becomes the
        // border View, index 2 the TextView, and slot 0 is the root, which is why mapBindings is
        // asked for 3 slots.
        viewsWithIds.put(ReservationCalendarResources.ViewIds.table_view_cell_border, 1);
        viewsWithIds.put(ReservationCalendarResources.ViewIds.column_header_textView, 2);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ColumnHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includesIgnored, viewsWithIds));
    }

    private ColumnHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (View) bindings[1]
        );
        // Clears the root's existing tag, then setRootTag stores this binding on the root instead.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which puts the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }
}
