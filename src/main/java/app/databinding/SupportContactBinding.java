/*
 * Binds a form with a toolbar, a title, one text input, a submit button, a divider and an included
 * support button to a DrivingLicenseAddState and an UpdateProfileViewModel. Setters and LiveData
 * changes only set bits in dirtyFlags under synchronized(this) and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * Typed text flows back through textChangedCallback into the state's number input, while taps and
 * the editor action reach clickItem and perform through indexed listeners and call the view model.
 * The constructor ends with invalidateAll so that the first pass wires the listeners and fills
 * every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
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
import app.data.observable.NonNullLiveData;
import app.callback.PasswordValidationState;
import app.listener.IndexedCallback;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import ui.profile.DrivingLicenseAddNavigation;
import ui.profile.DrivingLicenseAddState;
import ui.profile.UpdateProfileViewModel;

public class SupportContactBinding extends BaseSupportContactBinding implements IndexedClickListener.ClickTarget, IndexedCallback.Performer {

    /**
     * INCLUDES places the included support-button layout, whose binding lands in slot 8, under the
     * view in slot 1. VIEW_ID_MAP sends the divider, found by its view id, to slot 7. Both must
     * agree with the nine slots passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    private final TextView titleText;
    private final LoadingButton submitButton;
    private final LinearLayout rootLayout;
    private final TextInputLayout emailInput;
    private final LinearLayout footerLayout;
    private final MaterialToolbar screenToolbar;
    private final PlainBindingBase supportButtonInclude;

    private final View.OnClickListener rootClickListener;

    private final PasswordValidationState focusChangeListener;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener toolbarNavClickListener;

    private final InverseBindingListener textChangedCallback;

    /**
     * Bits 0x1 to 0x10 mark LiveData slots 0 to 4, 0x20 a new state, 0x80 a new actions object and
     * 0x100 a full invalidate.
     */
    private long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(1, new String[]{"include_global_support_button"}, new int[]{8},
                new int[]{AppResources.layout.include_global_support_button});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(AppResources.ViewIds.divider, 7);
    }

    public SupportContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns nine views or bindings indexed by
        // slot, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    private SupportContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] localFields) {
        // 5 is the number of LiveData slots registered in executeBindings (0 to 4). Slot 7 is the
        // divider and slot 4 the edit text, both handed to the base class.
        super(bindingComponent, root, 5
                , (View) localFields[7]
                , (TextInputEditText) localFields[4]
        );
        // Writes the edited text back into the state's number input
        this.textChangedCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String androidDatabindingInverseBindingText = TextViewBindingAdapter.getTextString(emailEditText);
                DrivingLicenseAddState state = addState;

                // The state and its number input are looked up at edit time; if either is null,
                // the edit is dropped.
                if ((state != null)) {
                    MutableLiveData<String> numberInputLiveData = state.getNumberInput();

                    if ((numberInputLiveData != null)) {
                        numberInputLiveData.setValue((androidDatabindingInverseBindingText));
                    }
                }
            }
        };
        // -1 is replaced by 0x100 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.emailEditText.setTag(null);

        this.rootLayout = (LinearLayout) localFields[0];
        this.rootLayout.setTag(null);

        this.screenToolbar = (MaterialToolbar) localFields[1];
        this.screenToolbar.setTag(null);

        this.supportButtonInclude = (PlainBindingBase) localFields[8];
        // Registering the include as a contained binding ties it to this binding as its parent.
        setContainedBinding(supportButtonInclude);

        this.titleText = (TextView) localFields[2];
        this.titleText.setTag(null);

        this.emailInput = (TextInputLayout) localFields[3];
        this.emailInput.setTag(null);

        this.footerLayout = (LinearLayout) localFields[5];
        this.footerLayout.setTag(null);

        this.submitButton = (LoadingButton) localFields[6];
        this.submitButton.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Ids 1, 2 and 4 route clicks to clickItem, and id 3 routes the editor action to perform.
        // Each id must match a case there, or the event does nothing.
        this.toolbarNavClickListener = new IndexedClickListener(this, 1);
        this.focusChangeListener = new IndexedCallback(this, 3);
        this.rootClickListener = new IndexedClickListener(this, 2);
        this.submitClickListener = new IndexedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending for this binding too; it is checked outside this
        // binding's lock.
        if (supportButtonInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, discarding earlier bits. That is enough because every
            // mask tested in executeBindings includes 0x100, so this value alone refreshes every
            // view and wires the listeners.
            dirtyFlags = 0x100L;
        }
        supportButtonInclude.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the slots passed to updateLiveDataRegistration, whatever the
        // handler names say: 0 is the error message, 1 loading, 2 show-error, 3 submit-enabled and
        // 4 the number input. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 1:
                return onChangeMessage((NonNullLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeEmail((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeLoading((NonNullLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeError((NonNullLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(LiveData<String> object, int fieldId) {
        // LiveData reports a change with field id 0, which sets 0x1 and reruns the error-text
        // branch; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMessage(NonNullLiveData<Boolean> object, int fieldId) {
        // 0x2 reruns the branch that sets the submit button's loading state.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmail(LiveData<Boolean> object, int fieldId) {
        // 0x4 reruns the error-enabled branch of the input layout.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoading(NonNullLiveData<Boolean> object, int fieldId) {
        // 0x8 reruns the branch that reads submit-enabled and sets the divider's visibility.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeError(NonNullLiveData<String> object, int fieldId) {
        // 0x10 reruns the branch that copies the number input into the edit text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData bindings follow this screen's lifecycle
        // too.
        this.supportButtonInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps variable ids to setters. A value of the wrong type for an id fails the cast with
        // ClassCastException, and an unknown id returns false so the caller knows nothing was set.
        boolean variableSet = true;
        if (55 == variableId) {

            setViewModel((DrivingLicenseAddState) variable);
        } else if (53 == variableId) {

            setStatusCallback((DrivingLicenseAddNavigation) variable);
        } else if (54 == variableId) {

            setActions((UpdateProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStatusCallback(@Nullable DrivingLicenseAddNavigation statusCallback) {
        // This only stores the value: executeBindings never reads navigation, so no dirty bit or
        // rebind is needed.
        this.navigation = statusCallback;
    }

    public void setActions(@Nullable UpdateProfileViewModel actions) {
        this.viewModel = actions;
        synchronized (this) {
            // 0x80 is in no mask in executeBindings, so this rebind updates none of this binding's
            // own views. The click handlers read viewModel at event time and see the new value
            // anyway.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setViewModel(@Nullable DrivingLicenseAddState viewModel) {
        this.addState = viewModel;
        synchronized (this) {
            // 0x20 is in every data mask, so a new state, or null, reruns every state branch and
            // moves each LiveData registration to the new state's objects.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the bits are taken and cleared under the lock, a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrivingLicenseAddState addState = this.addState;
        String textViewDescription = null;
        boolean nomLoadingButtonIsloading = false;
        boolean widgetsInputErrorEnabled = false;
        String widgetsInputErrorError = null;
        boolean submitEnabled = false;
        String numberInputF = null;
        // 0x13f covers 0x1 through 0x20 plus 0x100: any LiveData change, a new state or a full
        // invalidate.
        if ((dirtyFlags & 0x13fL) != 0) {

            LiveData<String> errorMessageLiveData = null;
            LiveData<Boolean> showErrorLiveData = null;
            NonNullLiveData<Boolean> submitEnabledLiveData = null;

            NonNullLiveData<Boolean> loadingLiveDataFlo = null;

            NonNullLiveData<String> numberInputLiveData = null;
            if ((dirtyFlags & 0x121L) != 0) {
                if (addState != null) {
                    errorMessageLiveData = addState.getErrorMessage();
                }
                // Registering even a null LiveData drops the observer on the previous state's
                // object, so an old state stops triggering rebinds.
                updateLiveDataRegistration(0, errorMessageLiveData);

                if (errorMessageLiveData != null) {
                    widgetsInputErrorError = errorMessageLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (addState != null) {
                    loadingLiveDataFlo = addState.getLoading();
                }
                updateLiveDataRegistration(1, loadingLiveDataFlo);

                // safeUnbox turns a missing LiveData or a null value into false; for example, with
                // no state set the button is not shown as loading.
                nomLoadingButtonIsloading = ViewDataBinding.safeUnbox(loadingLiveDataFlo != null ? loadingLiveDataFlo.getValue() : null);
            }
            if ((dirtyFlags & 0x124L) != 0) {
                if (addState != null) {
                    showErrorLiveData = addState.getShowError();
                }
                updateLiveDataRegistration(2, showErrorLiveData);

                widgetsInputErrorEnabled = ViewDataBinding.safeUnbox(showErrorLiveData != null ? showErrorLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x120L) != 0) {

                if (addState != null) {
                    // The description comes from a plain getter, not LiveData, so the title
                    // refreshes only on a new state (0x20) or a full invalidate (0x100).
                    textViewDescription = addState.getDescription();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                if (addState != null) {
                    submitEnabledLiveData = addState.getSubmitEnabled();
                }
                updateLiveDataRegistration(3, submitEnabledLiveData);

                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledLiveData != null ? submitEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x130L) != 0) {
                if (addState != null) {
                    numberInputLiveData = addState.getNumberInput();
                }
                updateLiveDataRegistration(4, numberInputLiveData);

                if (numberInputLiveData != null) {
                    numberInputF = numberInputLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // With no state, or a null submit-enabled value, false is passed.
            ViewBindings.bindVisibleOrGone(this.divider, (submitEnabled));
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // On the first pass this text is set before the watcher below is attached, so the
            // initial value is not written back through textChangedCallback.
            TextViewBindingAdapter.setText(this.emailEditText, numberInputF);
        }
        // Only the 0x100 bit reaches this branch, so listeners are wired once after invalidateAll,
        // not on each data change.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, textChangedCallback);
            // The editor action goes to focusChangeListener, the IndexedCallback with id 3 that
            // ends in perform.
            EditorActionBindings.bindEditorActionResult(this.emailEditText, focusChangeListener, false);
            ToolbarBindings.bindNavigationClick(this.screenToolbar, toolbarNavClickListener);
            this.supportButtonInclude.getRoot().setOnClickListener(rootClickListener);
            this.submitButton.setOnClick(submitClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, textViewDescription);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            TextInputBindings.bindErrorEnabled(this.emailInput, (widgetsInputErrorEnabled));
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // Error-enabled and error text use separate bits, so either can change without
            // reapplying the other.
            TextInputBindings.bindError(this.emailInput, widgetsInputErrorError);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.submitButton.setLoading(nomLoadingButtonIsloading);
        }
        // This runs on every pass, even when none of this binding's own bits are set, so the
        // include's pending bindings are flushed along with the parent.
        ViewDataBinding.executeBindingsOn(supportButtonInclude);
    }

    @Override
    public final void clickItem(int listenerId, View view) {
        // Each case reads viewModel at click time and does nothing if it is null. Id 1 comes from
        // the toolbar navigation, id 2 from the include's root and id 4 from the submit button.
        switch (listenerId) {
            case 1: {
                UpdateProfileViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.onBackPressed();
                }
                return;
            }
            case 2: {
                UpdateProfileViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.onSkip();
                }
                return;
            }
            case 4: {
                UpdateProfileViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.onSubmit();
                }
                return;
            }
            default: {
            }
        }
    }

    @Override
    public final void perform(int listenerId) {
        UpdateProfileViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.onSubmit();
        }
    }
}
