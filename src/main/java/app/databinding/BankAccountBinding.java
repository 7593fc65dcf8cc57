/*
 * Binds a bank-account form layout to a BankAccountState and a BankAccountViewModel. Setters and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and re-reads only the LiveData whose bits are set. It pushes their
 * values into the two text inputs, the first input's error state, the submit button's loading
 * state and the visibility of two views. Text typed into either input flows back into the state's
 * MutableLiveData through the two InverseBindingListener fields, and clicks reach clickItem
 * through IndexedClickListener ids, which then calls the save handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextInputBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import bankaccount.BankAccountState;
import bankaccount.BankAccountViewModel;
import bankaccount.BankAccountScreen;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import cz.telsatia.smilecarweb.ui.components.InstantAutoCompleteTextView;

/**
 * Dirty bits used here: 0x1 error message, 0x2 bank account input, 0x4 submitting, 0x8 payment
 * reference input, 0x10 required error, 0x20 view model set, 0x80 save handler set, 0x100 full
 * rebind. Each LiveData bit matches the local field id it is registered under in executeBindings.
 */
public class BankAccountBinding extends AutoCompleteFormBinding implements IndexedClickListener.ClickTarget {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the one view that is found by id rather than by binding tag; its slot, 9, is handed to
     * the superclass as a TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.vDescription, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final MaterialToolbar toolbar;
    @NonNull
    private final ImageView imageView;
    /**
     * Each of these listeners is an IndexedClickListener carrying a fixed id that clickItem
     * switches on; the ids are assigned in the constructor.
     */
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;
    @Nullable
    private final View.OnClickListener continueClickListener;
    @Nullable
    private final View.OnClickListener iconClickListener;
    /**
     * Two-way binding for the first input, called through the text watcher installed in
     * executeBindings. Nothing is written while no view model is set. Setting the value fires the
     * observer registered under local field 1, which sets bit 0x2 and rebinds the same text into
     * the view.
     */
    private InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the entered text back into BankAccountState.bankAccountInput
            String text = TextViewBindingAdapter.getTextString(firstInput);
            // The field is read once, so the null check and the write below use the same state
            // object.
            BankAccountState formViewModel = mFormViewModel;

