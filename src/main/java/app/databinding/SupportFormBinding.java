/*
 * Binds a form with a toolbar that holds an included support button, an e-mail field with error
 * display, a divider and a loading submit button. An EmailViewModel, stored in emailViewModel,
 * supplies five LiveData observed in slots 0 to 4 and receives typed text through a two-way
 * listener. An EmailEditViewModel, stored in inputState, handles back, home and submit. Setters
 * and LiveData changes set dirty bits, and executeBindings reads and clears them, updates only the
 * matching views, then runs the included binding. Invalidation, pending checks and the lifecycle
 * owner are passed on to that included binding too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.EditorActionBindings;
import app.binding.TextInputBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import app.callback.PasswordValidationState;
import app.listener.IndexedCallback;
import app.listener.IndexedClickListener;
import app.data.observable.NonNullLiveData;
import app.ui.EmailViewModel;
import emailedit.EmailEditContract;
import emailedit.EmailEditViewModel;

/**
 * Plays two callback roles: ClickTarget for the three click listeners and Performer for the
 * keyboard action on the e-mail field.
 */
public class SupportFormBinding extends EditFieldBinding implements IndexedClickListener.ClickTarget, IndexedCallback.Performer {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots. The support-button layout is included inside the slot-1 view, the
        // toolbar, and its binding fills slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[] {"include_global_support_button"}
                , new int[] {7}
                , new int[] {R.layout.include_global_support_button});
        sViewsWithIds = new SparseIntArray();
        // The divider has no tag, so it is found by id into slot 6.
        sViewsWithIds.put(R.id.divider, 6);
    }

    private final LinearLayout mRootLayout;
    private final MaterialToolbar mToolbar;
    private final PlainBindingBase mIncludedSupportButton;
    private final TextInputLayout mEmailLayout;
    private final LinearLayout mContainer;
    private final LoadingButton mSubmitButton;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final PasswordValidationState editorActionListener;
    /**
     * Runs on each text change of emailInput. If the view model or its email LiveData is null, the
     * typed text is not stored anywhere. The write fires the slot-2 email observation, and the
     * setText that follows receives the same text.
     */
    private InverseBindingListener mTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.email
            String text = TextViewBindingAdapter.getTextString(emailInput);
            boolean viewModelEmailJavaLangObjectNull = false;
            EmailViewModel viewModel = emailViewModel;
            androidx.lifecycle.MutableLiveData viewModelEmail = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.setValue(text);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public SupportFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SupportFormBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Five LiveData slots are observed. The divider (slot 6) and emailInput (slot 3) go to the
        // parent, and the other views are kept here.
        super(bindingComponent, root, 5
                , (View) bindings[6]
                , (TextInputEditText) bindings[3]
                );
        this.emailInput.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mToolbar = (MaterialToolbar) bindings[1];
        this.mToolbar.setTag(null);
        this.mIncludedSupportButton = (PlainBindingBase) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mIncludedSupportButton);
        this.mEmailLayout = (TextInputLayout) bindings[2];
        this.mEmailLayout.setTag(null);
        this.mContainer = (LinearLayout) bindings[4];
        this.mContainer.setTag(null);
        this.mSubmitButton = (LoadingButton) bindings[5];
        this.mSubmitButton.setTag(null);
        setRootTag(root);
        // The numbers, not the field names, decide the action in clickItem: mCallback1 carries 2
        // (home), mCallback2 carries 4 (submit) and mCallback3 carries 1 (back). executeBindings
        // attaches them to the support button, the submit button and the toolbar navigation.
        this.mCallback1 = new IndexedClickListener(this, 2);
        this.mCallback2 = new IndexedClickListener(this, 4);
        this.mCallback3 = new IndexedClickListener(this, 1);
        // The keyboard-action callback carries 3, but perform ignores the number.
        this.editorActionListener = new IndexedCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 means rebind everything, and every mask in executeBindings contains
                // it. The other bits are 0x1 to 0x10 for the five LiveData slots, 0x20 for the
                // view model and 0x80 for the presenter. The all-ones start value of mDirtyFlags
                // is replaced here by the constructor's call.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated as well, so a full rebind reaches it too.
        this.mIncludedSupportButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (this.mIncludedSupportButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner, so both bindings observe under one lifecycle.
        this.mIncludedSupportButton.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setSettings((EmailEditContract) variable);
        }
        else if (54 == variableId) {
            setPresenter((EmailEditViewModel) variable);
        }
        else if (55 == variableId) {
            setViewModel((EmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSettings(EmailEditContract Settings) {
        // Only stores the value in presenter: there is no dirty bit or rebind, and neither
        // executeBindings nor the callbacks here read presenter.
        this.presenter = Settings;
    }

    public void setPresenter(EmailEditViewModel Presenter) {
        this.inputState = Presenter;
        synchronized(this) {
            // Bit 0x80 is in no executeBindings mask; the clicks and the keyboard action read
            // inputState when they fire.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setViewModel(EmailViewModel ViewModel) {
        this.emailViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask, so a new view model re-registers all five
            // observations and refreshes their views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: slot 0 is loading and sets 0x1, 1 is
        // errorEnabled and sets 0x2, 2 is email and sets 0x4, 3 is dividerVisible and sets 0x8,
        // and 4 is error and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((NonNullLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNote((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((NonNullLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelVisible((NonNullLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(NonNullLiveData ViewModelTitle, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets the base schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.LiveData ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(NonNullLiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(NonNullLiveData ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData ViewModelEnabled, int fieldId) {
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
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps any change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingF0 = false;
        boolean viewModelErrorEnabledF0 = false;
        String viewModelEmailF0JavaLangString = null;
        boolean viewModelVisibleF0 = false;
        String viewModelErrorF0 = null;
        EmailViewModel viewModel = this.emailViewModel;

        // 0x13f covers the full-invalidate bit, the view-model bit and the five LiveData bits;
        // only the presenter bit 0x80 falls outside it.
        if ((dirtyFlags & 0x13fL) != 0) {
                // For example, when loading changes, dirty becomes 0x1. Only the 0x121 check
                // matches, so only mSubmitButton.setLoading runs below.
                if ((dirtyFlags & 0x121L) != 0) {
                    NonNullLiveData viewModelLoading = null;
                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registering on every pass moves observation to the current view model's
                    // LiveData, and a null value drops the old observation.
                    updateLiveDataRegistration(0, viewModelLoading);
                    // safeUnbox turns a null LiveData or a null value into false.
                    viewModelLoadingF0 = ViewDataBinding.safeUnbox(
                            viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                }
                if ((dirtyFlags & 0x122L) != 0) {
                    androidx.lifecycle.LiveData viewModelErrorEnabled = null;
                    if (viewModel != null) {
                        viewModelErrorEnabled = viewModel.getErrorEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelErrorEnabled);
                    viewModelErrorEnabledF0 = ViewDataBinding.safeUnbox(
                            viewModelErrorEnabled != null ? (Boolean) viewModelErrorEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x124L) != 0) {
                    NonNullLiveData viewModelEmail = null;
                    if (viewModel != null) {
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);
                    // A missing email leaves the text null.
                    if (viewModelEmail != null) {
                        viewModelEmailF0JavaLangString = (String) viewModelEmail.getValue();
                    }
                }
                if ((dirtyFlags & 0x128L) != 0) {
                    NonNullLiveData viewModelDividerVisible = null;
                    if (viewModel != null) {
                        viewModelDividerVisible = viewModel.getDividerVisible();
                    }
                    updateLiveDataRegistration(3, viewModelDividerVisible);
                    viewModelVisibleF0 = ViewDataBinding.safeUnbox(
                            viewModelDividerVisible != null ? (Boolean) viewModelDividerVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x130L) != 0) {
                    androidx.lifecycle.LiveData viewModelError = null;
                    if (viewModel != null) {
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(4, viewModelError);
                    if (viewModelError != null) {
                        viewModelErrorF0 = (String) viewModelError.getValue();
                    }
                }
        }

        if ((dirtyFlags & 0x128L) != 0) {
            ViewBindings.bindVisibleOrGone(this.divider, viewModelVisibleF0);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text has the same content,
            // so the value that mTextAttrChanged just wrote back is not set on the field again.
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailF0JavaLangString);
        }
        // These listeners depend on no variable, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            // No before, on or after text hooks are given; only mTextAttrChanged is attached.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, mTextAttrChanged);
            EditorActionBindings.bindEditorActionResult(this.emailInput, editorActionListener, false);
            ToolbarBindings.bindNavigationClick(this.mToolbar, this.mCallback3);
            this.mIncludedSupportButton.getRoot().setOnClickListener(this.mCallback1);
            this.mSubmitButton.setOnClick(this.mCallback2);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextInputBindings.bindErrorEnabled(this.mEmailLayout, viewModelErrorEnabledF0);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            TextInputBindings.bindError(this.mEmailLayout, viewModelErrorF0);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.mSubmitButton.setLoading(viewModelLoadingF0);
        }
        // Runs outside any flag check, on every pass of this binding.
        ViewDataBinding.executeBindingsOn(this.mIncludedSupportButton);
    }

    @Override
    public final void clickItem(int sourceId, View view) {
        boolean inputStateJavaLangObjectNull = false;
        // inputState is read once at tap time and each case null-checks it, so taps before
        // setPresenter do nothing. The numbers map 1 to the toolbar (back), 2 to the support
        // button (home) and 4 to the submit button.
        EmailEditViewModel inputState = this.inputState;
        boolean inputStateJavaLangObjectNull1 = false;
        boolean inputStateJavaLangObjectNull2 = false;

        switch(sourceId) {
            case 1: {
                inputStateJavaLangObjectNull = (inputState) != (null);
                if (inputStateJavaLangObjectNull) {
                    inputState.navigateBack();
                }
                break;
            }
            case 4: {
                inputStateJavaLangObjectNull1 = (inputState) != (null);
                if (inputStateJavaLangObjectNull1) {
                    inputState.onSubmit();
                }
                break;
            }
            case 2: {
                inputStateJavaLangObjectNull2 = (inputState) != (null);
                if (inputStateJavaLangObjectNull2) {
                    inputState.navigateHome();
                }
                break;
            }
        }
    }

    @Override
    public final void perform(int sourceId) {
        // sourceId is ignored, so the keyboard action submits in the same way as case 4 of
        // clickItem.
        EmailEditViewModel inputState = this.inputState;
        if (inputState != null) {
            inputState.onSubmit();
        }
    }
}
