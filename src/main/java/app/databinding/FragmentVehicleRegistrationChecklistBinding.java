/*
 * Connects the vehicle registration checklist layout to an ItemActions state and routes its clicks
 * to a ListActions target. The constructor maps the tagged views into an array, passes them to
 * BaseCardItemBinding and queues a full bind. Setting ItemActions, or a change in any of the six
 * observed LiveData slots, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears those bits under the instance lock, attaches the four click listeners only on a full
 * bind, then redraws the five step texts, the summary text and the button. Clicks reach clickItem
 * through IndexedClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.R;
import registration.checklist.ChecklistFragmentCallbacks;
import registration.checklist.ItemActions;
import registration.checklist.ListActions;

/**
 * Binds the registration checklist: each step's text says whether the car has done it, the
 * button starts or continues the registration, and the toolbar leads back, to the support and
 * (close) out of the registration. Slots 1-11 are found by their binding tags.
 */
public class FragmentVehicleRegistrationChecklistBinding extends BaseCardItemBinding implements IndexedClickListener.ClickTarget {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings finds every view
     * by its tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final MaterialToolbar toolbar;
    @NonNull
    private final ImageView supportImage;
    @NonNull
    private final View.OnClickListener backClickListener;
    @NonNull
    private final View.OnClickListener supportClickListener;
    @NonNull
    private final View.OnClickListener closeClickListener;
    @NonNull
    private final View.OnClickListener continueClickListener;

    /**
     * Dirty bits: 0x1 is a full bind, 0x2 a new ItemActions and 0x4 a change in an observed
     * LiveData. All bits start set, and the constructor's invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentVehicleRegistrationChecklistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 14 entries indexed by tag number, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentVehicleRegistrationChecklistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed slots: the five steps and whether all are done.
        super(bindingComponent, root, 6,
                (TextView) bindings[4],
                (MaterialCardView) bindings[5],
                (ImageButton) bindings[3],
                (MaterialButton) bindings[12],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.supportImage = (ImageView) bindings[2];
        this.supportImage.setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.quaternaryText.setTag(null);
        this.quinaryText.setTag(null);
        this.senaryText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Each index given here is the id that clickItem switches on, so 1 to 4 must stay in step
        // with its cases.
        this.backClickListener = new IndexedClickListener(this, 1);
        this.supportClickListener = new IndexedClickListener(this, 2);
        this.closeClickListener = new IndexedClickListener(this, 3);
        this.continueClickListener = new IndexedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // executeBindings reads and clears the flags under this same lock, so a bit set between
        // that read and that clear cannot be lost.
        synchronized (this) {
            // This assigns rather than ORs, because 0x1 already lies inside the 0x7 mask that
            // redraws everything, so other pending bits add nothing.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the three ids this binding takes, so a caller can tell when a
        // variable was not applied.
        switch (variableId) {
            case 55:
                setItemActions((ItemActions) variable);
                return true;
            case 54:
                setListActions((ListActions) variable);
                return true;
            case 53:
                setHeaderActions((ChecklistFragmentCallbacks) variable);
                return true;
        }
        return false;
    }

    /**
     * Only this setter marks the binding dirty; the other two setters just store their value.
     */
    public void setItemActions(@Nullable ItemActions itemActions) {
        this.itemActions = itemActions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /** Clicks read the view model when they happen, so no rebind is needed. */
    public void setListActions(@Nullable ListActions listActions) {
        this.listActions = listActions;
    }

    /**
     * The header callbacks are stored, but nothing in this binding reads them.
     */
    public void setHeaderActions(@Nullable ChecklistFragmentCallbacks headerActions) {
        this.headerActions = headerActions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is what an observed LiveData reports. Whichever slot changed, bit 0x4 redraws
        // every step, the summary and the button, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemActions state = itemActions;
        // The listeners are final and never change, so they are attached only on a full bind.
        if ((dirtyFlags & 0x1L) != 0) {
            ToolbarBindings.bindNavigationClick(this.toolbar, backClickListener);
            this.supportImage.setOnClickListener(supportClickListener);
            this.closeButton.setOnClickListener(closeClickListener);
            this.actionButton.setOnClickListener(continueClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no ItemActions, each step gets a null LiveData, its slot is left unobserved and
            // it shows as still to do. The button then reads "start" and stays visible.
            bindStep(0, this.primaryText, R.string.vehicle_registration_checklist_step_about, state != null ? state.getAboutDone() : null);
            bindStep(1, this.secondaryText, R.string.vehicle_registration_checklist_step_certificate, state != null ? state.getTechnicalCertificateDone() : null);
            bindStep(2, this.tertiaryText, R.string.vehicle_registration_checklist_step_price, state != null ? state.getPriceListDone() : null);
            bindStep(3, this.quaternaryText, R.string.vehicle_registration_checklist_step_address, state != null ? state.getAddressDone() : null);
            bindStep(4, this.quinaryText, R.string.vehicle_registration_checklist_step_pictures, state != null ? state.getPicturesDone() : null);
            LiveData<Boolean> allDoneData = state != null ? state.getAllDone() : null;
            // Slot 5 is observed so that finishing the last step redraws the summary and hides the
            // button.
            updateLiveDataRegistration(5, allDoneData);
            boolean allDone = safeUnbox(allDoneData != null ? allDoneData.getValue() : null);
            // The button says "continue" once the state has a vehicle hash code, whatever the
            // steps' progress.
            boolean started = state != null && state.getVehicleHashCode() != null;
            this.senaryText.setText(allDone ? R.string.vehicle_registration_checklist_all_done
                    : R.string.vehicle_registration_checklist_description);
            this.actionButton.setText(started ? R.string.vehicle_registration_checklist_button_continue
                    : R.string.vehicle_registration_checklist_button_start);
            // Example: allDone true gives the all-done text and a gone button; false keeps the
            // description and shows the button.
            ViewBindings.bindVisibleOrGone(this.actionButton, !allDone);
        }
    }

    /** The step's text with its state: done or still to do. */
    private void bindStep(int slot, TextView view, int labelRes, @Nullable LiveData<Boolean> done) {
        // Registers this slot's LiveData, replacing whatever the slot observed before; a null
        // LiveData leaves the slot unobserved.
        updateLiveDataRegistration(slot, done);
        // A null LiveData and a null value both count as not done.
        boolean isDone = safeUnbox(done != null ? done.getValue() : null);
        // The label is resolved first and then passed as the format argument to the done or to-do
        // string.
        String label = view.getResources().getString(labelRes);
        view.setText(view.getResources().getString(isDone ? R.string.vehicle_registration_checklist_step_done
                : R.string.vehicle_registration_checklist_step_todo, label));
        // Activated mirrors done, so a state-based drawable or colour on the view can style
        // finished steps.
        view.setActivated(isDone);
    }

    @Override
    public final void clickItem(int id, View view) {
        ListActions actions = listActions;
        // With no ListActions set, every click is dropped; an id outside 1 to 4 also does nothing.
        if (actions == null) {
            return;
        }
        switch (id) {
            case 1:
                actions.onBackClicked();
                break;
            case 2:
                actions.onSupportClicked();
                break;
            case 3:
                actions.onCloseClicked();
                break;
            case 4:
                actions.onContinueClicked();
                break;
        }
    }
}
