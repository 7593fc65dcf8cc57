/*
 * Binds the account-link form layout to a LinkAccountUiState and a LinkAccountViewModel. Setters
 * and LiveData observers mark bits in dirtyFlags and request a rebind. executeBindings then
 * re-reads only the affected LiveData, re-registers observers on them, and updates the email text,
 * the input error and the submit button's loading state. Input flows back the other way: typing
 * writes the model's email through searchTextWatcher, and toolbar back, submit clicks and the
 * keyboard editor action reach the view model through the accept callbacks.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.EditorActionBindings;
import app.binding.TextInputBindings;
import app.binding.ToolbarBindings;
import app.data.observable.NonNullLiveData;
import app.callback.PasswordValidationState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.builder.BR;

import accountlink.LinkAccountUiState;
import accountlink.LinkAccountViewModel;
import accountlink.LinkedAccountView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

import listeners.IndexedAction;
import listeners.IndexedClickListener;

public class FormBindingImpl extends RecyclerBindingBase implements IndexedClickListener.IndexedClickCallback, IndexedAction.IndexCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits 1, 2, 4 and 8 mark LiveData slots 0..3, which executeBindings registers as
     * submit-enabled, email-valid, email and email-error. Bit 16 is the state variable, 64 the
     * action handler and 128 a full refresh. The field starts all ones until invalidateAll sets
     * 128.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout container;
    private final MaterialToolbar toolbar;
    private final TextInputLayout inputLayout;
    private final LoadingButton submitButton;
    // Writes text typed into the search field back into the model's email.
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FormBindingImpl.this.searchInput);
            LinkAccountUiState uiState = FormBindingImpl.this.itemsModel;
            // Nothing is written when no state is set or it has no email LiveData. Setting the
            // value fires the slot 2 observer, which marks bit 4.
            if (uiState != null) {
                MutableLiveData email = uiState.getEmail();
                if (email != null) {
                    email.setValue(text);
                }
            }

        }
    };
    private final View.OnClickListener onCancelClickListener;
    private final View.OnClickListener onBackClickListener;
    private final PasswordValidationState textChangeListener;

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds 6 views under the root: 0 container, 1 toolbar, 2 input layout, 3 text input, 4
        // submit button and 5 list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields match the four LiveData slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4, (TextInputEditText)bindings[3], (EpoxyRecyclerView)bindings[5]);
        this.searchInput.setTag(null);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag(null);
        this.toolbar = (MaterialToolbar)bindings[1];
        this.toolbar.setTag(null);
        this.inputLayout = (TextInputLayout)bindings[2];
        this.inputLayout.setTag(null);
        this.submitButton = (LoadingButton)bindings[4];
        this.submitButton.setTag(null);
        this.itemList.setTag(null);
        this.setRootTag(root);
        // Ids 1 and 3 come back through accept(int, View) and id 2 through accept(int). These ids
        // are how those methods tell the toolbar, the submit button and the editor action apart.
        this.onCancelClickListener = new IndexedClickListener(this, 3);
        this.onBackClickListener = new IndexedClickListener(this, 1);
        this.textChangeListener = new IndexedAction(this, 2);
        this.invalidateAll();
    }

    /**
     * Handles slot 2, the email LiveData, by marking bit 4. Only a change reported as BR._all
     * marks the bit; any other field id returns false.
     */
    private boolean onLoadingChanged(NonNullLiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 3, the email-error LiveData, by marking bit 8.
     */
    private boolean onHintChanged(LiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 1, the email-valid LiveData, by marking bit 2.
     */
    private boolean onTitleChanged(LiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 0, the submit-enabled LiveData, by marking bit 1.
     */
    private boolean onSubmitEnabledChanged(NonNullLiveData liveData, int fieldId) {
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
            // Bit 128 is in every mask of executeBindings. The next pass therefore re-reads all
            // LiveData and also installs the watcher and listeners, which are set only on this
            // bit.
            this.dirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so the cases follow that
        // registration order.
        switch(localFieldId) {
            case 0:
                return this.onSubmitEnabledChanged((NonNullLiveData)object, fieldId);
            case 1:
                return this.onTitleChanged((LiveData)object, fieldId);
            case 2:
                return this.onLoadingChanged((NonNullLiveData)object, fieldId);
            case 3:
                return this.onHintChanged((LiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.state == variableId) {
            this.setItemsModel((LinkAccountUiState)variable);
        } else if (BR.view == variableId) {
            this.setHeaderModel((LinkedAccountView)variable);
        } else {
            if (BR.actionHandler != variableId) {
                return false;
            }

            this.setActionHandler((LinkAccountViewModel)variable);
        }

        return true;
    }

    @Override
    public final void accept(int sourceId, View view) {
        LinkAccountViewModel handler;
        switch(sourceId) {
            case 1:
                // Source 1 is the toolbar navigation click and 3 the submit button; with no
                // handler set, the click is dropped.
                handler = this.actionHandler;
                if (handler != null) {
                    handler.onBack();
                }
                break;
            case 3:
                handler = this.actionHandler;
                if (handler != null) {
                    handler.onSubmit();
                }
        }

    }

    @Override
    public final void accept(int sourceId) {
        // Reached through the IndexedAction made with id 2 for the editor action, so the id is not
        // checked and any call means submit.
        LinkAccountViewModel handler = this.actionHandler;
        if (handler != null) {
            handler.onSubmit();
        }

    }

    public void setHeaderModel(LinkedAccountView headerModel) {
        // Only stored, with no dirty bit or rebind, since executeBindings reads nothing from the
        // header model.
        this.headerModel = headerModel;
    }

    public void setActionHandler(LinkAccountViewModel actionHandler) {
        this.actionHandler = actionHandler;
        synchronized(this) {
            // Bit 64 falls in no mask of executeBindings, so no view changes here. The click
            // callbacks read actionHandler only when they fire.
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }

    public void setItemsModel(LinkAccountUiState itemsModel) {
        this.itemsModel = itemsModel;
        synchronized(this) {
            // Bit 16 is in every model mask (145, 146, 148, 152). A new state therefore re-reads
            // all four LiveData and moves each observer off the old state's LiveData.
            this.dirtyFlags |= 16L;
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

        LinkAccountUiState uiState = this.itemsModel;
        // 159 is 128|16|8|4|2|1, so all LiveData reads are skipped unless a refresh, state or
        // LiveData bit is set. For example, flags of 64 from setActionHandler give 159&64 = 0, so
        // nothing is re-read or re-applied.
        long modelDirtyFlags = 159L & localDirtyFlags;
        boolean loading;
        boolean emailValid;
        String email;
        String emailError;
        if (modelDirtyFlags != 0L) {
            // 145 is 128|16|1: submit-enabled is re-read on a refresh, a new state, or its own
            // change.
            long loadingDirtyFlags = 145L & modelDirtyFlags;
            NonNullLiveData loadingData;
            if (loadingDirtyFlags != 0L) {
                if (uiState != null) {
                    loadingData = uiState.getSubmitEnabled();
                } else {
                    loadingData = null;
                }

                // Registers the observer for slot 0, or clears it when null, so later changes come
                // back through onFieldChange.
                this.updateLiveDataRegistration(0, loadingData);
                // safeUnbox turns a null value into false.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean)loadingData.getValue() : null);
            } else {
                loading = false;
            }

            LiveData stateData;
            // 146 is 128|16|2 and covers the email-valid LiveData in slot 1.
            if ((146L & localDirtyFlags) != 0L) {
                if (uiState != null) {
                    stateData = uiState.getEmailValid();
                } else {
                    stateData = null;
                }

                this.updateLiveDataRegistration(1, stateData);
                emailValid = ViewDataBinding.safeUnbox(stateData != null ? (Boolean)stateData.getValue() : null);
            } else {
                emailValid = false;
            }

            NonNullLiveData emailData;
            // 148 is 128|16|4 and covers the email LiveData in slot 2.
            if ((148L & localDirtyFlags) != 0L) {
                if (uiState != null) {
                    emailData = uiState.getEmail();
                } else {
                    emailData = null;
                }

                this.updateLiveDataRegistration(2, emailData);
                if (emailData != null) {
                    email = (String)emailData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }

            // 152 is 128|16|8 and covers the email-error LiveData in slot 3.
            if ((152L & localDirtyFlags) != 0L) {
                if (uiState != null) {
                    stateData = uiState.getEmailError();
                } else {
                    stateData = null;
                }

                this.updateLiveDataRegistration(3, stateData);
                if (stateData != null) {
                    emailError = (String)stateData.getValue();
                } else {
                    emailError = null;
                }
            } else {
                emailError = null;
            }
        } else {
            // These defaults are never applied, because every apply block below needs a bit that
            // is inside 159.
            emailError = null;
            email = null;
            loading = false;
            emailValid = false;
        }

        // After an email-only change the flags are 4. Then 148&4 re-applies the text, while 145,
        // 146 and 152 give 0 and leave the button and error alone.
        if ((148L & localDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, email);
        }

        if ((128L & localDirtyFlags) != 0L) {
            // One-time setup on refresh bit 128: it attaches the inverse text watcher, the editor
            // action, the toolbar back click and the submit click.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchTextWatcher);
            EditorActionBindings.bindEditorActionResult(this.searchInput, this.textChangeListener, false);
            ToolbarBindings.bindNavigationClick(this.toolbar, this.onBackClickListener);
            this.submitButton.setOnClick(this.onCancelClickListener);
            this.itemList.setHasFixedSize(false);
        }

        if ((146L & localDirtyFlags) != 0L) {
            // emailValid, read from slot 1, is passed as the error-enabled flag; the error text
            // itself comes from the 152 block.
            TextInputBindings.bindErrorEnabled(this.inputLayout, emailValid);
        }

        if ((152L & localDirtyFlags) != 0L) {
            TextInputBindings.bindError(this.inputLayout, emailError);
        }

        if ((145L & localDirtyFlags) != 0L) {
            // The button gets the submit-enabled value read from slot 0.
            this.submitButton.setLoading(loading);
        }

    }
}
