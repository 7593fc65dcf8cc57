/*
 * Binds a row of three LinearLayouts to its view models: the filter model decides whether the
 * first two layouts are shown, and taps on them go through IndexedClickListener to the sort model.
 * Setters record change bits in pendingFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and touches only the views whose bits are set. Click
 * listeners are attached once after invalidateAll and read the sort model only when a tap happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.home.vehicles.CarSummary;
import app.home.vehicles.MyCarsViewModel;
import app.home.vehicles.MyCarsViewModel2;
import app.listener.IndexedClickListener;

public class ButtonRowBinding extends BaseLinearLayoutsBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts includesLayout;
    private static final SparseIntArray viewIdMap;
    /**
     * Bits are 1 for the filter model, 4 for the sort model and 8 for a full rebind. The field
     * starts with every bit set, but the constructor's invalidateAll replaces that with 8.
     */
    private long pendingFlags = -1L;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;

    static {
        includesLayout = null;
        viewIdMap = null;
    }

    public ButtonRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the three views into an array by binding tag alone, since no ID map
        // or included layouts are given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includesLayout, viewIdMap));
    }

    private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, 0, (LinearLayout)bindings[2], (LinearLayout)bindings[1], (LinearLayout)bindings[0]);
        firstLayout.setTag(null);
        secondLayout.setTag(null);
        thirdLayout.setTag(null);
        setRootTag(root);
        clickListener1 = new IndexedClickListener(this, 1);
        clickListener2 = new IndexedClickListener(this, 2);
        // Called last so the first executeBindings sees bit 8 and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setFilterViewModel((MyCarsViewModel2) variable);
        } else if (53 == variableId) {
            setItemViewModel((CarSummary) variable);
        } else if (54 == variableId) {
            setSortViewModel((MyCarsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemViewModel(CarSummary carSummary) {
        itemViewModel =  carSummary;
    }

    @Override
    public final void clickItem(int viewId, View currView) {
        // Each case reads sortViewModel at tap time and does nothing while it is null, so
        // replacing the model needs no listener rebinding.
        MyCarsViewModel viewModel;
        switch (viewId) {
            case 1:
                viewModel = sortViewModel;
                if (viewModel != null) {
                    viewModel.onPendingHandoverClicked();
                }
                break;

            case 2:
                MyCarsViewModel sortModel = sortViewModel;
                if (sortModel != null) {
                    sortModel.onIncompleteCarClicked();
                }
                break;

        }
    }

    @Override
    public void setSortViewModel(MyCarsViewModel sortViewModel) {
        this.sortViewModel = sortViewModel;
        synchronized (this) {
            pendingFlags |= 4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setFilterViewModel(MyCarsViewModel2 filterViewModel) {
        this.filterViewModel = filterViewModel;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean filterSCalendar;
        boolean filterSRentable;
        synchronized (this) {
            // Copying and zeroing the bits together under the lock means a setter that runs during
            // binding leaves its bit for the next pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        boolean calendarVisible;
        boolean rentableVisible;
        MyCarsViewModel2 filterModel = filterViewModel;
        calendarVisible = false;
        rentableVisible = false;
        // Both values stay false unless bit 1 or 8 is dirty and a filter model exists. For
        // example, a null filter model after invalidateAll passes false for both layouts.
        filterSRentable = (dirtyFlags & 9L) != 0L && filterModel != null;
        if (filterSRentable) {
            filterSRentable = rentableVisible;
            filterSCalendar = calendarVisible;
            if (filterModel != null) {
                filterSRentable = filterModel.hasRentableEquipment();
                filterSCalendar = filterModel.hasReservationCalendar();
            }
        } else {
            filterSRentable = rentableVisible;
            filterSCalendar = calendarVisible;
        }

        if ((9L & dirtyFlags) != 0L) {
            ViewBindings.bindVisibleOrGone(firstLayout, filterSRentable);
            ViewBindings.bindVisibleOrGone(secondLayout, filterSCalendar);
        }

        // Listener 2 goes on firstLayout and listener 1 on secondLayout, so those taps call
        // onIncompleteCarClicked and onPendingHandoverClicked respectively.
        if ((8L & dirtyFlags) != 0L) {
            ViewGroupBindings.bindClickListener(firstLayout, clickListener2);
            ViewGroupBindings.bindClickListener(secondLayout, clickListener1);
        }

    }

}
