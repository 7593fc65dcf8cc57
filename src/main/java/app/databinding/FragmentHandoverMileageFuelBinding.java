/*
 * Keeps a handover screen's mileage field, fuel slider, texts, action button and progress in step
 * with a MileageFuelViewModel, and sends clicks and swipe-refresh to a HandoverViewModel. Each
 * observed LiveData owns one dirty bit, which onFieldChange sets. executeBindings then takes and
 * clears the flags under the lock and redoes only the blocks whose mask matches. Setting the state
 * variable or invalidating all sets a shared bit that makes every value block run. The two inverse
 * listeners write user edits back into the same LiveData, so the forward bindings compare before
 * writing to avoid echo loops.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.SliderBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.handover2.HandoverViewModel;
import app.handover2.LoadingState;
import app.handover2.MileageFuelViewModel;
import app.listener.IndexedClickListener;
import app.listener.IndexedRefreshListener;
import cz.telsatia.smilecarweb.R;

/**
 * Binds fragment_handover_mileage_fuel: the title and description (fuel or battery), the mileage
 * entered and the fuel level (both two-way), the button that confirms them (enabled by the state,
 * with the save or next text) and the loading indicator; the back arrow, support link and refresh
 * go to the view model.
 */
public class FragmentHandoverMileageFuelBinding extends MainScreenBinding
        implements IndexedClickListener.ClickTarget, IndexedRefreshListener.RefreshTarget {
    /**
     * Maps the app bar, which has no binding expression, to slot 9 of the array mapBindings fills,
     * so the constructor can hand it to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAppBar, 9);
    }

    private final TextView titleText;
    private final TextView descriptionText;
    private final TextInputEditText mileageInput;
    private final TextView fuelText;
    private final View supportButton;
    /**
     * Indexed by click id. Slot 0 stays null because ids start at 1, leaving three listeners for
     * ids 1 to 3.
     */
    private final View.OnClickListener[] clickListeners = new View.OnClickListener[4];
    private final IndexedRefreshListener refreshListener;
    // One bit per observed LiveData (0-7), then the state (8), the view model (9) and all (10).
    private long mDirtyFlags = -1L;

    /**
     * Two-way half of the mileage field: when the text watcher reports an edit, this copies the
     * field's text into the state's mileage LiveData. It does nothing while no state is set, so
     * edits made then are not stored.
     */
    private final InverseBindingListener mileageListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            MileageFuelViewModel state = mScreenController;
            if (state != null) {
                state.getMileageText().setValue(TextViewBindingAdapter.getTextString(mileageInput));
            }
        }
    };

    /**
     * Two-way half of the fuel slider: copies the slider's value into the state's fuel percent
     * LiveData, again skipping when no state is set.
     */
    private final InverseBindingListener fuelListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            MileageFuelViewModel state = mScreenController;
            if (state != null) {
                state.getFuelPercent().setValue(SliderBindings.getSliderValue(slider));
            }
        }
    };

    public FragmentHandoverMileageFuelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of view slots; mapBindings fills the array from the layout tags and the
        // sViewsWithIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentHandoverMileageFuelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the count of LiveData local field ids (0 to 7) the base class
        // tracks for updateLiveDataRegistration.
        super(bindingComponent, root, 8, (MaterialButton) bindings[8], (AppBarLayout) bindings[9],
                (NestedScrollView) bindings[4], (android.widget.LinearLayout) bindings[0],
                (CircularProgressIndicator) bindings[2], (Slider) bindings[7], (MaterialToolbar) bindings[1],
                (SwipeRefreshLayout) bindings[3]);
        this.titleText = (TextView) bindings[5];
        this.descriptionText = (TextView) bindings[10];
        this.mileageInput = (TextInputEditText) bindings[6];
        this.fuelText = (TextView) bindings[11];
        this.supportButton = (View) bindings[12];
        // Clears the layout tags that mapBindings used to locate slots 0 to 11.
        for (int i = 0; i < 12; i++) {
            if (bindings[i] instanceof View) {
                ((View) bindings[i]).setTag(null);
            }
        }
        setRootTag(root);
        for (int i = 1; i < clickListeners.length; i++) {
            clickListeners[i] = new IndexedClickListener(this, i);
        }
        refreshListener = new IndexedRefreshListener(this, 0);
        // Replaces the initial all-ones flags with only the full-rebind bit 10, so the first pass
        // binds every value and attaches every listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 10 alone is enough here: every block's mask includes it, so all values are
            // rebound and the listeners reattached.
            mDirtyFlags = 1L << 10;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the whole-value change a LiveData observer reports, marks a bit. Any
        // other id is ignored, and returning false reports that nothing was dirtied.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the screen state (55) dirties and rebinds. The loading state (53) and the handover
        // view model (54) are only stored, because executeBindings does not read them and the view
        // model is read at click time.
        if (53 == variableId) {
            this.mController = (LoadingState) variable;
        } else if (54 == variableId) {
            this.mSwipeController = (HandoverViewModel) variable;
        } else if (55 == variableId) {
            this.mScreenController = (MileageFuelViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L << 8;
            }
            // Notifies observers of variable 55 before scheduling the rebind that applies bit 8.
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Dispatches by listener id: 1 (toolbar navigation) calls startFuelHandover, 2 (support view)
     * calls onBack and 3 (action button) calls confirmMileage. With no view model set, clicks are
     * dropped.
     */
    @Override
    public final void clickItem(int id, View view) {
        HandoverViewModel viewModel = mSwipeController;
        if (viewModel == null) {
            return;
        }
        if (id == 1) {
            viewModel.startFuelHandover();
        } else if (id == 2) {
            viewModel.onBack();
        } else if (id == 3) {
            viewModel.confirmMileage();
        }
    }

    /**
     * Any swipe, whatever its id, asks the handover view model to retry loading. Nothing happens
     * while it is unset.
     */
    @Override
    public final void refresh(int id) {
        HandoverViewModel viewModel = mSwipeController;
        if (viewModel != null) {
            viewModel.retryLoad();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MileageFuelViewModel state = mScreenController;
        // Bits 8 (state replaced) and 10 (full rebind) force every value block below. A single
        // LiveData change, say mileage setting the flags to 4, runs only the block whose mask
        // contains 4.
        long all = (1L << 8) | (1L << 10);
        if ((dirtyFlags & (all | 1L)) != 0) {
            // Re-registering local id 0 moves the observer to the current state's LiveData. With a
            // null state the observer is dropped and the title is set to null.
            updateLiveDataRegistration(0, state != null ? state.getTitleText() : null);
            TextViewBindingAdapter.setText(titleText, state != null ? state.getTitleText().getValue() : null);
        }
        if ((dirtyFlags & (all | 2L)) != 0) {
            updateLiveDataRegistration(1, state != null ? state.getDescriptionText() : null);
            TextViewBindingAdapter.setText(descriptionText, state != null ? state.getDescriptionText().getValue() : null);
        }
        if ((dirtyFlags & (all | 4L)) != 0) {
            updateLiveDataRegistration(2, state != null ? state.getMileageText() : null);
            String mileage = state != null ? state.getMileageText().getValue() : null;
            // Writes only when the text differs, with null treated as empty. Rewriting an
            // unchanged field would fire the text watcher, write back through mileageListener and
            // could move the cursor.
            if (!TextViewBindingAdapter.getTextString(mileageInput).equals(mileage == null ? "" : mileage)) {
                TextViewBindingAdapter.setText(mileageInput, mileage);
            }
        }
        if ((dirtyFlags & (all | 8L)) != 0) {
            updateLiveDataRegistration(3, state != null ? state.getFuelPercent() : null);
            Float fuel = state != null ? state.getFuelPercent().getValue() : null;
            // A null fuel value leaves the slider where it is. Equal values are skipped, so a drag
            // echoed back through fuelListener does not set the slider again.
            if (fuel != null && slider.getValue() != fuel) {
                slider.setValue(fuel);
            }
        }
        if ((dirtyFlags & (all | 16L)) != 0) {
            updateLiveDataRegistration(4, state != null ? state.getFuelPercentText() : null);
            TextViewBindingAdapter.setText(fuelText, state != null ? state.getFuelPercentText().getValue() : null);
        }
        if ((dirtyFlags & (all | 32L)) != 0) {
            updateLiveDataRegistration(5, state != null ? state.getSaveEnabled() : null);
            // safeUnbox turns a null Boolean into false, so the button stays disabled until
            // saveEnabled holds true.
            actionButton.setEnabled(state != null && safeUnbox(state.getSaveEnabled().getValue()));
        }
        if ((dirtyFlags & (all | 64L)) != 0) {
            updateLiveDataRegistration(6, state != null ? state.getSaving() : null);
            // While saving, both the progress indicator and the swipe-refresh spinner are driven
            // on. A null state or null value counts as not saving.
            boolean saving = state != null && safeUnbox(state.getSaving().getValue());
            ViewBindings.bindVisibleOrGone(progressIndicator, saving);
            refreshLayout.setRefreshing(saving);
        }
        // The button text comes from a plain getter, not LiveData, so it is set only when the
        // state is replaced or all is rebound. It is left unchanged while the state is null.
        if ((dirtyFlags & all) != 0 && state != null) {
            actionButton.setText(state.getButtonTextRes());
        }
        // Listeners depend on nothing that changes, so they are attached only on a full rebind;
        // each one reads the view model or state when it fires.
        if ((dirtyFlags & (1L << 10)) != 0) {
            ToolbarBindings.bindNavigationClick(toolbar, clickListeners[1]);
            supportButton.setOnClickListener(clickListeners[2]);
            actionButton.setOnClickListener(clickListeners[3]);
            refreshLayout.setOnRefreshListener(refreshListener);
            TextViewBindingAdapter.setTextWatcher(mileageInput, null, null, null, mileageListener);
            SliderBindings.bindValueChange(slider, fuelListener);
        }
    }
}
