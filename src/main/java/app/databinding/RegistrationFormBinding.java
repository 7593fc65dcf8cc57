/*
 * Binds the second-driver form to a view model and routes its clicks to a navigator; the form has
 * a toolbar, four text inputs each wrapped in a text-input layout, a loading submit button and a
 * secondary button. setViewModel, setNavigator, invalidateAll and the thirteen LiveData observers
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes the bits under the
 * lock, re-reads only the values whose slot bit, view-model bit or full bit is set, and pushes
 * them into the views. Four inverse listeners carry typed text back into the view model, and three
 * indexed click listeners feed clickItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public class RegistrationFormBinding extends SecondDriverBinding implements app.listener.IndexedClickListener.ClickTarget {

    /**
     * Both are null, so mapBindings has no included layouts to resolve and no extra id table; the
     * constructor reads all twelve slots it returns.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRootLayout;
    private final MaterialToolbar mToolbar;
    private final TextInputEditText mFirstInput;
    private final LoadingButton mSubmitButton;
    private final MaterialButton mSecondaryButton;
    private final TextInputLayout mFirstLayout;
    private final TextInputEditText mSecondInput;
    private final TextInputLayout mSecondLayout;
    private final TextInputEditText mThirdInput;
    private final TextInputLayout mThirdLayout;
    private final TextInputEditText mFourthInput;
    private final TextInputLayout mFourthLayout;
    /**
     * These are built with the indices 3, 1 and 2, and that index is the sourceId that clickItem
     * switches on.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Pending-work bits: 0x1 to 0x1000 are LiveData slots 0 to 12, 0x4000 is the view model,
     * 0x8000 the navigator and 0x10000 a full rebind. The value starts as all ones, and the
     * constructor's invalidateAll narrows it to 0x10000, which every mask in executeBindings
     * contains.
     */
    private long mDirtyFlags = -1L;
    /**
     * Attached to mFirstInput. If the view model or its email LiveData is null, the typed text is
     * not stored. A stored value changes the LiveData registered as slot 3, and the pass that
     * follows writes the same text back; TextViewBindingAdapter.setText skips unchanged text, so
     * the cycle stops there.
     */
    private androidx.databinding.InverseBindingListener mFirstFieldWatcher =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Writes the edited text back to viewModel.email
                    java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mFirstInput);
                    boolean viewModelEmailJavaLangObjectNull = false;
                    // viewModel.email
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
                    // viewModel
                    app.seconddriver.SecondDriverViewModel viewModel = mViewModel;


                    viewModelEmailJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelEmailJavaLangObjectNull) {


                        viewModelEmail = viewModel.getEmail();

                        if (viewModelEmail != null) {
                            // MutableLiveData.setValue must run on the main thread, and that is
                            // the thread on which the text watcher calls onChange.
                            viewModelEmail.setValue(text);
                        }
                    }
                }
            };
    /**
     * Same pattern for mSecondInput into firstName, which executeBindings observes as slot 6, bit
     * 0x40.
     */
    private androidx.databinding.InverseBindingListener mSecondFieldWatcher =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Writes the edited text back to viewModel.firstName
                    java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSecondInput);
                    boolean viewModelFirstNameJavaLangObjectNull = false;
                    // viewModel.firstName
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
                    // viewModel
                    app.seconddriver.SecondDriverViewModel viewModel = mViewModel;


                    viewModelFirstNameJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelFirstNameJavaLangObjectNull) {


                        viewModelFirstName = viewModel.getFirstName();

                        if (viewModelFirstName != null) {
                            viewModelFirstName.setValue(text);
                        }
                    }
                }
            };
    /**
     * Same pattern for mThirdInput into lastName, which executeBindings observes as slot 10, bit
     * 0x400.
     */
    private androidx.databinding.InverseBindingListener mThirdFieldWatcher =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Writes the edited text back to viewModel.lastName
                    java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mThirdInput);
                    boolean viewModelLastNameJavaLangObjectNull = false;
                    // viewModel.lastName
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
                    // viewModel
                    app.seconddriver.SecondDriverViewModel viewModel = mViewModel;


                    viewModelLastNameJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelLastNameJavaLangObjectNull) {


                        viewModelLastName = viewModel.getLastName();

                        if (viewModelLastName != null) {
                            viewModelLastName.setValue(text);
                        }
                    }
                }
            };
    /**
     * Same pattern for mFourthInput into dlNumber, which executeBindings observes as slot 5, bit
     * 0x20.
     */
    private androidx.databinding.InverseBindingListener mFourthFieldWatcher =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Writes the edited text back to viewModel.dlNumber
                    java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mFourthInput);
                    // viewModel
                    app.seconddriver.SecondDriverViewModel viewModel = mViewModel;
                    boolean viewModelDlNumberJavaLangObjectNull = false;
                    // viewModel.dlNumber
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDlNumber = null;


                    viewModelDlNumberJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelDlNumberJavaLangObjectNull) {


                        viewModelDlNumber = viewModel.getDlNumber();

                        if (viewModelDlNumber != null) {
                            viewModelDlNumber.setValue(text);
                        }
                    }
                }
            };


    public RegistrationFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns an array of twelve views, which the private
        // constructor casts by index 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RegistrationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed LiveData slots, ids 0 to 12; it matches the cases in
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 13);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag used to find that view, now that the view is
        // held in a field.
        this.mRootLayout.setTag(null);
        this.mToolbar = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        this.mToolbar.setTag(null);
        this.mFirstInput = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mFirstInput.setTag(null);
        this.mSubmitButton = (LoadingButton) bindings[11];
        this.mSubmitButton.setTag(null);
        this.mSecondaryButton = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mSecondaryButton.setTag(null);
        this.mFirstLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mFirstLayout.setTag(null);
        this.mSecondInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mSecondInput.setTag(null);
        this.mSecondLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mSecondLayout.setTag(null);
        this.mThirdInput = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mThirdInput.setTag(null);
        this.mThirdLayout = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mThirdLayout.setTag(null);
        this.mFourthInput = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mFourthInput.setTag(null);
        this.mFourthLayout = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mFourthLayout.setTag(null);
        // Links the binding to its root view so that it can later be looked up from that view.
        setRootTag(root);
        // Index 3 goes to the submit button, 1 to the toolbar navigation and 2 to the secondary
        // button; those are the onSubmit, onDismiss and onSave cases in clickItem.
        mCallback1 = new app.listener.IndexedClickListener(this, 3);
        mCallback2 = new app.listener.IndexedClickListener(this, 1);
        mCallback3 = new app.listener.IndexedClickListener(this, 2);
        // Runs last, so every listener field is already assigned before any pass reads it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits that no mask in executeBindings tests; the
            // flag drops to zero once a pass takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits instead of ORing into them; every mask in executeBindings
            // contains 0x10000, so the next pass re-reads and re-attaches everything anyway.
            mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each handler sets bit
        // 1 << slot. For example, the email LiveData is slot 3, so its change sets 0x8, and the
        // next pass matches mask 0x14008 and refreshes mFirstInput. A true result makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubmitEnabled((app.data.observable.NonNullLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelSecondText((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelFirstFocus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelFirstError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelFourthError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelFirstText((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelSecondError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelFourthText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelFourthFocus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelThirdError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelThirdText((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot changes no bits and asks for no rebind.
        return false;
    }

    private boolean onChangeViewModelSubmitEnabled(app.data.observable.NonNullLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        // LiveData reports its changes with field id 0; any other id returns false and leaves the
        // bits alone. The same rule holds in each handler below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondText(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstFocus(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFourthError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFourthError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstText(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondError(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecondError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFourthText(androidx.lifecycle.LiveData<java.lang.String> ViewModelFourthText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFourthFocus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFourthFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelThirdError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelThirdError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelThirdText(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes id 53 for the presenter, 55 for the view model and 54 for the navigator; any other
        // id returns false, so the caller knows the variable was not taken.
        boolean variableSet = true;
        if (53 == variableId) {
            setPresenter((app.seconddriver.SecondDriverCallbacks) variable);
        } else if (55 == variableId) {
            setViewModel((app.seconddriver.SecondDriverViewModel) variable);
        } else if (54 == variableId) {
            setNavigator((app.seconddriver.SecondDriverPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Dispatches clicks from the toolbar navigation (1), the secondary button (2) and the submit button (3).
    @Override
    public final void clickItem(int sourceId, android.view.View view) {
        // A sourceId other than 1, 2 or 3 falls through and does nothing.
        switch (sourceId) {
            case 1:
                app.seconddriver.SecondDriverPresenter navigator = mNavigator;
                // The navigator is read when the click happens, so a navigator set after binding
                // takes effect without a rebind. A click with no navigator is dropped.
                boolean navigatorNotNull = navigator != null;

                if (navigatorNotNull) {
                    navigator.onDismiss();
                }
                break;
            case 2:
                app.seconddriver.SecondDriverPresenter navigatorClick = mNavigator;
                boolean navigatorClickNotNull = navigatorClick != null;

                if (navigatorClickNotNull) {
                    navigatorClick.onSave();
                }
                break;
            case 3:
                app.seconddriver.SecondDriverPresenter navigatorClick1 = mNavigator;
                boolean navigatorClick1NotNull = navigatorClick1 != null;

                if (navigatorClick1NotNull) {
                    navigatorClick1.onSubmit();
                }
                break;
        }
    }

    public void setPresenter(app.seconddriver.SecondDriverCallbacks Presenter) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that lands while the views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; every lookup below uses this single reference, even if setViewModel runs
        // meanwhile.
        app.seconddriver.SecondDriverViewModel viewModel = mViewModel;
        boolean viewModelLastNameValid = false;
        java.lang.String viewModelFirstNameError = null;
        boolean viewModelEmailValid = false;
        java.lang.String buttonTextRes = null;
        java.lang.String viewModelLastNameError = null;
        boolean viewModelFirstNameValid = false;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelEmail = null;
        boolean viewModelFormTouched = false;
        boolean viewModelEditScreen = false;
        java.lang.String viewModelEmailError = null;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelDlNumber = null;
        java.lang.String viewModelDlNumberError = null;
        boolean viewModelDlNumberValid = false;
        // 0x15fff covers slot bits 0x1 to 0x1000, the view-model bit 0x4000 and the full bit
        // 0x10000. The navigator bit alone reads nothing.
        if ((dirtyFlags & 0x15fffL) != 0) {


            // Each mask is the block's own slot bit plus 0x14000. A new view model or a full
            // rebind therefore re-reads every value, while a single LiveData change re-reads only
            // its own slot.
            if ((dirtyFlags & 0x14001L) != 0) {
                app.data.observable.NonNullLiveData<java.lang.Boolean> viewModelFormTouchedData = null;
                if (viewModel != null) {
                    // read viewModel.formTouched
                    viewModelFormTouchedData = viewModel.getFormTouched();
                }
                // Re-points slot 0 at the current LiveData and drops the previous one; with a null
                // view model the slot is registered as null, so nothing is observed.
                updateLiveDataRegistration(0, viewModelFormTouchedData);

                // safeUnbox turns a missing LiveData or a null value into false; for example,
                // formTouched holding null leads to setLoading(false) below.
                viewModelFormTouched = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormTouchedData != null ? viewModelFormTouchedData.getValue() : null);
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDlNumberValidData = null;
                if (viewModel != null) {
                    // read viewModel.dlNumberValid
                    viewModelDlNumberValidData = viewModel.getDlNumberValid();
                }
                updateLiveDataRegistration(1, viewModelDlNumberValidData);

                viewModelDlNumberValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDlNumberValidData != null ? viewModelDlNumberValidData.getValue() : null);
            }
            if ((dirtyFlags & 0x14004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelLastNameErrorData = null;
                if (viewModel != null) {
                    // read viewModel.lastNameError
                    viewModelLastNameErrorData = viewModel.getLastNameError();
                }
                updateLiveDataRegistration(2, viewModelLastNameErrorData);

                // A missing LiveData or a null value leaves the string null, and that null is what
                // reaches bindError or setText.
                if (viewModelLastNameErrorData != null) {
                    viewModelLastNameError = viewModelLastNameErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x14008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailData = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmailData = viewModel.getEmail();
                }
                updateLiveDataRegistration(3, viewModelEmailData);

                if (viewModelEmailData != null) {
                    viewModelEmail = viewModelEmailData.getValue();
                }
            }
            if ((dirtyFlags & 0x14010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelDlNumberErrorData = null;
                if (viewModel != null) {
                    // read viewModel.dlNumberError
                    viewModelDlNumberErrorData = viewModel.getDlNumberError();
                }
                updateLiveDataRegistration(4, viewModelDlNumberErrorData);

                if (viewModelDlNumberErrorData != null) {
                    viewModelDlNumberError = viewModelDlNumberErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x14020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDlNumberData = null;
                if (viewModel != null) {
                    // read viewModel.dlNumber
                    viewModelDlNumberData = viewModel.getDlNumber();
                }
                updateLiveDataRegistration(5, viewModelDlNumberData);

                if (viewModelDlNumberData != null) {
                    viewModelDlNumber = viewModelDlNumberData.getValue();
                }
            }
            if ((dirtyFlags & 0x14040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameData = null;
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstNameData = viewModel.getFirstName();
                }
                updateLiveDataRegistration(6, viewModelFirstNameData);

                if (viewModelFirstNameData != null) {
                    viewModelFirstName = viewModelFirstNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x14080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLastNameValidData = null;
                if (viewModel != null) {
                    // read viewModel.lastNameValid
                    viewModelLastNameValidData = viewModel.getLastNameValid();
                }
                updateLiveDataRegistration(7, viewModelLastNameValidData);

                viewModelLastNameValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLastNameValidData != null ? viewModelLastNameValidData.getValue() : null);
            }
            if ((dirtyFlags & 0x14100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelEmailErrorData = null;
                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailErrorData = viewModel.getEmailError();
                }
                updateLiveDataRegistration(8, viewModelEmailErrorData);

                if (viewModelEmailErrorData != null) {
                    viewModelEmailError = viewModelEmailErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x14200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelFirstNameErrorData = null;
                if (viewModel != null) {
                    // read viewModel.firstNameError
                    viewModelFirstNameErrorData = viewModel.getFirstNameError();
                }
                updateLiveDataRegistration(9, viewModelFirstNameErrorData);

                if (viewModelFirstNameErrorData != null) {
                    viewModelFirstNameError = viewModelFirstNameErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x14400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameData = null;
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastNameData = viewModel.getLastName();
                }
                updateLiveDataRegistration(10, viewModelLastNameData);

                if (viewModelLastNameData != null) {
                    viewModelLastName = viewModelLastNameData.getValue();
                }
            }
            // buttonTextRes and editScreen come from plain getters rather than LiveData, so they
            // refresh only on a new view model or a full rebind.
            if ((dirtyFlags & 0x14000L) != 0) {
                int viewModelButtonTextRes = 0;
                if (viewModel != null) {
                    // read viewModel.buttonTextRes
                    viewModelButtonTextRes = viewModel.getButtonTextRes();
                    // read viewModel.editScreen
                    viewModelEditScreen = viewModel.isEditScreen();
                }
                // A res id of 0 skips the getString call and leaves the button text null; any
                // other id is resolved with the root view's context.
                if (viewModelButtonTextRes != 0) {
                    buttonTextRes = getRoot().getContext().getString(viewModelButtonTextRes);
                }
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailValidData = null;
                if (viewModel != null) {
                    // read viewModel.emailValid
                    viewModelEmailValidData = viewModel.getEmailValid();
                }
                updateLiveDataRegistration(11, viewModelEmailValidData);

                viewModelEmailValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailValidData != null ? viewModelEmailValidData.getValue() : null);
            }
            if ((dirtyFlags & 0x15000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFirstNameValidData = null;
                if (viewModel != null) {
                    // read viewModel.firstNameValid
                    viewModelFirstNameValidData = viewModel.getFirstNameValid();
                }
                updateLiveDataRegistration(12, viewModelFirstNameValidData);

                viewModelFirstNameValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstNameValidData != null ? viewModelFirstNameValidData.getValue() : null);
            }
        }
        // Listeners and text watchers depend on no data, so they are attached only when the full
        // bit is set, first by the constructor's invalidateAll.
        if ((dirtyFlags & 0x10000L) != 0) {
            app.binding.ToolbarBindings.bindNavigationClick(this.mToolbar, mCallback2);
            // The three nulls leave the before, on and after text-change hooks empty; only the
            // inverse listener is attached, and it runs mFirstFieldWatcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mFirstInput, null, null, null, mFirstFieldWatcher);
            this.mSubmitButton.setOnClick(mCallback1);
            this.mSecondaryButton.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSecondInput, null, null, null, mSecondFieldWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mThirdInput, null, null, null, mThirdFieldWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mFourthInput, null, null, null, mFourthFieldWatcher);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            // mFirstInput shows email. Further down, mSecondInput shows firstName, mThirdInput
            // lastName and mFourthInput dlNumber, while the four layouts take firstName, lastName,
            // dlNumber and email state in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFirstInput, viewModelEmail);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            // The submit button's loading state follows formTouched, slot 0.
            this.mSubmitButton.setLoading(viewModelFormTouched);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            this.mSubmitButton.setText(buttonTextRes);
            // The secondary button's visibility follows editScreen through bindVisibleOrGone.
            app.binding.ViewBindings.bindVisibleOrGone(this.mSecondaryButton, viewModelEditScreen);
        }
        if ((dirtyFlags & 0x15000L) != 0) {
            // Each layout gets two updates under separate slot bits, a boolean from a Valid
            // LiveData and an error string, so either one can change without redoing the other.
            app.binding.TextInputBindings.bindErrorEnabled(this.mFirstLayout, viewModelFirstNameValid);
        }
        if ((dirtyFlags & 0x14200L) != 0) {
            app.binding.TextInputBindings.bindError(this.mFirstLayout, viewModelFirstNameError);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSecondInput, viewModelFirstName);
        }
        if ((dirtyFlags & 0x14080L) != 0) {
            app.binding.TextInputBindings.bindErrorEnabled(this.mSecondLayout, viewModelLastNameValid);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            app.binding.TextInputBindings.bindError(this.mSecondLayout, viewModelLastNameError);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mThirdInput, viewModelLastName);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            app.binding.TextInputBindings.bindErrorEnabled(this.mThirdLayout, viewModelDlNumberValid);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            app.binding.TextInputBindings.bindError(this.mThirdLayout, viewModelDlNumberError);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFourthInput, viewModelDlNumber);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            app.binding.TextInputBindings.bindErrorEnabled(this.mFourthLayout, viewModelEmailValid);
        }
        if ((dirtyFlags & 0x14100L) != 0) {
            app.binding.TextInputBindings.bindError(this.mFourthLayout, viewModelEmailError);
        }
    }

    public void setNavigator(app.seconddriver.SecondDriverPresenter Navigator) {
        // Bit 0x8000 is in no mask of executeBindings, so the requested pass changes no views;
        // clickItem reads mNavigator directly.
        this.mNavigator = Navigator;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setViewModel(app.seconddriver.SecondDriverViewModel ViewModel) {
        // Bit 0x4000 is in every data mask, so the next pass re-reads all thirteen LiveData and
        // both getters and re-registers each slot against the new model. For example, 0x4000 &
        // 0x14008 is non-zero, so email is read again. With a null model the booleans become false
        // and the strings null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
}
