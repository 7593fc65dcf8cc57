/*
 * Binds a layout with a CalendarView inside a root FrameLayout to the views of
 * CalendarAvailabilityBinding. The public constructor has ViewDataBinding.mapBindings collect the
 * views into a two-slot array. The private constructor hands them to the superclass, tags the root
 * and calls invalidateAll. invalidateAll sets a dirty bit and asks for a rebind, and
 * executeBindings then only clears that bit, because this class binds no variable and sets no view
 * property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.CalendarView;

import cz.telsatia.smilecarweb.R;

// 3. The Data Binding Wrapper Class
// -----------------------------------------------------------------------------------------
public class CalendarBinding extends CalendarAvailabilityBinding {

    // -----------------------------------------------------------------------------------------
    // 1. Constants & Static Fields
    // -----------------------------------------------------------------------------------------
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    private static final SparseIntArray viewIds;

    // Map view ids from R to binding indices.
    static {
        viewIds = new SparseIntArray();
        // Slot 1 of the array that mapBindings returns; slot 0 is left for the root view.
        viewIds.put(R.id.calendarView, 1);
    }

    // -----------------------------------------------------------------------------------------
    // 2. Instance Fields & Views
    // -----------------------------------------------------------------------------------------
    private long dirtyFlags = -1;

    public CalendarBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 2 must be larger than every slot number used, here 0 and 1, so adding another
        // mapped id also means raising this size.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedBindings, viewIds));
    }

    private CalendarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (CalendarView) bindings[1],
                (FrameLayout) bindings[0]
        );

        this.calendarContainer.setTag(null);

        // Tag the root view
        setRootTag(view);

        // Called last so that the first frame finds a dirty flag and runs executeBindings after
        // all views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit replaces the starting value of -1; hasPendingBindings treats any
            // non-zero value as pending.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;

        // Every variable id is reported as accepted, although no value is stored for any of them.
        return result;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset flags
            this.dirtyFlags = 0;
        }

        // No view properties set directly in this binding
    }
}
