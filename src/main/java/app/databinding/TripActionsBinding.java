/*
 * Binds a trip action screen from a CyvoNiaState. The busy, success and canSubmit values come from
 * three observed LiveData objects, while the title and editable flag are read directly. Each
 * source has its own dirty bit, and executeBindings() reads and updates only what its masks
 * select, so a busy change touches just the loading indicator. Setting a new state registers its
 * LiveData on the next pass. Five indexed listeners, attached once, send clicks to the view model,
 * which is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.cyvonia.CyvoNiaState;
import app.cyvonia.CyvoNiaViewModel;
import app.cyvonia.PrimaryActionState;
import app.data.observable.NonNullLiveData;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import app.listener.IndexedClickListener;

public class TripActionsBinding extends ListScreenBinding5 implements IndexedClickListener.ClickTarget {

    /**
     * No included layouts and no views found by id alone: every mapped view is found by its
     * binding tag, in slots 0 to 8.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    private final LinearLayout rootLayout;
    private final ImageView iconView;
    /**
     * Listener n sends source id n to clickItem(): 1 is the toolbar navigation, 2 the icon, 3
     * cancel, 4 confirm and 5 retry.
     */
    private final View.OnClickListener listener5;
    private final View.OnClickListener listener3;
    private final View.OnClickListener listener1;
    private final View.OnClickListener listener4;
    private final View.OnClickListener listener2;

    /**
     * Bits: 0x1 busy, 0x2 success, 0x4 canSubmit, 0x8 trip state, 0x20 view model, 0x40 set by
     * invalidateAll().
     */
    private long dirtyFlags = -1L;

    public TripActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots, 0 to 8, each cast in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TripActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, matching ids 0 to 2 in onFieldChange() and the X calls in executeBindings().
        super(bindingComponent, root, 3
                , (MaterialButton) bindings[6]
                , (CircularProgressIndicator) bindings[2]
                , (MaterialToolbar) bindings[1]
                , (LoadingButton) bindings[7]
                , (MaterialButton) bindings[8]
                , (EpoxyRecyclerView) bindings[4]
                , (TextView) bindings[5]
        );
        // Clears each bound view's tag once mapBindings() has found it.
        this.cancelButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.loadingIndicator.setTag(null);
        this.screenToolbar.setTag(null);
        this.confirmButton.setTag(null);
        this.retryButton.setTag(null);
        this.itemList.setTag(null);
        this.emptyText.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        listener5 = new IndexedClickListener(this, 5);
        listener3 = new IndexedClickListener(this, 3);
        listener1 = new IndexedClickListener(this, 1);
        listener4 = new IndexedClickListener(this, 4);
        listener2 = new IndexedClickListener(this, 2);
        // Runs last, so the first pass attaches the listeners created just above.
        invalidateAll();
    }

    /**
     * Local field 2, canSubmit. Only field id 0 sets bit 0x4 and returns true, which schedules a
     * rebind; any other id returns false.
     */
    private boolean onLiveDataChanged(androidx.lifecycle.LiveData observable, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0, busy, bit 0x1.
     */
    private boolean onFirstValueChanged(NonNullLiveData observable, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, success, bit 0x2.
     */
    private boolean onSecondValueChanged(NonNullLiveData observable, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and change handlers write under.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x40, which every mask in executeBindings() includes, so the next executeBindings()
            // rebuilds everything.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int variable, Object object, int fieldId
    ) {
        // The local field id is the first argument passed to updateLiveDataRegistration() in
        // executeBindings(), so the two must stay matched.
        switch (variable) {
            case 0:{
                return onFirstValueChanged((NonNullLiveData) object, fieldId);
            }
            case 1:{
                return onSecondValueChanged((NonNullLiveData) object, fieldId);
            }
            case 2:{
                return onLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Known ids go to their setters and return true; any other id returns false.
        if (55 == variableId) {
            setTripState((CyvoNiaState) object);
        }
        else {
            if (53 == variableId) {
                setHeader((PrimaryActionState) object);
            }
            else {
                if (54 != variableId) {
                    return false;
                }
                setActions((CyvoNiaViewModel) object);
            }
        }
        return true;
    }

    @Override
    public final void clickItem(int sourceId, View view) {
        // The view model is read when the click happens. If none is set the click is ignored, and
        // an unknown id does nothing.
        CyvoNiaViewModel viewModel = null;
        switch (sourceId) {
            case 1:
                viewModel = this.secondaryActionState;
                if (viewModel != null) {
                    viewModel.onNextClicked();
                }
                break;
            case 2:
                viewModel = this.secondaryActionState;
                if (viewModel != null) {
                    viewModel.onPhotoFlowDone();
                }
                break;
            case 3:
                viewModel = this.secondaryActionState;
                if (viewModel != null) {
                    viewModel.onCancelClicked();
                }
                break;
            case 4:
                viewModel = this.secondaryActionState;
                if (viewModel != null) {
                    viewModel.onContinueClicked();
                }
                break;
            case 5:
                viewModel = this.secondaryActionState;
                if (viewModel != null) {
                    viewModel.onAddPhotosClicked();
                }
                break;
        }
    }

    public void setTripState(CyvoNiaState listActionState) {
        this.listActionState = listActionState;
        synchronized(this) {
            // 0x8 is part of every value mask in executeBindings(), so a new state rereads all its fields and
            // passes its live data to X again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public void setHeader(PrimaryActionState photoHeaderState) {
        // Stores only. No dirty bit is set, and executeBindings() never reads it.
        this.primaryActionState = photoHeaderState;
    }

    public void setActions(CyvoNiaViewModel secondaryActionState) {
        this.secondaryActionState = secondaryActionState;
        synchronized(this) {
            // Bit 0x20 is in no mask in executeBindings(); clicks read the view model when they happen.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a change that arrives during the pass
        // sets new bits and is bound on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value keeps its default unless its mask matches, and it is used only under that
        // same mask, so an unselected default never reaches a view.
        Boolean busy = null;
        Boolean success = null;
        CyvoNiaState actionState = this.listActionState;
        androidx.lifecycle.LiveData canSubmitLiveData = null;
        boolean busyValue = false;
        NonNullLiveData busyLiveData = null;
        boolean successValue = false;
        NonNullLiveData successLiveData = null;

        // 0x49 = 0x40 | 0x8 | 0x1: reruns on invalidateAll(), a new state, or a busy change. A null state
        // passes null to X for field 0 and leaves busy null.
        if ((dirtyFlags & 0x49L) != 0) {
            if (actionState != null) {
                busyLiveData = actionState.getBusy();
            }
            // Moves the observer to the current LiveData, or drops it when that is null, so a
            // replaced state stops driving these views.
            updateLiveDataRegistration(0, busyLiveData);
            if (busyLiveData != null) {
                busy = (Boolean) busyLiveData.getValue();
            }
            // safeUnbox turns null into false, so a missing state or an unset value hides the
            // loading indicator.
            busyValue = androidx.databinding.ViewDataBinding.safeUnbox(busy);
        }
        // 0x4a = 0x40 | 0x8 | 0x2: this reruns on invalidateAll(), a new state, or a success
        // change.
        if ((dirtyFlags & 0x4aL) != 0) {
            if (actionState != null) {
                successLiveData = actionState.getSuccess();
            }
            updateLiveDataRegistration(1, successLiveData);
            if (successLiveData != null) {
                success = (Boolean) successLiveData.getValue();
            }
            // Null gives false, so the confirm button shows no loading.
            successValue = androidx.databinding.ViewDataBinding.safeUnbox(success);
        }
        Boolean canSubmit = null;
        boolean canSubmitValue = false;
        boolean editable = false;
        // 0x4c = 0x40 | 0x8 | 0x4: this reruns on invalidateAll(), a new state, or a canSubmit
        // change.
        if ((dirtyFlags & 0x4cL) != 0) {
            if (actionState != null) {
                canSubmitLiveData = actionState.getCanSubmit();
            }
            updateLiveDataRegistration(2, canSubmitLiveData);
            if (canSubmitLiveData != null) {
                canSubmit = (Boolean) canSubmitLiveData.getValue();
            }
            canSubmitValue = androidx.databinding.ViewDataBinding.safeUnbox(canSubmit);
        }
        String title = null;
        // 0x48 = 0x40 | 0x8. Title and editable are plain reads, so they refresh only on a new
        // state or invalidateAll(), never on a LiveData change. With a null state, title stays
        // null and editable stays false.
        if ((dirtyFlags & 0x48L) != 0) {
            if (actionState != null) {
                title = actionState.getTitle();
                editable = actionState.isEditable();
            }
        }
        // Listeners and the fixed-size setting are applied only on the invalidateAll() pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cancelButton.setOnClickListener(listener3);
            this.iconView.setOnClickListener(listener2);
            ToolbarBindings.bindNavigationClick(this.screenToolbar, listener1);
            this.confirmButton.setOnClick(listener4);
            this.retryButton.setOnClickListener(listener5);
            this.itemList.setHasFixedSize(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The icon, confirm and retry buttons all follow editable together, and the confirm
            // text is set even while the button is hidden.
            ViewBindings.bindVisibleOrGone(this.iconView, editable);
            ViewBindings.bindVisibleOrGone(this.confirmButton, editable);
            this.confirmButton.setText(title);
            ViewBindings.bindVisibleOrGone(this.retryButton, editable);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Example: busy LiveData emits true, and onFieldChange(0) sets 0x1. Since 0x1 & 0x49
            // is nonzero while 0x1 & 0x48, 0x4a and 0x4c are all zero, only the loading indicator
            // is updated.
            ViewBindings.bindVisibleOrGone(this.loadingIndicator, busyValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Driven by success, not by busy.
            this.confirmButton.setLoading(successValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            ViewBindings.bindVisibleOrGone(this.emptyText, canSubmitValue);
        }
    }
}
