/*
 * Binds a screen where the visibility of the content and the loader follows a loading LiveData,
 * and the button's loading state follows a submitting LiveData. Both LiveData objects come from
 * the ListStateHandler set through setVehicleViewModel. Setters and LiveData changes set dirty
 * bits. executeBindings reads and re-registers only the LiveData whose masks match, updates the
 * views under the same masks, and wires the button click, its text and the toolbar navigation
 * click only on a full rebind. Two indexed listeners route clicks to clickItem, which calls the
 * VehicleBenefitsViewModel stored by setSaveHandler. Every method that touches the dirty flags
 * does so under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.benefit.BenefitsHandler;
import app.benefit.ListStateHandler;
import app.benefit.VehicleBenefitsViewModel;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import app.listener.IndexedClickListener;
import app.data.observable.NonNullLiveData;

public class VehicleDetailBinding2 extends ListScreenBinding6 implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAppBar, 5);
        sViewsWithIds.put(R.id.labelInfo, 6);
        sViewsWithIds.put(R.id.car_benefits_recycler, 7);
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public VehicleDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total number of view slots, indices 0 to 7, and the private constructor casts
        // each one to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VehicleDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local ID 0 is the loading LiveData and 1 is the submitting
        // LiveData. They match the onFieldChange cases and the two updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
            , (EpoxyRecyclerView) bindings[7]
            , (LoadingButton) bindings[4]
            , (TextView) bindings[6]
            , (AppBarLayout) bindings[5]
            , (NestedScrollView) bindings[3]
            , (CircularProgressIndicator) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        this.list.setTag(null);
        this.flContent.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.loader.setTag(null);
        this.mapToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 1);
        mCallback4 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone means a full rebind. It falls inside every mask tested in executeBindings
            // (0x27, 0x26, 0x25 and 0x20), so both LiveData sources are read and all views are
            // set.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListStateHandlerLoadingSource((NonNullLiveData) object, fieldId);
            case 1 :
                return onChangeListStateHandlerSubmittingSource((NonNullLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListStateHandlerLoadingSource(NonNullLiveData ListStateHandlerLoadingSource, int fieldId) {
        // Any property change (ID 0) on the loading source sets 0x1 and returns true so a rebind
        // follows. Other IDs leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListStateHandlerSubmittingSource(NonNullLiveData ListStateHandlerSubmittingSource, int fieldId) {
        // Same as for the loading source, but sets 0x2, which only the 0x26 and 0x27 masks
        // include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ID 55 to the list-state handler, 53 to the benefits handler and 54 to the
        // save view model. An unknown ID changes nothing and returns false.
        boolean variableSet = true;
        if (55 == variableId) {
            setVehicleViewModel((ListStateHandler) variable);
        }
        else if (53 == variableId) {
            setStateHandler((BenefitsHandler) variable);
        }
        else if (54 == variableId) {
            setSaveHandler((VehicleBenefitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateHandler(@Nullable BenefitsHandler stateHandler) {
        this.mViewModel = stateHandler;
    }
    public void setSaveHandler(@Nullable VehicleBenefitsViewModel saveHandler) {
        // Marks 0x10 and notifies property 54. No mask tested in executeBindings contains 0x10, so
        // no view changes; clickItem reads mCallbacks directly when a click arrives.
        this.mCallbacks = saveHandler;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setVehicleViewModel(@Nullable ListStateHandler ListStateHandler) {
        // Bit 0x4 lies in both 0x25 and 0x26, so a new handler makes executeBindings re-read and
        // re-register both LiveData sources, dropping observers on the old ones.
        this.mListener = ListStateHandler;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a LiveData change that arrives
            // during binding sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The false and null defaults are used only when their mask matched. The view updates
        // below use the same masks, so a default never reaches a view whose value was not
        // computed.
        boolean androidxDatabindingViewDataBindingSafeUnboxListStateHandlerLoadingSourceGetValue = false;
        ListStateHandler vehicleViewModel = mListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxListStateHandlerSubmittingSourceGetValue = false;
        Boolean androidxDatabindingViewDataBindingSafeUnboxListStateHandlerLoadingSourceGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxListStateHandlerLoadingSourceGetValue2 = false;
        Boolean androidxDatabindingViewDataBindingSafeUnboxListStateHandlerSubmittingSourceGetValue2 = null;
        NonNullLiveData listStateHandlerLoadingSourceAndroidxDatabindingViewDataBinding4 = null;
        NonNullLiveData listStateHandlerSubmittingSourceAndroidxDatabindingViewDataBinding4 = null;

        // 0x27 is the union of the loading mask (0x25) and the submitting mask (0x26). A pass
        // triggered only by 0x10 therefore skips both reads.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (vehicleViewModel != null) {
                        // read vehicleViewModel.loadingSource
                        listStateHandlerLoadingSourceAndroidxDatabindingViewDataBinding4 = vehicleViewModel.getLoadingSource();
                    }
                    // Registers the current loading source as local field 0, replacing any earlier
                    // one. A null handler passes null here, which leaves nothing observed for that
                    // slot.
                    updateLiveDataRegistration(0, listStateHandlerLoadingSourceAndroidxDatabindingViewDataBinding4);


                    if (listStateHandlerLoadingSourceAndroidxDatabindingViewDataBinding4 != null) {
                        // read vehicleViewModel.loadingSource.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxListStateHandlerLoadingSourceGetValue1 = (Boolean) listStateHandlerLoadingSourceAndroidxDatabindingViewDataBinding4.getValue();
                    }

                    // safeUnbox turns a null Boolean into false. A source holding null therefore
                    // behaves like not loading: content is shown and the loader is hidden.
                    androidxDatabindingViewDataBindingSafeUnboxListStateHandlerLoadingSourceGetValue = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxListStateHandlerLoadingSourceGetValue1)
;


                    // content is shown while not loading
                    androidxDatabindingViewDataBindingSafeUnboxListStateHandlerLoadingSourceGetValue2 = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxListStateHandlerLoadingSourceGetValue);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vehicleViewModel != null) {
                        // read vehicleViewModel.submittingSource
                        listStateHandlerSubmittingSourceAndroidxDatabindingViewDataBinding4 = vehicleViewModel.getSubmittingSource();
                    }
                    // Registers the current submitting source as local field 1, in the same way as
                    // the loading source.
                    updateLiveDataRegistration(1, listStateHandlerSubmittingSourceAndroidxDatabindingViewDataBinding4);


                    if (listStateHandlerSubmittingSourceAndroidxDatabindingViewDataBinding4 != null) {
                        // read vehicleViewModel.submittingSource.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxListStateHandlerSubmittingSourceGetValue2 = (Boolean) listStateHandlerSubmittingSourceAndroidxDatabindingViewDataBinding4.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxListStateHandlerSubmittingSourceGetValue = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxListStateHandlerSubmittingSourceGetValue2)
;
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The button's loading state follows the submitting value. It updates on a submitting
            // change (0x2), a new handler (0x4) or a full rebind.
            this.list.setLoading(androidxDatabindingViewDataBindingSafeUnboxListStateHandlerSubmittingSourceGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners are final objects created in the constructor, so wiring them once per
            // full rebind is enough.
            this.list.setOnClick(this.mCallback4);
            // The label is read from resources at bind time, so it changes only on a full rebind.
            this.list.setText(list.getResources().getString(cz.telsatia.smilecarweb.design.l10n.R.string.my_cars_vehicle_detail_benefits_button_save));
            ToolbarBindings.bindNavigationClick(this.mapToolbar, this.mCallback3);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // flContent and loader receive opposite booleans. For example, a loading value of true
            // passes false to flContent and true to loader.
            ViewBindings.bindVisibleOrGone(this.flContent, androidxDatabindingViewDataBindingSafeUnboxListStateHandlerLoadingSourceGetValue2);
            ViewBindings.bindVisibleOrGone(this.loader, androidxDatabindingViewDataBindingSafeUnboxListStateHandlerLoadingSourceGetValue);
        }
    }
    // callback impls
    @Override
    public final void clickItem(int index, View view) {
        // mCallbacks is read into a local once per branch, and a null value ignores the click. Any
        // index other than 1 or 2 matches no case and does nothing. Index 1 calls resetState and
        // index 2 calls onBenefitToggled.
        switch (index) {
            case 1: {
                // toolbar navigation click
                VehicleBenefitsViewModel listCallbacks1 = mCallbacks;
                if (listCallbacks1 != null) {
                    listCallbacks1.resetState();
                }
                break;
            }
            case 2: {
                // save button click
                VehicleBenefitsViewModel listCallbacks1 = mCallbacks;
                if (listCallbacks1 != null) {
                    listCallbacks1.onBenefitToggled();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vehicleViewModel.loadingSource
        0x2L: vehicleViewModel.submittingSource
        0x4L: vehicleViewModel
        0x10L: saveHandler
        0x20L: full rebind
    flag mapping end*/
}
