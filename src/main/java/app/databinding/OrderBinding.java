/*
 * Binds a screen of four text inputs, a submit button, a toolbar, a swipe-to-refresh container,
 * progress views, a hint and a card to a VerificationUiState, and forwards user events to a
 * HandoverIdVerificationViewModel. Setters and LiveData observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads only the LiveData
 * the bits name and updates only the views that depend on them. Typed text flows back through four
 * InverseBindingListeners into the same MutableLiveData. Focus, click, refresh and editor-action
 * events arrive as numbered callbacks that read orderHandler at the moment they fire.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.EditorActionBindings;
import app.binding.TextInputBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.data.observable.NonNullLiveData;
import app.callback.PasswordValidationState;
import app.handover.idverify.HandoverIdVerificationViewModel;
import app.handover.idverify.HandoverIdVerificationScreen;
import app.handover.idverify.VerificationUiState;
import app.listener.IndexedCallback;
import app.listener.IndexedClickListener;
import app.listener.IndexedFocusListener;
import app.listener.IndexedRefreshListener;
import cz.telsatia.smilecarweb.R;

/**
 * One object is the target of every listener built in the constructor; the index each listener
 * carries selects a case in focusItem, clickItem, perform or refresh.
 */
public class OrderBinding extends OrderBindingBase implements IndexedFocusListener.FocusTarget, IndexedClickListener.ClickTarget, IndexedCallback.Performer, IndexedRefreshListener.RefreshTarget {
  /**
   * Describes the included support-button layout: it sits under the view at index 1, and its
   * binding takes index 16 of the 26-entry bindings array.
   */
  private static final ViewDataBinding.IncludedLayouts includeBindings;
  /**
   * Maps the ids of views that carry no binding tag to bindings-array slots 17 to 25, so
   * mapBindings can still place them.
   */
  private static final SparseIntArray viewIdMap;
  
