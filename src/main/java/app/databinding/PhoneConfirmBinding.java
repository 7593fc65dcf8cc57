/*
 * Binds a four-field form screen to PhoneConfirmViewModel: four text inputs with their layouts, a
 * description text, labels, a toolbar and an included support-button layout. Eight LiveData values
 * from the view model are watched in slots 0 to 7. A change sets that slot's bit, and
 * executeBindings() re-reads only the marked values and writes them to the views. Edits flow back
 * through four inverse listeners that set the matching MutableLiveData, and taps reach clickItem()
 * through IndexedClickListener ids 1 to 8, which call PhoneSignupViewModel. The included binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextInputBindings;
import app.binding.TextViewBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;
import ui.signup.PhoneConfirmHandler;
import ui.signup.PhoneConfirmViewModel;
import ui.signup.PhoneSignupViewModel;

public class PhoneConfirmBinding extends FormFieldsBinding implements IndexedClickListener.ClickTarget {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // 18 matches the slot count given to mapBindings(). The include inside the view at slot 2
        // becomes slot 15.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(2,
                new String[]{"include_global_support_button"},
                new int[]{15},
                new int[]{AppResources.layout.include_global_support_button});
        // These two views are found by id into slots 16 and 17, which is why the constructor
        // clears no tag on them.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(AppResources.ViewIds.phone_confirm_description, 16);
        VIEW_IDS.put(AppResources.ViewIds.phone_confirm_wrong_phone, 17);
    }

    // views
    private final LinearLayout rootLayout;
    private final MaterialToolbar toolbar;
    private final TextView descriptionText;
    private final LinearLayout containerLayout;
    /**
     * Pending checks, invalidation, the lifecycle owner and every execution pass are all forwarded
     * to this include.
     */
    private final PlainBindingBase includedSupportButton;
    // listeners
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener navigationClickListener;
    private final View.OnClickListener changePhoneClickListener;
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener resendClickListener;
    private final View.OnClickListener editClickListener;
    private final View.OnClickListener skipClickListener;
    // inverse binding
    private androidx.databinding.InverseBindingListener firstInputListener = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher installed in the full rebind each time firstInput's text
        // changes.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstInput
            String firstInputValue = TextViewBindingAdapter.getTextString(firstInput);
            // The view model is read at change time, and if it or its LiveData is null the typed
            // text is dropped. setValue() on the LiveData watched in slot 0 marks bit 0x1, which
            // leads to setText() on firstInput with the text it already shows.
            PhoneConfirmViewModel viewModel = PhoneConfirmBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData viewModelFirstInput = viewModel.getFirstInput();
                if (viewModelFirstInput != null) {
                    viewModelFirstInput.setValue(firstInputValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener secondInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.secondInput
            String secondInputValue = TextViewBindingAdapter.getTextString(secondInput);
            // Same path for secondInput, whose LiveData is watched in slot 5 (bit 0x20).
            PhoneConfirmViewModel viewModel = PhoneConfirmBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData viewModelSecondInput = viewModel.getSecondInput();
                if (viewModelSecondInput != null) {
                    viewModelSecondInput.setValue(secondInputValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener thirdInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.thirdInput
            String thirdInputValue = TextViewBindingAdapter.getTextString(thirdInput);
            // Same path for thirdInput, whose LiveData is watched in slot 6 (bit 0x40).
            PhoneConfirmViewModel viewModel = PhoneConfirmBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData viewModelThirdInput = viewModel.getThirdInput();
                if (viewModelThirdInput != null) {
                    viewModelThirdInput.setValue(thirdInputValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fourthInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fourthInput
            String fourthInputValue = TextViewBindingAdapter.getTextString(fourthInput);
            // Same path for fourthInput, whose LiveData is watched in slot 3 (bit 0x8).
            PhoneConfirmViewModel viewModel = PhoneConfirmBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData viewModelFourthInput = viewModel.getFourthInput();
                if (viewModelFourthInput != null) {
                    viewModelFourthInput.setValue(fourthInputValue);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 to 0x80 are observed fields 0 to 7 (bit 1<<n for slot n), 0x200 is the view
     * model, 0x400 is the actions, and 0x800 is a full rebind. -1 sets every bit until invalidateAll() runs.
     */
    private long dirtyFlags = -1L;

    public PhoneConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 slots: 0 to 14 are tagged views, 15 is the include, and 16 and 17 are views found by
        // id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }

    private PhoneConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, slots 0 to 7 as passed to X in executeBindings().
        super(bindingComponent, root, 8
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
        );
        // Each mapped view has its binding tag cleared once it is held in a field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[13];
        this.descriptionText.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.includedSupportButton = (PlainBindingBase) bindings[15];
        // Links the include to this binding as its container.
        setContainedBinding(includedSupportButton);
        this.firstLayout.setTag(null);
        this.firstInput.setTag(null);
        this.secondLayout.setTag(null);
        this.secondInput.setTag(null);
        this.thirdLayout.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthLayout.setTag(null);
        this.fourthInput.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label5.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmClickListener = new IndexedClickListener(this, 8);
        this.backClickListener = new IndexedClickListener(this, 3);
        this.navigationClickListener = new IndexedClickListener(this, 1);
        this.changePhoneClickListener = new IndexedClickListener(this, 4);
        this.rootClickListener = new IndexedClickListener(this, 2);
        this.resendClickListener = new IndexedClickListener(this, 5);
        this.editClickListener = new IndexedClickListener(this, 7);
        this.skipClickListener = new IndexedClickListener(this, 6);
        // invalidate all bindings
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Pending while any own bit is set or while the include still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedSupportButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    /**
     * Each handler below sets one bit and answers true only for fieldId 0. The bit comes from the
     * slot onFieldChange() dispatches on, e.g. slot 4 (the description in executeBindings()) sets 16.
     */
    private boolean onPhoneTextChanged(NonNullLiveData PhoneText, int fieldId) {
        // Slot 0 holds firstInput's LiveData, so bit 1 refreshes firstInput.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds getDescriptionVisible() in executeBindings(), so bit 2 redoes the visibility of
     * descriptionText and label3.
     */
    private boolean onEnabledChanged(androidx.lifecycle.LiveData Enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onErrorChanged(androidx.lifecycle.LiveData Error, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 16;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 holds thirdInput's LiveData, so bit 64 re-reads it and sets thirdInput's text.
     */
    private boolean onEmailChanged(NonNullLiveData Email, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 64;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 holds secondInput's LiveData, so bit 32 refreshes secondInput.
     */
    private boolean onDocumentChanged(NonNullLiveData Document, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 32;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 holds getErrorText(), so bit 128 pushes the error text to all four layouts.
     */
    private boolean onSurnameChanged(NonNullLiveData Surname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 128;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds getErrorEnabled(), so bit 4 toggles the error state of all four layouts.
     */
    private boolean onCodeChanged(NonNullLiveData Code, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 holds fourthInput's LiveData, so bit 8 refreshes fourthInput.
     */
    private boolean onNameChanged(NonNullLiveData Name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, since every mask in executeBindings() includes 0x800.
            dirtyFlags = 2048;
        }
        // The include gets its own full rebind in the same pass.
        includedSupportButton.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration(). An unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onPhoneTextChanged((NonNullLiveData) object, fieldId);
            case 1:
                return onEnabledChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onCodeChanged((NonNullLiveData) object, fieldId);
            case 3:
                return onNameChanged((NonNullLiveData) object, fieldId);
            case 4:
                return onErrorChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onDocumentChanged((NonNullLiveData) object, fieldId);
            case 6:
                return onEmailChanged((NonNullLiveData) object, fieldId);
            case 7:
                return onSurnameChanged((NonNullLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the include's LiveData observers use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedSupportButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 53, 54 and 55 return false, which tells the caller this layout has no
        // such variable.
        switch (variableId) {
            case 53:
                setHandler((PhoneConfirmHandler) variable);
                return true;
            case 55:
                setViewModel((PhoneConfirmViewModel) variable);
                return true;
            case 54:
                setActions((PhoneSignupViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void clickItem(int listenerId, View view) {
        // The actions object is read at tap time, so taps before setActions(), or after it is set
        // to null, do nothing. Ids 4 to 7, the four inputs, all call clearFields().
        switch (listenerId) {
            case 1: {
                PhoneSignupViewModel listener = this.listener;
                if (listener != null) {
                    // Id 1 comes from the toolbar's navigation click.
                    listener.navigateToSignup();
                }
                break;
            }
            case 2: {
                PhoneSignupViewModel listener = this.listener;
                if (listener != null) {
                    // Id 2 comes from a tap on the included support button's root view.
                    listener.navigateToHelp();
                }
                break;
            }
            case 3: {
                PhoneSignupViewModel listener = this.listener;
                if (listener != null) {
                    // Id 3 comes from the underlined label5.
                    listener.navigateToLogin();
                }
                break;
            }
            case 4: {
                PhoneSignupViewModel listener = this.listener;
                if (listener != null) {
                    listener.clearFields();
                }
                break;
            }
            case 5: {
                PhoneSignupViewModel listener = this.listener;
                if (listener != null) {
                    listener.clearFields();
                }
                break;
            }
            case 6: {
                PhoneSignupViewModel listener = this.listener;
                if (listener != null) {
                    listener.clearFields();
                }
                break;
            }
            case 7: {
                PhoneSignupViewModel listener = this.listener;
                if (listener != null) {
                    listener.clearFields();
                }
                break;
            }
            case 8: {
                PhoneSignupViewModel listener = this.listener;
                if (listener != null) {
                    // Id 8 comes from label3, which gets true for visibility only while the
                    // description is not visible.
                    listener.reload();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only stores the handler. It sets no dirty bit and sends no notification, and executeBindings() never reads
     * it.
     */
    public void setHandler(PhoneConfirmHandler handler) {
        this.presenter = handler;
    }

    /**
     * 0x400 is tested by no mask in executeBindings(). Clicks read the listener at click time, so no rebind is
     * needed for them.
     */
    public void setActions(PhoneSignupViewModel actions) {
        this.listener = actions;
        synchronized (this) {
            dirtyFlags |= 1024;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * 0x200 is part of every field mask. A new view model makes executeBindings() re-read all values and
     * re-register all eight observers.
     */
    public void setViewModel(PhoneConfirmViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 512;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared in one locked step. A change that arrives during
            // binding sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works on one object.
        PhoneConfirmViewModel viewModel = this.viewModel;
        String viewModelLabel2;
        boolean viewModelDescriptionVisible;
        CharSequence viewModelDescription;
        String viewModelSecondInputValue;
        String viewModelErrorText;
        String viewModelThirdInputValue;
        String viewModelFirstInputValue;
        String viewModelFourthInputValue;
        boolean viewModelErrorEnabled;
        boolean viewModelDescriptionHidden;

        // 0xaff covers any slot bit, the view model or a full rebind, so with only the actions bit
        // 0x400 no value is read. For example, when secondInput's LiveData changes, slot 5 sets
        // 0x20 and 0x20 & 0xaff is non-zero. Of the inner masks only 0xa20 matches, so only
        // secondInput is re-read and re-set.
        if ((dirtyFlags & 0xaffL) != 0) {
            // label2 comes from a plain getter, not from LiveData, so it is refreshed only on a
            // new view model or a full rebind.
            viewModelLabel2 = (dirtyFlags & 0xa00L) != 0 && viewModel != null ? viewModel.getLabel2() : null;
            if ((dirtyFlags & 0xa01L) != 0) {
                NonNullLiveData firstInputData = viewModel != null ? viewModel.getFirstInput() : null;
                // Re-registering moves the slot 0 observer to the current LiveData, and passing
                // null drops the old one.
                updateLiveDataRegistration(0, firstInputData);
                viewModelFirstInputValue = firstInputData != null ? (String) firstInputData.getValue() : null;
            } else {
                viewModelFirstInputValue = null;
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                androidx.lifecycle.LiveData descriptionVisibleData = viewModel != null ? viewModel.getDescriptionVisible() : null;
                updateLiveDataRegistration(1, descriptionVisibleData);
                // safeUnbox() turns a null Boolean into false, so a missing view model or value
                // counts as not visible.
                viewModelDescriptionVisible = androidx.databinding.ViewDataBinding.safeUnbox(
                        descriptionVisibleData != null ? (Boolean) descriptionVisibleData.getValue() : null);
                // The negation drives label3: a visible description gives descriptionText true and
                // label3 false.
                viewModelDescriptionHidden = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelDescriptionVisible);
            } else {
                viewModelDescriptionVisible = false;
                viewModelDescriptionHidden = false;
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                NonNullLiveData errorEnabledData = viewModel != null ? viewModel.getErrorEnabled() : null;
                updateLiveDataRegistration(2, errorEnabledData);
                // One flag from slot 2 is applied to all four layouts below.
                viewModelErrorEnabled = androidx.databinding.ViewDataBinding.safeUnbox(
                        errorEnabledData != null ? (Boolean) errorEnabledData.getValue() : null);
            } else {
                viewModelErrorEnabled = false;
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                NonNullLiveData fourthInputData = viewModel != null ? viewModel.getFourthInput() : null;
                updateLiveDataRegistration(3, fourthInputData);
                viewModelFourthInputValue = fourthInputData != null ? (String) fourthInputData.getValue() : null;
            } else {
                viewModelFourthInputValue = null;
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                androidx.lifecycle.LiveData descriptionData = viewModel != null ? viewModel.getDescription() : null;
                updateLiveDataRegistration(4, descriptionData);
                viewModelDescription = descriptionData != null ? (CharSequence) descriptionData.getValue() : null;
            } else {
                viewModelDescription = null;
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                NonNullLiveData secondInputData = viewModel != null ? viewModel.getSecondInput() : null;
                updateLiveDataRegistration(5, secondInputData);
                viewModelSecondInputValue = secondInputData != null ? (String) secondInputData.getValue() : null;
            } else {
                viewModelSecondInputValue = null;
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                NonNullLiveData thirdInputData = viewModel != null ? viewModel.getThirdInput() : null;
                updateLiveDataRegistration(6, thirdInputData);
                viewModelThirdInputValue = thirdInputData != null ? (String) thirdInputData.getValue() : null;
            } else {
                viewModelThirdInputValue = null;
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                // One error text from slot 7 is shown on all four layouts below.
                NonNullLiveData errorTextData = viewModel != null ? viewModel.getErrorText() : null;
                updateLiveDataRegistration(7, errorTextData);
                viewModelErrorText = errorTextData != null ? (String) errorTextData.getValue() : null;
            } else {
                viewModelErrorText = null;
            }
        } else {
            // These defaults are never applied, because every block below tests a mask that is
            // zero in this branch.
            viewModelErrorText = null;
            viewModelLabel2 = null;
            viewModelDescriptionHidden = false;
            viewModelDescriptionVisible = false;
            viewModelErrorEnabled = false;
            viewModelFourthInputValue = null;
            viewModelFirstInputValue = null;
            viewModelThirdInputValue = null;
            viewModelDescription = null;
            viewModelSecondInputValue = null;
        }

        // Runs only on a full rebind, because the listeners, text watchers and underlines depend
        // on no data and are set once.
        if ((dirtyFlags & 0x800L) != 0) {
            ToolbarBindings.bindNavigationClick(this.toolbar, this.navigationClickListener);
            // The include's root view gets this binding's listener directly, not through the
            // include's own variables.
            this.includedSupportButton.getRoot().setOnClickListener(this.rootClickListener);
            this.firstInput.setOnClickListener(this.changePhoneClickListener);
            // Only the after-change callback is given, the inverse listener, so each edit is
            // written back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstInputListener);
            this.secondInput.setOnClickListener(this.resendClickListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondInputListener);
            this.thirdInput.setOnClickListener(this.skipClickListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, thirdInputListener);
            this.fourthInput.setOnClickListener(this.editClickListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, fourthInputListener);
            this.label3.setOnClickListener(this.confirmClickListener);
            // Both tappable labels are underlined once, on the full rebind.
            TextViewBindings.bindUnderline(this.label3, true);
            this.label5.setOnClickListener(this.backClickListener);
            TextViewBindings.bindUnderline(this.label5, true);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            ViewBindings.bindVisibleOrGone(this.descriptionText, viewModelDescriptionVisible);
            ViewBindings.bindVisibleOrGone(this.label3, viewModelDescriptionHidden);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            TextInputBindings.bindErrorEnabled(this.firstLayout, viewModelErrorEnabled);
            TextInputBindings.bindErrorEnabled(this.secondLayout, viewModelErrorEnabled);
            TextInputBindings.bindErrorEnabled(this.thirdLayout, viewModelErrorEnabled);
            TextInputBindings.bindErrorEnabled(this.fourthLayout, viewModelErrorEnabled);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            TextInputBindings.bindError(this.firstLayout, viewModelErrorText);
            TextInputBindings.bindError(this.secondLayout, viewModelErrorText);
            TextInputBindings.bindError(this.thirdLayout, viewModelErrorText);
            TextInputBindings.bindError(this.fourthLayout, viewModelErrorText);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, viewModelFirstInputValue);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, viewModelSecondInputValue);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, viewModelThirdInputValue);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            TextViewBindingAdapter.setText(this.fourthInput, viewModelFourthInputValue);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            TextViewBindingAdapter.setText(this.label2, viewModelLabel2);
        }
        // Runs the include's bindings in the same pass, whatever bits were set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedSupportButton);
    }
}