            if (formViewModel != null) {
                MutableLiveData<String> bankAccountInputData = formViewModel.getBankAccountInput();
                if (bankAccountInputData != null) {
                    bankAccountInputData.setValue(text);
                }
            }
        }
    };
    /**
     * Attached to the second input in executeBindings, it copies that text into the payment
     * reference input, whose observer under local field 3 then sets bit 0x8.
     */
    private InverseBindingListener ibanListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the entered text back into BankAccountState.paymentReferenceInput
            String text = TextViewBindingAdapter.getTextString(secondInput);
            BankAccountState formViewModel = mFormViewModel;

            if (formViewModel != null) {
                MutableLiveData<String> paymentReferenceInputData = formViewModel.getPaymentReferenceInput();
                if (paymentReferenceInputData != null) {
                    paymentReferenceInputData.setValue(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows the value to 0x100.
     */
    private long mDirtyFlags = -1L;

    public BankAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the root view, placing the view listed in
        // sViewsWithIds at slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5,
                (LoadingButton) bindings[7],
                (MaterialButton) bindings[8],
                (TextView) bindings[9],
                (InstantAutoCompleteTextView) bindings[4],
                (TextInputLayout) bindings[3],
                (InstantAutoCompleteTextView) bindings[6],
                (TextInputLayout) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to locate the views, so they are cleared once
        // each view is captured.
        this.rootLayout.setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.submitButton.setTag(null);
        this.actionButton.setTag(null);
        this.firstInput.setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondInput.setTag(null);
        this.secondInputLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Click listeners
        this.backClickListener = new IndexedClickListener(this, 4);
        this.closeClickListener = new IndexedClickListener(this, 2);
        this.continueClickListener = new IndexedClickListener(this, 3);
        this.iconClickListener = new IndexedClickListener(this, 1);
        // Schedules the first bind with bit 0x100, which is part of every mask in executeBindings.
        invalidateAll();
    }

    /**
     * Any set bit means executeBindings still has work; the lock is the same one every method here
     * takes before touching mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags, because 0x100 alone already selects every block
            // in executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId selects the dirty bit, so these
     * cases must stay in step with the updateLiveDataRegistration ids in executeBindings. Unknown
     * ids return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleData((LiveData<String>) object, fieldId);
            case 1:
                return onChangeIbanData((NonNullLiveData<String>) object, fieldId);
            case 2:
                return onChangeReferenceData((NonNullLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeStatusData((NonNullLiveData<String>) object, fieldId);
            case 4:
                return onChangeNameData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 is registered with the error message LiveData. Only fieldId 0 marks the binding
     * dirty; any other id returns false.
     */
    private boolean onChangeTitleData(LiveData<String> TitleData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field 1 holds the bank account input, so bit 0x2 rebinds only the first input's text.
     */
    private boolean onChangeIbanData(NonNullLiveData<String> ibanData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field 4 holds the required-error flag, and bit 0x10 selects the error-enabled update on the
     * first input layout.
     */
    private boolean onChangeNameData(LiveData<Boolean> NameData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field 2 holds the submitting flag, and bit 0x4 drives the submit button's loading state.
     */
    private boolean onChangeReferenceData(NonNullLiveData<Boolean> referenceData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field 3 holds the payment reference input, and bit 0x8 rebinds the second input's text.
     */
    private boolean onChangeStatusData(NonNullLiveData<String> statusData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change arriving during
     * binding sets a fresh bit for another pass instead of being lost. Each mask pairs one
     * LiveData bit with 0x20 and 0x100, so a new view model or a full rebind re-reads everything.
     * Example: only the error message changed, so dirty is 0x1; 0x121 matches but 0x122, 0x124,
     * 0x128 and 0x130 do not, so only bindError runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textErrorMessage = null;
        String textBankAccountInputValue = null;
        NonNullLiveData<Boolean> viewModelIsSubmittingData = null;
        String textPaymentReferenceInputValue = null;
        boolean viewModelRequiredErrorData = false;
        // BankAccountState.requiredError
        LiveData<Boolean> viewModelRequiredErrorData1 = null;
        // BankAccountState.bankAccountInput
        MutableLiveData<String> viewModelBankAccountInputData = null;
        // BankAccountState.errorMessage
        LiveData<String> viewModelErrorMessageData = null;
        // BankAccountState.paymentReferenceInput
        MutableLiveData<String> viewModelPaymentReferenceInputData = null;
        // With a null view model every value keeps its default, and registering null LiveData
        // stops observing the previous ones.
        BankAccountState viewModel = mFormViewModel;
        boolean viewModelIsSubmitting = false;
        // BankAccountState.bankRequired
        boolean heyDude = false;

        // 0x13f is the union of every read mask below.
        if ((dirtyFlags & 0x13fL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                // read BankAccountState.errorMessage
                if (viewModel != null) {
                    viewModelErrorMessageData = viewModel.getErrorMessage();
                }
                // Re-points local field 0 at the current LiveData, so its later changes arrive in
                // onFieldChange as field 0.
                updateLiveDataRegistration(0, viewModelErrorMessageData);

                if (viewModelErrorMessageData != null) {
                    textErrorMessage = viewModelErrorMessageData.getValue();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                // read BankAccountState.bankAccountInput
                if (viewModel != null) {
                    viewModelBankAccountInputData = viewModel.getBankAccountInput();
                }
                updateLiveDataRegistration(1, viewModelBankAccountInputData);

                if (viewModelBankAccountInputData != null) {
                    textBankAccountInputValue = viewModelBankAccountInputData.getValue();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                // read BankAccountState.submitting
                if (viewModel != null) {
                    viewModelIsSubmittingData = viewModel.getSubmitting();
                }
                updateLiveDataRegistration(2, viewModelIsSubmittingData);

                // safeUnbox turns a missing value into false, so an unset submitting flag shows
                // the button as not loading.
                viewModelIsSubmitting = safeUnbox(
                        viewModelIsSubmittingData != null ? viewModelIsSubmittingData.getValue() : null);
            }
            // bankRequired comes from a plain getter, not from LiveData, so it is re-read only
            // when the view model is set or on a full rebind.
            if ((dirtyFlags & 0x120L) != 0) {
                if (viewModel != null) {
                    // read BankAccountState.bankRequired
                    heyDude = viewModel.isBankRequired();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                // read BankAccountState.paymentReferenceInput
                if (viewModel != null) {
                    viewModelPaymentReferenceInputData = viewModel.getPaymentReferenceInput();
                }
                updateLiveDataRegistration(3, viewModelPaymentReferenceInputData);

                if (viewModelPaymentReferenceInputData != null) {
                    textPaymentReferenceInputValue = viewModelPaymentReferenceInputData.getValue();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                // read BankAccountState.requiredError
                if (viewModel != null) {
                    viewModelRequiredErrorData1 = viewModel.getRequiredError();
                }
                updateLiveDataRegistration(4, viewModelRequiredErrorData1);

                viewModelRequiredErrorData = safeUnbox(
                        viewModelRequiredErrorData1 != null ? viewModelRequiredErrorData1.getValue() : null);
            }
        }
        // Setup that does not depend on data runs only on a full rebind: click listeners, text
        // watchers, the button text, and the helper and placeholder strings of both inputs.
        if ((dirtyFlags & 0x100L) != 0) {
            ToolbarBindings.bindNavigationClick(this.toolbar, iconClickListener);

            this.imageView.setOnClickListener(closeClickListener);
            this.submitButton.setOnClick(continueClickListener);
            this.submitButton.setText(submitButton.getResources().getString(
                    ResourceIds.string.car_registration_bank_account_button_continue));
            this.actionButton.setOnClickListener(backClickListener);
            // Only the last argument is set; it is the InverseBindingListener that is called when
            // the text changes, which completes the two-way binding.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstInputListener);
            TextInputBindings.bindHelperText(this.firstInputLayout,
                    this.firstInputLayout.getResources().getString(
                            ResourceIds.string.car_registration_bank_account_iban_description));
            TextInputBindings.bindPlaceholder(this.firstInputLayout,
                    this.firstInputLayout.getResources().getString(
                            ResourceIds.string.car_registration_bank_account_iban_placeholder));

            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, ibanListener);

            TextInputBindings.bindHelperText(this.secondInputLayout,
                    this.secondInputLayout.getResources().getString(
                            ResourceIds.string.car_registration_bank_account_reference_description));
            TextInputBindings.bindPlaceholder(this.secondInputLayout,
                    this.secondInputLayout.getResources().getString(
                            ResourceIds.string.car_registration_bank_account_reference_placeholder));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Both views take their visibility from the bankRequired value.
            ViewBindings.bindVisibleOrGone(this.imageView, heyDude);
            ViewBindings.bindVisibleOrGone(this.actionButton, heyDude);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.submitButton.setLoading(viewModelIsSubmitting);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the
        // value echoed back from firstInputListener does not loop.
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, textBankAccountInputValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // Whether the error shows follows the required-error flag, separately from the message
            // text bound below.
            TextInputBindings.bindErrorEnabled(this.firstInputLayout, viewModelRequiredErrorData);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextInputBindings.bindError(this.firstInputLayout, textErrorMessage);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, textPaymentReferenceInputValue);
        }
    }

    /**
     * Routes clicks by listener id. The handler is read when the click happens, so a handler set
     * after binding is still used, and a click with no handler does nothing.
     */
    @Override
    public final void clickItem(int id, View view) {
        switch (id) {
            case 1: {
                BankAccountViewModel formSaveHandler = mFormSaveHandler;
                // null != formSaveHandler
                boolean formSaveHandlerJavaLangObjectNull = false;

                formSaveHandlerJavaLangObjectNull = (formSaveHandler) != (null);
                if (formSaveHandlerJavaLangObjectNull) {
                    formSaveHandler.onDismissed();
                }
                break;
            }
            case 2: {
                BankAccountViewModel formSaveHandler = mFormSaveHandler;
                // null != formSaveHandler
                boolean formSaveHandlerJavaLangObjectNull = false;

                formSaveHandlerJavaLangObjectNull = (formSaveHandler) != (null);
                if (formSaveHandlerJavaLangObjectNull) {
                    formSaveHandler.onCloseClicked();
                }
                break;
            }
            case 3: {
                BankAccountViewModel formSaveHandler = mFormSaveHandler;
                // null != formSaveHandler
                boolean formSaveHandlerJavaLangObjectNull = false;

                formSaveHandlerJavaLangObjectNull = (formSaveHandler) != (null);
                if (formSaveHandlerJavaLangObjectNull) {
                    formSaveHandler.onSaveClicked();
                }
                break;
            }
            case 4: {
                BankAccountViewModel formSaveHandler = mFormSaveHandler;
                // null != formSaveHandler
                boolean formSaveHandlerJavaLangObjectNull = false;

                formSaveHandlerJavaLangObjectNull = (formSaveHandler) != (null);
                if (formSaveHandlerJavaLangObjectNull) {
                    formSaveHandler.onNextClicked();
                }
                break;
            }
        }
    }

    /**
     * Accepts ids 55, 53 and 54, and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 55: {
                setViewModel((BankAccountState) variable);
                return true;
            }
            case 53: {
                setHandler((BankAccountScreen) variable);
                return true;
            }
            case 54: {
                setBankAccountHandler((BankAccountViewModel) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * Only stores the screen; it sets no dirty bit and requests no rebind.
     */
    public void setHandler(@Nullable BankAccountScreen handler) {
        mFormHandler = handler;
    }

    /**
     * Sets bit 0x80, notifies property 54 and requests a rebind; clickItem reads the stored
     * handler when a click arrives.
     */
    public void setBankAccountHandler(@Nullable BankAccountViewModel BankAccountHandler) {
        mFormSaveHandler = BankAccountHandler;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is in every read mask, so the next executeBindings re-registers all five LiveData
     * against the new state and re-reads bankRequired.
     */
    public void setViewModel(@Nullable BankAccountState ViewModel) {
        mFormViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
}
