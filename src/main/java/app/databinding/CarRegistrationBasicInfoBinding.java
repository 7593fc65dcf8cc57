/*
 * Binds the vehicle registration basic-info form to an AddVehicleState and sends its clicks to an
 * AddVehicleViewModel. Setters and LiveData observers record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the affected LiveData values and pushes them into the views. The three text fields and the
 * checkbox also write user edits back into the same LiveData through inverse listeners, so each of
 * these views and its LiveData form a round trip. Click listeners carry a numeric id, and
 * clickItem maps each id to one action on the current AddVehicleViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import addvehicle.AddVehicleState;
import addvehicle.AddVehicleViewModel;
import addvehicle.PrimaryViewModel;
import app.binding.TextInputBindings;
import app.binding.TextViewBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import app.util.CountryMapperKt;

import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public class CarRegistrationBasicInfoBinding extends FormBindingBase2  implements IndexedClickListener.ClickTarget {

    /**
     * Both are null because no layouts are included and no view is looked up by resource id, so
     * mapBindings finds every bound view by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRoot;
    private final MaterialToolbar mboundView1;
    private final ImageView mboundView2;
    /**
     * The four click listeners are built once in the constructor, each with the id that clickItem
     * switches on, and are attached only during the full-invalidation pass.
     */
    private final View.OnClickListener toolbarListener;
    private final View.OnClickListener infoListener;
    private final View.OnClickListener backListener;
    private final View.OnClickListener continueListener;

    // Inverse bindings: write the edited view values back into the view model
        private InverseBindingListener brandListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the edited text of inputFieldFirst and stores it in getVinPrefixState, the
                // same LiveData that executeBindings reads back into this field; nothing happens
                // while no state object is set.
                String text = TextViewBindingAdapter.getTextString(inputFieldFirst);
                AddVehicleState tertiaryViewModel = mTertiaryViewModel;
                if (tertiaryViewModel != null) {
                    MutableLiveData<String> licensePlate = tertiaryViewModel.getVinPrefixState();
                    if (licensePlate != null) {
                        // The write makes that LiveData emit, which sets its dirty bit; on the
                        // next pass TextViewBindingAdapter.setText leaves the field alone when the
                        // text is unchanged, so the edit does not loop back.
                        licensePlate.setValue(text);
                    }
                }
            }
        };
        private InverseBindingListener plateListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Same round trip for inputFieldSecond and getMileageState.
                String text = TextViewBindingAdapter.getTextString(inputFieldSecond);
                AddVehicleState tertiaryViewModel = mTertiaryViewModel;
                if (tertiaryViewModel != null) {
                    MutableLiveData<String> mileage = tertiaryViewModel.getMileageState();
                    if (mileage != null) {
                        mileage.setValue(text);
                    }
                }
            }
        };
        private InverseBindingListener checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The checkbox state goes to getIsNewCar, the LiveData that executeBindings reads
                // back into the same checkbox.
                boolean agreeCheckBoxIsChecked = agreeCheckBox.isChecked();
                AddVehicleState tertiaryViewModel = mTertiaryViewModel;
                if (tertiaryViewModel != null) {
                    MutableLiveData<Boolean> agreed = tertiaryViewModel.getIsNewCar();
                    if (agreed != null) {
                        agreed.setValue(agreeCheckBoxIsChecked);
                    }
                }
            }
        };
        private InverseBindingListener mileageListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Text of inputFieldThird goes to getVinState, which executeBindings pushes back
                // into this field.
                String text = TextViewBindingAdapter.getTextString(inputFieldThird);
                AddVehicleState tertiaryViewModel = mTertiaryViewModel;
                if (tertiaryViewModel != null) {
                    MutableLiveData<String> vin = tertiaryViewModel.getVinState();
                    if (vin != null) {
                        vin.setValue(text);
                    }
                }
            }
        };
    /**
     * Bits 0x1 to 0x80 mark one LiveData each, in the order of local field ids 0 to 7; 0x200 marks
     * a new state object, 0x400 new actions and 0x800 a full rebind. Starts at -1 so the binding
     * counts as pending until the constructor's invalidateAll sets 0x800.
     */
    private long mDirtyFlags = -1L;
    public CarRegistrationBasicInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the number of tagged views in the layout; mapBindings returns them in an array
        // indexed by tag number, which the private constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CarRegistrationBasicInfoBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // 8 is the number of observable local fields, matching the eight LiveData slots that
        // onFieldChange handles.
        super(bindingComponent, root, 8
            , (LoadingButton) bindings[14]
            , (TextInputLayout) bindings[9]
            , (MaterialAutoCompleteTextView) bindings[10]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (MaterialCheckBox) bindings[11]
            , (ImageButton) bindings[12]
            , (TextView) bindings[13]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Binding tags are cleared once the views are mapped; the root instead gets this binding
        // through setRootTag.
        this.mRoot.setTag(null);
        this.mboundView1 = (MaterialToolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.submitButton.setTag(null);
        this.inputLayoutFirst.setTag(null);
        this.dropdownField.setTag(null);
        this.inputFieldFirst.setTag(null);
        this.inputLayoutSecond.setTag(null);
        this.inputFieldSecond.setTag(null);
        this.inputLayoutThird.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.closeButton.setTag(null);
        this.titleLabel.setTag(null);
        this.inputFieldThird.setTag(null);
        this.inputLayoutFourth.setTag(null);
        setRootTag(root);
        toolbarListener = new IndexedClickListener(this, 1);
        infoListener = new IndexedClickListener(this, 3);
        backListener = new IndexedClickListener(this, 2);
        continueListener = new IndexedClickListener(this, 4);
        // Marks everything dirty and schedules the first pass, which attaches listeners, hints and
        // current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x800 is inside every mask that
                // executeBindings tests, so this bit alone forces every value and the one-time
                // listener setup to run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including right after construction.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unrecognised id returns false so the caller knows this layout does not declare that
        // variable.
        if (53 == variableId) {
            setViewCallbacks((PrimaryViewModel) variable);
        }
        else if (55 == variableId) {
            setViewModel((AddVehicleState) variable);
        }
        else if (54 == variableId) {
            setActions((AddVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    public void setViewCallbacks(PrimaryViewModel ViewCallbacks) {
        this.mViewCallbacks = ViewCallbacks;
    }
    public void setActions(AddVehicleViewModel actions) {
        // No mask in executeBindings includes 0x400, so setting actions changes no view; clickItem
        // reads mActions when a click happens.
        this.mActions = actions;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setViewModel(AddVehicleState ViewModel) {
        // 0x200 is part of every value mask, so a new state object makes the next pass re-register
        // and re-read all eight LiveData and refresh every bound view.
        this.mTertiaryViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each handler sets that
        // slot's single bit so only that value is rebound, and returning true tells the base class
        // a rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((NonNullLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelMileage((NonNullLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelCountry((LiveData) object, fieldId);
        case 3 :
            return onChangeViewModelButtonEnabled((LiveData) object, fieldId);
        case 4 :
            return onChangeViewModelVin((NonNullLiveData) object, fieldId);
        case 5 :
            return onChangeViewModelTitleVisible((LiveData) object, fieldId);
        case 6 :
            return onChangeViewModelAgreed((NonNullLiveData) object, fieldId);
        case 7 :
            return onChangeViewModelLicensePlate((NonNullLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(NonNullLiveData ViewModelLoading, int fieldId) {
        // A LiveData emission reports fieldId 0 for the whole value; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each remaining handler follows the same rule, with slot n setting bit 1 << n; for example
     * slot 7 sets 0x80.
     */
    private boolean onChangeViewModelMileage(NonNullLiveData ViewModelMileage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(LiveData ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(LiveData ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVin(NonNullLiveData ViewModelVin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisible(LiveData ViewModelTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreed(NonNullLiveData ViewModelAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLicensePlate(NonNullLiveData ViewModelLicensePlate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value in this pass comes from the same state object even
        // if the field is replaced meanwhile.
        AddVehicleState tertiaryViewModel = mTertiaryViewModel;
        boolean loading;
        String mileage;
        String vin;
        boolean titleVisible;
        boolean checked;
        String licensePlate;
        int countryNameRes;
        String countryName;
        boolean buttonEnabled;

        // 0xaff covers the eight LiveData bits, the state bit and the full bit; when none is set,
        // as after setActions alone, nothing is read and every local keeps a default that no later
        // block applies.
        if ((dirtyFlags & 0xaffL) != 0) {
            // Each mask pairs one LiveData bit with 0x200 and 0x800. Example: when only the
            // loading LiveData emits, dirtyFlags is 0x1, so only this block runs; the others keep
            // defaults and their apply blocks are skipped.
            if ((dirtyFlags & 0xa01L) != 0) {
                NonNullLiveData viewModelLoading = tertiaryViewModel != null ? tertiaryViewModel.getIsLoading() : null;
                // Pointing slot 0 at the current LiveData means emissions from a replaced state
                // object no longer reach this binding; a null state clears the slot.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a null value into false, so a missing state or an empty LiveData
                // shows the button as not loading.
                loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                NonNullLiveData viewModelMileage = tertiaryViewModel != null ? tertiaryViewModel.getMileageState() : null;
                updateLiveDataRegistration(1, viewModelMileage);
                mileage = viewModelMileage != null ? (String) viewModelMileage.getValue() : null;
            } else {
                mileage = null;
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                LiveData viewModelCountry = tertiaryViewModel != null ? tertiaryViewModel.getCountryUi() : null;
                updateLiveDataRegistration(2, viewModelCountry);
                // countryName is null when either the LiveData or its value is null.
                CountryUI country = viewModelCountry != null ? (CountryUI) viewModelCountry.getValue() : null;
                countryName = country != null ? country.getName() : null;
                countryNameRes = CountryMapperKt.getCountryNameRes(country);
            } else {
                countryNameRes = 0;
                countryName = null;
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                LiveData viewModelButtonEnabled = tertiaryViewModel != null ? tertiaryViewModel.getIsFormValid() : null;
                updateLiveDataRegistration(3, viewModelButtonEnabled);
                buttonEnabled = ViewDataBinding.safeUnbox(viewModelButtonEnabled != null ? (Boolean) viewModelButtonEnabled.getValue() : null);
            } else {
                buttonEnabled = false;
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                NonNullLiveData viewModelVin = tertiaryViewModel != null ? tertiaryViewModel.getVinState() : null;
                updateLiveDataRegistration(4, viewModelVin);
                vin = viewModelVin != null ? (String) viewModelVin.getValue() : null;
            } else {
                vin = null;
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                LiveData viewModelTitleVisible = tertiaryViewModel != null ? tertiaryViewModel.getIsUsedCar() : null;
                updateLiveDataRegistration(5, viewModelTitleVisible);
                titleVisible = ViewDataBinding.safeUnbox(viewModelTitleVisible != null ? (Boolean) viewModelTitleVisible.getValue() : null);
            } else {
                titleVisible = false;
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                NonNullLiveData viewModelAgreed = tertiaryViewModel != null ? tertiaryViewModel.getIsNewCar() : null;
                updateLiveDataRegistration(6, viewModelAgreed);
                checked = ViewDataBinding.safeUnbox(viewModelAgreed != null ? (Boolean) viewModelAgreed.getValue() : null);
            } else {
                checked = false;
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                NonNullLiveData viewModelLicensePlate = tertiaryViewModel != null ? tertiaryViewModel.getVinPrefixState() : null;
                updateLiveDataRegistration(7, viewModelLicensePlate);
                licensePlate = viewModelLicensePlate != null ? (String) viewModelLicensePlate.getValue() : null;
            } else {
                licensePlate = null;
            }
        } else {
            licensePlate = null;
            loading = false;
            countryName = null;
            buttonEnabled = false;
            countryNameRes = 0;
            mileage = null;
            checked = false;
            vin = null;
            titleVisible = false;
        }
        // Runs only on the full pass, so listeners, hints and text watchers are attached once and
        // not on every value change.
        if ((dirtyFlags & 0x800L) != 0) {
            ToolbarBindings.bindNavigationClick(this.mboundView1, toolbarListener);
            this.mboundView2.setOnClickListener(backListener);
            this.submitButton.setOnClick(continueListener);
            LoadingButton button = this.submitButton;
            // The button text and the hints come from string resources resolved through each
            // view's own resources.
            button.setText(button.getResources().getString(R.string.car_registration_basic_info_button_continue));
            TextInputLayout layout = this.inputLayoutFirst;
            TextInputBindings.bindHint(layout, layout.getResources().getString(R.string.registration_support_country_placeholder));
            // Installs brandListener as the inverse listener so edits reach the state; the before,
            // on and after text callbacks are left unset.
            TextViewBindingAdapter.setTextWatcher(this.inputFieldFirst, null, null, null, brandListener);
            TextInputLayout layout1 = this.inputLayoutSecond;
            TextInputBindings.bindHint(layout1,
                    layout1.getResources().getString(R.string.car_registration_basic_info_license_plate_placeholder));
            TextViewBindingAdapter.setTextWatcher(this.inputFieldSecond, null, null, null, plateListener);
            TextInputLayout layout2 = this.inputLayoutThird;
            TextInputBindings.bindHint(layout2,
                    layout2.getResources().getString(R.string.car_registration_basic_info_mileage_placeholder));
            // Checkbox toggles reach checkedListener; no separate checked-change listener is set.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, checkedListener);
            this.closeButton.setOnClickListener(infoListener);
            TextViewBindings.bindLinkMovement(this.titleLabel, true);
            TextViewBindingAdapter.setTextWatcher(this.inputFieldThird, null, null, null, mileageListener);
            TextInputLayout layout3 = this.inputLayoutFourth;
            TextInputBindings.bindHint(layout3, layout3.getResources().getString(R.string.car_registration_basic_info_vin_placeholder));
        }
        // Each apply block runs only when its mask matched above, so an unchanged field is not
        // written; here a null form-valid value disables the button through safeUnbox.
        if ((dirtyFlags & 0xa08L) != 0) {
            this.submitButton.setButtonEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.submitButton.setLoading(loading);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            // The country name and the resource from getCountryNameRes are applied together
            // because both derive from the same country value.
            TextViewBindingAdapter.setText(this.dropdownField, countryName);
            TextInputBindings.bindCompoundPadding(this.dropdownField, countryNameRes);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            TextViewBindingAdapter.setText(this.inputFieldFirst, licensePlate);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            TextViewBindingAdapter.setText(this.inputFieldSecond, mileage);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, checked);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            // titleLabel gets true only when getIsUsedCar holds true; a null value or missing
            // state passes false.
            ViewBindings.bindVisibleOrGone(this.titleLabel, titleVisible);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            TextViewBindingAdapter.setText(this.inputFieldThird, vin);
        }
    }

    /**
     * sourceId is the number each IndexedClickListener was built with: 1 toolbar navigation, 2
     * mboundView2, 3 closeButton, 4 submitButton. mActions is copied into a local before the null
     * check, and a click with no actions set does nothing.
     */
    @Override
    public final void clickItem(int sourceId, View view) {
        // callback source id
        switch(sourceId) {
            case 1: {
                AddVehicleViewModel mActions = this.mActions;
                if (mActions != null) {
                    mActions.onBackClicked();
                }
                break;
            }
            case 3: {
                AddVehicleViewModel mActions = this.mActions;
                if (mActions != null) {
                    mActions.onNextClicked();
                }
                break;
            }
            case 2: {
                AddVehicleViewModel mActions = this.mActions;
                if (mActions != null) {
                    mActions.onSkipClicked();
                }
                break;
            }
            case 4: {
                AddVehicleViewModel mActions = this.mActions;
                if (mActions != null) {
                    mActions.submitVehicle();
                }
                break;
            }
        }
    }
}
