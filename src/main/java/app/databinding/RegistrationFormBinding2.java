/*
 * Binds a password form screen to a PasswordResetFormState and sends its clicks and editor action
 * to a PasswordResetViewModel. Twelve LiveData values from the form state are each observed under
 * a local field index 0–11. A change sets bit 1<<index in mDirtyFlags, and executeBindings later
 * re-reads only the affected values and pushes them into the views. Two text watchers write edits
 * back into the form state's new and confirm password LiveData, which closes a two-way loop.
 * Setting the form state (bit 0x2000) or calling invalidateAll (bit 0x8000) forces every value to
 * be re-read.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.EditorActionBindings;
import app.binding.TextInputBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import app.listener.IndexedCallback;
import app.listener.IndexedClickListener;
import app.data.observable.NonNullLiveData;
import app.passwordreset.PasswordResetContract;
import app.passwordreset.PasswordResetFormState;
import app.passwordreset.PasswordResetViewModel;
import app.callback.PasswordValidationState;

public class RegistrationFormBinding2 extends FormInputBinding implements IndexedClickListener.ClickTarget, IndexedCallback.Performer {
  /**
   * No included layouts, so mapBindings only walks this layout's own views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The divider and the email layout are found by id and take slots 13 and 14, after the tagged
   * views 0–12; that is why mapBindings is asked for 15 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.divider, 13);
    sViewsWithIds.put(R.id.password_reset_email_layout, 14);
  }

  // views
  @NonNull
  private final TextView loginLink;

  /**
   * Both are IndexedClickListener instances that call clickItem with their own index: 4 for the
   * submit button and 1 for the toolbar navigation icon.
   */
  @NonNull
  private final View.OnClickListener submitClickListener, toggleClickListener;

  /**
   * Index 2; attached to loginLink and routed to onCancel in clickItem.
   */
  @NonNull
  private final View.OnClickListener linkClickListener;

  /**
   * An IndexedCallback with index 3, hooked to the repeat-password field's editor action so that
   * it reaches perform, which submits.
   */
  @NonNull
  private final PasswordValidationState focusChangeListener;

  // Each bit marks an observed value or variable that needs rebinding
  private long mDirtyFlags = -1;

  /**
   * Runs after passwordEditText's text changes (it is attached in the 0x8000 block of
   * executeBindings) and copies the text into getNewPassword(). That LiveData is observed under
   * index 9, so the write sets bit 0x200 and the next pass pushes the same text back into the
   * field.
   */
  private InverseBindingListener passwordWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited text back to the form state
      String passwordStateGet = TextViewBindingAdapter.getTextString(passwordEditText);
      // Reads the form state at the moment of the edit; with no form state set, or a null
      // LiveData, the edit is not stored anywhere.
      PasswordResetFormState phoneController = mPhoneController;
      if (phoneController != null) {
        MutableLiveData<String> passwordStateValue = phoneController.getNewPassword();
        if (passwordStateValue != null) {
          passwordStateValue.setValue(passwordStateGet);
        }
      }
    }
  };

  /**
   * Same as passwordWatcher but for repeatPasswordEditText, writing into getConfirmPassword(),
   * which is observed under index 5 (bit 0x20).
   */
  private InverseBindingListener repeatPasswordWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited text back to the form state
      String repeatPasswordStateGet = TextViewBindingAdapter.getTextString(repeatPasswordEditText);
      PasswordResetFormState phoneController = mPhoneController;
      if (phoneController != null) {
        MutableLiveData<String> repeatPasswordStateValue = phoneController.getConfirmPassword();
        if (repeatPasswordStateValue != null) {
          repeatPasswordStateValue.setValue(repeatPasswordStateGet);
        }
      }
    }
  };

  /**
   * Kept only so that its mapping tag can be cleared in the constructor.
   */
  @NonNull
  private final LinearLayout container;

  /**
   * Shows the length message set once on a full invalidate; its selected state follows
   * minLengthValid.
   */
  @NonNull
  private final TextView validationText;

  /**
   * Its navigation click goes to toggleClickListener (index 1), which calls onBack.
   */
  @NonNull
  private final MaterialToolbar toolbar;

  /**
   * Enabled while notBusy is true and shows loading while busy is true; its click calls onSubmit.
   */
  @NonNull
  private final LoadingButton submitButton;

  /**
   * Visible only while newPasswordNotEmpty is true; selected while minLengthValid is true.
   */
  @NonNull
  private final ImageView emailIcon;

  /**
   * Visibility follows newPasswordNotEmpty; selected state follows digitsValid.
   */
  @NonNull
  private final ImageView passwordIcon;

  /**
   * Visibility follows newPasswordNotEmpty; selected state follows symbolsValid.
   */
  @NonNull
  private final ImageView repeatIcon;

  /**
   * Visibility follows newPasswordNotEmpty; selected state follows charsetValid.
   */
  @NonNull
  private final ImageView termsIcon;
  /**
   * Its error flag follows getPasswordMismatch() and its error text follows getMismatchMessage().
   */
  @NonNull
  private final TextInputLayout passwordLayout;

  /**
   * Maps the inflated view tree into a 15-slot array (tagged views 0–12 plus the two id views) and
   * hands the array to the private constructor.
   */
  public RegistrationFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the root CoordinatorLayout, slots 3 and 10 are the two password fields, 13 is the
   * divider and 14 the email layout, all held by the FormInputBinding base. The 12 passed to super
   * is the number of LiveData fields this binding observes.
   */
  private RegistrationFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 12
        , (android.view.View) bindings[13], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    this.toolbar = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
    // Each mapped view's tag is cleared once the view has been located.
    this.toolbar.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[11];
    this.container.setTag(null);
    this.submitButton = (cz.telsatia.smilecarweb.ui.common.button.LoadingButton) bindings[12];
    this.submitButton.setTag(null);
    this.loginLink = (android.widget.TextView) bindings[2];
    this.loginLink.setTag(null);
    this.emailIcon = (android.widget.ImageView) bindings[4];
    this.emailIcon.setTag(null);
    this.validationText = (android.widget.TextView) bindings[5];
    this.validationText.setTag(null);
    this.passwordIcon = (android.widget.ImageView) bindings[6];
    this.passwordIcon.setTag(null);
    this.repeatIcon = (android.widget.ImageView) bindings[7];
    this.repeatIcon.setTag(null);
    this.termsIcon = (android.widget.ImageView) bindings[8];
    this.termsIcon.setTag(null);
    this.passwordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[9];
    this.passwordLayout.setTag(null);
    this.passwordEditText.setTag(null);
    this.repeatPasswordEditText.setTag(null);
    this.rootLayout.setTag(null);
    // Tags the root view with this binding.
    setRootTag(root);
    // These indices are what clickItem and perform switch on; changing one means changing the
    // matching case there.
    submitClickListener = new IndexedClickListener(this, 4);
    toggleClickListener = new IndexedClickListener(this, 1);
    linkClickListener = new IndexedClickListener(this, 2);
    focusChangeListener = new IndexedCallback(this, 3);
    // Replaces the initial -1 with bit 0x8000 and schedules the first pass, which attaches the
    // listeners and reads every value.
    invalidateAll();
  }

  /**
   * Any set bit means a pass is still owed, including the initial -1 before invalidateAll has run.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Replaces the flags with 0x8000 rather than adding to them. Every mask tested in
   * executeBindings includes 0x8000, so the next pass redoes all bindings, including the one-time
   * listener setup.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8000L;
    }
    requestRebind();
  }

  /**
   * Each handler below marks bit 1<<n for its local field index n. It returns true only for
   * fieldId 0, the LiveData value change. The index, not the handler name, decides which value is
   * affected: index 0 holds getNewPasswordNotEmpty().
   */
  private boolean onLoadingStateChanged(LiveData LoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Index 1, bit 0x2: getPasswordMismatch().
   */
  private boolean onEmailChanged(NonNullLiveData emailChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Index 2, bit 0x4: getBusy().
   */
  private boolean onPasswordChanged(NonNullLiveData passwordChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Index 3, bit 0x8: getSymbolsValid().
   */
  private boolean onTermsChanged(LiveData termsChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Index 4, bit 0x10: getMismatchMessage().
   */
  private boolean onFormValidChanged(LiveData formValidChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Index 5, bit 0x20: getConfirmPassword().
   */
  private boolean onLoginTextChanged(NonNullLiveData loginTextChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Index 6, bit 0x40: getMinLengthValid().
   */
  private boolean onEmailErrorChanged(LiveData emailErrorChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Index 7, bit 0x80: getCharsetValid().
   */
  private boolean onPasswordErrorChanged(LiveData passwordErrorChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Index 8, bit 0x100: getConsent().
   */
  private boolean onRepeatPasswordChanged(NonNullLiveData repeatPasswordChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Index 9, bit 0x200: getNewPassword().
   */
  private boolean onSubmitTextChanged(NonNullLiveData submitTextChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * Index 10, bit 0x400: getNotBusy().
   */
  private boolean onLoadingChanged(LiveData loadingChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  /**
   * Index 11, bit 0x800: getDigitsValid().
   */
  private boolean onRepeatErrorChanged(LiveData repeatErrorChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  /**
   * Called when a registered LiveData changes and dispatches by the index given to
   * updateLiveDataRegistration. Returning true makes the base class schedule a rebind; an unknown
   * index returns false and triggers nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLoadingStateChanged((LiveData) object, fieldId);
      case 1 :
        return onEmailChanged((NonNullLiveData) object, fieldId);
      case 2 :
        return onPasswordChanged((NonNullLiveData) object, fieldId);
      case 3 :
        return onTermsChanged((LiveData) object, fieldId);
      case 4 :
        return onFormValidChanged((LiveData) object, fieldId);
      case 5 :
        return onLoginTextChanged((NonNullLiveData) object, fieldId);
      case 6 :
        return onEmailErrorChanged((LiveData) object, fieldId);
      case 7 :
        return onPasswordErrorChanged((LiveData) object, fieldId);
      case 8 :
        return onRepeatPasswordChanged((NonNullLiveData) object, fieldId);
      case 9 :
        return onSubmitTextChanged((NonNullLiveData) object, fieldId);
      case 10 :
        return onLoadingChanged((LiveData) object, fieldId);
      case 11 :
        return onRepeatErrorChanged((LiveData) object, fieldId);
    }
    return false;
  }

  /**
   * Dispatches by the index fixed when each listener was built: 1 goes to onBack, 4 to onSubmit
   * and 2 to onCancel. The view model is read at click time, so a handler set after binding
   * applies at once. With none set, clicks do nothing, and other indices are ignored.
   */
  @Override
  public final void clickItem(int viewId, View v) {
      switch (viewId) {
          case 1: {
              PasswordResetViewModel controller = mPasswordController;
              if (controller != null) {
                  controller.onBack();
              }
              return;
          }
          case 4: {
              PasswordResetViewModel passwordCtrl = mPasswordController;
              if (passwordCtrl != null) {
                  passwordCtrl.onSubmit();
              }
              return;
          }
          case 2: {
              PasswordResetViewModel callback = mPasswordController;
              if (callback != null) {
                  callback.onCancel();
              }
              return;
          }
      }
  }

  /**
   * Reached through focusChangeListener (index 3). viewId is not checked, so every call submits,
   * provided a view model is set.
   */
  @Override
  public final void perform(int viewId) {
    PasswordResetViewModel controller = mPasswordController;
    if (controller != null) {
      controller.onSubmit();
    }
  }

  /**
   * Routes a variable id to its setter and returns false for any id other than 53, 54 or 55, so
   * the caller can tell that the variable does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (53 == variableId) {
      setAuthListener((PasswordResetContract) variable);
    }
    else if (54 == variableId) {
      setSubmitHandler((PasswordResetViewModel) variable);
    }
    else if (55 == variableId) {
      setFormViewModel((PasswordResetFormState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value; no flag is set and no rebind is requested.
   */
  public void setAuthListener(@Nullable PasswordResetContract emailController) {
    mEmailController = emailController;
  }

  /**
   * Bit 0x4000 lies outside every mask tested in executeBindings, so the rebind requested here
   * changes no views. The handler matters only when clickItem or perform read it.
   */
  public void setSubmitHandler(@Nullable PasswordResetViewModel submitState) {
    mPasswordController = submitState;
    synchronized (this) {
        mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  /**
   * Bit 0x2000 is in every value mask, so the next pass re-reads all twelve LiveData from the new
   * state and moves each observer registration to it. Passing null leaves every value false or
   * null for the next pass.
   */
  public void setFormViewModel(@Nullable PasswordResetFormState phoneController) {
    mPhoneController = phoneController;
    synchronized (this) {
        mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  /**
   * Flags are copied and cleared under the lock before any work, so a change that arrives mid-pass
   * sets a fresh bit and schedules another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy, so the whole pass works on one form state even if the field is replaced
    // meanwhile.
    PasswordResetFormState phoneControllerVmError = mPhoneController;
    // Defaults used when the form state or a LiveData is null: booleans stay false and strings
    // stay null.
    boolean newPasswordNotEmpty = false;
    boolean passwordMismatch = false;
    boolean busy = false;
    boolean symbolsValid = false;
    String mismatchMessage = null;
    String confirmPassword = null;
    boolean minLengthValid = false;
    boolean charsetValid = false;
    boolean errorMessageShown = false;
    String newPassword = null;
    boolean notBusy = false;
    boolean digitsValid = false;

    // 0xafff covers bits 0–11 (the observed values), 0x2000 (form state set) and 0x8000 (full
    // invalidate), but not 0x4000. A pass flagged only by setSubmitHandler therefore skips every
    // read.
    if ((dirtyFlags & 0xafffL) != 0) {

            // Each block tests its own bit plus 0x2000 and 0x8000, fetches the LiveData, and
            // re-registers it under its index so later changes come back through onFieldChange. It
            // then unwraps the value.
            if ((dirtyFlags & 0xa001L) != 0) {
                LiveData newPasswordNotEmptyData = null;
                if (phoneControllerVmError != null) {
                    newPasswordNotEmptyData = phoneControllerVmError.getNewPasswordNotEmpty();
                }
                // Registering a null LiveData drops any earlier observer held under index 0.
                updateLiveDataRegistration(0, newPasswordNotEmptyData);
                // safeUnbox turns a null value into false.
                newPasswordNotEmpty = ViewDataBinding.safeUnbox(newPasswordNotEmptyData != null ? (Boolean) newPasswordNotEmptyData.getValue() : null);
            }

            if ((dirtyFlags & 0xa002L) != 0) {
                NonNullLiveData passwordMismatchData = null;
                if (phoneControllerVmError != null) {
                    passwordMismatchData = phoneControllerVmError.getPasswordMismatch();
                }
                updateLiveDataRegistration(1, passwordMismatchData);
                passwordMismatch = ViewDataBinding.safeUnbox(passwordMismatchData != null ? (Boolean) passwordMismatchData.getValue() : null);
            }

            // Example: getBusy() changes, bit 0x4 is set, 0x4 & 0xa004 is nonzero, so this block
            // reads busy. Later only the setLoading call on the submit button runs, because 0x4
            // matches no other view mask.
            if ((dirtyFlags & 0xa004L) != 0) {
                NonNullLiveData busyData = null;
                if (phoneControllerVmError != null) {
                    busyData = phoneControllerVmError.getBusy();
                }
                updateLiveDataRegistration(2, busyData);
                busy = ViewDataBinding.safeUnbox(busyData != null ? (Boolean) busyData.getValue() : null);
            }

            if ((dirtyFlags & 0xa008L) != 0) {
                LiveData symbolsValidData = null;
                if (phoneControllerVmError != null) {
                    symbolsValidData = phoneControllerVmError.getSymbolsValid();
                }
                updateLiveDataRegistration(3, symbolsValidData);
                symbolsValid = ViewDataBinding.safeUnbox(symbolsValidData != null ? (Boolean) symbolsValidData.getValue() : null);
            }

            if ((dirtyFlags & 0xa010L) != 0) {
                LiveData mismatchMessageData = null;
                if (phoneControllerVmError != null) {
                    mismatchMessageData = phoneControllerVmError.getMismatchMessage();
                }
                updateLiveDataRegistration(4, mismatchMessageData);
                // The string is cast directly; a null LiveData leaves mismatchMessage null, and
                // that null is what gets bound.
                if (mismatchMessageData != null) {
                    mismatchMessage = (String) mismatchMessageData.getValue();
                }
            }

            if ((dirtyFlags & 0xa020L) != 0) {
                NonNullLiveData confirmPasswordData = null;
                if (phoneControllerVmError != null) {
                    confirmPasswordData = phoneControllerVmError.getConfirmPassword();
                }
                updateLiveDataRegistration(5, confirmPasswordData);
                if (confirmPasswordData != null) {
                    confirmPassword = (String) confirmPasswordData.getValue();
                }
            }

            if ((dirtyFlags & 0xa040L) != 0) {
                LiveData minLengthValidData = null;
                if (phoneControllerVmError != null) {
                    minLengthValidData = phoneControllerVmError.getMinLengthValid();
                }
                updateLiveDataRegistration(6, minLengthValidData);
                minLengthValid = ViewDataBinding.safeUnbox(minLengthValidData != null ? (Boolean) minLengthValidData.getValue() : null);
            }

            if ((dirtyFlags & 0xa080L) != 0) {
                LiveData charsetValidData = null;
                if (phoneControllerVmError != null) {
                    charsetValidData = phoneControllerVmError.getCharsetValid();
                }
                updateLiveDataRegistration(7, charsetValidData);
                charsetValid = ViewDataBinding.safeUnbox(charsetValidData != null ? (Boolean) charsetValidData.getValue() : null);
            }

            if ((dirtyFlags & 0xa100L) != 0) {
                NonNullLiveData errorMessageData = null;
                if (phoneControllerVmError != null) {
                    // Index 8 reads getConsent(); its value drives the divider's visibility.
                    errorMessageData = phoneControllerVmError.getConsent();
                }
                updateLiveDataRegistration(8, errorMessageData);
                errorMessageShown = ViewDataBinding.safeUnbox(errorMessageData != null ? (Boolean) errorMessageData.getValue() : null);
            }

            if ((dirtyFlags & 0xa200L) != 0) {
                NonNullLiveData newPasswordData = null;
                if (phoneControllerVmError != null) {
                    newPasswordData = phoneControllerVmError.getNewPassword();
                }
                updateLiveDataRegistration(9, newPasswordData);
                if (newPasswordData != null) {
                    newPassword = (String) newPasswordData.getValue();
                }
            }

            if ((dirtyFlags & 0xa400L) != 0) {
                LiveData notBusyData = null;
                if (phoneControllerVmError != null) {
                    notBusyData = phoneControllerVmError.getNotBusy();
                }
                updateLiveDataRegistration(10, notBusyData);
                notBusy = ViewDataBinding.safeUnbox(notBusyData != null ? (Boolean) notBusyData.getValue() : null);
            }

            if ((dirtyFlags & 0xa800L) != 0) {
                LiveData digitsValidData = null;
                if (phoneControllerVmError != null) {
                    digitsValidData = phoneControllerVmError.getDigitsValid();
                }
                updateLiveDataRegistration(11, digitsValidData);
                digitsValid = ViewDataBinding.safeUnbox(digitsValidData != null ? (Boolean) digitsValidData.getValue() : null);
            }
    }
    // Divider visibility follows the getConsent() value through bindVisibleOrGone.
    if ((dirtyFlags & 0xa100L) != 0) {
        ViewBindings.bindVisibleOrGone(this.divider, errorMessageShown);
    }
    // 0x8000 is only set by invalidateAll(): one-time listener and text setup
    if ((dirtyFlags & 0x8000L) != 0) {
        // Listeners are attached here rather than in the constructor, so until the first pass runs
        // the views have no click handlers.
        ToolbarBindings.bindNavigationClick(this.toolbar, toggleClickListener);
        this.submitButton.setOnClick(submitClickListener);
        this.loginLink.setOnClickListener(linkClickListener);
        android.content.res.Resources validationTextResources = this.validationText.getResources();
        // The message is formatted with 8 as its argument. It depends on no observed value, so it
        // is set only on a full invalidate.
        java.lang.String validationTextString = validationTextResources.getString(cz.telsatia.smilecarweb.design.l10n.R.string.signup_password_validation_v2_length, 8);
        TextViewBindingAdapter.setText(this.validationText, validationTextString);

        // Only the after-change slot is filled, so every edit runs the watcher that writes the
        // text back into the form state.
        TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordWatcher);
        TextViewBindingAdapter.setTextWatcher(this.repeatPasswordEditText, null, null, null, repeatPasswordWatcher);

        // Connects the repeat-password field's editor action to perform through index 3.
        EditorActionBindings.bindEditorActionResult(this.repeatPasswordEditText, focusChangeListener, false);
    }
    if ((dirtyFlags & 0xa400L) != 0) {
        // With no form state, notBusy is false and the button stays disabled.
        this.submitButton.setButtonEnabled(notBusy);
    }
    if ((dirtyFlags & 0xa004L) != 0) {
        // Loading is driven separately by busy, so enabled and loading can disagree if the two
        // LiveData do.
        this.submitButton.setLoading(busy);
    }
    if ((dirtyFlags & 0xa040L) != 0) {
        // minLengthValid marks both emailIcon and validationText as selected.
        ViewBindings.bindSelected(this.emailIcon, minLengthValid);
        ViewBindings.bindSelected(this.validationText, minLengthValid);
    }
    if ((dirtyFlags & 0xa001L) != 0) {
        // All four icons share this one visibility source; their selected states in the nearby
        // blocks are independent of it.
        ViewBindings.bindVisibleOrInvisible(this.emailIcon, newPasswordNotEmpty);
        ViewBindings.bindVisibleOrInvisible(this.passwordIcon, newPasswordNotEmpty);
        ViewBindings.bindVisibleOrInvisible(this.repeatIcon, newPasswordNotEmpty);
        ViewBindings.bindVisibleOrInvisible(this.termsIcon, newPasswordNotEmpty);
    }
    if ((dirtyFlags & 0xa800L) != 0) {
        ViewBindings.bindSelected(this.passwordIcon, digitsValid);
    }
    if ((dirtyFlags & 0xa008L) != 0) {
        ViewBindings.bindSelected(this.repeatIcon, symbolsValid);
    }
    if ((dirtyFlags & 0xa080L) != 0) {
        ViewBindings.bindSelected(this.termsIcon, charsetValid);
    }
    if ((dirtyFlags & 0xa002L) != 0) {
        // Error enabling and error text come from two separate LiveData (indices 1 and 4), so each
        // one updates without re-reading the other.
        TextInputBindings.bindErrorEnabled(this.passwordLayout, passwordMismatch);
    }
    if ((dirtyFlags & 0xa010L) != 0) {
        TextInputBindings.bindError(this.passwordLayout, mismatchMessage);
    }
    if ((dirtyFlags & 0xa200L) != 0) {
        // Pushing the stored text back into the field completes the two-way loop started by
        // passwordWatcher.
        TextViewBindingAdapter.setText(this.passwordEditText, newPassword);
    }
    if ((dirtyFlags & 0xa020L) != 0) {
        // The same loop for the repeat field, started by repeatPasswordWatcher.
        TextViewBindingAdapter.setText(this.repeatPasswordEditText, confirmPassword);
    }
  }
}