  /**
   * This is the two-way path for digit1Input, whatever this field's name says. The edited text goes
   * into getDigit1(). With no view model or a null LiveData, the edit is dropped.
   * MutableLiveData.setValue must run on the main thread, where the text change is reported.
   */
  private InverseBindingListener promoCodeListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Writes the text of digit1Input back into the view model
        String textviewT = TextViewBindingAdapter.getTextString(digit1Input);
        // The view model field is read at each change, so edits go to whichever view model is
        // current, not the one present when the listener was built.
        VerificationUiState uiState = OrderBinding.this.promoCodeViewModel;
        if (uiState != null) {
          MutableLiveData<String> uiStateEmailInput = uiState.getDigit1();
          if (uiStateEmailInput != null) {
            uiStateEmailInput.setValue(textviewT);
          }
        }
      }
    };
  /**
   * This is the same two-way path, taking digit2Input text into getDigit2().
   */
  private InverseBindingListener departureListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Writes the text of digit2Input back into the view model
        String textviewT = TextViewBindingAdapter.getTextString(digit2Input);
        VerificationUiState uiState = OrderBinding.this.promoCodeViewModel;
        if (uiState != null) {
          MutableLiveData<String> uiStateDateInput = uiState.getDigit2();
          if (uiStateDateInput != null) {
            uiStateDateInput.setValue(textviewT);
          }
        }
      }
    };
  /**
   * This is the same two-way path, taking digit3Input text into getDigit3().
   */
  private InverseBindingListener returnListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Writes the text of digit3Input back into the view model
        String textviewT = TextViewBindingAdapter.getTextString(digit3Input);
        VerificationUiState uiState = OrderBinding.this.promoCodeViewModel;
        if (uiState != null) {
          MutableLiveData<String> uiStatePhoneInput = uiState.getDigit3();
          if (uiStatePhoneInput != null) {
            uiStatePhoneInput.setValue(textviewT);
          }
        }
      }
    };
  /**
   * This is the same two-way path, taking digit4Input text into getDigit4().
   */
  private InverseBindingListener passengerListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Writes the text of digit4Input back into the view model
        String textviewT = TextViewBindingAdapter.getTextString(digit4Input);
        VerificationUiState uiState = OrderBinding.this.promoCodeViewModel;
        if (uiState != null) {
          MutableLiveData<String> uiStatePromoInput = uiState.getDigit4();
          if (uiStatePromoInput != null) {
            uiStatePromoInput.setValue(textviewT);
          }
        }
      }
    };
  /**
   * Bits 0x1 to 0x100 stand for LiveData slots 0 to 8, slot N being bit 1<<N, and 0x800 marks a
   * new handler. The field starts at -1 so every bit reads as set, and the constructor's
   * invalidateAll replaces that with 0x1000. It is read and written only under synchronized(this).
   */
  private long mDirtyFlags = -1L;
  /**
   * Binding of the included support-button layout; invalidation, pending checks, the lifecycle
   * owner and each binding pass are passed on to it so it stays in step with this binding.
   */
  private final PlainBindingBase supportButtonBinding;
  private final TextView hintText;
  private final MaterialCardView confirmationCard;
  /**
   * The listener fields are built once in the constructor and attached only on a full rebind; each
   * carries an index that one case in focusItem, clickItem, perform or refresh handles.
   */
  private final View.OnFocusChangeListener phoneFocusListener;
  private final View.OnClickListener supportClickListener;
  private final View.OnClickListener submitClickListener;
  private final View.OnFocusChangeListener dateFocusListener;
  private final View.OnClickListener navigationClickListener;
  private final View.OnFocusChangeListener promoFocusListener;
  private final View.OnFocusChangeListener emailFocusListener;
  private final PasswordValidationState editorActionListener;
  private final SwipeRefreshLayout.OnRefreshListener refreshListener;
  static {
    // 26 is the number of binding slots, indexes 0 to 25, and matches the size passed to
    // mapBindings.
    includeBindings = new ViewDataBinding.IncludedLayouts(26);
    includeBindings.setIncludes(1,
        new String[] {"include_global_support_button"},
        new int[] {16},
        new int[] {R.layout.include_global_support_button});
    viewIdMap = new SparseIntArray();
    // Slots 17 to 25 hold the app bar, three image views and five text views; they go to the base
    // constructor but get no bindings here.
    viewIdMap.put(R.id.layoutAppBar, 17);
    viewIdMap.put(R.id.imageView3, 18);
    viewIdMap.put(R.id.textView2, 19);
    viewIdMap.put(R.id.textView3, 20);
    viewIdMap.put(R.id.textView4, 21);
    viewIdMap.put(R.id.dotStep1, 22);
    viewIdMap.put(R.id.textView5, 23);
    viewIdMap.put(R.id.dotStep2, 24);
    viewIdMap.put(R.id.textView6, 25);
  }
  /**
   * Finds all 26 views under root, the support-button include among them, and hands the array to
   * the private constructor.
   */
  public OrderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includeBindings, viewIdMap));
  }
  private OrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 is the count of observed local fields, the LiveData slots 0 to 8 used by executeBindings
    // and onFieldChange. Array indexes 0 to 15 are tagged views, 16 is the included binding and 17
    // to 25 are the id-mapped views.
    super(bindingComponent, root, 9
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[18]
        , (com.google.android.material.appbar.AppBarLayout) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        );
    // Clears the view tags that mapBindings used to find these views.
    this.btnSubmit.setTag(null);
    this.loadingProgress.setTag(null);
    this.loadingView.setTag(null);
    this.supportButtonBinding = (PlainBindingBase) bindings[16];
    // Registers the include as a child binding of this one.
    setContainedBinding(this.supportButtonBinding);
    this.hintText = (TextView) bindings[13];
    this.hintText.setTag(null);
    this.confirmationCard = (MaterialCardView) bindings[14];
    this.confirmationCard.setTag(null);
    this.progressIndicator.setTag(null);
    this.toolbar.setTag(null);
    this.swipeRefresh.setTag(null);
    this.digit1Layout.setTag(null);
    this.digit1Input.setTag(null);
    this.digit2Layout.setTag(null);
    this.digit2Input.setTag(null);
    this.digit3Layout.setTag(null);
    this.digit3Input.setTag(null);
    this.digit4Layout.setTag(null);
    this.digit4Input.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    this.phoneFocusListener = new IndexedFocusListener(this, 6);
    this.supportClickListener = new IndexedClickListener(this, 2);
    this.submitClickListener = new IndexedClickListener(this, 9);
    this.dateFocusListener = new IndexedFocusListener(this, 5);
    this.navigationClickListener = new IndexedClickListener(this, 1);
    this.promoFocusListener = new IndexedFocusListener(this, 8);
    this.emailFocusListener = new IndexedFocusListener(this, 4);
    this.editorActionListener = new IndexedCallback(this, 7);
    this.refreshListener = new IndexedRefreshListener(this, 3);
    // Schedules the first full bind, which attaches all listeners and registers every LiveData
    // slot.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replacing the flags rather than OR-ing into them is enough: 0x1000 alone passes
            // every mask tested in executeBindings, so the next pass re-reads and rebinds
            // everything.
            mDirtyFlags = 0x1000L;
    }
    supportButtonBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending pass in the include counts as pending here, since executeBindings runs it through
    // executeBindingsOn.
    if (supportButtonBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (53 == variableId) {
      setOrderModel((HandoverIdVerificationScreen) variable);
    }
    else if (55 == variableId) {
      setPromoCodeViewModel((VerificationUiState) variable);
    }
    else if (54 == variableId) {
      setOrderHandler((HandoverIdVerificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  /**
   * Only stores the screen; no dirty bit is set and no rebind is requested.
   */
  public void setOrderModel(HandoverIdVerificationScreen handoverContext) {
    this.handoverContext = handoverContext;
  }
  public void setOrderHandler(HandoverIdVerificationViewModel orderHandler) {
    // Bit 0x800 is outside every mask in executeBindings, so this pass changes no view. Event
    // callbacks read orderHandler when they fire, so every event after this call goes to the new
    // handler.
    this.orderHandler = orderHandler;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  public void setPromoCodeViewModel(VerificationUiState promoCodeViewModel) {
    // Bit 0x400 is in every LiveData mask, so the next pass moves all nine observers to the new
    // view model and rewrites every dependent view; listeners are not reattached because 0x1000
    // stays clear. A null view model clears every slot, binds null text and reads every Boolean as
    // false, so loadingProgress and hintText show, the other views hide and btnSubmit is disabled.
    this.promoCodeViewModel = promoCodeViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the owner on to the include, so its LiveData is observed under the same lifecycle as
    // this binding's.
    super.setLifecycleOwner(lifecycleOwner);
    supportButtonBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when the LiveData in slot localFieldId changes; each case number equals the slot
    // passed to updateLiveDataRegistration in executeBindings. Returning true makes the base class
    // request a rebind, and an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangePromoCodeViewModelPromoCode((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangePromoCodeViewModelEmail((NonNullLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangePromoCodeViewModelPassengers((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangePromoCodeViewModelDeparture((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangePromoCodeViewModelVisible((NonNullLiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangePromoCodeViewModelLoading((NonNullLiveData<Boolean>) object, fieldId);
      case 6 :
        return onChangePromoCodeViewModelReturn((MutableLiveData<String>) object, fieldId);
      case 7 :
        return onChangePromoCodeViewModelEnabled((NonNullLiveData<Boolean>) object, fieldId);
      case 8 :
        return onChangePromoCodeViewModelStatus((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler below sets bit 1<<slot for its slot, and only when fieldId is 0, the id a
   * whole-value LiveData change reports. Which LiveData a slot holds is decided in
   * executeBindings: slot 0 is getDigit1(), so this one sets 0x1.
   */
  private boolean onChangePromoCodeViewModelPromoCode(MutableLiveData<String> PromoCodeViewModelPromoCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 holds getDigit2() and sets 0x8.
   */
  private boolean onChangePromoCodeViewModelDeparture(MutableLiveData<String> PromoCodeViewModelDeparture, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6 holds getDigit3() and sets 0x40.
   */
  private boolean onChangePromoCodeViewModelReturn(MutableLiveData<String> PromoCodeViewModelReturn, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 holds getDigit4() and sets 0x4.
   */
  private boolean onChangePromoCodeViewModelPassengers(MutableLiveData<String> PromoCodeViewModelPassengers, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8 holds getCanSubmit() and sets 0x100, which drives only whether btnSubmit is enabled.
   */
  private boolean onChangePromoCodeViewModelStatus(LiveData<Boolean> PromoCodeViewModelStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5, the first getLoading() registration, sets 0x20 and drives hintText and the four
   * error-enabled flags.
   */
  private boolean onChangePromoCodeViewModelLoading(NonNullLiveData<Boolean> PromoCodeViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7, the second getLoading() registration, sets 0x80 and drives confirmationCard.
   */
  private boolean onChangePromoCodeViewModelEnabled(NonNullLiveData<Boolean> PromoCodeViewModelEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, the first getSubmitEnabled() registration, sets 0x2 and drives loadingProgress.
   */
  private boolean onChangePromoCodeViewModelEmail(NonNullLiveData<Boolean> PromoCodeViewModelEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4, the second getSubmitEnabled() registration, sets 0x10 and drives progressIndicator and
   * swipeRefresh.
   */
  private boolean onChangePromoCodeViewModelVisible(NonNullLiveData<Boolean> PromoCodeViewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and cleared under the lock, so a change that arrives while views are
    // being set marks fresh bits and brings another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once, so every slot in this pass binds against the same view model even if the setter
    // runs meanwhile.
    VerificationUiState viewModel = promoCodeViewModel;
    String emailText;
    boolean contentVisible;
    String promoText;
    String dateText;
    boolean loading;
    boolean confirmed;
    boolean notConfirmed;
    String phoneText;
    boolean cardVisible;
    boolean submitEnabled;
    // Each low bit marks one observed field; 0x400 is the view model itself, 0x1000 a full rebind
    if ((dirtyFlags & 0x15ffL) != 0) {
        // Each block re-reads its LiveData only when its own bit, 0x400 or 0x1000 is set. Example:
        // a change in getDigit3() sets 0x40; 0x40 & 0x15ff is non-zero, only the 0x1440 block
        // reads, and later only the text of digit3Input is set. Skipped blocks leave defaults in
        // their locals, but each view setter is gated by the same mask, so those defaults are
        // never applied.
        if ((dirtyFlags & 0x1401L) != 0L) {
            LiveData<String> emailData;
            if (viewModel != null) {
                emailData = viewModel.getDigit1();
            } else {
                emailData = null;
            }
            // Moves the slot-0 observer to this LiveData and drops the one on any earlier object;
            // with null the slot is only cleared, so a replaced view model stops driving this
            // binding.
            updateLiveDataRegistration(0, emailData);
            if (emailData != null) {
                emailText = emailData.getValue();
            } else {
                emailText = null;
            }
        } else {
            emailText = null;
        }
        if ((dirtyFlags & 0x1402L) != 0L) {
            NonNullLiveData<Boolean> loadingData;
            if (viewModel != null) {
                loadingData = viewModel.getSubmitEnabled();
            } else {
                loadingData = null;
            }
            updateLiveDataRegistration(1, loadingData);
            // safeUnbox turns a null value into false, so loadingProgress shows when
            // getSubmitEnabled() is false or unset and hides only when it is true.
            contentVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null));
        } else {
            contentVisible = false;
        }
        if ((dirtyFlags & 0x1404L) != 0L) {
            LiveData<String> promoData;
            if (viewModel != null) {
                promoData = viewModel.getDigit4();
            } else {
                promoData = null;
            }
            updateLiveDataRegistration(2, promoData);
            if (promoData != null) {
                promoText = promoData.getValue();
            } else {
                promoText = null;
            }
        } else {
            promoText = null;
        }
        if ((dirtyFlags & 0x1408L) != 0L) {
            LiveData<String> dateData;
            if (viewModel != null) {
                dateData = viewModel.getDigit2();
            } else {
                dateData = null;
            }
            updateLiveDataRegistration(3, dateData);
            if (dateData != null) {
                dateText = dateData.getValue();
            } else {
                dateText = null;
            }
        } else {
            dateText = null;
        }
        // getSubmitEnabled() is observed a second time in slot 4. The progress indicator and swipe
        // refresh thus get a bit of their own, apart from loadingProgress.
        if ((dirtyFlags & 0x1410L) != 0L) {
            NonNullLiveData<Boolean> loadingData;
            if (viewModel != null) {
                loadingData = viewModel.getSubmitEnabled();
            } else {
                loadingData = null;
            }
            updateLiveDataRegistration(4, loadingData);
            // progressIndicator and the refresh spinner follow getSubmitEnabled() directly: true
            // shows both, while false or null hides both.
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
        } else {
            loading = false;
        }
        if ((dirtyFlags & 0x1420L) != 0L) {
            NonNullLiveData<Boolean> confirmedData;
            if (viewModel != null) {
                confirmedData = viewModel.getLoading();
            } else {
                confirmedData = null;
            }
            updateLiveDataRegistration(5, confirmedData);
            // hintText shows while getLoading() is false or null, and the four input layouts have
            // error display enabled only while it is true.
            confirmed = ViewDataBinding.safeUnbox(confirmedData != null ? (Boolean) confirmedData.getValue() : null);
            notConfirmed = ViewDataBinding.safeUnbox(!confirmed);
        } else {
            confirmed = false;
            notConfirmed = false;
        }
        if ((dirtyFlags & 0x1440L) != 0L) {
            LiveData<String> phoneData;
            if (viewModel != null) {
                phoneData = viewModel.getDigit3();
            } else {
                phoneData = null;
            }
            updateLiveDataRegistration(6, phoneData);
            if (phoneData != null) {
                phoneText = phoneData.getValue();
            } else {
                phoneText = null;
            }
        } else {
            phoneText = null;
        }
        // getLoading() is observed again in slot 7, for the confirmation card alone.
        if ((dirtyFlags & 0x1480L) != 0L) {
            NonNullLiveData<Boolean> confirmedData;
            if (viewModel != null) {
                confirmedData = viewModel.getLoading();
            } else {
                confirmedData = null;
            }
            updateLiveDataRegistration(7, confirmedData);
            // The card shows only when getLoading() holds true; null hides it, as safeUnbox gives
            // false.
            cardVisible = ViewDataBinding.safeUnbox(confirmedData != null ? (Boolean) confirmedData.getValue() : null);
        } else {
            cardVisible = false;
        }
        if ((dirtyFlags & 0x1500L) != 0L) {
            LiveData<Boolean> submitEnabledData;
            if (viewModel != null) {
                submitEnabledData = viewModel.getCanSubmit();
            } else {
                submitEnabledData = null;
            }
            updateLiveDataRegistration(8, submitEnabledData);
            submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
        } else {
            submitEnabled = false;
        }
    } else {
        submitEnabled = false;
        emailText = null;
        contentVisible = false;
        promoText = null;
        dateText = null;
        loading = false;
        phoneText = null;
        cardVisible = false;
        confirmed = false;
        notConfirmed = false;
    }
    // btnSubmit is enabled only when getCanSubmit() holds true. A null value disables it.
    if ((dirtyFlags & 0x1500L) != 0) {
        this.btnSubmit.setEnabled(submitEnabled);
    }
    // Listeners are attached only on a full rebind: the fields are final, so later passes leave
    // them in place.
    if ((dirtyFlags & 0x1000L) != 0) {
        this.btnSubmit.setOnClickListener(submitClickListener);
        this.supportButtonBinding.getRoot().setOnClickListener(supportClickListener);
        ToolbarBindings.bindNavigationClick(this.toolbar, navigationClickListener);
        this.swipeRefresh.setOnRefreshListener(refreshListener);
        TextInputBindings.bindFocusChange(this.digit1Input, emailFocusListener);
        // Only the after-change callback is set. promoCodeListener writes the typed text into
        // getDigit1() after each edit, and that write marks slot 0 dirty again through its
        // observer.
        TextViewBindingAdapter.setTextWatcher(this.digit1Input, null, null, null, promoCodeListener);
        TextInputBindings.bindFocusChange(this.digit2Input, dateFocusListener);
        TextViewBindingAdapter.setTextWatcher(this.digit2Input, null, null, null, departureListener);
        TextInputBindings.bindFocusChange(this.digit3Input, phoneFocusListener);
        TextViewBindingAdapter.setTextWatcher(this.digit3Input, null, null, null, returnListener);
        TextInputBindings.bindFocusChange(this.digit4Input, promoFocusListener);
        TextViewBindingAdapter.setTextWatcher(this.digit4Input, null, null, null, passengerListener);
        // The editor-action callback reaches perform, which calls verifyCode() without looking at
        // its id, just as btnSubmit does.
        EditorActionBindings.bindEditorActionResult(this.digit4Input, editorActionListener, false);
    }
    if ((dirtyFlags & 0x1402L) != 0) {
        ViewBindings.bindVisibleOrGone(this.loadingProgress, contentVisible);
    }
    if ((dirtyFlags & 0x1420L) != 0) {
        ViewBindings.bindVisibleOrGone(this.hintText, notConfirmed);
        TextInputBindings.bindErrorEnabled(this.digit1Layout, confirmed);
        TextInputBindings.bindErrorEnabled(this.digit2Layout, confirmed);
        TextInputBindings.bindErrorEnabled(this.digit3Layout, confirmed);
        TextInputBindings.bindErrorEnabled(this.digit4Layout, confirmed);
    }
    if ((dirtyFlags & 0x1480L) != 0) {
        ViewBindings.bindVisibleOrGone(this.confirmationCard, cardVisible);
    }
    if ((dirtyFlags & 0x1410L) != 0) {
        ViewBindings.bindVisibleOrGone(this.progressIndicator, loading);
        // A pull shows the spinner on its own and refresh calls retryLoad(). The spinner is
        // cleared only when slot 4's LiveData emits false or null, or on a view-model or full
        // rebind.
        this.swipeRefresh.setRefreshing(loading);
    }
    if ((dirtyFlags & 0x1401L) != 0) {
        // TextViewBindingAdapter.setText leaves the field alone when the new text equals its
        // content, so the value echoed back from promoCodeListener does not rewrite the input or
        // move the cursor.
        TextViewBindingAdapter.setText(this.digit1Input, emailText);
    }
    if ((dirtyFlags & 0x1408L) != 0) {
        TextViewBindingAdapter.setText(this.digit2Input, dateText);
    }
    if ((dirtyFlags & 0x1440L) != 0) {
        TextViewBindingAdapter.setText(this.digit3Input, phoneText);
    }
    if ((dirtyFlags & 0x1404L) != 0) {
        TextViewBindingAdapter.setText(this.digit4Input, promoText);
    }
    // Runs the include's pending bindings last, inside this same pass.
    executeBindingsOn(this.supportButtonBinding);
  }
  @Override
  public final void focusItem(int id, View view, boolean hasFocus) {
    switch(id) {
      case 4: {
        // On view focus change
        HandoverIdVerificationViewModel handler = orderHandler;
        if (handler != null) {
          handler.clearFields();
        }
        break;
      }
      case 5: {
        // On view focus change
        HandoverIdVerificationViewModel handler = orderHandler;
        if (handler != null) {
          handler.clearFields();
        }
        break;
      }
      case 6: {
        // On view focus change
        HandoverIdVerificationViewModel handler = orderHandler;
        if (handler != null) {
          handler.clearFields();
        }
        break;
      }
      case 8: {
        // On view focus change
        HandoverIdVerificationViewModel handler = orderHandler;
        if (handler != null) {
          handler.clearFields();
        }
        break;
      }
    }
  }
  @Override
  public final void clickItem(int id, View view) {
    switch(id) {
      case 1: {
        // On navigation clicked
        HandoverIdVerificationViewModel handler = orderHandler;
        if (handler != null) {
          handler.openIdentityCheck();
        }
        break;
      }
      case 2: {
        // On support button clicked
        HandoverIdVerificationViewModel handler = orderHandler;
        if (handler != null) {
          handler.onCancel();
        }
        break;
      }
      case 9: {
        // On submit clicked
        HandoverIdVerificationViewModel handler = orderHandler;
        if (handler != null) {
          handler.verifyCode();
        }
        break;
      }
    }
  }
  @Override
  public final void refresh(int id) {
    HandoverIdVerificationViewModel handler = orderHandler;
    if (handler != null) {
        // On refresh
        handler.retryLoad();
    }
  }
  @Override
  public final void perform(int id) {
    HandoverIdVerificationViewModel handler = orderHandler;
    if (handler != null) {
        // On done
        handler.verifyCode();
    }
  }
}
