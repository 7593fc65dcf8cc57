/*
 * Binds a form screen (toolbar, title, one text input, a divider and a submit button) to a
 * ForgotPasswordFormState, and routes clicks and the editor action to a ForgotPasswordViewModel.
 * State comes in through six LiveData values from the form state, each watched in its own local
 * observer slot. A change sets one bit in mDirtyFlags and requests a rebind, and executeBindings
 * then re-reads and reapplies only the values whose bits are set. Typed text goes the other way,
 * through textWatcher, into the form state's email input. Listeners are attached once, on a full
 * invalidation, and look up the action handler only when they fire.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.EditorActionBindings;
import app.binding.TextInputBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import app.callback.PasswordValidationState;
import forgotpassword.ForgotPasswordFormState;
import forgotpassword.ForgotPasswordViewModel;
import forgotpassword.TextInputEditor;
import app.listener.IndexedCallback;
import app.listener.IndexedClickListener;
import app.data.observable.NonNullLiveData;

public class EditFormBinding3 extends SingleViewBinding2 implements IndexedCallback.Performer, IndexedClickListener.ClickTarget {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Maps view ids that carry no binding tag to their slot in the array that mapBindings fills;
    * the divider lands in slot 7.
    */
   private static final SparseIntArray sIdsToViews = new SparseIntArray();
   /**
    * This is the reverse half of the input binding: each text change copies the field's text into
    * the form state's email input, and nothing is written while the form state or that LiveData is
    * null.
    */
   private InverseBindingListener textWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(EditFormBinding3.this.inputField);
         ForgotPasswordFormState viewModel = EditFormBinding3.this.mViewModel;
         if (viewModel != null) {
            MutableLiveData emailInput = viewModel.getEmailInput();
            if (emailInput != null) {
               emailInput.setValue(text);
            }
         }

      }
   };
   // Bit set of bindings that still have to be refreshed
   private long mDirtyFlags;
   private final LinearLayout rootLayout;
   private final TextView titleView;
   private final MaterialToolbar toolbar;
   private final TextInputLayout inputLayout;
   private final TextInputEditText inputField;
   private final LinearLayout buttonContainer;
   private final LoadingButton submitButton;
   /**
    * Editor-action callback with source id 3; perform ignores the id, so any editor action it
    * reports runs onSubmitClicked.
    */
   private final PasswordValidationState inputChangeListener;
   /**
    * These click listeners carry source ids 1, 4 and 2, which clickItem maps to onCancel,
    * onSubmitClicked and onContactSupport respectively.
    */
   private final View.OnClickListener navigationClickListener;
   private final View.OnClickListener submitClickListener;
   private final View.OnClickListener titleClickListener;

   static {
      // Filled once, before any instance maps its views.
      sIdsToViews.put(AppResources.ViewIds.divider, 7);
   }

   public EditFormBinding3(DataBindingComponent bindingComponent, View root) {
      // Asks mapBindings for 8 slots: 0 to 6 come from tagged views in the layout, and 7 comes
      // from the divider id registered above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sIdsToViews));
   }

   private EditFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 6 is the number of local observer slots, matching ids 0 to 5 used with
      // updateLiveDataRegistration and onFieldChange; slot 7 is handed on as the divider view.
      super(bindingComponent, root, 6, (View)bindings[7]);
      // Set to all ones first, then invalidateAll replaces it with 512, a bit that every mask in
      // executeBindings includes.
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.toolbar = (MaterialToolbar)bindings[1];
      this.toolbar.setTag(null);
      this.titleView = (TextView)bindings[2];
      this.titleView.setTag(null);
      this.inputLayout = (TextInputLayout)bindings[3];
      this.inputLayout.setTag(null);
      this.inputField = (TextInputEditText)bindings[4];
      this.inputField.setTag(null);
      this.buttonContainer = (LinearLayout)bindings[5];
      this.buttonContainer.setTag(null);
      this.submitButton = (LoadingButton)bindings[6];
      this.submitButton.setTag(null);
      this.setRootTag(root);
      this.inputChangeListener = new IndexedCallback(this, 3);
      this.navigationClickListener = new IndexedClickListener(this, 1);
      this.submitClickListener = new IndexedClickListener(this, 4);
      this.titleClickListener = new IndexedClickListener(this, 2);
      // Forces a first pass that reads every value and attaches every listener.
      this.invalidateAll();
   }

   /**
    * Each onChange handler marks one dirty bit only when fieldId is 0, meaning the observed
    * LiveData itself changed, and returns true so a rebind is scheduled; any other fieldId returns
    * false and changes nothing. This one serves slot 1, the email input, and sets bit 2.
    */
   private boolean onChangeInputValue(NonNullLiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Serves slot 5, which executeBindings registers with the email error text, so a new error text
    * sets bit 32.
    */
   private boolean onChangeSubmitEnabled(LiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Serves slot 0, the email-valid LiveData; bit 1 selects the error-enabled update.
    */
   private boolean onChangeError(LiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Serves slot 4, the submit-enabled LiveData, and sets bit 16.
    */
   private boolean onChangeLoading(LiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Serves slot 2, the consent LiveData behind the divider's visibility, and sets bit 4.
    */
   private boolean onChangeTitle(MutableLiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Serves slot 3, the email-touched LiveData that feeds setLoading, and sets bit 8.
    */
   private boolean onChangeButtonText(NonNullLiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      // True while any bit from a change, a setter or invalidateAll has not yet been consumed by
      // executeBindings.
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Replaces the flags rather than ORing them, because bit 512 alone already passes every
         // mask in executeBindings, so all values are re-read and all listeners attached.
         this.mDirtyFlags = 512L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     if (localFieldId != 5) {
                        return false;
                     } else {
                        return this.onChangeSubmitEnabled((LiveData)object, fieldId);
                     }
                  } else {
                     return this.onChangeLoading((LiveData)object, fieldId);
                  }
               } else {
                  return this.onChangeButtonText((NonNullLiveData)object, fieldId);
               }
            } else {
               return this.onChangeTitle((MutableLiveData)object, fieldId);
            }
         } else {
            return this.onChangeInputValue((NonNullLiveData)object, fieldId);
         }
      } else {
         return this.onChangeError((LiveData)object, fieldId);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (55 == variableId) {
         this.setViewModel((ForgotPasswordFormState)variable);
         handled = true;
      } else if (53 == variableId) {
         this.setListener((TextInputEditor)variable);
         handled = true;
      } else if (54 == variableId) {
         this.setActionHandler((ForgotPasswordViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void clickItem(int sourceId, View view) {
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId == 4) {
               ForgotPasswordViewModel actionHandler = this.mActionHandler;
               if (actionHandler != null) {
                  actionHandler.onSubmitClicked();
               }
            }
         } else {
            ForgotPasswordViewModel actionHandler = this.mActionHandler;
            if (actionHandler != null) {
               actionHandler.onContactSupport();
            }
         }
      } else {
         ForgotPasswordViewModel actionHandler = this.mActionHandler;
         if (actionHandler != null) {
            actionHandler.onCancel();
         }
      }

   }

   @Override
   public final void perform(int sourceId) {
      ForgotPasswordViewModel actionHandler = this.mActionHandler;
      if (actionHandler != null) {
         actionHandler.onSubmitClicked();
      }

   }

   /**
    * Stores the listener without setting a dirty bit or requesting a rebind; executeBindings never
    * reads it.
    */
   public void setListener(TextInputEditor listener) {
      this.mListener = listener;
   }

   /**
    * Bit 256 is in no mask in executeBindings, so the rebind requested here reapplies nothing. A
    * new handler takes effect because the click and editor callbacks read mActionHandler each time
    * they fire.
    */
   public void setActionHandler(ForgotPasswordViewModel actionHandler) {
      this.mActionHandler = actionHandler;
      synchronized(this) {
         this.mDirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(54);
      super.requestRebind();
   }

   /**
    * Bit 64 is part of every per-value mask, so a new form state re-reads all six LiveData values
    * and moves every observer slot to the new instance's LiveData.
    */
   public void setViewModel(ForgotPasswordFormState viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(55);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      // Copies and clears the flags under the lock, so a change that arrives while views are being
      // updated sets fresh bits and gets its own pass instead of being lost.
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ForgotPasswordFormState viewModel = this.mViewModel;
      boolean errorEnabled;
      String emailInput;
      boolean dividerVisible;
      boolean loading;
      boolean submitEnabled;
      String errorText;
      // 639 is the union of the six per-value masks; when none of its bits is set, as after only
      // setActionHandler (bit 256), no value is read and no block below runs.
      if ((639L & dirtyFlags) != 0L) {
         // Each mask is 512 (full refresh) plus 64 (new form state) plus that value's own bit, for
         // example 577 = 512 + 64 + 1 for email-valid. For instance, a new email input sets bit 2:
         // 578 & 2 is non-zero, while 577, 580, 584, 592 and 608 & 2 are all zero, so only the
         // input text is read and applied.
         if ((dirtyFlags & 577L) != 0L) {
            LiveData emailValidData;
            if (viewModel != null) {
               emailValidData = viewModel.getEmailValid();
            } else {
               emailValidData = null;
            }

            // Points slot 0 at the current LiveData, or drops the old observer when the form state
            // is null, so later changes come back through onFieldChange with id 0.
            this.updateLiveDataRegistration(0, emailValidData);
            // safeUnbox turns a null or unset Boolean into false.
            errorEnabled = ViewDataBinding.safeUnbox(emailValidData != null ? (Boolean)emailValidData.getValue() : null);
         } else {
            errorEnabled = false;
         }

         if ((dirtyFlags & 578L) != 0L) {
            NonNullLiveData emailInputData;
            if (viewModel != null) {
               emailInputData = viewModel.getEmailInput();
            } else {
               emailInputData = null;
            }

            this.updateLiveDataRegistration(1, emailInputData);
            if (emailInputData != null) {
               emailInput = (String)emailInputData.getValue();
            } else {
               emailInput = null;
            }
         } else {
            // Defaults like this one are never applied, because the same mask guards both the read
            // above and the write below.
            emailInput = null;
         }

         if ((dirtyFlags & 580L) != 0L) {
            LiveData dividerVisibleData;
            if (viewModel != null) {
               dividerVisibleData = viewModel.getConsent();
            } else {
               dividerVisibleData = null;
            }

            this.updateLiveDataRegistration(2, dividerVisibleData);
            dividerVisible = ViewDataBinding.safeUnbox(dividerVisibleData != null ? (Boolean)dividerVisibleData.getValue() : null);
         } else {
            dividerVisible = false;
         }

         if ((dirtyFlags & 584L) != 0L) {
            NonNullLiveData loadingData;
            if (viewModel != null) {
               loadingData = viewModel.getEmailTouched();
            } else {
               loadingData = null;
            }

            this.updateLiveDataRegistration(3, loadingData);
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean)loadingData.getValue() : null);
         } else {
            loading = false;
         }

         if ((dirtyFlags & 592L) != 0L) {
            LiveData submitEnabledData;
            if (viewModel != null) {
               submitEnabledData = viewModel.getSubmitEnabled();
            } else {
               submitEnabledData = null;
            }

            this.updateLiveDataRegistration(4, submitEnabledData);
            submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? (Boolean)submitEnabledData.getValue() : null);
         } else {
            submitEnabled = false;
         }

         if ((dirtyFlags & 608L) != 0L) {
            LiveData errorTextData;
            if (viewModel != null) {
               errorTextData = viewModel.getEmailErrorText();
            } else {
               errorTextData = null;
            }

            this.updateLiveDataRegistration(5, errorTextData);
            if (errorTextData != null) {
               errorText = (String)errorTextData.getValue();
            } else {
               errorText = null;
            }
         } else {
            errorText = null;
         }
      } else {
         errorText = null;
         errorEnabled = false;
         emailInput = null;
         dividerVisible = false;
         loading = false;
         submitEnabled = false;
      }

      if ((580L & dirtyFlags) != 0L) {
         // Visibility follows the consent value, which is false when there is no form state.
         ViewBindings.bindVisibleOrGone(this.divider, dividerVisible);
      }

      // The listeners are final and never change, so they are attached only on a full
      // invalidation.
      if ((512L & dirtyFlags) != 0L) {
         ToolbarBindings.bindNavigationClick(this.toolbar, this.navigationClickListener);
         this.titleView.setOnClickListener(this.titleClickListener);
         // Only the change callback is supplied; the before-change and on-change hooks stay null.
         TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcher);
         EditorActionBindings.bindEditorActionResult(this.inputField, this.inputChangeListener, false);
         this.submitButton.setOnClick(this.submitClickListener);
      }

      if ((dirtyFlags & 577L) != 0L) {
         TextInputBindings.bindErrorEnabled(this.inputLayout, errorEnabled);
      }

      if ((608L & dirtyFlags) != 0L) {
         TextInputBindings.bindError(this.inputLayout, errorText);
      }

      if ((578L & dirtyFlags) != 0L) {
         // This pairs with textWatcher: typing sets the email input LiveData, its observer sets
         // bit 2, and this line runs again with that text.
         TextViewBindingAdapter.setText(this.inputField, emailInput);
      }

      if ((dirtyFlags & 592L) != 0L) {
         // The enabled state comes from slot 4, the submit-enabled LiveData.
         this.submitButton.setButtonEnabled(submitEnabled);
      }

      if ((dirtyFlags & 584L) != 0L) {
         // The loading state comes from slot 3, the email-touched LiveData.
         this.submitButton.setLoading(loading);
      }

   }
}
