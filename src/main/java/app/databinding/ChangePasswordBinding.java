/*
 * Keeps the change-password screen in step with a form state object and sends its clicks and
 * keyboard action to an action object. Setters and LiveData observers only set bits in
 * pendingFlags and request a rebind. executeBindings() later takes those bits, re-reads the
 * LiveData values they select, registers observers on them and writes the results to the views.
 * Two text watchers carry edits back into the form state. The IndexedClickListener and
 * IndexedCallback objects call clickItem() or perform() with a fixed id that chooses the action,
 * and every read or write of pendingFlags happens under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callback.PasswordValidationState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.EditorActionBindings;
import app.binding.TextInputBindings;
import app.binding.TextViewBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import app.listener.IndexedCallback;
import app.listener.IndexedClickListener;
import event.navigation.OauthFragmentContract;
import event.navigation.OauthUiState;
import event.navigation.OauthViewModel;
import app.data.observable.NonNullLiveData;

/**
 * Binds the change-password layout to an OauthUiState (form values) and an OauthViewModel
 * (actions). Changes are collected as bits in pendingFlags and applied together in executeBindings(). Bits 0x1
 * to 0x40 belong to the seven LiveData slots, 0x80 to formViewModel, 0x200 to viewModel and 0x400
 * to a full rebind.
 */
public class ChangePasswordBinding extends PhoneSearchBinding implements IndexedClickListener.ClickTarget, IndexedCallback.Performer {

    /**
     * No included layouts, so mapBindings() fills the bindings array from this layout's own views
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsWithSparse;

    static {
        viewIdsWithSparse = new SparseIntArray();
        // Views found by id rather than by tag are listed with their slot in the bindings array.
        // The divider lands in slot 11, which the constructor hands to the base class, so the
        // array size of 12 used by the public constructor has to stay above it.
        viewIdsWithSparse.put(AppResources.ViewIds.divider, 11);
    }

    // views
    private final TextView forgotPasswordText;
    private final LinearLayout progressContainer;
    private final LoadingButton submitButton;
    private final LinearLayout cancelContainer;
    private final TextView headerText;
    private final TextView submitLinkText;
    private final TextInputLayout passwordLayout;
    private final MaterialToolbar toolbar;
    /**
     * Each click listener carries the id that clickItem() switches on: 1 is toolbar navigation, 2
     * the forgot-password text, 4 the link text, 5 the submit button and 6 the cancel container.
     */
    private final View.OnClickListener onLinkClickListener;
    private final View.OnClickListener onForgotClickListener;
    private final View.OnClickListener onCancelClickListener;
    private final View.OnClickListener onSubmitClickListener;
    private final View.OnClickListener onToolbarNavListener;
    /**
     * Holds an IndexedCallback with id 3 that is attached to the new-password field's editor
     * action; it ends in perform(), not clickItem().
     */
    private final PasswordValidationState checkedChangeListener;

