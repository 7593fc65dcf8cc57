/*
 * Binds the birth-number registration screen: a toolbar, a text input with error display, a
 * switch, a continue button with loading state, a skip button and an included support-button
 * layout. A new view model marks bit 0x20, and executeBindings then reads five LiveData values
 * from it, each registered in its own slot so a later change sets one dirty bit and reruns only
 * its block. Typed text flows back to the view model through birthNumberCallback, and each click
 * is routed by a numeric index to clickItem or perform, which call the registration handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.binding.EditorActionBindings;
import app.binding.TextInputBindings;
import app.binding.ToolbarBindings;
import app.callback.PasswordValidationState;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedCallback;
import app.listener.IndexedClickListener;
import birthnumberlogic.BirthNumberState;
import birthnumberlogic.BirthNumberView;
import birthnumberlogic.BirthNumberViewModel;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

/**
 * Implements both index-routing interfaces so one instance can be the target of all its listeners,
 * told apart by the integer given at construction.
 */
public class RegistrationBirthNumberBinding extends SwitchRowBinding implements IndexedCallback.Performer, IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private final MaterialToolbar toolbar;

    private final LinearLayout contentLayout;

    /**
     * The included support-button binding; it is kept in step with this one, which is why
     * hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings all forward to it.
     */
    private final PlainBindingBase globalSupportButton;

    private final LinearLayout buttonContainer;

    private final TextInputLayout birthNumberLayout;

    private final TextInputEditText birthNumberInput;

    private final LoadingButton continueButton;

    private final MaterialButton skipButton;

    /**
     * Given to the editor-action binding on the input; its index 3 has no case in clickItem
     * because perform handles it.
     */
    private final PasswordValidationState focusListener;

    private final android.view.View.OnClickListener continueClickListener;

    private final android.view.View.OnClickListener toolbarNavigationListener;

    private final android.view.View.OnClickListener skipClickListener;

    private final android.view.View.OnClickListener rootClickListener;

    private final android.view.View.OnClickListener gdprClickListener;

    /**
     * Registered as the text watcher's change callback in executeBindings, so it runs after each
     * edit of the input.
     */
    private InverseBindingListener birthNumberCallback;

    /**
     * Bit layout: 0x1 to 0x10 are the five LiveData slots, 0x20 a new view model, 0x80 a new
     * registration handler and 0x100 a full invalidation.
     */
    private long dirtyFlags;


    public RegistrationBirthNumberBinding(final DataBindingComponent bindingComponent, final View root) {

        // Eleven slots; slot 9 holds the included binding named in sIncludes and slot 10 the view
        // found by the gdpr id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));

    }


    private RegistrationBirthNumberBinding(final DataBindingComponent bindingComponent, final View root, final Object[] subtags) {

        // The 5 is the number of LiveData slots executeBindings registers; the two views given to
        // the parent are slot 10 and the switch in slot 6.
        super(bindingComponent, root, 5, (MaterialTextView) subtags[10], (SwitchMaterial) subtags[6]);

        // Writes the edited birth number back into the view model.
        this.birthNumberCallback = new InverseBindingListener() {

            @Override
            public void onChange() {

                final String value = TextViewBindingAdapter.getTextString(RegistrationBirthNumberBinding.this.birthNumberInput);
                final BirthNumberState viewModel;
                final MutableLiveData<String> birthNumber;
                viewModel = RegistrationBirthNumberBinding.this.viewModel;
                // Both null checks turn an edit made before a view model is set, or with no birth
                // number data, into a no-op rather than a crash.
                if (viewModel != null) {
                    birthNumber = viewModel.getBirthNumber();
                    if (birthNumber != null) {
                        birthNumber.setValue(value);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) subtags[0];
        this.rootLayout.setTag(null);
        this.toolbar = (MaterialToolbar) subtags[1];
        this.toolbar.setTag(null);
        this.contentLayout = (LinearLayout) subtags[2];
        this.contentLayout.setTag(null);
        this.globalSupportButton = (PlainBindingBase) subtags[9];
        // Makes this binding the container of the included one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.globalSupportButton);
        this.buttonContainer = (LinearLayout) subtags[3];
        this.buttonContainer.setTag(null);
        this.birthNumberLayout = (TextInputLayout) subtags[4];
        this.birthNumberLayout.setTag(null);
        this.birthNumberInput = (TextInputEditText) subtags[5];
        this.birthNumberInput.setTag(null);
        this.continueButton = (LoadingButton) subtags[7];
        this.continueButton.setTag(null);
        this.skipButton = (MaterialButton) subtags[8];
        this.skipButton.setTag(null);
        this.enableSwitch.setTag(null);
        setRootTag(root);
        // These indices must match the cases in clickItem: 1 toolbar navigation, 2 support-button
        // root, 4 switch, 5 continue, 6 skip; 3 goes to perform.
        this.focusListener = new IndexedCallback(this, 3);
        this.continueClickListener = new IndexedClickListener(this, 5);
        this.toolbarNavigationListener = new IndexedClickListener(this, 1);
        this.skipClickListener = new IndexedClickListener(this, 6);
        this.rootClickListener = new IndexedClickListener(this, 2);
        this.gdprClickListener = new IndexedClickListener(this, 4);
        // Overwrites the initial -1 with 0x100, which every mask in executeBindings includes, so
        // the first pass attaches the listeners and reads all five LiveData values.
        invalidateAll();

    }


    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the included binding counts as pending for this one, so callers
        // waiting for bindings also wait for it.
        if (this.globalSupportButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {

            this.dirtyFlags = 256L;
        }
        this.globalSupportButton.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        // Slot n is registered by updateLiveDataRegistration(n, ...) in executeBindings and marks bit
        // 1<<n. Only fieldId 0, a change of the whole value, counts.
        switch (localFieldId) {

            case 0:
                return onChangeTextState((NonNullLiveData<String>) object, fieldId);
            case 1:
                return onChangeValidState((NonNullLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeLoadingState((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeErrorState((NonNullLiveData<String>) object, fieldId);
            case 4:
                return onChangeEnabledState((LiveData<Boolean>) object, fieldId);
            default:
                return false;

        }
    }


    /**
     * The handlers ignore the LiveData object; only the bit matters, since executeBindings
     * re-reads the value from the current view model.
     */
    private boolean onChangeTextState(final NonNullLiveData<String> liveData, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }


    private boolean onChangeLoadingState(final LiveData<Boolean> liveData, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }


    private boolean onChangeEnabledState(final LiveData<Boolean> liveData, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }


    private boolean onChangeValidState(final NonNullLiveData<Boolean> liveData, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }


    private boolean onChangeErrorState(final NonNullLiveData<String> liveData, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        this.globalSupportButton.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean setVariable(int variableId, final Object value) {

        // Ids 55, 53 and 54 select the three setters; a value of another type under one of these
        // ids makes the cast throw, and unknown ids return false.
        if (55 == variableId) {
            setViewModel((BirthNumberState) value);
        } else if (53 == variableId) {
            setSupportViewModel((BirthNumberView) value);
        } else if (54 == variableId) {
            setRegistrationHandler((BirthNumberViewModel) value);
        } else {
            return false;
        }
        return true;
    }


    @Override
    public final void clickItem(final int id, final View view) {

        // The handler is read at click time, so replacing it through setRegistrationHandler takes
        // effect on the next click without reattaching listeners; a null handler turns every click
        // into a no-op.
        switch (id) {

            case 1:
                final BirthNumberViewModel offHandler;
                offHandler = this.registrationHandler;
                if (offHandler != null) {
                    offHandler.onBackClick();
                }
                break;
            case 2:
                final BirthNumberViewModel onHandler;
                onHandler = this.registrationHandler;
                if (onHandler != null) {
                    onHandler.onRootClick();
                }
                break;
            case 4:
                final BirthNumberViewModel changeHandler;
                changeHandler = this.registrationHandler;
                if (changeHandler != null) {
                    changeHandler.onGdprClick();
                }
                break;
            case 5:
                final BirthNumberViewModel clickHandler;
                clickHandler = this.registrationHandler;
                if (clickHandler != null) {
                    clickHandler.onContinueClick();
                }
                break;
            case 6:
                final BirthNumberViewModel skipHandler;
                skipHandler = this.registrationHandler;
                if (skipHandler != null) {
                    skipHandler.onBackClick();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public final void perform(final int id) {

        // Ignores id, since index 3 is the only callback created; the editor action therefore
        // behaves like pressing continue.
        final BirthNumberViewModel clickHandler;
        clickHandler = this.registrationHandler;
        if (clickHandler != null) {
            clickHandler.onContinueClick();
        }
    }


    public void setSupportViewModel(BirthNumberView supportViewModel) {

        this.supportViewModel = supportViewModel;
    }


    public void setRegistrationHandler(BirthNumberViewModel registrationHandler) {

        this.registrationHandler = registrationHandler;
        synchronized (this) {
            // The click paths read the handler field directly, so executeBindings has no view to
            // redo for this bit.
            this.dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }


    public void setViewModel(BirthNumberState viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is part of every LiveData mask (0x121 through 0x130), so a new view model
            // re-reads and re-registers all five sources, dropping the observers on the old ones.
            this.dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {

        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BirthNumberState viewModel;
        viewModel = this.viewModel;
        String value;
        boolean loading;
        boolean errorVisible;
        boolean switchChecked;
        boolean inputEnabled;
        String text;
        // 0x13f is the union of the five LiveData masks; when none of them is set the defaults
        // below are never applied, because each apply step later checks the same mask as its read
        // step.
        if ((dirty & 0x13fL) != 0L) {
            // Example: a new birth number value sets 0x1, so only this block runs; it re-registers
            // slot 0 with the same LiveData and reads its current value.
            if ((dirty & 0x121L) != 0L) {
                NonNullLiveData<String> where = null;
                if (viewModel != null) {
                    where = viewModel.getBirthNumber();
                }
                // Registering null, when there is no view model, drops any earlier observer on
                // slot 0.
                updateLiveDataRegistration(0, where);
                if (where != null) {
                    value = (String) where.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            if ((dirty & 0x122L) != 0L) {
                NonNullLiveData<Boolean> loadingData = null;
                if (viewModel != null) {
                    loadingData = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, loadingData);
                // safeUnbox turns a missing or null Boolean into false, so the button is not
                // loading before data arrives.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirty & 0x124L) != 0L) {
                LiveData<Boolean> errorVisibleData = null;
                if (viewModel != null) {
                    errorVisibleData = viewModel.getErrorVisible();
                }
                updateLiveDataRegistration(2, errorVisibleData);
                errorVisible = ViewDataBinding.safeUnbox(errorVisibleData != null ? (Boolean) errorVisibleData.getValue() : null);
            } else {
                errorVisible = false;
            }
            if ((dirty & 0x128L) != 0L) {
                NonNullLiveData<Boolean> enabledData = null;
                if (viewModel != null) {
                    enabledData = viewModel.isEnabled();
                }
                updateLiveDataRegistration(3, enabledData);
                switchChecked = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
                // The input is enabled exactly when the switch is off: a true value checks the
                // switch and disables birthNumberLayout.
                inputEnabled = ViewDataBinding.safeUnbox(!switchChecked);
            } else {
                switchChecked = false;
                inputEnabled = false;
            }
            if ((dirty & 0x130L) != 0L) {
                LiveData<String> errorData = null;
                if (viewModel != null) {
                    errorData = viewModel.getError();
                }
                updateLiveDataRegistration(4, errorData);
                if (errorData != null) {
                    text = (String) errorData.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
        } else {
            switchChecked = false;
            inputEnabled = false;
            loading = false;
            errorVisible = false;
            text = null;
            value = null;
        }
        // Only a full invalidation attaches the listeners and sets the continue text, since none
        // of them depend on the view model or handler.
        if ((dirty & 0x100L) != 0L) {
            ToolbarBindings.bindNavigationClick(this.toolbar, this.toolbarNavigationListener);
            this.globalSupportButton.getRoot().setOnClickListener(this.rootClickListener);
            // The three null arguments leave no before, on or after text callbacks, only the
            // inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.birthNumberInput, null, null, null, this.birthNumberCallback);
            EditorActionBindings.bindEditorActionResult(this.birthNumberInput, this.focusListener, false);
            this.continueButton.setOnClick(this.continueClickListener);
            this.continueButton.setText(this.continueButton.getResources().getString(ResourceIds.string.user_registration_birth_number_continue));
            this.skipButton.setOnClickListener(this.skipClickListener);
            this.enableSwitch.setOnClickListener(this.gdprClickListener);
        }
        if ((dirty & 0x128L) != 0L) {
            this.birthNumberLayout.setEnabled(inputEnabled);
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, switchChecked);
        }
        if ((dirty & 0x124L) != 0L) {
            TextInputBindings.bindErrorEnabled(this.birthNumberLayout, errorVisible);
        }
        if ((dirty & 0x130L) != 0L) {
            TextInputBindings.bindError(this.birthNumberLayout, text);
        }
        if ((dirty & 0x121L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // pushing back what the user just typed does not reset the input.
            TextViewBindingAdapter.setText(this.birthNumberInput, value);
        }
        if ((dirty & 0x122L) != 0L) {
            this.continueButton.setLoading(loading);
        }
        // Runs the included binding after this one, so its pending changes apply in the same pass.
        ViewDataBinding.executeBindingsOn(this.globalSupportButton);
    }

    static {

        // Slot 2, the content layout, includes include_global_support_button, whose binding goes
        // into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, new String[] {
                                        "include_global_support_button"
                                    }, new int[] {
                                        9
                                    }, new int[] {
                                        AppResources.layout.include_global_support_button
                                    });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.user_registration_sumsub_intro_gdpr, 10);
    }

}
