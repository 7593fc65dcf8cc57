/*
 * Binds a phone-verification form. Seven LiveData values of a PhoneVerificationState are observed
 * and written into the flag image, input field, country code, error layout, divider, back button
 * and LoadingButton. Each LiveData slot and each setter owns a bit in mDirtyFlags, and
 * executeBindings rereads, re-registers and applies only the subsets whose masks match. Typed text
 * flows back into the state through an inverse listener, while clicks and the keyboard action
 * reach a PhoneVerificationViewModel by numeric id. An included support-button binding receives
 * every invalidate, pending check, lifecycle owner and execute pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callback.PasswordValidationState;
import app.binding.EditorActionBindings;
import app.binding.ImageBinding;
import app.binding.TextInputBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedCallback;
import app.listener.IndexedClickListener;
import app.signup.PhoneVerificationEventListener;
import app.signup.PhoneVerificationState;
import app.signup.PhoneVerificationViewModel;
import app.util.CountryMapperKt;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public class PhoneVerificationBinding extends FormFieldBinding implements IndexedClickListener.ClickTarget, IndexedCallback.Performer {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  // Writes the edited phone number back to the view model
  private InverseBindingListener phoneNumberInputTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(PhoneVerificationBinding.this.phoneNumberInput);
      PhoneVerificationState viewModel = PhoneVerificationBinding.this.mViewModel;
      if (viewModel != null) {
        MutableLiveData viewModelPhoneNumber = viewModel.getPhoneInput();
        if (viewModelPhoneNumber != null) {
          // Setting the LiveData observed in slot 5 raises bit 0x20, and the rebind writes the
          // text back. TextViewBindingAdapter.setText skips text that is unchanged, so the round
          // trip ends there.
          viewModelPhoneNumber.setValue(text);
        }
      }
    }
  };

  /**
   * Bits 0x1 to 0x40 match LiveData slots 0 to 6 (loading, country code, error enabled, divider
   * visible, country, phone number, error message). 0x80 marks a new state, 0x200 a new presenter
   * and 0x400 a full invalidate. Starting at -1 keeps the binding dirty until the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  private final MaterialToolbar mboundView1;

  private final LinearLayout mboundView2;

  /**
   * Binding of the included support-button layout; this class forwards its lifecycle owner,
   * invalidation and execution to it.
   */
  private final PlainBindingBase mContainedBinding2;

  private final LinearLayout mboundView3;

  private final TextInputLayout mboundView6;

  private final LinearLayout mboundView8;

  private final LoadingButton mboundView9;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback5;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback6;

  /**
   * Holds the editor-action callback with id 4, which arrives in perform rather than clickItem.
   */
  private final PasswordValidationState mCallback4;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Declares one include under view slot 2: the support-button layout, whose binding lands in
    // slot 12 of the 13-slot array.
    sIncludes.setIncludes(
    2
    , new String[] {"include_global_support_button"}
    , new int[] {12}
    , new int[] {AppResources.layout.include_global_support_button});
    sViewsWithIds = new SparseIntArray();
    // Only the divider is located by id; the other numbered views are found through tags in the
    // layout.
    sViewsWithIds.put(AppResources.ViewIds.divider, 11);
  }

  public PhoneVerificationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PhoneVerificationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Seven local field slots, one per observed LiveData. The casts must follow FormFieldBinding's
    // parameter order.
    super(bindingComponent, root, 7
        , (View) bindings[11]
        , (ImageView) bindings[4]
        , (TextInputEditText) bindings[7]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[0]
        , (MaterialButton) bindings[10]
        );
    this.countryFlagImage.setTag(null);
    this.mboundView1 = (MaterialToolbar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mContainedBinding2 = (PlainBindingBase) bindings[12];
    // Registers the included binding as a child, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.mContainedBinding2);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (TextInputLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (LoadingButton) bindings[9];
    this.mboundView9.setTag(null);
    this.phoneNumberInput.setTag(null);
    this.countryCodeText.setTag(null);
    this.contentLayout.setTag(null);
    this.backButton.setTag(null);
    setRootTag(root);
    // bind mCallback listeners
    this.mCallback1 = new IndexedClickListener(this, 1);
    this.mCallback5 = new IndexedClickListener(this, 5);
    this.mCallback3 = new IndexedClickListener(this, 3);
    this.mCallback2 = new IndexedClickListener(this, 2);
    this.mCallback6 = new IndexedClickListener(this, 6);
    this.mCallback4 = new IndexedCallback(this, 4);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work in the included binding, so a wait for bindings covers both
    // layouts.
    if (this.mContainedBinding2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x400 is in every mask used by executeBindings, so a single pass rebinds all values
      // and reattaches the listeners.
      mDirtyFlags = 0x400L;
    }
    // The included layout keeps its own dirty state, so it has to be invalidated separately.
    this.mContainedBinding2.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings, and each handler
    // sets the bit of the same rank.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((NonNullLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelCountryCode((LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelErrorEnabled((LiveData) object, fieldId);
      case 3 :
        return onChangeViewModelDividerVisible((MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelCountry((LiveData) object, fieldId);
      case 5 :
        return onChangeViewModelPhoneNumber((NonNullLiveData) object, fieldId);
      case 6 :
        return onChangeViewModelErrorMessage((LiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoading(NonNullLiveData ViewModelLoading, int fieldId) {
    // fieldId 0 is what a LiveData change reports. Each handler below follows the same pattern
    // with its own bit, and other ids leave the flags alone.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCountryCode(LiveData ViewModelCountryCode, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelErrorEnabled(LiveData ViewModelErrorEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDividerVisible(MutableLiveData ViewModelDividerVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCountry(LiveData ViewModelCountry, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPhoneNumber(NonNullLiveData ViewModelPhoneNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelErrorMessage(LiveData ViewModelErrorMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarded so the included binding's LiveData observers follow the same lifecycle; without an
    // owner, a binding does not observe LiveData.
    super.setLifecycleOwner(lifecycleOwner);
    this.mContainedBinding2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 55, 53 and 54 select the state, navigator and presenter. Unknown ids return false.
    if (55 == variableId) {
      setViewModel((PhoneVerificationState) variable);
    }
    else if (53 == variableId) {
      setNavigator((PhoneVerificationEventListener) variable);
    }
    else if (54 == variableId) {
      setPresenter((PhoneVerificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void clickItem(int sourceId, View v) {
    // localize variables for thread safety
    PhoneVerificationViewModel presenter = mPresenter;
    // Without a presenter, every click is ignored. Ids 1 and 6 both call goBack, so the toolbar
    // arrow and the back button behave alike.
    if (presenter != null) {
        switch (sourceId) {
          case 1:
          case 6: {
            presenter.goBack();
            break;
          }
          case 2: {
            presenter.skipVerification();
            break;
          }
          case 3: {
            presenter.confirmCountry();
            break;
          }
          case 5: {
            presenter.submitPhone();
            break;
          }
        }
    }
  }

  @Override
  public final void perform(int sourceId) {
    // sourceId is not checked because id 4 is the only IndexedCallback created here. The keyboard
    // action submits just as the continue button does.
    PhoneVerificationViewModel presenter = mPresenter;
    if (presenter != null) {
      presenter.submitPhone();
    }
  }

  public void setNavigator(PhoneVerificationEventListener Navigator) {
    // Stores the navigator without setting a dirty bit or requesting a rebind.
    this.mNavigator = Navigator;
  }

  public void setPresenter(PhoneVerificationViewModel Presenter) {
    // Bit 0x200 appears in no mask of executeBindings, so this rebind changes no views. clickItem
    // and perform read the presenter when an event arrives.
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  public void setViewModel(PhoneVerificationState ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x80 is in all seven LiveData masks, so a new state rereads and re-registers every
      // LiveData.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PhoneVerificationState viewModel = mViewModel;
    boolean viewModelLoadingValue;
    String viewModelCountryCodeValue;
    boolean viewModelErrorEnabledValue;
    boolean viewModelDividerVisibleValue;
    boolean notViewModelDividerVisibleValue;
    int viewModelCountryFlag;
    String viewModelPhoneNumberValue;
    String viewModelErrorMessageValue;

    // 0x4ff combines the seven LiveData bits, the state bit 0x80 and the invalidate bit 0x400.
    // When none of them is set, the else branch only fills defaults.
    if ((dirtyFlags & 0x4ffL) != 0) {

      // For example, a loading change alone leaves dirtyFlags at 0x1. 0x1 & 0x481 is nonzero, so
      // loading is reread, while the other blocks take defaults. Those defaults never reach a
      // view, because each update below checks the same mask.
      if ((dirtyFlags & 0x481L) != 0) {
        NonNullLiveData viewModelLoading = null;
        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
        updateLiveDataRegistration(0, viewModelLoading);
        // safeUnbox turns a null Boolean into false, so a missing value shows the button as not
        // loading.
        viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
      } else {
        viewModelLoadingValue = false;
      }

      if ((dirtyFlags & 0x482L) != 0) {
        LiveData viewModelCountryCode = null;
        if (viewModel != null) {
          // read viewModel.countryCode
          viewModelCountryCode = viewModel.getCountryCode();
        }
        updateLiveDataRegistration(1, viewModelCountryCode);
        if (viewModelCountryCode != null) {
          viewModelCountryCodeValue = (String) viewModelCountryCode.getValue();
        } else {
          viewModelCountryCodeValue = null;
        }
      } else {
        viewModelCountryCodeValue = null;
      }

      if ((dirtyFlags & 0x484L) != 0) {
        LiveData viewModelErrorEnabled = null;
        if (viewModel != null) {
          // read viewModel.errorEnabled
          viewModelErrorEnabled = viewModel.getErrorEnabled();
        }
        updateLiveDataRegistration(2, viewModelErrorEnabled);
        viewModelErrorEnabledValue = ViewDataBinding.safeUnbox(viewModelErrorEnabled != null ? (Boolean) viewModelErrorEnabled.getValue() : null);
      } else {
        viewModelErrorEnabledValue = false;
      }

      if ((dirtyFlags & 0x488L) != 0) {
        LiveData viewModelDividerVisible = null;
        if (viewModel != null) {
          // read viewModel.dividerVisible
          viewModelDividerVisible = viewModel.getDividerVisible();
        }
        updateLiveDataRegistration(3, viewModelDividerVisible);
        viewModelDividerVisibleValue = ViewDataBinding.safeUnbox(viewModelDividerVisible != null ? (Boolean) viewModelDividerVisible.getValue() : null);
        // A null divider value yields false, which hides the divider and shows backButton; true
        // flips both.
        notViewModelDividerVisibleValue = ViewDataBinding.safeUnbox(!viewModelDividerVisibleValue);
      } else {
        viewModelDividerVisibleValue = false;
        notViewModelDividerVisibleValue = false;
      }

      if ((dirtyFlags & 0x490L) != 0) {
        LiveData viewModelCountry = null;
        if (viewModel != null) {
          // read viewModel.country
          viewModelCountry = viewModel.getSelectedCountry();
        }
        updateLiveDataRegistration(4, viewModelCountry);
        // The selected country, which may be null, is mapped to the resource id later set on
        // countryFlagImage.
        viewModelCountryFlag = CountryMapperKt.getCountryNameRes(viewModelCountry != null ? (CountryUI) viewModelCountry.getValue() : null);
      } else {
        viewModelCountryFlag = 0;
      }

      if ((dirtyFlags & 0x4a0L) != 0) {
        NonNullLiveData viewModelPhoneNumber = null;
        if (viewModel != null) {
          // read viewModel.phoneNumber
          viewModelPhoneNumber = viewModel.getPhoneInput();
        }
        updateLiveDataRegistration(5, viewModelPhoneNumber);
        if (viewModelPhoneNumber != null) {
          viewModelPhoneNumberValue = (String) viewModelPhoneNumber.getValue();
        } else {
          viewModelPhoneNumberValue = null;
        }
      } else {
        viewModelPhoneNumberValue = null;
      }

      if ((dirtyFlags & 0x4c0L) != 0) {
        LiveData viewModelErrorMessage = null;
        if (viewModel != null) {
          // read viewModel.errorMessage
          viewModelErrorMessage = viewModel.getErrorMessage();
        }
        updateLiveDataRegistration(6, viewModelErrorMessage);
        if (viewModelErrorMessage != null) {
          viewModelErrorMessageValue = (String) viewModelErrorMessage.getValue();
        } else {
          viewModelErrorMessageValue = null;
        }
      } else {
        viewModelErrorMessageValue = null;
      }
    } else {
      viewModelErrorMessageValue = null;
      viewModelLoadingValue = false;
      viewModelCountryCodeValue = null;
      viewModelErrorEnabledValue = false;
      viewModelCountryFlag = 0;
      viewModelPhoneNumberValue = null;
      viewModelDividerVisibleValue = false;
      notViewModelDividerVisibleValue = false;
    }

    if ((dirtyFlags & 0x488L) != 0) {
      ViewBindings.bindVisibleOrGone(this.divider, viewModelDividerVisibleValue);
      ViewBindings.bindVisibleOrGone(this.backButton, notViewModelDividerVisibleValue);
    }
    if ((dirtyFlags & 0x490L) != 0) {
      ImageBinding.setImageResourceId(this.countryFlagImage, viewModelCountryFlag);
    }
    if ((dirtyFlags & 0x400L) != 0) {
      // Listeners, the text watcher, the editor action and the button label depend on no observed
      // value, so they are applied only on a full invalidate.
      ToolbarBindings.bindNavigationClick(this.mboundView1, this.mCallback1);
      this.mContainedBinding2.getRoot().setOnClickListener(this.mCallback2);
      ViewGroupBindings.bindClickListener(this.mboundView3, this.mCallback3);
      this.mboundView9.setOnClick(this.mCallback5);
      LoadingButton button = this.mboundView9;
      button.setText(button.getResources()
          .getString(cz.telsatia.smilecarweb.design.l10n.ResourceIds.string.phone_verification_button_continue));
      // Only the change hook is supplied; the before, on and after hooks stay null.
      TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, null, null, null, phoneNumberInputTextAttrChanged);
      EditorActionBindings.bindEditorActionResult(this.phoneNumberInput, this.mCallback4, false);
      this.backButton.setOnClickListener(this.mCallback6);
    }
    if ((dirtyFlags & 0x484L) != 0) {
      // Where both are dirty in one pass, the error-enabled state is applied before the error
      // text.
      TextInputBindings.bindErrorEnabled(this.mboundView6, viewModelErrorEnabledValue);
    }
    if ((dirtyFlags & 0x4c0L) != 0) {
      TextInputBindings.bindError(this.mboundView6, viewModelErrorMessageValue);
    }
    if ((dirtyFlags & 0x481L) != 0) {
      this.mboundView9.setLoading(viewModelLoadingValue);
    }
    if ((dirtyFlags & 0x4a0L) != 0) {
      TextViewBindingAdapter.setText(this.phoneNumberInput, viewModelPhoneNumberValue);
    }
    if ((dirtyFlags & 0x482L) != 0) {
      TextViewBindingAdapter.setText(this.countryCodeText, viewModelCountryCodeValue);
    }
    // Runs the included binding's pending work after this binding's own updates, in the same pass.
    executeBindingsOn(mContainedBinding2);
  }
}
