/*
 * Binds a vehicle price list screen to two objects. One is a view model whose LiveData feed the
 * inputs, hints, errors, progress views and texts; the other is an actions object that receives
 * every button and toolbar tap. Eleven LiveData are observed as local fields 0 to 10, each with
 * its own dirty bit, so a change reruns only the matching part of executeBindings, while a new
 * view model or a full rebind reruns all of it. The two text inputs write edited text back into
 * the view model through inverse listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextInputBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.listener.IndexedClickListener;

public class VehiclePriceListBinding extends VehiclePriceListBindingBase implements IndexedClickListener.ClickTarget {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * The four views without binding tags are placed by id into slots 16 to 19 of the twenty-slot
     * array; slots 0 to 15 come from binding tags.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(cz.telsatia.smilecarweb.R.id.vDailyProfitTitle, 16);
        viewIdToIndex.put(cz.telsatia.smilecarweb.R.id.vExtraKmTitle, 17);
        viewIdToIndex.put(cz.telsatia.smilecarweb.R.id.vLongTermSaleTitle, 18);
        viewIdToIndex.put(cz.telsatia.smilecarweb.R.id.vehicle_price_list_discounts_recycler, 19);
    }
    // views
    private final CoordinatorLayout vehiclePriceListRoot;
    /**
     * Slot 11. It receives the extra-km label as its hint, plus the extra-km error flag and error
     * text.
     */
    private final TextInputLayout vTitle;
    private final TextView vSubtitle;
    /**
     * Slot 3. Its visibility follows isPriceSettingVisible, and a tap on it is reported as source
     * id 2.
     */
    private final ImageView mapInfoImgView;
    /**
     * Slot 5. It receives the profit label as its hint, plus the daily price error flag and error
     * text.
     */
    private final TextInputLayout vDailyProfitInputLayout;
    /**
     * Slot 7. It is shown or gone according to the view model's isAvailable result.
     */
    private final FrameLayout progressContainer;
    // listeners
    private final View.OnClickListener mAddDiscountClick;
    private final View.OnClickListener mDailyProfitClick;
    private final View.OnClickListener mExtraKmClick;
    private final View.OnClickListener mLongTermClick;
    private final View.OnClickListener mSaveClick;
    private final View.OnClickListener mDeleteClick;
    private final View.OnClickListener mInfoClick;
    // writes the edited daily price text back to the view model
    private androidx.databinding.InverseBindingListener priceTextWatcher= new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(priceInput);
            // viewModel
            app.pricing.CarPriceViewModel viewModel = VehiclePriceListBinding.this.mViewModel;
            // viewModel.dailyPriceText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDailyPriceText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a null LiveData, the edit is dropped: the field still shows
            // the text, but nothing stores it.
            if (viewModelJavaLangObjectNull) {


                viewModelDailyPriceText = viewModel.getDailyPriceText();

                if (viewModelDailyPriceText != null) {
                    // invoke setter
                    viewModelDailyPriceText.setValue(text);
                }
            }
        }
    };
    // writes the edited extra km text back to the view model
    private androidx.databinding.InverseBindingListener mileageTextWatcher= new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(mileageInput);
            // viewModel
            app.pricing.CarPriceViewModel viewModel = VehiclePriceListBinding.this.mViewModel;
            // viewModel.extraKmText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExtraKmText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExtraKmText = viewModel.getExtraKmText();

                if (viewModelExtraKmText != null) {
                    // invoke setter
                    viewModelExtraKmText.setValue(text);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x400 belong to local fields 0 to 10 in order. 0x1000 marks a new view model,
     * 0x2000 a new actions object and 0x4000 a full rebind. The initial -1 keeps the binding
     * pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public VehiclePriceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdToIndex));
    }
    private VehiclePriceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the base class how many local field slots it tracks for LiveData
        // registration, matching ids 0 to 10 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 11
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[13]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[19]
            , (cz.telsatia.smilecarweb.ui.common.button.LoadingButton) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.vehiclePriceListRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.vehiclePriceListRoot.setTag(null);
        this.vTitle = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.vTitle.setTag(null);
        this.vSubtitle = (android.widget.TextView) bindings[2];
        this.vSubtitle.setTag(null);
        this.mapInfoImgView = (android.widget.ImageView) bindings[3];
        this.mapInfoImgView.setTag(null);
        this.vDailyProfitInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.vDailyProfitInputLayout.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[7];
        this.progressContainer.setTag(null);
        this.addDiscountButton.setTag(null);
        this.priceInput.setTag(null);
        this.descriptionText.setTag(null);
        this.progressIndicator.setTag(null);
        this.mileageInput.setTag(null);
        this.dailyProfitButton.setTag(null);
        this.extraKmButton.setTag(null);
        this.longTermButton.setTag(null);
        this.saveButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Source ids: 1 is the toolbar navigation, 2 the map info image, 3 to 5 the three option
        // buttons, 6 the save button and 7 the add-discount button.
        mAddDiscountClick = new IndexedClickListener(this, 7);
        mDailyProfitClick = new IndexedClickListener(this, 3);
        mExtraKmClick = new IndexedClickListener(this, 4);
        mLongTermClick = new IndexedClickListener(this, 5);
        mSaveClick = new IndexedClickListener(this, 1);
        mDeleteClick = new IndexedClickListener(this, 6);
        mInfoClick = new IndexedClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4000 is set, but every mask in executeBindings includes it, so each block
            // runs. For example, 0x4000 & 0x5010 and 0x4000 & 0x4000 are both nonzero.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a LiveData registered under localFieldId emits. The
        // handler only sets that field's bit and returns true, which schedules a rebind; ids above
        // 10 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainValue((app.data.observable.NonNullLiveData) object, fieldId);
            case 1 :
                return onChangeDailyProfit((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeSubtitle((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeLongTerm((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeHint((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeMileage((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeTitleText((androidx.lifecycle.LiveData) object, fieldId);
            case 7 :
                return onChangeLoading((app.data.observable.NonNullLiveData) object, fieldId);
            case 8 :
                return onChangeExtraKm((androidx.lifecycle.LiveData) object, fieldId);
            case 9 :
                return onChangeDiscountList((app.data.observable.NonNullLiveData) object, fieldId);
            case 10 :
                return onChangeEnabledState((app.data.observable.NonNullLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainValue(app.data.observable.NonNullLiveData MainValue, int fieldId) {
        // fieldId 0 means the whole value changed. Any other field id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit for local field 0, registered to getLoading; it drives
                // saveButton.setLoading.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyProfit(androidx.lifecycle.LiveData DailyProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit for local field 1, registered to getDailyPriceError.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.LiveData Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit for local field 2, registered to getExtraKmValid; it drives the error flag
                // on vTitle.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLongTerm(androidx.lifecycle.LiveData LongTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit for local field 3, registered to getDailyPriceValid.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(androidx.lifecycle.LiveData Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit for local field 4, registered to getExtraKmLabel; it drives the hint of
                // vTitle.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMileage(androidx.lifecycle.LiveData Mileage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit for local field 5, registered to getExtraKmError.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.lifecycle.LiveData TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit for local field 6, registered to getProfitLabel.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(app.data.observable.NonNullLiveData Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit for local field 7, registered to getLoadingDisabled; it drives the
                // visibility of progressIndicator.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtraKm(androidx.lifecycle.LiveData ExtraKm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit for local field 8, registered to getProfitDescription.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountList(app.data.observable.NonNullLiveData DiscountList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit for local field 9, registered to getExtraKmText; it refills mileageInput.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledState(app.data.observable.NonNullLiveData EnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit for local field 10, registered to getDailyPriceText; it refills priceInput.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 53, 55 and 54 select the discount handler, the view model and the actions
            // object. Any other id returns false.
            if (53 == variableId) {
                setDiscountHandler((app.pricing.DiscountHandler) variable);
            }
            else if (55 == variableId) {
                setViewModel((app.pricing.CarPriceViewModel) variable);
            }
            else if (54 == variableId) {
                setDiscountActions((app.pricing.PriceListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void clickItem(int sourceId, View view) {
        // Each case reads mDiscountActions when the tap happens and does nothing if it is null, so
        // taps before setDiscountActions are dropped.
        switch (sourceId) {
        // Source 1, the toolbar navigation tap.
        case 1: {
            // discountActions != null
            boolean discountActionsJavaLangObjectNull = false;
            // discountActions
            app.pricing.PriceListViewModel discountActions = mDiscountActions;



            discountActionsJavaLangObjectNull = (discountActions) != (null);
            if (discountActionsJavaLangObjectNull) {

                discountActions.onBackClicked();
            }
            break;
        }
        // Source 2, the map info image.
        case 2: {
            // discountActions != null
            boolean discountActionsJavaLangObjectNull = false;
            // discountActions
            app.pricing.PriceListViewModel discountActions = mDiscountActions;



            discountActionsJavaLangObjectNull = (discountActions) != (null);
            if (discountActionsJavaLangObjectNull) {

                discountActions.onCancelClicked();
            }
            break;
        }
        // Source 3, dailyProfitButton.
        case 3: {
            // discountActions != null
            boolean discountActionsJavaLangObjectNull = false;
            // discountActions
            app.pricing.PriceListViewModel discountActions = mDiscountActions;



            discountActionsJavaLangObjectNull = (discountActions) != (null);
            if (discountActionsJavaLangObjectNull) {

                discountActions.onPriceClicked();
            }
            break;
        }
        // Source 4, extraKmButton.
        case 4: {
            // discountActions != null
            boolean discountActionsJavaLangObjectNull = false;
            // discountActions
            app.pricing.PriceListViewModel discountActions = mDiscountActions;



            discountActionsJavaLangObjectNull = (discountActions) != (null);
            if (discountActionsJavaLangObjectNull) {

                discountActions.onExtraKmClicked();
            }
            break;
        }
        // Source 5, longTermButton.
        case 5: {
            // discountActions != null
            boolean discountActionsJavaLangObjectNull = false;
            // discountActions
            app.pricing.PriceListViewModel discountActions = mDiscountActions;



            discountActionsJavaLangObjectNull = (discountActions) != (null);
            if (discountActionsJavaLangObjectNull) {

                discountActions.onDiscountsClicked();
            }
            break;
        }
        // Source 6, the listener given to saveButton.setOnClick.
        case 6: {
            // discountActions != null
            boolean discountActionsJavaLangObjectNull = false;
            // discountActions
            app.pricing.PriceListViewModel discountActions = mDiscountActions;



            discountActionsJavaLangObjectNull = (discountActions) != (null);
            if (discountActionsJavaLangObjectNull) {

                discountActions.saveVehiclePrices();
            }
            break;
        }
        // Source 7, addDiscountButton.
        case 7: {
            // discountActions != null
            boolean discountActionsJavaLangObjectNull = false;
            // discountActions
            app.pricing.PriceListViewModel discountActions = mDiscountActions;



            discountActionsJavaLangObjectNull = (discountActions) != (null);
            if (discountActionsJavaLangObjectNull) {

                discountActions.onSaveClicked();
            }
            break;
        }
        }
    }
    public void setDiscountHandler(app.pricing.DiscountHandler DiscountHandler) {
        this.mDiscountHandler = DiscountHandler;
    }
    /**
     * Sets 0x2000, which no block in executeBindings tests, because clicks read the actions object
     * only when they happen. The rebind it requests just clears the flags.
     */
    public void setDiscountActions(app.pricing.PriceListViewModel DiscountActions) {
        this.mDiscountActions = DiscountActions;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Sets 0x1000, which is part of every view-model mask, so all eleven LiveData are fetched
     * again from the new object and re-registered.
     */
    public void setViewModel(app.pricing.CarPriceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock first means that a LiveData emitting
        // during this pass sets its bit again and schedules another rebind, rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.pricing.CarPriceViewModel viewModel = mViewModel;
        boolean viewModelDailyPriceErrorEnabledValue = false;
        android.text.Spanned viewModelProfitDescriptionValue = null;
        java.lang.String viewModelDailyPriceTextValue = null;
        boolean viewModelLoadingValue = false;
        java.lang.String viewModelButtonLabel = null;
        java.lang.String viewModelExtraKmErrorValue = null;
        boolean viewModelPriceSettingVisible = false;
        java.lang.String viewModelExtraKmLabelValue = null;
        boolean viewModelExtraKmErrorEnabledValue = false;
        java.lang.String viewModelDailyPriceErrorValue = null;
        boolean viewModelProgressContainerVisible = false;
        java.lang.String viewModelExtraKmTextValue = null;
        java.lang.String viewModelProfitLabelValue = null;
        java.lang.String viewModelSubtitle = null;
        boolean viewModelProfitLoadingValue = false;

        // 0x57ff covers the view-model bit, the full-rebind bit and all eleven field bits. When
        // only 0x2000 is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x57ffL) != 0) {
            if ((dirtyFlags & 0x5001L) != 0) {
                app.data.observable.NonNullLiveData viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering under local id 0 replaces any LiveData registered there before, so a
                // replaced view model stops feeding old values, and a null unregisters. LiveData
                // observed this way deliver changes only once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a missing LiveData or a null value into false. Every boolean
                // read below follows the same rule.
                viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? (java.lang.Boolean) viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x5002L) != 0) {
                androidx.lifecycle.LiveData viewModelDailyPriceError = null;
                if (viewModel != null) {
                    viewModelDailyPriceError = viewModel.getDailyPriceError();
                }
                updateLiveDataRegistration(1, viewModelDailyPriceError);
                if (viewModelDailyPriceError != null) {
                    viewModelDailyPriceErrorValue = (java.lang.String) viewModelDailyPriceError.getValue();
                }
            }
            if ((dirtyFlags & 0x5004L) != 0) {
                androidx.lifecycle.LiveData viewModelExtraKmErrorEnabled = null;
                if (viewModel != null) {
                    viewModelExtraKmErrorEnabled = viewModel.getExtraKmValid();
                }
                updateLiveDataRegistration(2, viewModelExtraKmErrorEnabled);
                viewModelExtraKmErrorEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExtraKmErrorEnabled != null ? (java.lang.Boolean) viewModelExtraKmErrorEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                androidx.lifecycle.LiveData viewModelDailyPriceErrorEnabled = null;
                if (viewModel != null) {
                    viewModelDailyPriceErrorEnabled = viewModel.getDailyPriceValid();
                }
                updateLiveDataRegistration(3, viewModelDailyPriceErrorEnabled);
                viewModelDailyPriceErrorEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDailyPriceErrorEnabled != null ? (java.lang.Boolean) viewModelDailyPriceErrorEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                androidx.lifecycle.LiveData viewModelExtraKmLabel = null;
                if (viewModel != null) {
                    viewModelExtraKmLabel = viewModel.getExtraKmLabel();
                }
                updateLiveDataRegistration(4, viewModelExtraKmLabel);
                if (viewModelExtraKmLabel != null) {
                    viewModelExtraKmLabelValue = (java.lang.String) viewModelExtraKmLabel.getValue();
                }
            }
            // These four are plain getters, not observed. They refresh only on a new view model or
            // a full rebind; for example, dirtyFlags 0x20 & 0x5000 is zero. With no view model,
            // the subtitle stays null and both visibility flags stay false.
            if ((dirtyFlags & 0x5000L) != 0 && viewModel != null) {
                viewModelSubtitle = viewModel.getTitle();
                viewModelButtonLabel = viewModel.getButtonLabel();
                viewModelPriceSettingVisible = viewModel.isPriceSettingVisible();
                viewModelProgressContainerVisible = viewModel.isAvailable();
            }
            if ((dirtyFlags & 0x5020L) != 0) {
                androidx.lifecycle.LiveData viewModelExtraKmError = null;
                if (viewModel != null) {
                    viewModelExtraKmError = viewModel.getExtraKmError();
                }
                updateLiveDataRegistration(5, viewModelExtraKmError);
                if (viewModelExtraKmError != null) {
                    viewModelExtraKmErrorValue = (java.lang.String) viewModelExtraKmError.getValue();
                }
            }
            if ((dirtyFlags & 0x5040L) != 0) {
                androidx.lifecycle.LiveData viewModelProfitLabel = null;
                if (viewModel != null) {
                    viewModelProfitLabel = viewModel.getProfitLabel();
                }
                updateLiveDataRegistration(6, viewModelProfitLabel);
                if (viewModelProfitLabel != null) {
                    viewModelProfitLabelValue = (java.lang.String) viewModelProfitLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x5080L) != 0) {
                app.data.observable.NonNullLiveData viewModelProfitLoading = null;
                if (viewModel != null) {
                    viewModelProfitLoading = viewModel.getLoadingDisabled();
                }
                updateLiveDataRegistration(7, viewModelProfitLoading);
                viewModelProfitLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfitLoading != null ? (java.lang.Boolean) viewModelProfitLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x5100L) != 0) {
                androidx.lifecycle.LiveData viewModelProfitDescription = null;
                if (viewModel != null) {
                    viewModelProfitDescription = viewModel.getProfitDescription();
                }
                updateLiveDataRegistration(8, viewModelProfitDescription);
                if (viewModelProfitDescription != null) {
                    viewModelProfitDescriptionValue = (android.text.Spanned) viewModelProfitDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x5200L) != 0) {
                app.data.observable.NonNullLiveData viewModelExtraKmText = null;
                if (viewModel != null) {
                    viewModelExtraKmText = viewModel.getExtraKmText();
                }
                updateLiveDataRegistration(9, viewModelExtraKmText);
                if (viewModelExtraKmText != null) {
                    viewModelExtraKmTextValue = (java.lang.String) viewModelExtraKmText.getValue();
                }
            }
            if ((dirtyFlags & 0x5400L) != 0) {
                app.data.observable.NonNullLiveData viewModelDailyPriceText = null;
                if (viewModel != null) {
                    viewModelDailyPriceText = viewModel.getDailyPriceText();
                }
                updateLiveDataRegistration(10, viewModelDailyPriceText);
                if (viewModelDailyPriceText != null) {
                    viewModelDailyPriceTextValue = (java.lang.String) viewModelDailyPriceText.getValue();
                }
            }
        }
        // Each write runs only if its own bits are set, and a value read as null still clears the
        // view. Example: local field 5 emits, giving dirtyFlags 0x20. Then 0x20 & 0x5020 is
        // nonzero, so the error text of vTitle is set, while 0x20 & 0x5010 is zero, so its hint is
        // left alone.
        if ((dirtyFlags & 0x5010L) != 0) {
            this.vTitle.setHint(viewModelExtraKmLabelValue);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            TextInputBindings.bindErrorEnabled(this.vTitle, viewModelExtraKmErrorEnabledValue);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            TextInputBindings.bindError(this.vTitle, viewModelExtraKmErrorValue);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            TextViewBindingAdapter.setText(this.vSubtitle, viewModelSubtitle);
            // The same flag decides the visibility of both the map info image and the add-discount
            // button.
            ViewBindings.bindVisibleOrGone(this.mapInfoImgView, viewModelPriceSettingVisible);
            ViewBindings.bindVisibleOrGone(this.progressContainer, viewModelProgressContainerVisible);
            ViewBindings.bindVisibleOrGone(this.addDiscountButton, viewModelPriceSettingVisible);
            this.saveButton.setText(viewModelButtonLabel);
        }
        // Listeners and watchers are fixed objects, so they are attached only on a full rebind. A
        // new view model reuses them, because the watchers read mViewModel only when the text
        // changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mapInfoImgView.setOnClickListener(this.mInfoClick);
            this.addDiscountButton.setOnClickListener(this.mAddDiscountClick);
            // Only the after-text-changed slot gets a listener; the before-change and on-change
            // slots stay null.
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, priceTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mileageInput, null, null, null, mileageTextWatcher);
            this.dailyProfitButton.setOnClickListener(this.mDailyProfitClick);
            this.extraKmButton.setOnClickListener(this.mExtraKmClick);
            this.longTermButton.setOnClickListener(this.mLongTermClick);
            this.saveButton.setOnClick(this.mDeleteClick);
            // Toolbar navigation taps carry source id 1.
            ToolbarBindings.bindNavigationClick(this.toolbar, this.mSaveClick);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            this.vDailyProfitInputLayout.setHint(viewModelProfitLabelValue);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            TextInputBindings.bindErrorEnabled(this.vDailyProfitInputLayout, viewModelDailyPriceErrorEnabledValue);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            TextInputBindings.bindError(this.vDailyProfitInputLayout, viewModelDailyPriceErrorValue);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text. So a value that priceTextWatcher has just written back does not
            // rewrite the field or start another round of updates.
            TextViewBindingAdapter.setText(this.priceInput, viewModelDailyPriceTextValue);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelProfitDescriptionValue);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            // progressIndicator is visible while getLoadingDisabled holds true, and gone
            // otherwise, including when that value is missing.
            ViewBindings.bindVisibleOrGone(this.progressIndicator, viewModelProfitLoadingValue);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
            // Refilled from local field 9; the same equal-text check keeps mileageTextWatcher's
            // write-back from echoing.
            TextViewBindingAdapter.setText(this.mileageInput, viewModelExtraKmTextValue);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            // Local field 0 decides the loading state of the save button; a missing value counts
            // as not loading.
            this.saveButton.setLoading(viewModelLoadingValue);
        }
    }
}
