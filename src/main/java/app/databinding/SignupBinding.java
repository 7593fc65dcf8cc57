/*
 * Binds a registration form view-model to a sign-up screen. Fourteen LiveData values from the
 * view-model drive error states, selection marks, visibility, the loading state and field text,
 * while two text watchers write the email and password fields back into the view-model. Each
 * change only ORs a bit into mDirtyFlags and requests a rebind; executeBindings takes and clears
 * the bits and refreshes only the matching views. The view-model (presenterThird), actions
 * (presenterSecond) and navigation (presenterFirst) arrive through setVariable. Clicks and the
 * password field's editor action come back as numbered indexes through clickItem and perform,
 * which forward them to presenterSecond.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.EditorActionBindings;
import app.binding.TextInputBindings;
import app.binding.TextViewBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.callback.PasswordValidationState;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedCallback;
import app.listener.IndexedClickListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

import signup.RegistrationFormViewModel;
import signup.SignUpContract;
import signup.SignUpPresenter;

/**
 * Implements ClickTarget for the four IndexedClickListener instances and Performer for the
 * IndexedCallback on the password field, so both kinds of event return to this class tagged with
 * an index.
 */
public class SignupBinding extends TextInputFormBinding implements IndexedClickListener.ClickTarget, IndexedCallback.Performer {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 17 of the bindings array is filled from the divider view id, because that view has an
     * id but no binding expression. The super constructor receives it as divider.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.divider, 17);
    }
    // views
    private final MaterialToolbar mToolbar;
    private final ImageView mLogoImage;
    private final ImageView mIconImage;
    private final LinearLayout mHeaderLayout;
    /**
     * mSubmitButton receives mHelpListener (index 4, which calls onSignUpClicked) as its click
     * handler. Its loading state follows the enabled-flag LiveData in slot 12.
     */
    private final LoadingButton mSubmitButton;
    /**
     * The enabled state of mDividerView follows the submitEnabled LiveData in slot 5.
     */
    private final View mDividerView;
    private final LinearLayout mFooterLayout;
    private final TextView mTitleText;
    private final TextView mSubtitleText;
    private final TextInputLayout mPasswordLayout;
    private final ImageView mPasswordToggle;
    private final TextView mValidationText;
    private final ImageView mValidationIcon;
    // listeners
    private final PasswordValidationState mPasswordFocusListener;
    /**
     * Listener indexes: toolbar navigation 1, subtitle 2, submit button 4, footer 5. Each index is
     * handled by its own case in clickItem, so the two places must change together.
     */
    private final View.OnClickListener mHelpListener;
    private final View.OnClickListener mBackListener;
    private final View.OnClickListener mToolbarNavListener;
    private final View.OnClickListener mSignInListener;
    // callbacks
    private InverseBindingListener mConfirmTextWatcher;
    private InverseBindingListener mPasswordTextWatcher;
    // dirty flag
    private long mDirtyFlags = -1L;
    
    /**
     * Resolves eighteen views (slots 0 to 17) from the root in one pass before the private
     * constructor casts them.
     */
    public SignupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots. It matches ids 0 to 13 used by onFieldChange
        // and updateLiveDataRegistration, so a new LiveData needs this count raised.
        super(bindingComponent, root, 14
            , (View) bindings[17]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[6]
            , (CoordinatorLayout) bindings[0]
            );
        this.mToolbar = (MaterialToolbar) bindings[1];
        this.mToolbar.setTag(null);
        this.mLogoImage = (ImageView) bindings[10];
        this.mLogoImage.setTag(null);
        this.mIconImage = (ImageView) bindings[11];
        this.mIconImage.setTag(null);
        this.mHeaderLayout = (LinearLayout) bindings[12];
        this.mHeaderLayout.setTag(null);
        this.mSubmitButton = (LoadingButton) bindings[13];
        this.mSubmitButton.setTag(null);
        this.mDividerView = (View) bindings[14];
        this.mDividerView.setTag(null);
        this.mFooterLayout = (LinearLayout) bindings[15];
        this.mFooterLayout.setTag(null);
        this.mTitleText = (TextView) bindings[16];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (TextView) bindings[2];
        this.mSubtitleText.setTag(null);
        this.mPasswordLayout = (TextInputLayout) bindings[5];
        this.mPasswordLayout.setTag(null);
        this.mPasswordToggle = (ImageView) bindings[7];
        this.mPasswordToggle.setTag(null);
        this.mValidationText = (TextView) bindings[8];
        this.mValidationText.setTag(null);
        this.mValidationIcon = (ImageView) bindings[9];
        this.mValidationIcon.setTag(null);
        // Clears the layout tags that mapping used to find these views, so they no longer carry
        // binding markers.
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mPasswordTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Despite its name, this watcher reads emailInput and writes the text into
                // presenterThird's email LiveData. It does nothing without a view-model or an
                // email LiveData.
                String textValue = TextViewBindingAdapter.getTextString(emailInput);
                RegistrationFormViewModel presenter = presenterThird;
                if (presenter != null) {
                    MutableLiveData<String> email = presenter.getEmail();
                    if (email != null) {
                        email.setValue(textValue);
                    }
                }
            }
        };
        mConfirmTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // This watcher reads passwordInput and writes the text into the view-model's
                // password LiveData. The same null checks drop the edit when either is missing.
                String textValue = TextViewBindingAdapter.getTextString(passwordInput);
                RegistrationFormViewModel presenter = presenterThird;
                if (presenter != null) {
                    MutableLiveData<String> password = presenter.getPassword();
                    if (password != null) {
                        password.setValue(textValue);
                    }
                }
            }
        };
        // Index 3 is used only by this callback, which is why clickItem has no case 3.
        mPasswordFocusListener = new IndexedCallback(this, 3);
        mHelpListener = new IndexedClickListener(this, 4);
        mBackListener = new IndexedClickListener(this, 5);
        mToolbarNavListener = new IndexedClickListener(this, 1);
        mSignInListener = new IndexedClickListener(this, 2);
        // Must come after the listeners are created, because the first executeBindings attaches
        // them to the views.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x20000, which every refresh mask contains, so the next pass reloads all
            // values and rewires the listeners.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot n from 0 to 13 sets bit 1 << n; for example, slot 10 sets 0x400. Unknown slots
        // return false and trigger no rebind.
        switch(localFieldId) {
            case 0 :
                return onChangeErrorVisible((LiveData) object, fieldId);
            case 1 :
                return onChangeLoadingFlag((LiveData) object, fieldId);
            case 2 :
                return onChangeBackVisible((LiveData) object, fieldId);
            case 3 :
                return onChangeLoadingState((LiveData) object, fieldId);
            case 4 :
                return onChangeValidationState((NonNullLiveData) object, fieldId);
            case 5 :
                return onChangeHelpVisible((LiveData) object, fieldId);
            case 6 :
                return onChangeSubmitEnabled((LiveData) object, fieldId);
            case 7 :
                return onChangeIconVisible((LiveData) object, fieldId);
            case 8 :
                return onChangePasswordText((LiveData) object, fieldId);
            case 9 :
                return onChangeDividerVisible((LiveData) object, fieldId);
            case 10 :
                return onChangeSubtitleText((NonNullLiveData) object, fieldId);
            case 11 :
                return onChangeConfirmText((NonNullLiveData) object, fieldId);
            case 12 :
                return onChangeTitleText((NonNullLiveData) object, fieldId);
            case 13 :
                return onChangeFooterVisible((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorVisible(LiveData data, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with getPasswordNotBlank, so bit 0x4 refreshes only the logo image's
     * selected state.
     */
    private boolean onChangeBackVisible(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with the email LiveData, so bit 0x10 rewrites only the email field
     * text.
     */
    private boolean onChangeValidationState(NonNullLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpVisible(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitEnabled(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered with getPasswordLongEnough. Bit 0x80 updates the selected state of both
     * the password toggle and the validation text.
     */
    private boolean onChangeIconVisible(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordText(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDividerVisible(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is registered with getConsent. Bit 0x400 refreshes both the divider and the footer
     * from that single value.
     */
    private boolean onChangeSubtitleText(NonNullLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is registered with the password LiveData, so bit 0x800 rewrites only the password
     * field text.
     */
    private boolean onChangeConfirmText(NonNullLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is registered with getEnabledFlag, so bit 0x1000 changes only the submit button's
     * loading state.
     */
    private boolean onChangeTitleText(NonNullLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is registered with getPasswordFormatValid, so bit 0x2000 changes only the validation
     * icon's selected state.
     */
    private boolean onChangeFooterVisible(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableid, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 53 is navigation, 54 actions and 55 the view-model. Any other
        // id returns false, telling the caller the variable is not used by this layout.
        if (53 == variableid) {
            setNavigation((SignUpContract) variable);
        }
        else if (54 == variableid) {
            setActions((SignUpPresenter) variable);
        }
        else if (55 == variableid) {
            setViewModel((RegistrationFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setNavigation(SignUpContract Navigation) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.presenterFirst = Navigation;
    }
    public void setActions(SignUpPresenter actions) {
        this.presenterSecond = actions;
        synchronized(this) {
            // Bit 0x10000 lies outside every mask in executeBindings, because presenterSecond is
            // read only when a click or the editor action arrives.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setViewModel(RegistrationFormViewModel ViewModel) {
        this.presenterThird = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is part of every refresh mask. A new view-model therefore re-registers
            // all fourteen slots and rewrites every value-driven view.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags under the lock. A LiveData that emits during the view
            // updates then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean passwordFormatValidValue = false;
        boolean loadingValue = false;
        String emailErrorText = null;
        boolean passwordHasLettersValue = false;
        String passwordValue = null;
        boolean passwordErrorValue = false;
        boolean footerVisibleValue = false;
        boolean dividerVisibleValue = false;
        boolean validationVisibleValue = false;
        boolean passwordLongEnoughValue = false;
        boolean submitEnabledValue = false;
        String passwordErrorText = null;
        boolean passwordNotBlankValue = false;
        boolean emailErrorValue = false;
        String emailValue = null;
        RegistrationFormViewModel viewModel = this.presenterThird;
        // 0x2bfff is the invalidate bit 0x20000, the view-model bit 0x8000 and the slot bits 0x1
        // through 0x2000. Bits 0x4000 and the actions bit 0x10000 never cause a read.
        if ((dirtyFlags & 0x2bfffL) != 0) {
            // Each block tests 0x28000 plus one slot bit. Example: the password LiveData emits,
            // the flags become 0x800, and 0x800 & 0x28800 is nonzero, so only the slot 11 block
            // and the passwordInput setText step run.
            if ((dirtyFlags & 0x28001L) != 0) {
                {
                    LiveData validationVisibleData;
                    if (viewModel != null) {
                        validationVisibleData = viewModel.getEmailNotEmpty();
                    } else {
                        validationVisibleData = null;
                    }
                    // Moves slot 0's observation to the current LiveData, or drops it when the
                    // view-model is null. Without this, a replaced view-model would keep marking
                    // this binding dirty.
                    updateLiveDataRegistration(0, validationVisibleData);
                    Boolean validationVisibleBoxed = null;
                    if (validationVisibleData != null) {
                        validationVisibleBoxed = (Boolean) validationVisibleData.getValue();
                    }
                    // A null LiveData or a null value unboxes to false, so the dependent views get
                    // their false state.
                    validationVisibleValue = ViewDataBinding.safeUnbox(validationVisibleBoxed);
                }
            }
            if ((dirtyFlags & 0x28002L) != 0) {
                {
                    LiveData passwordErrorData;
                    if (viewModel != null) {
                        passwordErrorData = viewModel.getPasswordError();
                    } else {
                        passwordErrorData = null;
                    }
                    updateLiveDataRegistration(1, passwordErrorData);
                    Boolean passwordErrorBoxed = null;
                    if (passwordErrorData != null) {
                        passwordErrorBoxed = (Boolean) passwordErrorData.getValue();
                    }
                    passwordErrorValue = ViewDataBinding.safeUnbox(passwordErrorBoxed);
                }
            }
            if ((dirtyFlags & 0x28004L) != 0) {
                {
                    LiveData passwordNotBlankData;
                    if (viewModel != null) {
                        passwordNotBlankData = viewModel.getPasswordNotBlank();
                    } else {
                        passwordNotBlankData = null;
                    }
                    updateLiveDataRegistration(2, passwordNotBlankData);
                    Boolean passwordNotBlankBoxed = null;
                    if (passwordNotBlankData != null) {
                        passwordNotBlankBoxed = (Boolean) passwordNotBlankData.getValue();
                    }
                    passwordNotBlankValue = ViewDataBinding.safeUnbox(passwordNotBlankBoxed);
                }
            }
            if ((dirtyFlags & 0x28008L) != 0) {
                {
                    LiveData passwordErrorTextData;
                    if (viewModel != null) {
                        passwordErrorTextData = viewModel.getPasswordErrorText();
                    } else {
                        passwordErrorTextData = null;
                    }
                    updateLiveDataRegistration(3, passwordErrorTextData);
                    if (passwordErrorTextData != null) {
                        passwordErrorText = (String) passwordErrorTextData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x28010L) != 0) {
                {
                    NonNullLiveData emailData;
                    if (viewModel != null) {
                        emailData = viewModel.getEmail();
                    } else {
                        emailData = null;
                    }
                    updateLiveDataRegistration(4, emailData);
                    if (emailData != null) {
                        emailValue = (String) emailData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x28020L) != 0) {
                {
                    LiveData submitEnabledData;
                    if (viewModel != null) {
                        submitEnabledData = viewModel.getSubmitEnabled();
                    } else {
                        submitEnabledData = null;
                    }
                    updateLiveDataRegistration(5, submitEnabledData);
                    Boolean submitEnabledBoxed = null;
                    if (submitEnabledData != null) {
                        submitEnabledBoxed = (Boolean) submitEnabledData.getValue();
                    }
                    submitEnabledValue = ViewDataBinding.safeUnbox(submitEnabledBoxed);
                }
            }
            if ((dirtyFlags & 0x28040L) != 0) {
                {
                    LiveData emailErrorTextData;
                    if (viewModel != null) {
                        emailErrorTextData = viewModel.getEmailErrorText();
                    } else {
                        emailErrorTextData = null;
                    }
                    updateLiveDataRegistration(6, emailErrorTextData);
                    if (emailErrorTextData != null) {
                        emailErrorText = (String) emailErrorTextData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x28080L) != 0) {
                {
                    LiveData passwordLongEnoughData;
                    if (viewModel != null) {
                        passwordLongEnoughData = viewModel.getPasswordLongEnough();
                    } else {
                        passwordLongEnoughData = null;
                    }
                    updateLiveDataRegistration(7, passwordLongEnoughData);
                    Boolean passwordLongEnoughBoxed = null;
                    if (passwordLongEnoughData != null) {
                        passwordLongEnoughBoxed = (Boolean) passwordLongEnoughData.getValue();
                    }
                    passwordLongEnoughValue = ViewDataBinding.safeUnbox(passwordLongEnoughBoxed);
                }
            }
            if ((dirtyFlags & 0x28100L) != 0) {
                {
                    LiveData emailErrorData;
                    if (viewModel != null) {
                        emailErrorData = viewModel.getEmailError();
                    } else {
                        emailErrorData = null;
                    }
                    updateLiveDataRegistration(8, emailErrorData);
                    Boolean emailErrorBoxed = null;
                    if (emailErrorData != null) {
                        emailErrorBoxed = (Boolean) emailErrorData.getValue();
                    }
                    emailErrorValue = ViewDataBinding.safeUnbox(emailErrorBoxed);
                }
            }
            if ((dirtyFlags & 0x28200L) != 0) {
                {
                    LiveData passwordHasLettersData;
                    if (viewModel != null) {
                        passwordHasLettersData = viewModel.getPasswordHasLetters();
                    } else {
                        passwordHasLettersData = null;
                    }
                    updateLiveDataRegistration(9, passwordHasLettersData);
                    Boolean passwordHasLettersBoxed = null;
                    if (passwordHasLettersData != null) {
                        passwordHasLettersBoxed = (Boolean) passwordHasLettersData.getValue();
                    }
                    passwordHasLettersValue = ViewDataBinding.safeUnbox(passwordHasLettersBoxed);
                }
            }
            if ((dirtyFlags & 0x28400L) != 0) {
                {
                    NonNullLiveData submitReadyData;
                    if (viewModel != null) {
                        // Slot 10 reads getConsent, one Boolean that drives two views in opposite
                        // directions.
                        submitReadyData = viewModel.getConsent();
                    } else {
                        submitReadyData = null;
                    }
                    updateLiveDataRegistration(10, submitReadyData);
                    Boolean submitReadyBoxed = null;
                    if (submitReadyData != null) {
                        submitReadyBoxed = (Boolean) submitReadyData.getValue();
                    }
                    dividerVisibleValue = ViewDataBinding.safeUnbox(submitReadyBoxed);
                    // The footer gets the negation of the divider value. For consent true, the
                    // divider is bound with true and the footer with false, and a null consent
                    // gives the reverse.
                    footerVisibleValue = ViewDataBinding.safeUnbox(!dividerVisibleValue);
                }
            }
            if ((dirtyFlags & 0x28800L) != 0) {
                {
                    NonNullLiveData passwordData;
                    if (viewModel != null) {
                        passwordData = viewModel.getPassword();
                    } else {
                        passwordData = null;
                    }
                    updateLiveDataRegistration(11, passwordData);
                    if (passwordData != null) {
                        passwordValue = (String) passwordData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x29000L) != 0) {
                {
                    NonNullLiveData loadingData;
                    if (viewModel != null) {
                        // The enabled-flag value becomes loadingValue, which is passed to the
                        // submit button's setLoading.
                        loadingData = viewModel.getEnabledFlag();
                    } else {
                        loadingData = null;
                    }
                    updateLiveDataRegistration(12, loadingData);
                    Boolean loadingBoxed = null;
                    if (loadingData != null) {
                        loadingBoxed = (Boolean) loadingData.getValue();
                    }
                    loadingValue = ViewDataBinding.safeUnbox(loadingBoxed);
                }
            }
            if ((dirtyFlags & 0x2a000L) != 0) {
                {
                    LiveData passwordFormatValidData;
                    if (viewModel != null) {
                        passwordFormatValidData = viewModel.getPasswordFormatValid();
                    } else {
                        passwordFormatValidData = null;
                    }
                    updateLiveDataRegistration(13, passwordFormatValidData);
                    Boolean passwordFormatValidBoxed = null;
                    if (passwordFormatValidData != null) {
                        passwordFormatValidBoxed = (Boolean) passwordFormatValidData.getValue();
                    }
                    passwordFormatValidValue = ViewDataBinding.safeUnbox(passwordFormatValidBoxed);
                }
            }
        }
        // Divider and footer are bound together under the consent bit, so the two views always
        // switch in the same pass.
        if ((dirtyFlags & 0x28400L) != 0) {
            ViewBindings.bindVisibleOrGone(this.divider, dividerVisibleValue);
            ViewBindings.bindVisibleOrGone(this.mFooterLayout, footerVisibleValue);
        }
        // One-time wiring, run only on a full invalidate. This sets the title underline, the
        // password editor action, click handlers on the footer, toolbar, submit button and
        // subtitle, both text watchers and the static validation text.
        if ((dirtyFlags & 0x20000L) != 0) {
            {
                TextViewBindings.bindUnderline(this.mTitleText, true);
                // The password field's editor action goes to mPasswordFocusListener, so pressing
                // the keyboard action there ends in perform and onSignUpClicked.
                EditorActionBindings.bindEditorActionResult(this.passwordInput, this.mPasswordFocusListener, false);
                ViewGroupBindings.bindClickListener(this.mFooterLayout, this.mBackListener);
                ToolbarBindings.bindNavigationClick(this.mToolbar, this.mToolbarNavListener);
                TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.mPasswordTextWatcher);
                this.mSubmitButton.setOnClick(this.mHelpListener);
                this.mSubtitleText.setOnClickListener(this.mSignInListener);
                // Formats a string resource with the number 8 as its argument. It is set once here
                // and not refreshed from the view-model.
                TextViewBindingAdapter.setText(this.mValidationText, this.mValidationText.getResources().getString(ResourceIds.string.signup_password_validation_v2_length, 8));
                TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.mConfirmTextWatcher);
            }
        }
        if ((dirtyFlags & 0x28004L) != 0) {
            ViewBindings.bindSelected(this.mLogoImage, passwordNotBlankValue);
        }
        // All four images take their visibility from the email-not-empty value in slot 0, so they
        // appear and disappear together.
        if ((dirtyFlags & 0x28001L) != 0) {
            ViewBindings.bindVisibleOrInvisible(this.mLogoImage, validationVisibleValue);
            ViewBindings.bindVisibleOrInvisible(this.mIconImage, validationVisibleValue);
            ViewBindings.bindVisibleOrInvisible(this.mPasswordToggle, validationVisibleValue);
            ViewBindings.bindVisibleOrInvisible(this.mValidationIcon, validationVisibleValue);
        }
        if ((dirtyFlags & 0x28200L) != 0) {
            ViewBindings.bindSelected(this.mIconImage, passwordHasLettersValue);
        }
        if ((dirtyFlags & 0x29000L) != 0) {
            // Passes the enabled-flag value to setLoading, not to an enabled setter.
            this.mSubmitButton.setLoading(loadingValue);
        }
        if ((dirtyFlags & 0x28020L) != 0) {
            this.mDividerView.setEnabled(submitEnabledValue);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            // The password layout's error-enabled state and its error text come from separate
            // slots (1 and 3), so each can change without the other.
            TextInputBindings.bindErrorEnabled(this.mPasswordLayout, passwordErrorValue);
        }
        if ((dirtyFlags & 0x28008L) != 0) {
            TextInputBindings.bindError(this.mPasswordLayout, passwordErrorText);
        }
        if ((dirtyFlags & 0x28080L) != 0) {
            ViewBindings.bindSelected(this.mPasswordToggle, passwordLongEnoughValue);
            ViewBindings.bindSelected(this.mValidationText, passwordLongEnoughValue);
        }
        if ((dirtyFlags & 0x2a000L) != 0) {
            ViewBindings.bindSelected(this.mValidationIcon, passwordFormatValidValue);
        }
        if ((dirtyFlags & 0x28010L) != 0) {
            // The text adapter skips unchanged content. The value that the email watcher has just
            // written, when echoed back by the LiveData, does not start another round.
            TextViewBindingAdapter.setText(this.emailInput, emailValue);
        }
        if ((dirtyFlags & 0x28100L) != 0) {
            TextInputBindings.bindErrorEnabled(this.emailLayout, emailErrorValue);
        }
        if ((dirtyFlags & 0x28040L) != 0) {
            TextInputBindings.bindError(this.emailLayout, emailErrorText);
        }
        if ((dirtyFlags & 0x28800L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void perform(int index) {
        // Ignores the index, because only the password editor-action callback (index 3) calls
        // this. If no actions are set, nothing happens.
        final SignUpPresenter actions = presenterSecond;
        if (actions != null) {
            actions.onSignUpClicked();
        }
    }
    @Override
    public final void clickItem(int index, View view) {
        // Reads presenterSecond once per click. Index 1 (toolbar) goes to back, 2 (subtitle) to
        // terms, 4 (submit button) to sign-up and 5 (footer) to sign-in. Any other index, or
        // missing actions, does nothing.
        final SignUpPresenter actions = presenterSecond;
        switch(index) {
            case 1: {
                if (actions != null) {
                    actions.onBackClicked();
                }
                break;
            }
            case 2: {
                if (actions != null) {
                    actions.onTermsClicked();
                }
                break;
            }
            case 4: {
                if (actions != null) {
                    actions.onSignUpClicked();
                }
                break;
            }
            case 5: {
                if (actions != null) {
                    actions.onSignInClicked();
                }
                break;
            }
        }
    }
}
