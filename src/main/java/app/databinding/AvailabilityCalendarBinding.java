/*
 * Binds an availability-calendar layout that declares no variables. Seven views are located in the
 * inflated root, cast by slot index and handed to `CalendarBindingBase`. The bind cycle consists
 * only of setting and clearing one dirty bit: `invalidateAll` sets it, and `executeBindings`
 * clears it without touching any view. The class therefore only gives typed access to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.ui.components.AvailabilityCalendar;

public class AvailabilityCalendarBinding extends CalendarBindingBase {
    /**
     * No `<include>` layouts exist in this layout, so no included-layout table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the objects array. Slots 0 and 1 (the ConstraintLayout and
        // LinearLayout) are absent from this table because they are found through their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.vTextAvailable, 2);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.vTextUnavailable, 3);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.vTextRented, 4);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.calendar, 5);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.btnSave, 6);
    }

    /**
     * Bit 0x1 is the only flag this binding uses; it means "everything needs rebinding".
     */
    private long mDirtyFlags;

    public AvailabilityCalendarBinding(DataBindingComponent bindings, View root) {
        // The 7 is the size of the objects array: slots 0 through 6, one per located view.
        this(bindings, root, mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
    }

    private AvailabilityCalendarBinding(DataBindingComponent bindings, View root, Object[] objects) {
        // The casts pick views by slot index, and their order must match the base constructor's
        // parameter order. For example, slot 6 is the save button and slot 5 is the calendar.
        super(bindings, root, 0,
                (MaterialButton) objects[6], (AvailabilityCalendar) objects[5], (LinearLayout) objects[1],
                (ConstraintLayout) objects[0], (TextView) objects[2], (TextView) objects[4], (TextView) objects[3]
        );
        // Every bit is set before `invalidateAll` narrows the flags to 0x1, so no check can see
        // the binding as clean while it is being built.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers that `mapBindings` used to locate these
        // two layouts.
        this.calendarLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed, because 0x1 is the only bit this binding defines.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so this method stores nothing and returns true for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock so a concurrent `invalidateAll` is not
        // lost. No views depend on variables, so nothing else runs.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