    /**
     * Two-way path for currentPasswordInput. After each text change it reads the field's text and
     * stores it in formViewModel.getEmail(), the same LiveData that slot 1 of executeBindings()
     * reads back into this field. With no form state, or a null LiveData, the edit is not stored
     * anywhere.
     */
    private InverseBindingListener currentPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(currentPasswordInput);
            OauthUiState sourceViewModel = ChangePasswordBinding.this.formViewModel;
            if (sourceViewModel != null) {
                MutableLiveData emailLiveData = sourceViewModel.getEmail();
                if (emailLiveData != null) {
                    emailLiveData.setValue(value);
                }
            }
        }
    };
    /**
     * The same two-way path for newPasswordInput. It writes to getPassword(), which executeBindings() reads
     * back through slot 4.
     */
    private InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(newPasswordInput);
            OauthUiState sourceViewModel = ChangePasswordBinding.this.formViewModel;
            if (sourceViewModel != null) {
                MutableLiveData passwordLiveData = sourceViewModel.getPassword();
                if (passwordLiveData != null) {
                    passwordLiveData.setValue(value);
                }
            }
        }
    };
    /**
     * Dirty bits waiting for executeBindings(). They are only changed under synchronized (this),
     * so a bit set while a pass is taking the value is not lost.
     */
    private long pendingFlags;

    /**
     * Maps the inflated view tree into a 12-slot array (indices 0 to 11) and passes it to the
     * private constructor, which casts each slot to its view type.
     */
    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdsWithSparse));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View
            root, Object[] bindings) {
        // Seven local fields, one for each updateLiveDataRegistration slot 0 to 6 in executeBindings(). The
        // count must grow if a slot is added.
        super(bindingComponent, root, 7
                , (View) bindings[11]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[5]
                , (CoordinatorLayout) bindings[0]
        );
        // All bits are set until invalidateAll() below replaces them with the full-rebind bit 0x400.
        this.pendingFlags = -1;
        currentPasswordInput.setTag(null);
        newPasswordInput.setTag(null);
        coordinatorLayout.setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.headerText = (TextView) bindings[10];
        this.headerText.setTag(null);
        this.forgotPasswordText = (TextView) bindings[2];
        this.forgotPasswordText.setTag(null);
        this.passwordLayout = (TextInputLayout) bindings[3];
        this.passwordLayout.setTag(null);
        this.submitLinkText = (TextView) bindings[6];
        this.submitLinkText.setTag(null);
        this.progressContainer = (LinearLayout) bindings[7];
        this.progressContainer.setTag(null);
        this.submitButton = (LoadingButton) bindings[8];
        this.submitButton.setTag(null);
        this.cancelContainer = (LinearLayout) bindings[9];
        this.cancelContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.onLinkClickListener = new IndexedClickListener(this, 4);
        this.onForgotClickListener = new IndexedClickListener(this, 2);
        this.onCancelClickListener = new IndexedClickListener(this, 6);
        this.onSubmitClickListener = new IndexedClickListener(this, 5);
        this.checkedChangeListener = new IndexedCallback(this, 3);
        this.onToolbarNavListener = new IndexedClickListener(this, 1);
        // invalidate all bindings
        this.invalidateAll();
    }

    /**
     * Local field 1 holds getEmail(), so a change marks bit 0x2 and only that text is
     * re-applied. Returning true asks for a rebind. Any other property id is ignored.
     */
    private boolean onPasswordTextChanged(NonNullLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Observer for slot 6 (getEmailError()): marks 0x40 so only the error text on passwordLayout
     * is applied again.
     */
    private boolean onLoadingChanged(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    /**
     * Observer for slot 0 (getEmailValid()): marks 0x1, which applies the error-enabled flag on
     * passwordLayout again.
     */
    private boolean onErrorChanged(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Observer for slot 3 (getFormValid()): marks 0x8, which applies the submit button's enabled
     * state again.
     */
    private boolean onButtonEnabledChanged(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Observer for slot 5 (getPasswordHolder()): marks 0x20, which applies the submit button's
     * loading state again.
     */
    private boolean onConfirmTextChanged(NonNullLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    /**
     * Observer for slot 2 (getConsent()): marks 0x4, which recomputes the visibility of both the
     * divider and the cancel container.
     */
    private boolean onTokenChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Observer for slot 4 (getPassword()): marks 0x10, which writes the new-password text again.
     */
    private boolean onTitleTextChanged(NonNullLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts here, including 0x200 from setViewModel(), even though that bit
            // changes no view.
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets to 0x400 alone. Every mask in executeBindings() includes that bit, so the next pass re-reads all
     * values and rewires the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x400;
        }
        requestRebind();
    }

    /**
     * Slot n sets bit 1 << n, from slot 0 to 0x1 up to slot 6 to 0x40. The slot numbers here must
     * match the registration indices in executeBindings(). Example: slot 4 (new password) goes to
     * onTitleTextChanged, which sets 0x10, and mask 0x490 picks it up.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onErrorChanged((LiveData) object, fieldId);
            case 1:
                return onPasswordTextChanged((NonNullLiveData) object, fieldId);
            case 2:
                return onTokenChanged((MutableLiveData) object, fieldId);
            case 3:
                return onButtonEnabledChanged((LiveData) object, fieldId);
            case 4:
                return onTitleTextChanged((NonNullLiveData) object, fieldId);
            case 5:
                return onConfirmTextChanged((NonNullLiveData) object, fieldId);
            case 6:
                return onLoadingChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 55, 53 and 54 select the form state, the navigator and the action object.
        // Any other id returns false, so the caller learns that this binding has no such variable.
        if (55 == variableId) {
            setFormViewModel((OauthUiState) variable);
        } else if (53 == variableId) {
            setNavigator((OauthFragmentContract) variable);
        } else {
            if (54 != variableId) {
                return false;
            }
            setViewModel((OauthViewModel) variable);
        }
        return true;
    }

    @Override
    public final void clickItem(int sourceId, View view) {
        // viewModel is read at click time in every branch, so a click made before setViewModel()
        // or after it is set to null does nothing. Id 3 has no case because it is only used by the
        // editor-action callback, which goes through perform().
        switch (sourceId) {
            case 1: {
                OauthViewModel loginViewModel = this.viewModel;
                if (loginViewModel != null) loginViewModel.onBack();
                break;
            }
            case 2: {
                OauthViewModel loginViewModel = this.viewModel;
                if (loginViewModel != null) loginViewModel.onCancel();
                break;
            }
            case 4: {
                OauthViewModel loginViewModel = this.viewModel;
                if (loginViewModel != null) loginViewModel.onRegister();
                break;
            }
            case 5: {
                OauthViewModel loginViewModel = this.viewModel;
                if (loginViewModel != null) loginViewModel.onContinue();
                break;
            }
            case 6: {
                OauthViewModel loginViewModel = this.viewModel;
                if (loginViewModel != null) loginViewModel.onNavigateRegistration();
                break;
            }
        }
    }

    @Override
    public final void perform(int sourceId) {
        OauthViewModel loginViewModel = this.viewModel;
        if (loginViewModel != null) loginViewModel.onContinue();
    }

    /**
     * Stored without a dirty bit, a notification or a rebind request; executeBindings() never
     * reads the navigator.
     */
    public void setNavigator(OauthFragmentContract navigator) {
        this.navigator = navigator;
    }

    /**
     * No mask in executeBindings() contains bit 0x200, so no view changes. The bit only keeps
     * hasPendingBindings() true until the next pass.
     */
    public void setViewModel(OauthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 0x200;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Bit 0x80 is part of every slot mask from 0x481 to 0x4c0. Swapping the form state therefore
     * re-reads and re-registers all seven LiveData values on the next pass, but the listeners are
     * left alone because attaching them needs 0x400.
     */
    public void setFormViewModel(OauthUiState formViewModel) {
        this.formViewModel = formViewModel;
        synchronized (this) {
            this.pendingFlags |= 0x80;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the dirty bits in one locked step. A change that arrives while the
        // views are being written then sets a fresh bit and gets its own pass instead of being
        // wiped out.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String newPwdValue = null;
        boolean isChanged = false;
        String currentPwdValue = null;
        boolean loadingIsChanged = false;
        boolean submitEnableIsChanged = false;
        boolean cancelEnableIsChanged = false;
        boolean submitVisIsChanged = false;
        String confirmTextValue = null;
        // Read once for the whole pass. A null form state leaves every string null and every flag
        // false, and passing null to the registration calls below removes the observer in that
        // slot.
        OauthUiState sourceViewModel = this.formViewModel;
        LiveData currentPwd;
        LiveData error;
        NonNullLiveData currentPwd2;
        // 0x4ff covers the seven slot bits, the form-state bit 0x80 and the full-rebind bit. If
        // none of them is set, for example after setViewModel() alone (0x200), nothing is read and
        // no view is touched.
        if ((dirtyFlags & 0x4ff) != 0) {
            if ((dirtyFlags & 0x481) != 0) {
                currentPwd = sourceViewModel != null ? sourceViewModel.getEmailValid() : null;
                // Registering here makes the observer follow whichever LiveData the current form
                // state returns, replacing any older one in the same slot. Its later changes reach
                // onFieldChange() as slot 0.
                updateLiveDataRegistration(0, currentPwd);
                // safeUnbox turns a null value into false, so a LiveData that holds no value
                // switches the error flag off.
                isChanged = ViewDataBinding.safeUnbox(currentPwd != null ? (Boolean) currentPwd.getValue() : null);
            }
            if ((dirtyFlags & 0x482) != 0) {
                currentPwd2 = sourceViewModel != null ? sourceViewModel.getEmail() : null;
                updateLiveDataRegistration(1, currentPwd2);
                if (currentPwd2 != null) {
                    currentPwdValue = (String) currentPwd2.getValue();
                }
            }
            if ((dirtyFlags & 0x484) != 0) {
                currentPwd = sourceViewModel != null ? sourceViewModel.getConsent() : null;
                updateLiveDataRegistration(2, currentPwd);
                // One value drives two views in opposite ways. For example, a consent value of
                // true gives true and false here, so the divider is shown and cancelContainer is
                // hidden; false or null does the reverse.
                cancelEnableIsChanged = ViewDataBinding.safeUnbox(currentPwd != null ? (Boolean) currentPwd.getValue() : null);
                submitEnableIsChanged = ViewDataBinding.safeUnbox(!cancelEnableIsChanged);
            }
            if ((dirtyFlags & 0x488) != 0) {
                currentPwd = sourceViewModel != null ? sourceViewModel.getFormValid() : null;
                updateLiveDataRegistration(3, currentPwd);
                loadingIsChanged = ViewDataBinding.safeUnbox(currentPwd != null ? (Boolean) currentPwd.getValue() : null);
            }
            if ((dirtyFlags & 0x490) != 0) {
                currentPwd2 = sourceViewModel != null ? sourceViewModel.getPassword() : null;
                updateLiveDataRegistration(4, currentPwd2);
                if (currentPwd2 != null) {
                    newPwdValue = (String) currentPwd2.getValue();
                }
            }
            if ((dirtyFlags & 0x4a0) != 0) {
                currentPwd2 = sourceViewModel != null ? sourceViewModel.getPasswordHolder() : null;
                updateLiveDataRegistration(5, currentPwd2);
                submitVisIsChanged = ViewDataBinding.safeUnbox(currentPwd2 != null ? (Boolean) currentPwd2.getValue() : null);
            }
            if ((dirtyFlags & 0x4c0) != 0) {
                error = sourceViewModel != null ? sourceViewModel.getEmailError() : null;
                updateLiveDataRegistration(6, error);
                if (error != null) {
                    confirmTextValue = (String) error.getValue();
                }
            }
        } else {
            // Only reached when no value needs reading. Every view mask below is also clear in
            // that case, so these defaults are never written to a view.
            currentPwdValue = null;
            submitEnableIsChanged = false;
            cancelEnableIsChanged = false;
            newPwdValue = null;
            loadingIsChanged = false;
            submitVisIsChanged = false;
            confirmTextValue = null;
        }
        // Each write below tests the same mask as the read that produced its value, so a view is
        // only set from a value read in this pass.
        if ((dirtyFlags & 0x484) != 0) {
            ViewBindings.bindVisibleOrGone(this.divider, cancelEnableIsChanged);
            ViewBindings.bindVisibleOrGone(this.cancelContainer, submitEnableIsChanged);
        }
        if ((dirtyFlags & 0x482) != 0) {
            TextViewBindingAdapter.setText(currentPasswordInput, currentPwdValue);
        }
        if ((dirtyFlags & 0x400) != 0) {
            // Listeners and fixed styling are attached only on a full rebind, because the listener
            // objects are final and later passes have nothing new to attach. The three null
            // arguments add no before, on or after text hooks, so each watcher only calls the
            // inverse listener that copies the text into the form state.
            TextViewBindingAdapter.setTextWatcher(currentPasswordInput, null, null, null, currentPasswordListener);
            TextViewBindingAdapter.setTextWatcher(newPasswordInput, null, null, null, newPasswordListener);
            EditorActionBindings.bindEditorActionResult(newPasswordInput, checkedChangeListener, false);
            ToolbarBindings.bindNavigationClick(toolbar, onToolbarNavListener);
            TextViewBindings.bindUnderline(headerText, true);
            forgotPasswordText.setOnClickListener(onForgotClickListener);
            submitLinkText.setOnClickListener(onLinkClickListener);
            TextViewBindings.bindUnderline(submitLinkText, true);
            submitButton.setOnClick(onSubmitClickListener);
            ViewGroupBindings.bindClickListener(cancelContainer, onCancelClickListener);
        }
        if ((dirtyFlags & 0x490) != 0) {
            TextViewBindingAdapter.setText(newPasswordInput, newPwdValue);
        }
        if ((dirtyFlags & 0x481) != 0) {
            TextInputBindings.bindErrorEnabled(passwordLayout, isChanged);
        }
        if ((dirtyFlags & 0x4c0) != 0) {
            TextInputBindings.bindError(passwordLayout, confirmTextValue);
        }
        if ((dirtyFlags & 0x488) != 0) {
            submitButton.setButtonEnabled(loadingIsChanged);
        }
        if ((dirtyFlags & 0x4a0) != 0) {
            submitButton.setLoading(submitVisIsChanged);
        }
    }

}
