/*
 * Binds the remove-account layout to a RemoveAccountState and a RemoveAccountViewModel. Only the
 * state's loading LiveData is observed. setLoadingState or a loading change marks dirty bits, and
 * executeBindings re-registers the observer and shows the value on the submit button. The three
 * clickable views route through IndexedClickListener ids into accept, which calls back, confirm or
 * cancel on the handler.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarBindings;
import app.data.observable.NonNullLiveData;
import app.linkedaccounts.LinkedAccountRemoveView;
import app.linkedaccounts.RemoveAccountState;
import app.linkedaccounts.RemoveAccountViewModel;
import app.ui.builder.BR;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.superiorlogin.R;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

import listeners.IndexedClickListener;

public class ToolbarBindingImpl extends ToolbarBindingBase implements IndexedClickListener.IndexedClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views located by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is the loading LiveData in slot 0, 2 the state variable, 8 the action handler and 16 a
     * full refresh. The field starts all ones until invalidateAll sets 16.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout container;
    private final MaterialButton saveButton;
    private final View.OnClickListener onSubmitClickListener;
    private final View.OnClickListener onCancelClickListener;
    private final View.OnClickListener onBackClickListener;

    static {
        // vDescription lands at bindings[4], which the constructor passes on as titleView.
        sViewsWithIds.put(R.id.vDescription, 4);
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds 5 views: 0 container, 1 toolbar, 2 submit button, 3 save button and 4 the
        // description view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialToolbar)bindings[1], (LoadingButton)bindings[2], (TextView)bindings[4]);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag(null);
        this.saveButton = (MaterialButton)bindings[3];
        this.saveButton.setTag(null);
        this.toolbar.setTag(null);
        this.submitButton.setTag(null);
        this.setRootTag(root);
        // These ids are the cases in accept: 1 back, 2 confirm, 3 cancel.
        this.onSubmitClickListener = new IndexedClickListener(this, 2);
        this.onCancelClickListener = new IndexedClickListener(this, 3);
        this.onBackClickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onLoadingChanged(NonNullLiveData loading, int fieldId) {
        // Only a change reported as BR._all marks bit 1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the local field count of 1.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onLoadingChanged((NonNullLiveData)object, fieldId);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.state == variableId) {
            this.setLoadingState((RemoveAccountState)variable);
        } else if (BR.view == variableId) {
            this.setInputState((LinkedAccountRemoveView)variable);
        } else {
            if (BR.actionHandler != variableId) {
                return false;
            }

            this.setActionHandler((RemoveAccountViewModel)variable);
        }

        return true;
    }

    @Override
    public final void accept(int sourceId, View view) {
        RemoveAccountViewModel handler;
        switch(sourceId) {
            case 1:
                handler = this.actionHandler;
                // Each case drops the click when no handler is set.
                if (handler != null) {
                    handler.onBack();
                }
                break;
            case 2:
                handler = this.actionHandler;
                if (handler != null) {
                    handler.onConfirm();
                }
                break;
            case 3:
                handler = this.actionHandler;
                if (handler != null) {
                    handler.onCancel();
                }
        }

    }

    public void setInputState(LinkedAccountRemoveView inputState) {
        // Only stored, with no dirty bit or rebind, since executeBindings reads nothing from the
        // input state.
        this.inputState = inputState;
    }

    public void setActionHandler(RemoveAccountViewModel actionHandler) {
        this.actionHandler = actionHandler;
        synchronized(this) {
            // Bit 8 is in no mask of executeBindings; the listeners read actionHandler at click
            // time.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }

    public void setLoadingState(RemoveAccountState loadingState) {
        this.loadingState = loadingState;
        synchronized(this) {
            // Bit 2 is inside mask 19, so the next pass reads the new state's loading LiveData and
            // moves the observer to it.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RemoveAccountState loadingStateRemoveAccountState = this.loadingState;
        boolean loadingStateGetLoadingBoolean = false;
        // 19 is 16|2|1. For example, after only a loading change the flags are 1: 19&1 is nonzero,
        // so loading is re-read and applied, while the 16 block is skipped.
        long loadingStateGetLoadingNonNullLiveData = 19L & localDirtyFlags;
        NonNullLiveData loadingStateGetLoading;
        if (loadingStateGetLoadingNonNullLiveData != 0L) {
            if (loadingStateRemoveAccountState != null) {
                loadingStateGetLoading = loadingStateRemoveAccountState.getLoading();
            } else {
                loadingStateGetLoading = null;
            }

            this.updateLiveDataRegistration(0, loadingStateGetLoading);
            // A null state, LiveData or value becomes false, so the button shows not loading.
            loadingStateGetLoadingBoolean = ViewDataBinding.safeUnbox(loadingStateGetLoading != null ? (Boolean)loadingStateGetLoading.getValue() : null);
        }

        if ((16L & localDirtyFlags) != 0L) {
            // Setup happens only on refresh bit 16. The save button is wired to cancel id 3, the
            // toolbar navigation to back id 1, and the submit button to confirm id 2.
            this.saveButton.setOnClickListener(this.onCancelClickListener);
            ToolbarBindings.bindNavigationClick(this.toolbar, this.onBackClickListener);
            this.submitButton.setOnClick(this.onSubmitClickListener);
        }

        if (loadingStateGetLoadingNonNullLiveData != 0L) {
            this.submitButton.setLoading(loadingStateGetLoadingBoolean);
        }

    }
}
