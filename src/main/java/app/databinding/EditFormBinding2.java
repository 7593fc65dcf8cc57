/*
 * Binds an edit form made of a toolbar, one text input and a loading save button to an
 * EditReferralUiState and a SubmitReferralViewModel. Four LiveData values read from the state fill
 * local observer slots 0 to 3. When one of them changes, onFieldChange sets that slot's dirty bit,
 * and the next executeBindings re-reads it and rewrites only its view. Text typed into the input
 * flows back through inputListener into the state's code LiveData, which gives two-way binding.
 * Toolbar and save-button clicks go through IndexedClickListener to clickItem, which calls the
 * callback object held at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cz.telsatia.smilecarweb.design.l10n.ResourceIds;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextInputBindings;
import app.binding.ToolbarBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import event.dialog.EditReferralUiState;
import event.dialog.ReferralsEditView;
import event.dialog.SubmitReferralViewModel;

public class EditFormBinding2 extends EditFormBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by ID alone and no layout is included.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout container;
    private final com.google.android.material.appbar.MaterialToolbar toolbar;
    private final cz.telsatia.smilecarweb.ui.common.button.LoadingButton saveButton;
    // listeners
    private final android.view.View.OnClickListener onConfirmClickListener;
    /**
     * Both listeners are created once in the constructor with the fixed ids 1 and 2 and attached
     * in the full-bind pass; each click reaches clickItem with its id.
     */
    private final android.view.View.OnClickListener onCancelClickListener;

    public EditFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 4 as the local field count reserves the four LiveData observer slots that
        // onFieldChange handles.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.saveButton = (cz.telsatia.smilecarweb.ui.common.button.LoadingButton) bindings[4];
        this.saveButton.setTag(null);
        this.inputLayout.setTag(null);
        this.inputEditText.setTag(null);
        setRootTag(root);
        // listeners
        this.onConfirmClickListener = new IndexedClickListener(this, 2);
        // The listeners are built before invalidateAll, so they are in place for the full-bind
        // pass that attaches them.
        this.onCancelClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-bind bit; the outer read mask 0x9f, each of its sub-masks and
                // the one-time wiring block all include it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((EditReferralUiState) variable);
        }
        else if (53 == variableId) {
            setTextHandler((ReferralsEditView) variable);
        }
        else if (54 == variableId) {
            setCallback((SubmitReferralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler only: it sets no dirty bit and requests no rebind, and no binding code
     * here reads nameViewModel.
     */
    public void setTextHandler(ReferralsEditView TextHandler) {
        this.nameViewModel = TextHandler;
    }
    /**
     * Sets bit 0x40, which no mask in executeBindings tests, so the rebind rewrites nothing.
     * clickItem reads dateViewModel when a click arrives, so a new callback takes effect on the
     * next click.
     */
    public void setCallback(SubmitReferralViewModel Callback) {
        this.dateViewModel = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of all four read masks, so a new state re-reads and re-registers every
     * LiveData and rewrites each dependent view.
     */
    public void setViewModel(EditReferralUiState ViewModel) {
        this.priceViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((NonNullLiveData) object, fieldId);
            case 1 :
                return onChangeErrorEnabled((LiveData) object, fieldId);
            case 2 :
                return onChangeStatusText((LiveData) object, fieldId);
            case 3 :
                return onChangeTitle((NonNullLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(NonNullLiveData loading, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty; returning true tells
        // the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorEnabled(LiveData errorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusText(LiveData statusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(NonNullLiveData title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditReferralUiState viewModel = this.priceViewModel;
        NonNullLiveData viewModelLoading = null;
        boolean viewModelLoadingValue = false;
        LiveData viewModelErrorEnabled = null;
        boolean viewModelErrorEnabledValue = false;
        LiveData viewModelStatusText = null;
        java.lang.String viewModelStatusTextValue = null;
        NonNullLiveData viewModelTitle = null;
        java.lang.String viewModelTitleValue = null;

        // 0x9f covers bits 0 to 4 plus the full-bind bit, which is every change that needs a value
        // read from the state.
        if ((dirtyFlags & 0x9fL) != 0) {


            // Example: a change on submitEnabled sets 0x1. The snapshot then passes this test and
            // the outer one but none of the other three, so only the save button's loading state
            // is refreshed.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getSubmitEnabled();
                    }
                    // Registering on every pass keeps slot 0 observing whichever LiveData the
                    // current state returns, so swapping the state moves the observer.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // A null state, a null LiveData or a null value all give false through
                    // safeUnbox.
                    viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (java.lang.Boolean) viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorEnabled
                        viewModelErrorEnabled = viewModel.getCodeValid();
                    }
                    updateLiveDataRegistration(1, viewModelErrorEnabled);


                    viewModelErrorEnabledValue = ViewDataBinding.safeUnbox(viewModelErrorEnabled != null ? (java.lang.Boolean) viewModelErrorEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getCodeError();
                }
                updateLiveDataRegistration(2, viewModelStatusText);


                // The error text stays null when there is no LiveData, so bindError receives null.
                if (viewModelStatusText != null) {
                    // read viewModel.statusText.getValue()
                    viewModelStatusTextValue = (java.lang.String) viewModelStatusText.getValue();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getCode();
                }
                updateLiveDataRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValue = (java.lang.String) viewModelTitle.getValue();
                }
            }
        }
        // One-time wiring, run only on a full bind: the click targets, the fixed save label from
        // resources, and the text watcher that drives inputListener.
        if ((dirtyFlags & 0x80L) != 0) {

            // Navigation clicks carry id 1 to clickItem, which calls onCreateReferral; save clicks
            // carry id 2, which calls submitReferral.
            ToolbarBindings.bindNavigationClick(this.toolbar, this.onCancelClickListener);
            this.saveButton.setOnClick(this.onConfirmClickListener);
            this.saveButton.setText(this.saveButton.getResources().getString(ResourceIds.string.referrals_edit_button_save));
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.inputListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

                this.saveButton.setLoading(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            TextInputBindings.bindErrorEnabled(this.inputLayout, viewModelErrorEnabledValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            TextInputBindings.bindError(this.inputLayout, viewModelStatusTextValue);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so a
            // value that came from inputListener does not loop back into the field.
            TextViewBindingAdapter.setText(this.inputEditText, viewModelTitleValue);
        }
    }
    @Override
    public final void clickItem(int callbackId, android.view.View view) {
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                SubmitReferralViewModel callback = this.dateViewModel;
                if (callback != null) {


                    callback.onCreateReferral();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SubmitReferralViewModel callback = this.dateViewModel;
                if (callback != null) {


                    callback.submitReferral();
                }
                break;
            }
        }
    }
    // Writes text typed into the input back to viewModel.title
    private InverseBindingListener inputListener = new InverseBindingListener(){
        // Reads the current input text as a String and writes it into the state's code LiveData;
        // nothing happens when the state or that LiveData is null.
        @Override
        public void onChange() {
            java.lang.String title = TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            EditReferralUiState viewModel = priceViewModel;
            if (viewModel != null) {


                MutableLiveData viewModelTitle = viewModel.getCode();

                if (viewModelTitle != null) {




                    // Setting the value notifies the slot 3 observer, so the next bind reads this
                    // same text back and setText finds nothing to change.
                    viewModelTitle.setValue(title);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.errorEnabled
        flag 2 (0x4L): viewModel.statusText
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 6 (0x40L): callback
        flag 7 (0x80L): null
    flag mapping end*/
}
