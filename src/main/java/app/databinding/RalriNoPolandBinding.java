/*
 * Binds a form layout (text inputs, three check boxes, four input layouts and a loading save
 * button) to a RalriNoExtendedFormState and a RalriNoExtendedViewModel through Android data
 * binding. Setters and observed LiveData changes OR bits into dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the affected
 * LiveData as local fields 0 to 16, and writes the results into views. Three edit texts push typed
 * text back into the form state through inverse listeners. Click ids carried by
 * IndexedClickListener instances are mapped through clickItem to the view model's handlers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import addcar.RalriNoExtendedFormState;
import addcar.RalriNoExtendedView;
import addcar.RalriNoExtendedViewModel;
import app.binding.TextInputBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public class RalriNoPolandBinding extends SettingsFormBinding implements IndexedClickListener.ClickTarget {
    public RalriNoPolandBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings scans the inflated tree into a 25-slot array, and every cast below picks a
        // slot by index. Slots 23 and 24 are the views registered in sViewIdIndices.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sBindingInfo, sViewIdIndices));
    }
    private RalriNoPolandBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 17 is the number of local observable fields. It matches cases 0 to 16 in onFieldChange
        // and the ids passed to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, view, 17
            , (TextInputEditText) bindings[10]
            , (MaterialCheckBox) bindings[15]
            , (MaterialCheckBox) bindings[18]
            , (MaterialCheckBox) bindings[12]
            , (TextInputEditText) bindings[8]
            , (LoadingButton) bindings[21]
            , (TextInputEditText) bindings[6]
            , (NestedScrollView) bindings[23]
            , (TextView) bindings[24]
            , (MaterialButton) bindings[22]
            , (ImageButton) bindings[16]
            , (ImageButton) bindings[19]
            , (ImageButton) bindings[13]
            , (TextInputEditText) bindings[4]
            );
        // Clears the markers mapBindings matched on; from here on the views are reached only
        // through the fields.
        this.nameEditText.setTag(null);
        this.checkBoxFirst.setTag(null);
        this.checkBoxSecond.setTag(null);
        this.checkBoxThird.setTag(null);
        this.noteEditText.setTag(null);
        this.saveButton.setTag(null);
        this.priceEditText.setTag(null);
        // Views the superclass does not take are kept in this class's own final fields.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.firstLayout = (LinearLayout) bindings[11];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[14];
        this.secondLayout.setTag(null);
        this.thirdLayout = (LinearLayout) bindings[17];
        this.thirdLayout.setTag(null);
        this.logoImage = (ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.descriptionText = (TextView) bindings[20];
        this.descriptionText.setTag(null);
        this.doorsLayout = (TextInputLayout) bindings[3];
        this.doorsLayout.setTag(null);
        this.trimStyleLayout = (TextInputLayout) bindings[5];
        this.trimStyleLayout.setTag(null);
        this.ownersLayout = (TextInputLayout) bindings[7];
        this.ownersLayout.setTag(null);
        this.registrationLayout = (TextInputLayout) bindings[9];
        this.registrationLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.removeButton.setTag(null);
        this.addButton.setTag(null);
        this.editButton.setTag(null);
        this.descriptionEditText.setTag(null);
        setRootTag(view);
        // Each listener is created with this binding as its target and an id that selects one case
        // in clickItem; ids 1 to 11 each appear once. The listeners are attached to views only
        // during a full bind.
        this.clickListener1 = new IndexedClickListener(this, 9);
        this.clickListener2 = new IndexedClickListener(this, 8);
        this.clickListener3 = new IndexedClickListener(this, 3);
        this.clickListener4 = new IndexedClickListener(this, 10);
        this.clickListener5 = new IndexedClickListener(this, 4);
        this.clickListener6 = new IndexedClickListener(this, 11);
        this.clickListener7 = new IndexedClickListener(this, 5);
        this.toolbarNavListener = new IndexedClickListener(this, 1);
        this.clickListener9 = new IndexedClickListener(this, 7);
        this.clickListener10 = new IndexedClickListener(this, 6);
        this.clickListener11 = new IndexedClickListener(this, 2);
        // Overwrites the initial -1 with the full-bind bit, so the first executeBindings reads
        // every field and attaches every listener.
        invalidateAll();
    }
    /**
     * Bits 0x1 to 0x10000 stand for local fields 0 to 16, 0x40000 for a replaced viewModel,
     * 0x80000 for a replaced listener and 0x100000 for a full bind. Every read and write of this
     * field happens under synchronized(this).
     */
    private long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sBindingInfo = null;
    private static final SparseIntArray sViewIdIndices = new SparseIntArray();
    static {
        // Views located by resource id. They go to the superclass as the NestedScrollView (slot
        // 23) and the TextView (slot 24).
        sViewIdIndices.put(R.id.layoutContent, 23);
        sViewIdIndices.put(R.id.tv_description, 24);
    }
    // views
    private final CoordinatorLayout rootLayout;
    private final MaterialToolbar toolbar;
    private final LinearLayout firstLayout;
    private final LinearLayout secondLayout;
    private final LinearLayout thirdLayout;
    private final ImageView logoImage;
    private final TextView descriptionText;
    /**
     * Each of the four input layouts gets an error flag and an error message from two separate
     * LiveData values; see the bindErrorEnabled and bindError pairs at the end of executeBindings.
     */
    private final TextInputLayout doorsLayout;
    private final TextInputLayout trimStyleLayout;
    private final TextInputLayout ownersLayout;
    private final TextInputLayout registrationLayout;
    // listeners
    private InverseBindingListener ownerListenerE = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.powerInput()
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteEditText);
            RalriNoExtendedFormState viewModel = RalriNoPolandBinding.this.optionsViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData input = viewModel.getPowerInput();
                if (input != null) {
                    // powerInput is observed as local field 5. A change there sets bit 0x20, and
                    // the next executeBindings writes the value back into noteEditText.
                    // TextViewBindingAdapter.setText leaves the view alone when the text already
                    // matches, which ends the round trip.
                    input.setValue(value);
                }
            }
        }
    };
    private InverseBindingListener ownerListenerG = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.vinInput()
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceEditText);
            RalriNoExtendedFormState viewModel = RalriNoPolandBinding.this.optionsViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData input = viewModel.getVinInput();
                if (input != null) {
                    input.setValue(value);
                }
            }
        }
    };
    private InverseBindingListener ownerListenerN = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.kilometersInput()
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEditText);
            RalriNoExtendedFormState viewModel = RalriNoPolandBinding.this.optionsViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData input = viewModel.getKilometersInput();
                if (input != null) {
                    input.setValue(value);
                }
            }
        }
    };
    /**
     * Final and set once in the constructor, so the same listener objects are reattached on every
     * full bind.
     */
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener toolbarNavListener;
    private final View.OnClickListener clickListener9;
    private final View.OnClickListener clickListener10;
    private final View.OnClickListener clickListener11;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again whenever an
            // observer or setter has set any bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are subsumed because every mask in
                // executeBindings includes 0x100000. Every value is re-read, every view rewritten,
                // and the static setup is run again.
                dirtyFlags = 0x100000L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOwnersObservable((NonNullLiveData) object, fieldId);
            case 1 :
                return onChangeTrimObservable((NonNullLiveData) object, fieldId);
            case 2 :
                return onChangeDescriptionObservable((NonNullLiveData) object, fieldId);
            case 3 :
                return onChangeDoorsObservable((NonNullLiveData) object, fieldId);
            case 4 :
                return onChangeOwnersLiveData((LiveData) object, fieldId);
            case 5 :
                return onChangeRegistrationObservable((NonNullLiveData) object, fieldId);
            case 6 :
                return onChangeCountryLiveData((LiveData) object, fieldId);
            case 7 :
                return onChangeEnabledLiveData((LiveData) object, fieldId);
            case 8 :
                return onChangeStatusLiveData((LiveData) object, fieldId);
            case 9 :
                return onChangeLoadingLiveData((LiveData) object, fieldId);
            case 10 :
                return onChangeVisibleLiveData((LiveData) object, fieldId);
            case 11 :
                return onChangeRegistrationLiveData((LiveData) object, fieldId);
            case 12 :
                return onChangeDoorsLiveData((LiveData) object, fieldId);
            case 13 :
                return onChangeTrimLiveData((LiveData) object, fieldId);
            case 14 :
                return onChangeSubtitleObservable((NonNullLiveData) object, fieldId);
            case 15 :
                return onChangeErrorLiveData((LiveData) object, fieldId);
            case 16 :
                return onChangeTitleObservable((NonNullLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is viewModel.getKilometersInput(). Only fieldId 0, the whole-value change,
     * sets bit 0x1; any other id returns false and leaves dirtyFlags unchanged.
     */
    private boolean onChangeOwnersObservable(NonNullLiveData OwnersObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is getAirConditioned(); bit 0x2 drives checkBoxThird.
     */
    private boolean onChangeTrimObservable(NonNullLiveData TrimObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is getVinInput(); bit 0x4 drives the text of priceEditText.
     */
    private boolean onChangeDescriptionObservable(NonNullLiveData DescriptionObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is getSaving(); bit 0x8 drives saveButton.setLoading.
     */
    private boolean onChangeDoorsObservable(NonNullLiveData DoorsObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is getKilometersErrorFlag(); bit 0x10 drives the error-enabled state of
     * doorsLayout.
     */
    private boolean onChangeOwnersLiveData(LiveData OwnersLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is getPowerInput(); bit 0x20 drives the text of noteEditText.
     */
    private boolean onChangeRegistrationObservable(NonNullLiveData RegistrationObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is getFormattedDate(); bit 0x40 drives the text of nameEditText.
     */
    private boolean onChangeCountryLiveData(LiveData CountryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is getPowerError(); bit 0x80 drives the error message of ownersLayout.
     */
    private boolean onChangeEnabledLiveData(LiveData EnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is getKilometersError(); bit 0x100 drives the error message of doorsLayout.
     */
    private boolean onChangeStatusLiveData(LiveData StatusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 is getDateError(); bit 0x200 drives the error message of registrationLayout.
     */
    private boolean onChangeLoadingLiveData(LiveData LoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 is getVinError(); bit 0x400 drives the error message of trimStyleLayout.
     */
    private boolean onChangeVisibleLiveData(LiveData VisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 is getVinErrorFlag(); bit 0x800 drives the error-enabled state of
     * trimStyleLayout.
     */
    private boolean onChangeRegistrationLiveData(LiveData RegistrationLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 is getDateErrorFlag(); bit 0x1000 drives the error-enabled state of
     * registrationLayout.
     */
    private boolean onChangeDoorsLiveData(LiveData DoorsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13 is getPowerErrorFlag(); bit 0x2000 drives the error-enabled state of
     * ownersLayout.
     */
    private boolean onChangeTrimLiveData(LiveData TrimLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14 is getAbs(); bit 0x4000 drives checkBoxSecond.
     */
    private boolean onChangeSubtitleObservable(NonNullLiveData SubtitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 15 is getFormValid(); bit 0x8000 drives descriptionText through
     * bindVisibleOrGone.
     */
    private boolean onChangeErrorLiveData(LiveData ErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 16 is getWinterTires(); bit 0x10000 drives checkBoxFirst.
     */
    private boolean onChangeTitleObservable(NonNullLiveData TitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void clickItem(int clickId, View view) {
        switch (clickId) {
            // Id 1 comes from toolbarNavListener, the toolbar's navigation click.
            case 1: {
                RalriNoExtendedViewModel listener = this.dateViewModel;
                if (listener != null) {
                    listener.onBackClicked();
                }
                break;
            }
            // Id 2 comes from clickListener11, set on logoImage.
            case 2: {
                RalriNoExtendedViewModel listener = this.dateViewModel;
                if (listener != null) {
                    listener.onSkipClicked();
                }
                break;
            }
            // Id 3 comes from clickListener3, set on nameEditText.
            case 3: {
                RalriNoExtendedViewModel listener = this.dateViewModel;
                if (listener != null) {
                    listener.onDateClicked();
                }
                break;
            }
            // Id 4 comes from clickListener5, bound to firstLayout.
            case 4: {
                RalriNoExtendedViewModel listener = this.dateViewModel;
                if (listener != null) {
                    listener.onAbsClicked();
                }
                break;
            }
            // Id 5 comes from clickListener7, set on editButton.
            case 5: {
                RalriNoExtendedViewModel listener = this.dateViewModel;
                if (listener != null) {
                    listener.onNonEuClicked();
                }
                break;
            }
            // Id 6 comes from clickListener10, bound to secondLayout.
            case 6: {
                RalriNoExtendedViewModel listener = this.dateViewModel;
                if (listener != null) {
                    listener.onPreviewClicked();
                }
                break;
            }
            // Id 7 comes from clickListener9, set on removeButton.
            case 7: {
                RalriNoExtendedViewModel listener = this.dateViewModel;
                if (listener != null) {
                    listener.onRegPlateClicked();
                }
                break;
            }
            // Id 8 comes from clickListener2, bound to thirdLayout.
            case 8: {
                RalriNoExtendedViewModel listener = this.dateViewModel;
                if (listener != null) {
                    listener.onWinterTiresClicked();
                }
                break;
            }
            // Id 9 comes from clickListener1, set on addButton.
            case 9: {
                RalriNoExtendedViewModel listener = this.dateViewModel;
                if (listener != null) {
                    listener.onImportedClicked();
                }
                break;
            }
            // Id 10 comes from clickListener4, attached through saveButton.setOnClick.
            case 10: {
                RalriNoExtendedViewModel listener = this.dateViewModel;
                if (listener != null) {
                    listener.onSaveClicked();
                }
                break;
            }
            // Id 11 comes from clickListener6, set on cancelButton.
            case 11: {
                RalriNoExtendedViewModel listener10 = this.dateViewModel;
                if (listener10 != null) {
                    listener10.onAddPhotoClicked();
                }
                break;
            }
        }
    }
    // Binding variable ids: 53 model, 54 listener, 55 viewModel
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type for a
        // handled id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (53 == variableId) {
            setModel((RalriNoExtendedView) variable);
        }
        else if (55 == variableId) {
            setViewModel((RalriNoExtendedFormState) variable);
        }
        else if (54 == variableId) {
            setListener((RalriNoExtendedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(RalriNoExtendedView Model) {
        this.settingsViewModel = Model;
    }
    public void setListener(RalriNoExtendedViewModel Listener) {
        this.dateViewModel = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x80000, so the rebind requested here rewrites no
            // views; the new listener is used only when clickItem runs.
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setViewModel(RalriNoExtendedFormState ViewModel) {
        this.optionsViewModel = ViewModel;
        synchronized(this) {
            // 0x40000 is part of every per-field mask. The next bind therefore re-reads all 17
            // getters from the new state and moves each registration to the new LiveData. With a
            // null state, every registration is removed, text is set to null and booleans to
            // false.
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A change that arrives while views
            // are being written sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RalriNoExtendedFormState viewModel = this.optionsViewModel;
        boolean saving;
        String kilometersError;
        String vinInput;
        String dateError;
        String kilometersInput;
        boolean airConditioned;
        String powerInput;
        boolean winterTires;
        boolean kilometersErrorFlag;
        boolean abs;
        boolean formValid;
        String formattedDate;
        boolean dateErrorFlag;
        String powerError;
        boolean powerErrorFlag;
        String vinError;
        boolean vinErrorFlag;

        // Each low bit marks one observed field; 0x100000 marks the first full bind
        if ((dirtyFlags & 0x15ffffL) != 0L) {
            // Each mask is full bind 0x100000, plus new state 0x40000, plus one field bit.
            // Example: a kilometersInput change sets only 0x1. This block and the
            // descriptionEditText write run, and the other 16 fields are neither read nor written.
            if ((dirtyFlags & 0x140001L) != 0L) {
                NonNullLiveData data = viewModel != null ? viewModel.getKilometersInput() : null;
                // Registering the same LiveData again keeps the existing observer, a different
                // object moves observation to it, and null removes it.
                updateLiveDataRegistration(0, data);
                kilometersInput = data != null ? (String) data.getValue() : null;
            } else {
                // Defaults satisfy definite assignment only. Each view write below is guarded by
                // the same mask as its read, so these values never reach a view.
                kilometersInput = null;
            }
            if ((dirtyFlags & 0x140002L) != 0L) {
                NonNullLiveData data = viewModel != null ? viewModel.getAirConditioned() : null;
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a null state or an unset value into false, so the check box
                // shows unchecked.
                airConditioned = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                airConditioned = false;
            }
            if ((dirtyFlags & 0x140004L) != 0L) {
                NonNullLiveData data = viewModel != null ? viewModel.getVinInput() : null;
                updateLiveDataRegistration(2, data);
                vinInput = data != null ? (String) data.getValue() : null;
            } else {
                vinInput = null;
            }
            if ((dirtyFlags & 0x140008L) != 0L) {
                NonNullLiveData data = viewModel != null ? viewModel.getSaving() : null;
                updateLiveDataRegistration(3, data);
                saving = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                saving = false;
            }
            if ((dirtyFlags & 0x140010L) != 0L) {
                // The flags and messages come from plain LiveData, not NonNullLiveData, so their
                // values may be null. Booleans fall back to false through safeUnbox, and strings
                // pass through as null.
                LiveData data = viewModel != null ? viewModel.getKilometersErrorFlag() : null;
                updateLiveDataRegistration(4, data);
                kilometersErrorFlag = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                kilometersErrorFlag = false;
            }
            if ((dirtyFlags & 0x140020L) != 0L) {
                NonNullLiveData data = viewModel != null ? viewModel.getPowerInput() : null;
                updateLiveDataRegistration(5, data);
                powerInput = data != null ? (String) data.getValue() : null;
            } else {
                powerInput = null;
            }
            if ((dirtyFlags & 0x140040L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getFormattedDate() : null;
                updateLiveDataRegistration(6, data);
                formattedDate = data != null ? (String) data.getValue() : null;
            } else {
                formattedDate = null;
            }
            if ((dirtyFlags & 0x140080L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPowerError() : null;
                updateLiveDataRegistration(7, data);
                powerError = data != null ? (String) data.getValue() : null;
            } else {
                powerError = null;
            }
            if ((dirtyFlags & 0x140100L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getKilometersError() : null;
                updateLiveDataRegistration(8, data);
                kilometersError = data != null ? (String) data.getValue() : null;
            } else {
                kilometersError = null;
            }
            if ((dirtyFlags & 0x140200L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getDateError() : null;
                updateLiveDataRegistration(9, data);
                dateError = data != null ? (String) data.getValue() : null;
            } else {
                dateError = null;
            }
            if ((dirtyFlags & 0x140400L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getVinError() : null;
                updateLiveDataRegistration(10, data);
                vinError = data != null ? (String) data.getValue() : null;
            } else {
                vinError = null;
            }
            if ((dirtyFlags & 0x140800L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getVinErrorFlag() : null;
                updateLiveDataRegistration(11, data);
                vinErrorFlag = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                vinErrorFlag = false;
            }
            if ((dirtyFlags & 0x141000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getDateErrorFlag() : null;
                updateLiveDataRegistration(12, data);
                dateErrorFlag = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                dateErrorFlag = false;
            }
            if ((dirtyFlags & 0x142000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPowerErrorFlag() : null;
                updateLiveDataRegistration(13, data);
                powerErrorFlag = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                powerErrorFlag = false;
            }
            if ((dirtyFlags & 0x144000L) != 0L) {
                NonNullLiveData data = viewModel != null ? viewModel.getAbs() : null;
                updateLiveDataRegistration(14, data);
                abs = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                abs = false;
            }
            if ((dirtyFlags & 0x148000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getFormValid() : null;
                updateLiveDataRegistration(15, data);
                formValid = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                formValid = false;
            }
            if ((dirtyFlags & 0x150000L) != 0L) {
                NonNullLiveData data = viewModel != null ? viewModel.getWinterTires() : null;
                updateLiveDataRegistration(16, data);
                winterTires = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                winterTires = false;
            }
        } else {
            // Same reasoning as the per-field defaults: no view write below runs in this branch,
            // because every write mask shares a bit with 0x15ffff.
            abs = false;
            formattedDate = null;
            vinError = null;
            powerInput = null;
            winterTires = false;
            airConditioned = false;
            saving = false;
            formValid = false;
            kilometersErrorFlag = false;
            vinErrorFlag = false;
            powerErrorFlag = false;
            kilometersError = null;
            vinInput = null;
            kilometersInput = null;
            dateError = null;
            dateErrorFlag = false;
            powerError = null;
        }
        // One-time setup, run on the first bind and after invalidateAll. setViewModel alone
        // (0x40000) does not repeat it, so listeners and placeholders stay attached across state
        // changes.
        if ((dirtyFlags & 0x100000L) != 0L) {
            this.nameEditText.setOnClickListener(this.clickListener3);
            // Only the after-text-changed slot is used, and it calls ownerListenerE, so each edit
            // in noteEditText is pushed to powerInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEditText, null, null, null, this.ownerListenerE);
            this.saveButton.setOnClick(this.clickListener4);
            // Placeholder and button strings are resolved from each view's own resources at bind
            // time.
            this.saveButton.setText(this.saveButton.getResources().getString(cz.telsatia.smilecarweb.design.l10n.R.string.car_registration_technical_data_poland_long_button_continue));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEditText, null, null, null, this.ownerListenerG);
            ToolbarBindings.bindNavigationClick(this.toolbar, this.toolbarNavListener);
            ViewGroupBindings.bindClickListener(this.firstLayout, this.clickListener5);
            ViewGroupBindings.bindClickListener(this.secondLayout, this.clickListener10);
            ViewGroupBindings.bindClickListener(this.thirdLayout, this.clickListener2);
            this.logoImage.setOnClickListener(this.clickListener11);
            TextInputBindings.bindPlaceholder(this.doorsLayout, this.doorsLayout.getResources().getString(cz.telsatia.smilecarweb.design.l10n.R.string.car_registration_technical_data_poland_long_doors_placeholder));
            TextInputBindings.bindPlaceholder(this.trimStyleLayout, this.trimStyleLayout.getResources().getString(cz.telsatia.smilecarweb.design.l10n.R.string.car_registration_technical_data_poland_long_trim_style_placeholder));
            TextInputBindings.bindPlaceholder(this.ownersLayout, this.ownersLayout.getResources().getString(cz.telsatia.smilecarweb.design.l10n.R.string.car_registration_technical_data_poland_long_owners_placeholder));
            TextInputBindings.bindPlaceholder(this.registrationLayout, this.registrationLayout.getResources().getString(cz.telsatia.smilecarweb.design.l10n.R.string.car_registration_technical_data_poland_long_registration_placeholder));
            this.cancelButton.setOnClickListener(this.clickListener6);
            this.removeButton.setOnClickListener(this.clickListener9);
            this.addButton.setOnClickListener(this.clickListener1);
            this.editButton.setOnClickListener(this.clickListener7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, null, null, null, this.ownerListenerN);
        }
        if ((dirtyFlags & 0x140040L) != 0L) {
            // nameEditText only displays formattedDate and gets no text watcher; its click (id 3)
            // calls onDateClicked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, formattedDate);
        }
        if ((dirtyFlags & 0x150000L) != 0L) {
            // No checked-change listener is set here, so check box state flows only from the
            // LiveData into the view. The adapter skips the call when the state already matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxFirst, winterTires);
        }
        if ((dirtyFlags & 0x144000L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxSecond, abs);
        }
        if ((dirtyFlags & 0x140002L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxThird, airConditioned);
        }
        if ((dirtyFlags & 0x140020L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEditText, powerInput);
        }
        if ((dirtyFlags & 0x140008L) != 0L) {
            // Driven by saving, local field 3.
            this.saveButton.setLoading(saving);
        }
        if ((dirtyFlags & 0x140004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEditText, vinInput);
        }
        if ((dirtyFlags & 0x148000L) != 0L) {
            // Driven by formValid, local field 15.
            ViewBindings.bindVisibleOrGone(this.descriptionText, formValid);
        }
        if ((dirtyFlags & 0x140010L) != 0L) {
            // Flag and message use separate bits, so a new message with an unchanged flag rewrites
            // only the message. The pairs are doorsLayout fields 4 and 8, trimStyleLayout 11 and
            // 10, ownersLayout 13 and 7, and registrationLayout 12 and 9.
            TextInputBindings.bindErrorEnabled(this.doorsLayout, kilometersErrorFlag);
        }
        if ((dirtyFlags & 0x140100L) != 0L) {
            TextInputBindings.bindError(this.doorsLayout, kilometersError);
        }
        if ((dirtyFlags & 0x140800L) != 0L) {
            TextInputBindings.bindErrorEnabled(this.trimStyleLayout, vinErrorFlag);
        }
        if ((dirtyFlags & 0x140400L) != 0L) {
            TextInputBindings.bindError(this.trimStyleLayout, vinError);
        }
        if ((dirtyFlags & 0x142000L) != 0L) {
            TextInputBindings.bindErrorEnabled(this.ownersLayout, powerErrorFlag);
        }
        if ((dirtyFlags & 0x140080L) != 0L) {
            TextInputBindings.bindError(this.ownersLayout, powerError);
        }
        if ((dirtyFlags & 0x141000L) != 0L) {
            TextInputBindings.bindErrorEnabled(this.registrationLayout, dateErrorFlag);
        }
        if ((dirtyFlags & 0x140200L) != 0L) {
            TextInputBindings.bindError(this.registrationLayout, dateError);
        }
        if ((dirtyFlags & 0x140001L) != 0L) {
            // Write-back for the two-way pair with ownerListenerN. It runs on bit 0x1, which is
            // set after the listener updates kilometersInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEditText, kilometersInput);
        }
    }
}
