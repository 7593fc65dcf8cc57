/*
 * Binds an owner trip list screen whose only bound content is an included empty-state layout. The
 * three variable setters just store their values, and no binding expression reads them. The child
 * binding is attached with setContainedBinding and observed in local slot 0. It is kept in step
 * with this binding by forwarding invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.AppResources;

import app.trips.OwnerTripListCallbacks;
import app.trips.OwnerTripListParams;
import app.trips.TripListViewModel;

public class OwnerTripListBinding extends HomeScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 8 views. The view in slot 1, the ConstraintLayout, contains one include of the
        // empty-state layout, and that include's binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            1,
            new String[] {"layout_empty_my_vehicle_new_trip_requests"},
            new int[] {2},
            new int[] {AppResources.layout.layout_empty_my_vehicle_new_trip_requests});
        // Views found only by ID go to slots 3 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.owner_trip_list_toolbar, 3);
        sViewsWithIds.put(AppResources.ViewIds.swipeRefresh, 4);
        sViewsWithIds.put(AppResources.ViewIds.banner, 5);
        sViewsWithIds.put(AppResources.ViewIds.recyclerView, 6);
        sViewsWithIds.put(AppResources.ViewIds.stateContent, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OwnerTripListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OwnerTripListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which onFieldChange treats as the empty-state
        // binding.
        super(bindingComponent, root, 1
            , (cz.telsatia.smilecarweb.ui.common.banner.Banner) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (ItemBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child of this one before the first invalidate.
        setContainedBinding(this.emptyStateBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidating the child as well makes a full rebind also refresh the empty-state layout.
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child gets the same lifecycle owner as this binding.
        emptyStateBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setListHandler((OwnerTripListParams) variable);
        }
        else if (53 == variableId) {
            setNavigator((OwnerTripListCallbacks) variable);
        }
        else if (54 == variableId) {
            setRefreshHandler((TripListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * These setters only store their values: they set no dirty bit, request no rebind, and
     * executeBindings reads none of them.
     */
    public void setNavigator(OwnerTripListCallbacks Navigator) {
        this.homeViewModel = Navigator;
    }
    public void setRefreshHandler(TripListViewModel RefreshHandler) {
        this.listViewModel = RefreshHandler;
    }
    public void setListHandler(OwnerTripListParams ListHandler) {
        this.filterViewModel = ListHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((ItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(ItemBinding EmptyState, int fieldId) {
        // Only a whole-value change (fieldId 0) of the child sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout is bound directly, so the dirty bits are just cleared and the
        // pass is handed to the included binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.emptyStateBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 4 (0x10L): null
    flag mapping end*/
}
