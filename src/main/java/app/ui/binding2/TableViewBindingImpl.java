/*
 * Binds the table screen's layout to two loading flags from a CalendarState2, and routes the
 * toolbar's navigation click to a CalendarViewModel. Setters and LiveData callbacks set bits in
 * dirtyFlags and request a rebind. executeBindings() then takes and clears the bits under the lock
 * and updates only the views whose bits are set. Bits 0 and 1 come from the two observed LiveData
 * slots, bit 2 from setViewModel, bit 4 from setTableViewModel and bit 5 from invalidateAll.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.constants.StatusCodes;
import app.data.observable.NonNullLiveData;
import calendar2.CalendarState2;
import calendar2.CalendarView2;
import calendar2.CalendarViewModel;
import callback.ClickListener;
import cz.telsatia.smilecarweb.features.reservationcalendar.ReservationCalendarResources;

public class TableViewBindingImpl extends TableViewBinding implements ClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps two view ids to slots 5 and 6 of the binding array; the constructor passes those slots
     * to the superclass as the recycler view and the scroll view.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final LinearLayout contentLayout;

    private final CircularProgressIndicator loadingIndicator;

    private final ConstraintLayout rootLayout;

    private final CircularProgressIndicator resultsIndicator;

    /**
     * Built once in the constructor, with source id 1, and attached to the toolbar only when bit 5
     * is set in executeBindings().
     */
    private final View.OnClickListener toolbarClickListener;

    /**
     * Starts with every bit set so hasPendingBindings() reports pending work until executeBindings() first clears it. The
     * constructor's invalidateAll() replaces it with 0x20 at once.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(ReservationCalendarResources.ViewIds.rowHeaderRecyclerView, 5);
        viewsWithIds.put(ReservationCalendarResources.ViewIds.tableContainer, 6);
    }

    public TableViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-entry array, slots 0 to 6, which the private constructor unpacks
        // by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private TableViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching slots 0 and 1 used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2, (RecyclerView) bindings[5], (HorizontalScrollView) bindings[6], (MaterialToolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator = (CircularProgressIndicator) bindings[2];
        this.loadingIndicator.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.resultsIndicator = (CircularProgressIndicator) bindings[4];
        this.resultsIndicator.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        this.toolbarClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 1. Only a StatusCodes.NONE field id sets bit 1 and
     * reports a change; any other id reports none.
     */
    private boolean onChangeLoadingState(NonNullLiveData object, int fieldId) {
        if (fieldId == StatusCodes.NONE) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for slot 0, setting bit 0. Bit 0 is only in mask 0x25, so it refreshes just the
     * loading indicator.
     */
    private boolean onChangeCalendarLoading(NonNullLiveData object, int fieldId) {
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
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x20 marks a full rebind
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the calendar loading data and slot 1 the loading state, matching the X calls
        // in executeBindings(). Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCalendarLoading((NonNullLiveData) object, fieldId);
            case 1:
                return onChangeLoadingState((NonNullLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the three known variable ids, each routed to its typed setter, and
        // false for any other id. A variable of the wrong type throws ClassCastException.
        if (StatusCodes.BACKGROUND_REQUEST == variableId) {
            setViewModel((CalendarState2) variable);
        } else if (StatusCodes.PERMISSION_REQUEST == variableId) {
            setCalendarHandler((CalendarView2) variable);
        } else if (StatusCodes.LOCATION_REQUEST == variableId) {
            setTableViewModel((CalendarViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the presenter at click time, so a click before setTableViewModel, or after it was
        // set to null, does nothing.
        CalendarViewModel tableViewModel = this.presenter;
        if (tableViewModel != null)
            tableViewModel.onNavigateBack();
    }

    /**
     * Sets no dirty bit and requests no rebind, and executeBindings() never reads this field.
     */
    public void setCalendarHandler(CalendarView2 Variable) {
        this.eventHandler = Variable;
    }

    /**
     * executeBindings() tests no mask that includes 0x10, so a new presenter changes no view; its
     * value matters only when onClick runs.
     */
    public void setTableViewModel(CalendarViewModel Variable) {
        this.presenter = Variable;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(StatusCodes.LOCATION_REQUEST);
        super.requestRebind();
    }

    /**
     * Bit 2 is in both masks, 0x25 and 0x26, so a new view model makes executeBindings() re-read both state
     * values.
     */
    public void setViewModel(CalendarState2 Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(StatusCodes.BACKGROUND_REQUEST);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean viewModelProgressView = false;
        long dirtyFlags = 0L;
        synchronized (this) {
            // The bits are copied and cleared together under the lock, so bits set by another
            // thread during the update stay for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CalendarState2 viewModel = this.viewModel;
        boolean viewModelIsLoading = false;
        boolean viewModelIsIdleView = false;
        // bit 0 tracks the calendar loading state, bit 1 the loading state, bit 2 the view model
        if ((0x27L & dirtyFlags) != 0L) {
            // Example: a calendar loading change sets 1, and 1 & 0x25 is 1 while 1 & 0x26 is 0, so
            // only this branch runs. setViewModel's 4 and invalidateAll's 0x20 pass both masks.
            if ((dirtyFlags & 0x25L) != 0L) {
                NonNullLiveData viewModelLoadingState = null;
                if (viewModel != null)
                    viewModelLoadingState = viewModel.getCalendarLoading();
                // Registers slot 0 on the current LiveData, so its later changes come back through
                // onFieldChange with local id 0; with no view model, null is passed.
                updateLiveDataRegistration(0, viewModelLoadingState);
                Boolean viewModelLoadingValue = (viewModelLoadingState != null) ? (Boolean) viewModelLoadingState.getValue() : null;
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // value hides the loading indicator.
                viewModelIsLoading = ViewDataBinding.safeUnbox(viewModelLoadingValue);
            }
            if ((dirtyFlags & 0x26L) != 0L) {
                NonNullLiveData viewModelIdleState = null;
                if (viewModel != null)
                    viewModelIdleState = viewModel.getLoadingState();
                updateLiveDataRegistration(1, viewModelIdleState);
                Boolean viewModelIdleValue = (viewModelIdleState != null) ? (Boolean) viewModelIdleState.getValue() : null;
                boolean viewModelIdleViewModel = ViewDataBinding.safeUnbox(viewModelIdleValue);
                // A false loading state shows contentLayout and hides resultsIndicator, and true
                // does the reverse, so after this pass one of the two is visible and the other
                // gone.
                viewModelProgressView = ViewDataBinding.safeUnbox(!viewModelIdleViewModel);
                viewModelIsIdleView = viewModelIdleViewModel;
            }
        }
        if ((0x25L & dirtyFlags) != 0L)
            ViewBindings.bindVisibleOrGone(this.loadingIndicator, viewModelIsLoading);
        if ((0x26L & dirtyFlags) != 0L) {
            ViewBindings.bindVisibleOrGone(this.contentLayout, viewModelProgressView);
            ViewBindings.bindVisibleOrGone(this.resultsIndicator, viewModelIsIdleView);
        }
        // Only bit 5 attaches the click listener. That happens on the first pass after the
        // constructor and after each invalidateAll(), and on no other pass.
        if ((dirtyFlags & 0x20L) != 0L)
            ToolbarBindings.bindNavigationClick(this.toolbar, this.toolbarClickListener);
    }
}
