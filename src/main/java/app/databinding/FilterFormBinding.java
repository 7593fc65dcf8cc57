/*
 * Binds the search filter dialog layout to a SearchViewModel, and its only live expression drives
 * the apply button's loading state. The constructor maps 31 views from the layout, hands them to
 * the superclass and requests a first binding pass. Setting the view model, or a change in its
 * loadingState LiveData, sets a dirty bit and requests a rebind. executeBindings then reads the
 * current value and pushes it into the apply button. The dirty-bit word is read and written only
 * under the instance lock, so setters, callbacks and the binding pass do not interleave on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.RangeSlider;

import app.search.SearchViewModel;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public class FilterFormBinding extends DialogSearchFilterBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to splice into the array.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the ids of untagged views to their slot in the bindings array. Slots 0 and 1, the root
     * and the apply button, come from binding tags instead, which is why numbering starts at 2.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(AppResources.ViewIds.topBar, 2);
        viewIdMap.put(AppResources.ViewIds.buttonClose, 3);
        viewIdMap.put(AppResources.ViewIds.buttonClearAll, 4);
        viewIdMap.put(AppResources.ViewIds.viewContent, 5);
        viewIdMap.put(AppResources.ViewIds.titlePrice, 6);
        viewIdMap.put(AppResources.ViewIds.textPrice, 7);
        viewIdMap.put(AppResources.ViewIds.rangePrice, 8);
        viewIdMap.put(AppResources.ViewIds.titleMileage, 9);
        viewIdMap.put(AppResources.ViewIds.textMileage, 10);
        viewIdMap.put(AppResources.ViewIds.rangeMileage, 11);
        viewIdMap.put(AppResources.ViewIds.checkboxInstantBooking, 12);
        viewIdMap.put(AppResources.ViewIds.checkboxTravelAbroad, 13);
        viewIdMap.put(AppResources.ViewIds.checkboxFavorite, 14);
        viewIdMap.put(AppResources.ViewIds.checkboxUnder25, 15);
        viewIdMap.put(AppResources.ViewIds.checkboxDeliveryCar, 16);
        viewIdMap.put(AppResources.ViewIds.checkboxVatDeduction, 17);
        viewIdMap.put(AppResources.ViewIds.checkboxEnglishSpeaking, 18);
        viewIdMap.put(AppResources.ViewIds.checkboxOwnInsurance, 19);
        viewIdMap.put(AppResources.ViewIds.groupManufacturers, 20);
        viewIdMap.put(AppResources.ViewIds.layoutModels, 21);
        viewIdMap.put(AppResources.ViewIds.selectionModels, 22);
        viewIdMap.put(AppResources.ViewIds.groupBodywork, 23);
        viewIdMap.put(AppResources.ViewIds.groupGear, 24);
        viewIdMap.put(AppResources.ViewIds.groupFuel, 25);
        viewIdMap.put(AppResources.ViewIds.groupSeats, 26);
        viewIdMap.put(AppResources.ViewIds.groupEquipment, 27);
        viewIdMap.put(AppResources.ViewIds.titleYear, 28);
        viewIdMap.put(AppResources.ViewIds.textYear, 29);
        viewIdMap.put(AppResources.ViewIds.rangeYear, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a loadingState change, 0x2 a new view model and 0x4 a full invalidation.
     * Starting at -1 keeps every bit set until invalidateAll narrows it in the constructor.
     */
    private long dirtyFlags = -1L;

    public FilterFormBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Thirty-one slots match indexes 0 through 30, the highest being rangeYear.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewIdMap));
    }

    private FilterFormBinding(
            DataBindingComponent bindingComponent,
            View root,
            @Nullable Object[] bindings
    ) {
        // A local field count of 1 reserves observer slot 0 for the loadingState LiveData. Each
        // cast must match both the view type at that index and the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (LoadingButton) bindings[1]
                , (MaterialCheckBox) bindings[16]
                , (MaterialCheckBox) bindings[18]
                , (MaterialCheckBox) bindings[14]
                , (MaterialCheckBox) bindings[12]
                , (MaterialCheckBox) bindings[19]
                , (MaterialCheckBox) bindings[13]
                , (MaterialCheckBox) bindings[15]
                , (MaterialCheckBox) bindings[17]
                , (GridLayout) bindings[23]
                , (ChipGroup) bindings[27]
                , (ChipGroup) bindings[25]
                , (ChipGroup) bindings[24]
                , (ChipGroup) bindings[20]
                , (ChipGroup) bindings[26]
                , (LinearLayout) bindings[21]
                , (RangeSlider) bindings[11]
                , (RangeSlider) bindings[8]
                , (RangeSlider) bindings[30]
                , (AppCompatSpinner) bindings[22]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[29]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[28]
                , (LinearLayout) bindings[2]
                , (NestedScrollView) bindings[5]
        );
        // Binding tags are cleared once the views are mapped, so they are not read again as
        // binding markers.
        this.applyButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view back to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Narrows the flags to a full pass and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set, but executeBindings tests with mask 0x7,
                // so this alone re-runs every expression.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The base class calls this when an observed object changes. Local field 0 is the loadingState
     * LiveData registered in executeBindings, and any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLifecycleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals a new LiveData value. It sets bit 0x1 and returns true so the base class
     * schedules a rebind. Other field ids return false and leave the flags unchanged.
     */
    private boolean onLifecycleChanged(androidx.lifecycle.MutableLiveData ObserverValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 54 is the only variable id accepted, the same id announced by notifyPropertyChanged in
        // setViewModel. Any other id returns false, telling the caller the variable is not part of
        // this layout.
        if (54 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.viewModel = viewModel;
        // The field is assigned before the bit is raised, so the next pass reads the new model.
        // Bit 0x2 then forces loadingState to be read again and registered again.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        // requestRebind merges with a rebind that is already pending, so several setter calls
        // before the next frame lead to one binding pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // [variable] name = viewModel
        SearchViewModel viewModel = this.viewModel;
        // unboxed viewModel.loadingState, false while it has no value
        boolean viewModelLoadingStateValue = false;

        // Mask 0x7 covers all three bits, so a full invalidation, a new view model or a
        // loadingState change all re-read the value.
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModel.loadingState
            androidx.lifecycle.LiveData viewModelLoadingState = null;
            if (viewModel != null) {
                // [read] viewModel.loadingState
                viewModelLoadingState = viewModel.getLoadingState();
            }
            // With a null view model this passes null, which drops the observer on any previous
            // LiveData. Otherwise it observes the current LiveData in slot 0.
            updateLiveDataRegistration(0, viewModelLoadingState);
            // safeUnbox turns a null value into false, so a missing view model or an unset
            // LiveData gives false. A LiveData holding true gives true.
            viewModelLoadingStateValue = safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This uses the same mask as above, so the button is updated exactly when the value
            // was recomputed.
            this.applyButton.setLoading(viewModelLoadingStateValue);
        }
    }
}
