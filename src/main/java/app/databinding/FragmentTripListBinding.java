/*
 * Binds the trip list screen to three variables and to three LiveData of the state. Each LiveData
 * has a dirty bit, which executeBindings combines with the state bit 0x8 and the full bit 0x40. A
 * value change therefore rebinds one view, while a new state or invalidateAll re-registers and
 * rebinds all three. The variables are handed to the included empty-list binding, which runs at
 * the end of the same pass, and the banner's click and the pull-to-refresh both reach the view
 * model's reload through the indexed listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding.ViewBindings;
import app.listener.IndexedClickListener;
import app.listener.IndexedRefreshListener;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.common.banner.Banner;
import cz.telsatia.smilecarweb.ui.trip.my.MyTripsViewModel;
import cz.telsatia.smilecarweb.ui.trip.my.TripListViewModel;
import cz.telsatia.smilecarweb.ui.trip.my.TripTypeListener;

/**
 * Binding of fragment_trip_list: the spinner follows the loading state, the category buttons show
 * while there are trips, the banner shows the first failed list, the empty layout (included) shows
 * when no list has trips. Swiping and the banner's button load the lists again.
 */
public class FragmentTripListBinding extends MyTripsBinding implements IndexedClickListener.ClickTarget, IndexedRefreshListener.RefreshTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots. The included layout layout_empty_trip_list is placed under the root (slot
        // 0), and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_empty_trip_list"}, new int[]{1}, new int[]{R.layout.layout_empty_trip_list});
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id; the rest come from binding tags.
        sViewsWithIds.put(R.id.trip_list_toolbar, 2);
        sViewsWithIds.put(R.id.trip_list_recycler, 5);
    }

    private final ConstraintLayout mRootView;
    private final View.OnClickListener mBannerClick;
    private final SwipeRefreshLayout.OnRefreshListener mRefresh;
    // Dirty bits: 0x1 loadingState, 0x2 hasTrips, 0x4 firstError, 0x8 state, 0x10 view model,
    // 0x20 listener, 0x40 full rebind.
    private long mDirtyFlags = -1L;

    public FragmentTripListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentTripListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the state's loading, has-trips and first-error LiveData, registered
        // as 0, 1 and 2.
        super(bindingComponent, root, 3, (Group) bindings[6], (TripBindingBase) bindings[1], (Banner) bindings[3],
                (EpoxyRecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (MaterialToolbar) bindings[2]);
        this.contentGroup.setTag(null);
        this.banner.setTag(null);
        this.refreshLayout.setTag(null);
        // Ties the included binding to this one so it shares its lifecycle and rebinds.
        setContainedBinding(this.loadingLayout);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        this.mBannerClick = new IndexedClickListener(this, 1);
        // Indices 1 and 2 reach clickItem and refresh, and both of those ignore them.
        this.mRefresh = new IndexedRefreshListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask tested in executeBindings, so this bit alone rebinds
            // everything.
            mDirtyFlags = 0x40L;
        }
        // Invalidates the included binding as well.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the included layout still has some.
        return loadingLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            setState((MyTripsViewModel) variable);
        } else if (54 == variableId) {
            setViewModel((TripListViewModel) variable);
        } else if (53 == variableId) {
            setListener((TripTypeListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setState(MyTripsViewModel state) {
        this.mTripsBannerViewModel = state;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 55 changed, then queues a pass.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public void setViewModel(TripListViewModel viewModel) {
        this.mTripsFilterViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setListener(TripTypeListener listener) {
        this.mMyTripsViewModel = listener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData registrations report a whole-value change with fieldId 0; other ids are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // localFieldId 0, 1 and 2 map to bits 0x1, 0x2 and 0x4; any other id returns false and
            // marks nothing.
            switch (localFieldId) {
                case 0:
                    mDirtyFlags |= 0x1L;
                    return true;
                case 1:
                    mDirtyFlags |= 0x2L;
                    return true;
                case 2:
                    mDirtyFlags |= 0x4L;
                    return true;
                default:
                    return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyTripsViewModel state = this.mTripsBannerViewModel;
        // These defaults apply when the state is null: the spinner stops, the trip views hide and
        // the banner gets a null error.
        boolean loading = false;
        boolean hasTrips = false;
        Object firstError = null;
        // 0x49 is 0x1 | 0x8 | 0x40, meaning a new loading value, a new state or a full rebind. For
        // example, a loading change sets only 0x1, so hasTrips and firstError are neither
        // re-registered nor rewritten.
        if ((dirtyFlags & 0x49L) != 0) {
            LiveData<Boolean> loadingState = state != null ? state.getLoadingState() : null;
            updateLiveDataRegistration(0, loadingState);
            loading = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.getValue() : null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            LiveData<Boolean> hasTripsData = state != null ? state.getHasTrips() : null;
            updateLiveDataRegistration(1, hasTripsData);
            hasTrips = ViewDataBinding.safeUnbox(hasTripsData != null ? hasTripsData.getValue() : null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            LiveData<?> error = state != null ? state.getFirstError() : null;
            updateLiveDataRegistration(2, error);
            firstError = error != null ? error.getValue() : null;
        }
        // Installed only on a full pass; both listeners read the view model at click or refresh
        // time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.banner.setOnClick(this.mBannerClick);
            this.refreshLayout.setOnRefreshListener(this.mRefresh);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Uses the same mask as the read above, so the value written is the one just read, not
            // the false default.
            this.refreshLayout.setRefreshing(loading);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            ViewBindings.bindVisibleOrGone(this.contentGroup, hasTrips);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.banner.setError(firstError);
        }
        // 0x48 means only a new state or a full rebind passes the state to the included layout.
        if ((dirtyFlags & 0x48L) != 0) {
            this.loadingLayout.setTripDetails(state);
        }
        // 0x50 and 0x60 do the same for the view model and the listener.
        if ((dirtyFlags & 0x50L) != 0) {
            this.loadingLayout.setTripActions(this.mTripsFilterViewModel);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.loadingLayout.setTripHeader(this.mMyTripsViewModel);
        }
        // Runs the included binding now so it shows the same values as this pass.
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public final void clickItem(int index, View view) {
        // The index is ignored, so the banner button reloads the lists just as a refresh does;
        // nothing happens before the view model is set.
        TripListViewModel viewModel = this.mTripsFilterViewModel;
        if (viewModel != null) {
            viewModel.reload();
        }
    }

    @Override
    public final void refresh(int index) {
        // Swiping reloads through the same view model, and does nothing when none is set.
        TripListViewModel viewModel = this.mTripsFilterViewModel;
        if (viewModel != null) {
            viewModel.reload();
        }
    }
}
