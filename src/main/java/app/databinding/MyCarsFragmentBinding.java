/*
 * Binds a MyCarsViewModel2 whose LiveData flags drive the visibility of the empty image, the four
 * included layouts and the vehicle scroll area, plus the toolbar title and the swipe-refresh
 * spinner. Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits, then reads and writes only the groups whose mask
 * matches. A CarSummary and a MyCarsViewModel are passed on to the included bindings, and the
 * refresh and clickItem callbacks forward to that MyCarsViewModel. Included bindings share this
 * binding's invalidation, lifecycle owner and binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding.ViewBindings;
import app.data.observable.NonNullLiveData;
import app.home.vehicles.CarSummary;
import app.home.vehicles.MyCarsViewModel;
import app.home.vehicles.MyCarsViewModel2;
import app.listener.IndexedClickListener;
import app.listener.IndexedRefreshListener;
import cz.telsatia.smilecarweb.R;

public class MyCarsFragmentBinding extends ListRefreshBinding implements IndexedRefreshListener.RefreshTarget, IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ImageView emptyImage;
    private final FrameLayout contentFrame;
    private final LinearLayout myCarsContainer;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final View.OnClickListener clickListener;
    
    /**
     * Bit set of pending work, guarded by synchronized(this); starting at -1 means every bit is
     * set until invalidateAll in the constructor narrows it to 0x2000.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 4, the content frame, hosts layout_empty_my_cars in slot 8; slot 6, the cars
        // container, hosts three includes in slots 9 to 11. Layout ids in the third array must
        // stay in the same order as the names and slot numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4, new String[]{"layout_empty_my_cars"}
            ,new int[]{8}
            ,new int[]{ R.layout.layout_empty_my_cars });
        sIncludes.setIncludes(6, new String[]{"layout_my_cars_in_registration", "layout_my_cars_settings", "layout_my_cars_all_cars_settings"}
            ,new int[]{9, 10, 11}
            ,new int[]{ R.layout.layout_my_cars_in_registration, R.layout.layout_my_cars_settings, R.layout.layout_my_cars_all_cars_settings });
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by its id and stored in slot 12.
        sViewsWithIds.put(R.id.my_cars_list_recycler, 12);
    }

    public MyCarsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns 13 entries indexed by the slot
        // numbers above, which the private constructor casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MyCarsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields, ids 0 to 9, are the observables dispatched by onFieldChange: four
        // included bindings and six LiveData values.
        super(bindingComponent, root, 10
            ,(BaseLinearLayoutsBinding) bindings[11]
            ,(RatingBinding) bindings[10]
            ,(NestedScrollView) bindings[5]
            ,(ButtonGuidelinesBinding) bindings[8]
            ,(SummaryBinding) bindings[9]
            ,(EpoxyRecyclerView) bindings[12]
            ,(LinearLayout) bindings[0]
            ,(SwipeRefreshLayout) bindings[3]
            ,(EpoxyRecyclerView) bindings[7]
            ,(MaterialToolbar) bindings[1]
            );
        this.emptyImage = (ImageView) bindings[2];
        // Removes the layout tag that marked this view for mapBindings.
        this.emptyImage.setTag(null);
        this.contentFrame = (FrameLayout) bindings[4];
        this.contentFrame.setTag(null);
        this.myCarsContainer = (LinearLayout) bindings[6];
        this.myCarsContainer.setTag(null);
        // Registering each include as contained makes its rebind requests run through this binding
        // instead of scheduling separately.
        setContainedBinding(placeholder);
        setContainedBinding(emptyState);
        this.scrollContainer.setTag(null);
        setContainedBinding(toolbarLayout);
        setContainedBinding(errorState);
        this.footer.setTag(null);
        this.swipeRefresh.setTag(null);
        this.secondList.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Both listeners are created once and attached during the first executeBindings; refresh
        // and clickItem ignore their sourceId, so the ids 2 and 1 only label the source.
        refreshListener = new IndexedRefreshListener(this, 2);
        clickListener = new IndexedClickListener(this, 1);
        // Sets the full-rebind bit so the first pass binds every group and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2000 is part of every group mask in executeBindings, so this single bit forces
                // all views to refresh.
                mDirtyFlags = 8192;
        }
        // Included bindings are invalidated too, so they also rebind fully when executeBindingsOn
        // runs them.
        toolbarLayout.invalidateAll();
        errorState.invalidateAll();
        emptyState.invalidateAll();
        placeholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked under the same lock the setters use; included bindings
            // are checked after releasing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (placeholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable belongs to no setter here.
        if (55 == variableId) {
            setViewModel((app.home.vehicles.MyCarsViewModel2) variable);
        }
        else if (53 == variableId) {
            setListener((app.home.vehicles.CarSummary) variable);
        }
        else if (54 == variableId) {
            setRefreshListener((app.home.vehicles.MyCarsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one handler that sets its own dirty bit; ids registered by
        // updateLiveDataRegistration in executeBindings must match these cases, e.g. getLoading is
        // registered as id 9 and sets 0x200 here.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyCarsLayout((ButtonGuidelinesBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRegistration((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSettings((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeEmptyFlag((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeSettingsLayout((BaseLinearLayoutsBinding) object, fieldId);
            case 6 :
                return onChangeInRegistrationLayout((RatingBinding) object, fieldId);
            case 7 :
                return onChangeViewModelAllCars((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return onChangeAllCarsSettingsLayout((SummaryBinding) object, fieldId);
            case 9 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettingsLayout(BaseLinearLayoutsBinding SettingsLayout, int fieldId) {
        // fieldId 0 means the whole observed object changed; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInRegistrationLayout(RatingBinding InRegistrationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyCarsLayout(ButtonGuidelinesBinding EmptyCarsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAllCarsSettingsLayout(SummaryBinding AllCarsSettingsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllCars(androidx.lifecycle.LiveData ViewModelAllCars, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x80 feeds the placeholder visibility group, mask 0x2480.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRegistration(androidx.lifecycle.LiveData ViewModelRegistration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 feeds the errorState visibility group, mask 0x2402.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSettings(androidx.lifecycle.LiveData ViewModelSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x4 feeds the emptyState visibility group, mask 0x2404.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyFlag(androidx.lifecycle.LiveData EmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x8 feeds the scrollContainer visibility group, mask 0x2408.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x10 feeds the empty image, toolbarLayout visibility and toolbar title
                    // group, mask 0x2410.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x200 feeds the swipe-refresh spinner group, mask 0x2600.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        placeholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of model and
        // handlers.
        MyCarsViewModel2 viewModel = mViewModel2;
        CarSummary handlerA = mCarSummary;
        MyCarsViewModel handlerB = mViewModel;
        boolean modelInRegistrationValue;
        boolean modelInServiceStateValue;
        boolean modelHasVehiclesValue;
        String toolbarTitle;
        boolean modelEmptyStateVisibleValue;
        boolean modelLoadingValue;
        boolean modelEmptyStateValue;

        // 0x269e is the union of the six LiveData group masks; when none of them is dirty every
        // value keeps its default and no LiveData is read.
        if ((dirtyFlags & 0x269eL) != 0) {
            // Each group is read when its own LiveData bit, the view-model bit 0x400 or the
            // full-rebind bit 0x2000 is set.
            if ((dirtyFlags & 0x2402L) != 0) {
                androidx.lifecycle.LiveData modelInRegistration;
                if (viewModel != null) {
                    modelInRegistration = viewModel.getInRegistration();
                } else {
                    modelInRegistration = null;
                }
                // Re-registering on every read moves the observer to the current LiveData, so
                // replacing the view model drops the old one's updates; a null LiveData just
                // removes the registration.
                updateLiveDataRegistration(1, modelInRegistration);
                // safeUnbox maps a null view model, null LiveData or null value to false, which
                // hides the related view.
                modelInRegistrationValue = ViewDataBinding.safeUnbox(modelInRegistration != null ? (Boolean) modelInRegistration.getValue() : null);
            } else {
                // This false default never reaches a view: the later write to errorState is
                // guarded by the same 0x2402 mask.
                modelInRegistrationValue = false;
            }
            if ((dirtyFlags & 0x2404L) != 0) {
                androidx.lifecycle.LiveData modelInServiceState;
                if (viewModel != null) {
                    modelInServiceState = viewModel.getInServiceState();
                } else {
                    modelInServiceState = null;
                }
                updateLiveDataRegistration(2, modelInServiceState);
                modelInServiceStateValue = ViewDataBinding.safeUnbox(modelInServiceState != null ? (Boolean) modelInServiceState.getValue() : null);
            } else {
                modelInServiceStateValue = false;
            }
            if ((dirtyFlags & 0x2408L) != 0) {
                androidx.lifecycle.LiveData modelHasVehicles;
                if (viewModel != null) {
                    modelHasVehicles = viewModel.getHasVehicles();
                } else {
                    modelHasVehicles = null;
                }
                updateLiveDataRegistration(3, modelHasVehicles);
                modelHasVehiclesValue = ViewDataBinding.safeUnbox(modelHasVehicles != null ? (Boolean) modelHasVehicles.getValue() : null);
            } else {
                modelHasVehiclesValue = false;
            }
            // Worked case: a change to getEmptyStateVisible sets 0x10, so dirtyFlags & 0x2410 is
            // 0x10 and only this group and its view writes run.
            long emptyStateFlags = dirtyFlags & 0x2410L;
            if (emptyStateFlags != 0) {
                androidx.lifecycle.LiveData modelEmptyStateVisible;
                if (viewModel != null) {
                    modelEmptyStateVisible = viewModel.getEmptyStateVisible();
                } else {
                    modelEmptyStateVisible = null;
                }
                updateLiveDataRegistration(4, modelEmptyStateVisible);
                modelEmptyStateVisibleValue = ViewDataBinding.safeUnbox(modelEmptyStateVisible != null ? (Boolean) modelEmptyStateVisible.getValue() : null);
                if (emptyStateFlags != 0) {
                    dirtyFlags |= modelEmptyStateVisibleValue ? 0x8000L : 0x4000L;
                }
                // True picks the add-car title, false the plain list label; the string is resolved
                // from the toolbar's resources, so it follows that view's configuration.
                toolbarTitle = this.toolbar.getResources()
                        .getString(modelEmptyStateVisibleValue ? cz.telsatia.smilecarweb.design.l10n.R.string.my_cars_empty_add_car_title
                        : cz.telsatia.smilecarweb.design.l10n.R.string.label_my_cars);
            } else {
                modelEmptyStateVisibleValue = false;
                toolbarTitle = null;
            }
            if ((dirtyFlags & 0x2480L) != 0) {
                androidx.lifecycle.LiveData modelEmptyState;
                if (viewModel != null) {
                    modelEmptyState = viewModel.getNoVehicleSelected();
                } else {
                    modelEmptyState = null;
                }
                updateLiveDataRegistration(7, modelEmptyState);
                modelEmptyStateValue = ViewDataBinding.safeUnbox(modelEmptyState != null ? (Boolean) modelEmptyState.getValue() : null);
            } else {
                modelEmptyStateValue = false;
            }
            // Loading feeds only swipeRefresh.setRefreshing, so null or false stops the spinner.
            if ((dirtyFlags & 0x2600L) != 0) {
                androidx.lifecycle.LiveData modelLoading;
                if (viewModel != null) {
                    modelLoading = viewModel.getLoading();
                } else {
                    modelLoading = null;
                }
                updateLiveDataRegistration(9, modelLoading);
                modelLoadingValue = ViewDataBinding.safeUnbox(modelLoading != null ? (Boolean) modelLoading.getValue() : null);
            } else {
                modelLoadingValue = false;
            }
        } else {
            // No LiveData group is dirty, so none of these defaults reaches a view; only listener
            // and handler groups may still run.
            modelInRegistrationValue = false;
            modelInServiceStateValue = false;
            toolbarTitle = null;
            modelHasVehiclesValue = false;
            modelEmptyStateValue = false;
            modelLoadingValue = false;
            modelEmptyStateVisibleValue = false;
        }
        // Handler groups: 0x800 from setListener and 0x1000 from setRefreshListener, each also
        // triggered by the full-rebind bit.
        long listenerFlags = 0x2800L & dirtyFlags;
        long refreshListenerFlags = dirtyFlags & 0x3000L;
        // 0x2000 is only set by invalidateAll, so the listeners are attached on the first bind
        if ((dirtyFlags & 0x2000L) != 0) {
            this.emptyImage.setOnClickListener(clickListener);
            this.swipeRefresh.setOnRefreshListener(refreshListener);
            this.secondList.setHasFixedSize(false);
        }
        if ((dirtyFlags & 0x2410L) != 0) {
            // The empty image and toolbarLayout share one flag: both shown when the empty state is
            // visible, both gone otherwise.
            ViewBindings.bindVisibleOrGone(this.emptyImage, modelEmptyStateVisibleValue);
            ViewBindings.bindVisibleOrGone(toolbarLayout.getRoot(), modelEmptyStateVisibleValue);
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x2480L) != 0) {
            // placeholder follows getNoVehicleSelected, registered as local field 7.
            ViewBindings.bindVisibleOrGone(placeholder.getRoot(), modelEmptyStateValue);
        }
        if (listenerFlags != 0) {
            // The same CarSummary goes to all four included bindings, each through its own setter
            // name.
            placeholder.setItemViewModel(handlerA);
            emptyState.setRatingData(handlerA);
            toolbarLayout.setCarSummary(handlerA);
            errorState.setSummaryHeader(handlerA);
        }
        if (refreshListenerFlags != 0) {
            // handlerB, the MyCarsViewModel from setRefreshListener, is passed to all four
            // includes; refresh and clickItem read the same field when they fire.
            placeholder.setSortViewModel(handlerB);
            emptyState.setSummaryData(handlerB);
            toolbarLayout.setViewModel(handlerB);
            errorState.setSummaryActions(handlerB);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // Runs on a new view model or a full rebind only; LiveData changes alone do not
            // reassign the includes' models.
            placeholder.setFilterViewModel(viewModel);
            emptyState.setDetailData(viewModel);
            toolbarLayout.setViewModel2(viewModel);
            errorState.setSummaryViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            ViewBindings.bindVisibleOrGone(errorState.getRoot(), modelInRegistrationValue);
        }
        if ((dirtyFlags & 0x2600L) != 0) {
            this.swipeRefresh.setRefreshing(modelLoadingValue);
        }
        if ((dirtyFlags & 0x2404L) != 0) {
            ViewBindings.bindVisibleOrGone(emptyState.getRoot(), modelInServiceStateValue);
        }
        if ((dirtyFlags & 0x2408L) != 0) {
            ViewBindings.bindVisibleOrGone(this.scrollContainer, modelHasVehiclesValue);
        }
        // Included bindings run in this same pass, after their variables were set above, so they
        // see the new values.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(errorState);
        ViewDataBinding.executeBindingsOn(emptyState);
        ViewDataBinding.executeBindingsOn(placeholder);
    }

    @Override
    public final void refresh(int sourceId) {
        MyCarsViewModel handlerB = mViewModel;
        if (handlerB != null) {
            handlerB.reloadVehicles();
        }
    }

    /**
     * Stores the CarSummary, marks bit 0x800, notifies observers of id 53 and schedules a rebind;
     * the includes receive it in the next pass.
     */
    public void setListener(app.home.vehicles.CarSummary Listener) {
        this.mCarSummary = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Also changes what refresh and clickItem call, from the next callback on, since they read
     * mViewModel when invoked.
     */
    public void setRefreshListener(app.home.vehicles.MyCarsViewModel RefreshListener) {
        this.mViewModel = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in every LiveData mask, so a new view model re-reads and re-registers all six
     * LiveData values.
     */
    public void setViewModel(app.home.vehicles.MyCarsViewModel2 ViewModel) {
        this.mViewModel2 = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int sourceId, View view) {
        MyCarsViewModel handlerB = mViewModel;
        if (handlerB != null) {
            handlerB.onStartAddCarClicked();
        }
    }
}
