/*
 * Keeps a calendar screen's confirm button, hint, price text and loading indicators in step with
 * the state variable. Setting any variable, or calling invalidateAll, marks bit 0x1, which rebinds
 * the toolbar and button click handlers and the button text. A change in any observed LiveData
 * marks 0x2. Each executeBindings pass, whatever bits are set, re-registers the state's five
 * LiveData and reapplies their values, so the first pass after the state is set also starts
 * observing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.calendar2.CalendarViewModel;
import app.calendar2.CalendarViewModel2;
import app.calendar2.Reloadable;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.components.RangeSelectCalendar;

/**
 * Binds fragment_order_calendar. Variables: 53 the screen (Reloadable, confirm submits the picked
 * range through reload), 54 the view model (the toolbar closes through finishSelection), 55 the
 * state: the button's text and enabled state (ready), the hint (days), the price and the loading
 * indicators follow its LiveData.
 */
public class FragmentOrderCalendarBinding extends RangeCalendarBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, cast to
     * ConstraintLayout in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.confirmButton, 1);
        sViewsWithIds.put(R.id.calendar, 2);
        sViewsWithIds.put(R.id.calendarContainer, 3);
        sViewsWithIds.put(R.id.startDateText, 4);
        sViewsWithIds.put(R.id.endDateText, 5);
        sViewsWithIds.put(R.id.progressIndicator, 6);
        sViewsWithIds.put(R.id.loadingContainer, 7);
        sViewsWithIds.put(R.id.emptyText, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.buttonBar, 11);
        sViewsWithIds.put(R.id.loadingIndicator, 12);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderCalendarBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentOrderCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, matching LiveData registrations 0 to 4 in
        // executeBindings.
        super(bindingComponent, root, 5, (ConstraintLayout) bindings[0], (MaterialButton) bindings[1],
                (RangeSelectCalendar) bindings[2], (FrameLayout) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (CircularProgressIndicator) bindings[6], (FrameLayout) bindings[7],
                (TextView) bindings[8], (MaterialToolbar) bindings[9], (TextView) bindings[10],
                (LinearLayout) bindings[11], (CircularProgressIndicator) bindings[12]);
        this.root.setTag(null);
        setRootTag(root);
        // Queues the first pass, which wires the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x1 already rebinds everything this binding
            // sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** Every observed LiveData (fields 0 to 4) rebinds the state's values. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // executeBindings checks no bit for LiveData changes, since it reapplies their values
            // on every pass while the state is set. This bit keeps hasPendingBindings true until
            // that pass runs, and returning true asks for a rebind.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (53 == variableId) {
            this.reloadable = (Reloadable) variable;
        } else if (54 == variableId) {
            this.calendarViewModel = (CalendarViewModel) variable;
        } else if (55 == variableId) {
            this.calendarViewModel2 = (CalendarViewModel2) variable;
        } else {
            // False tells the caller the id is not one of this layout's variables, and nothing is
            // marked dirty.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so a change arriving during this pass sets a fresh
            // bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarViewModel2 state = this.calendarViewModel2;
        if ((dirtyFlags & 0x1L) != 0) {
            // The lambdas read the fields when clicked, so a view model or screen set later is
            // still used, and a click with none set does nothing.
            ToolbarBindings.bindNavigationClick(toolbar, v -> {
                if (calendarViewModel != null) calendarViewModel.finishSelection();
            });
            confirmButton.setOnClickListener(v -> {
                if (reloadable != null) reloadable.reload();
            });
            // Read once per 0x1 pass and not observed, so a later change to the button text shows
            // only after a variable is set again or the binding is invalidated.
            confirmButton.setText(state != null ? state.getButtonText() : null);
        }
        if (state == null) {
            // With no state only the listener pass runs, and no LiveData is registered or read.
            return;
        }
        LiveData<Boolean> ready = state.getReady();
        LiveData<String> days = state.getDays();
        LiveData<String> priceText = state.getPriceText();
        LiveData<Boolean> loading = state.getLoading();
        LiveData<Boolean> priceEvent = state.getPriceEvent();
        // Each registration index is the localFieldId that onFieldChange receives.
        updateLiveDataRegistration(0, ready);
        updateLiveDataRegistration(1, days);
        updateLiveDataRegistration(2, priceText);
        updateLiveDataRegistration(3, loading);
        updateLiveDataRegistration(4, priceEvent);
        // safeUnbox turns a null value into false, so the button stays disabled until ready holds
        // true.
        confirmButton.setEnabled(ViewDataBinding.safeUnbox(ready.getValue()));
        titleText.setText(days.getValue());
        // Shows the price text only once getPrice() holds a value; until then the start date text
        // is cleared.
        startDateText.setText(state.getPrice().getValue() != null ? priceText.getValue() : null);
        ViewBindings.bindVisibleOrGone(progressIndicator, ViewDataBinding.safeUnbox(loading.getValue()));
        ViewBindings.bindVisibleOrGone(loadingContainer, ViewDataBinding.safeUnbox(priceEvent.getValue()));
    }
}
