/*
 * Binds a car-equipment detail screen to a CarsViewModel: a loading save button, a toolbar with
 * back navigation, a scroll view and a progress indicator. Setting the view model marks bit 0x4
 * and requests a rebind; executeBindings then reads the model's isValid and isLoading LiveData,
 * registers them in observed slots 0 and 1, and pushes their values into the views. Later
 * emissions from those LiveData come back through onFieldChange, which marks bit 0x1 or 0x2 so
 * that only the dependent views are refreshed. Toolbar and save clicks pass through
 * IndexedClickListener into clickItem, which calls the DetailHandler stored by setNavigator.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.equipment.CarsCallback;
import app.equipment.CarsViewModel;
import app.equipment.DetailHandler;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;

public class CarEquipmentBinding extends DetailScreenBinding implements IndexedClickListener.ClickTarget {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener saveClickListener;
    static {
        // Views without a binding tag are looked up by id and placed in slots 5 to 7 of the array
        // built by mapBindings.
        sViewsWithIds.put(AppResources.ViewIds.layoutAppBar, 5);
        sViewsWithIds.put(AppResources.ViewIds.labelInfo, 6);
        sViewsWithIds.put(AppResources.ViewIds.car_equipment_recycler, 7);
    }

    public void setCallback(CarsCallback callback) {
        // Only stored in the inherited field; no dirty bit or rebind follows.
        this.mDetailHandler = callback;
    }

    public void setViewModel(CarsViewModel viewModel) {
        this.mDetailViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public CarEquipmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CarEquipmentBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Two observed local fields match the two LiveData slots handled in onFieldChange; slots 1
        // to 4 hold tagged views and slots 5 to 7 the id-mapped ones.
        super(bindingComponent, root, 2,
                    ((EpoxyRecyclerView) bindings[7]),
                              ((LoadingButton) bindings[4]),
                              ((TextView) bindings[6]),
                              ((AppBarLayout) bindings[5]),
                              ((NestedScrollView) bindings[3]),
                              ((CircularProgressIndicator) bindings[2]),
                              ((MaterialToolbar) bindings[1]));
        this.loadingButton.setTag(null);
        this.scrollView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressIndicator.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 must match clickItem, where 1 calls onBackClick and 2 calls
        // onSaveClick.
        this.backClickListener = new IndexedClickListener(this, 1);
        this.saveClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit, and every mask tested in executeBindings includes it,
            // so a full rebind refreshes every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateLiveDataRegistration: 0 for isValid and 1 for
        // isLoading; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onValidChanged((NonNullLiveData<Boolean>) object, fieldId);
            case 1 :
                return onLoadingChanged((NonNullLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onValidChanged(NonNullLiveData<Boolean> valid, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1 and returns true, which lets the
        // library schedule a rebind; any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(NonNullLiveData<Boolean> loading, int fieldId) {
        // Same rule as onValidChanged, marking bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((CarsViewModel) variable);
        }
        else if (53 == variableId) {
            setCallback((CarsCallback) variable);
        }
        else if (54 == variableId) {
            setNavigator((DetailHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is never tested in r. clickItem reads mDetailViewModelHolder at click time, so a
     * null holder makes both clicks no-ops.
     */
    public void setNavigator(DetailHandler navigator) {
        this.mDetailViewModelHolder = navigator;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                DetailHandler backHandler = mDetailViewModelHolder;
                if (backHandler != null) {
                    backHandler.onBackClick();
                }
                break;
            case 2:
                DetailHandler saveHandler = mDetailViewModelHolder;
                if (saveHandler != null) {
                    saveHandler.onSaveClick();
                }
                break;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsValid = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmReversed = false;
        NonNullLiveData<Boolean> vmIsValid = null;
        CarsViewModel viewModel = mDetailViewModel;
        NonNullLiveData<Boolean> vmIsLoading = null;
        java.lang.Boolean vmIsValidGetValue = null;
        java.lang.Boolean vmIsLoadingGetValue = null;

        // The masks combine bits: 0x25 is full rebind, view model or isValid, and 0x26 is full
        // rebind, view model or isLoading. If only isLoading emits, the flags are 0x2, so 0x27 and
        // 0x26 match but 0x25 does not, and only the loading button is updated.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    vmIsValid = viewModel.getIsValid();
                }
                // Called even with a null value, keeping slot 0 tied to the current model's
                // isValid rather than to an earlier one.
                updateLiveDataRegistration(0, vmIsValid);

                if (vmIsValid != null) {
                    vmIsValidGetValue = vmIsValid.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // reads as not valid, and the negated value below becomes true.
                androidxDatabindingViewDataBindingSafeUnboxVmIsValid = ViewDataBinding.safeUnbox(vmIsValidGetValue);
                // negated value of vm.isValid
                androidxDatabindingViewDataBindingSafeUnboxVmReversed = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxVmIsValid);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    vmIsLoading = viewModel.getIsLoading();
                }
                updateLiveDataRegistration(1, vmIsLoading);

                if (vmIsLoading != null) {
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxVmIsLoading = ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.loadingButton.setLoading(androidxDatabindingViewDataBindingSafeUnboxVmIsLoading);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.loadingButton.setOnClick(this.saveClickListener);
            // The label is resolved from resources only on a full rebind; it does not depend on
            // the view model.
            this.loadingButton.setText(this.loadingButton.getResources().getString(ResourceIds.string.my_cars_vehicle_detail_equipments_button_save));
            ToolbarBindings.bindNavigationClick(this.toolbar, this.backClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The scroll view receives the negated isValid and the progress indicator the raw
            // value, so the two always get opposite flags; with no view model the scroll view gets
            // true and the indicator false.
            ViewBindings.bindVisibleOrGone(this.scrollView, androidxDatabindingViewDataBindingSafeUnboxVmReversed);
            ViewBindings.bindVisibleOrGone(this.progressIndicator, androidxDatabindingViewDataBindingSafeUnboxVmIsValid);
        }
    }
    // dirty flag
    private long dirtyFlags = -1L;
    /* flag mapping
        0: vm.isValid
        1: vm.isLoading
    */
}
