/*
 * Concrete binding that observes three LiveData values of a TripListViewState: loading, whether
 * there are trips, and the error. It copies them into the swipe-refresh indicator, the
 * swipe-refresh layout's visibility and the banner, and sets the toolbar title from the state.
 * Each observed change sets its own dirty bit, so executeBindings re-reads only that value.
 * Toolbar navigation and banner clicks go through clickItem, and swipes go through refresh; both
 * look up the TripListViewModel when the event happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.listener.IndexedClickListener;
import app.listener.IndexedRefreshListener;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.common.banner.Banner;
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripHistoryListener;
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripListViewModel;
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripListViewState;

public class TripListByTypeBinding extends TripListBaseBinding implements IndexedRefreshListener.RefreshTarget, IndexedClickListener.ClickTarget{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final SwipeRefreshLayout.OnRefreshListener mCallback19;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;
    // Dirty bits: 0x1 loading, 0x2 hasTrips, 0x4 error, 0x8 state, 0x20 handler, 0x40 full rebind
    private long mDirtyFlags = -1L;

    public TripListByTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root content (0), the toolbar (1), the banner (2) and the refresh layout
        // (3) are found by tag, and the recycler (4) and the group (5) by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TripListByTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots that executeBindings registers: 0 for
        // loading, 1 for hasTrips and 2 for the error.
        super(bindingComponent, root, 3, (Group) bindings[5], (Banner) bindings[2], (EpoxyRecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (LinearLayout) bindings[0], (MaterialToolbar) bindings[1]);
        this.mBanner.setTag(null);
        this.mRefresh.setTag(null);
        this.mContent.setTag(null);
        this.mToolbar.setTag(null);
        this.setRootTag(root);
        // Index 1 is the toolbar navigation (onSearchClick: back) and 2 is the banner (reload).
        // Index 3 is the swipe (reload); refresh ignores its index.
        this.mCallback19 = new IndexedRefreshListener(this, 3);
        this.mCallback17 = new IndexedClickListener(this, 1);
        this.mCallback18 = new IndexedClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Handles slot 2, which executeBindings registers to the state's error LiveData; a value
     * change sets bit 4 and so refreshes only the banner.
     */
    private boolean onChangeLoading(MutableLiveData loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }
    /**
     * Handles slot 1, which is registered to the hasTrips LiveData; a change sets bit 2 and so
     * refreshes only the refresh layout's visibility.
     */
    private boolean onChangeError(LiveData<Throwable> error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }
    /**
     * Handles slot 0, which is registered to the loading LiveData; a change sets bit 1 and so
     * refreshes only the refreshing indicator.
     */
    private boolean onChangeTitle(MutableLiveData title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 is the full-rebind bit and lies in every mask (79, 73, 72, 74, 76 and 64), so the
            // next pass re-reads every value and attaches the listeners.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTitle((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeError((LiveData<Throwable>) object, fieldId);
            case 2:
                return this.onChangeLoading((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        Throwable stateErrorGetValue = null;
        TripListViewState state = null;
        String stateTitle = null;
        LiveData<Boolean> stateLoading = null;
        boolean stateLoadingNonNullPaginationGetValue = false;
        boolean stateHasTripsValue = false;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing under the lock means a LiveData change during the pass sets a
            // fresh bit and triggers another pass.
            this.mDirtyFlags = 0L;
        }

        state = this.mTripState;
        // Mask 79 = 64 + 8 + 4 + 2 + 1 gates every read. The handler bit, 32, is not in it, so
        // setHandler alone reads nothing.
        if ((dirtyFlags & 79L) != 0L) {
            // 73 means a full rebind, a new state or a loading change. Example: when the error
            // LiveData changes the flags become 4; 4 & 73, 4 & 72 and 4 & 74 are all 0, so
            // loading, title and hasTrips are skipped, while 4 & 76 = 4 re-reads the error and
            // updates only the banner.
            if ((dirtyFlags & 73L) != 0L) {
                if (state != null) {
                    stateLoading = state.getLoading();
                }

                this.updateLiveDataRegistration(0, stateLoading);
                // A null state, LiveData or value unboxes to false, and setRefreshing receives
                // false.
                stateLoadingNonNullPaginationGetValue = ViewDataBinding.safeUnbox(stateLoading != null ? stateLoading.getValue() : null);
            }

            // The title is a plain String that is not observed, so it changes only when a new
            // state is set or on a full rebind.
            if ((dirtyFlags & 72L) != 0L) {
                if (state != null) {
                    stateTitle = state.getTitle();
                }
            }

            if ((dirtyFlags & 74L) != 0L) {
                LiveData stateHasTrips;
                if (state != null) {
                    stateHasTrips = state.getHasTrips();
                } else {
                    stateHasTrips = null;
                }

                // Registering slot 1 moves the observer to this state's hasTrips LiveData, or
                // drops it when that LiveData is null.
                this.updateLiveDataRegistration(1, stateHasTrips);
                stateHasTripsValue = ViewDataBinding.safeUnbox(stateHasTrips != null ? (Boolean)stateHasTrips.getValue() : null);
            }

            if ((dirtyFlags & 76L) != 0L) {
                LiveData<Throwable> stateError = null;
                if (state != null) {
                    stateError = state.getError();
                }

                this.updateLiveDataRegistration(2, stateError);
                // Without an error LiveData the value stays null and is passed to the banner as
                // is.
                if (stateError != null) {
                    stateErrorGetValue = stateError.getValue();
                }
            }
        }

        if ((dirtyFlags & 76L) != 0L) {
            this.mBanner.setError(stateErrorGetValue);
        }

        // Listeners are attached only on a full rebind; they look up mTripHandler when fired, so
        // replacing the handler does not require re-attaching them.
        if ((dirtyFlags & 64L) != 0L) {
            this.mBanner.setOnClick(this.mCallback18);
            this.mRefresh.setOnRefreshListener(this.mCallback19);
            ToolbarBindings.bindNavigationClick(this.mToolbar, this.mCallback17);
        }

        if ((dirtyFlags & 74L) != 0L) {
            ViewBindings.bindVisibleOrGone(this.mRefresh, stateHasTripsValue);
        }

        if ((dirtyFlags & 73L) != 0L) {
            this.mRefresh.setRefreshing(stateLoadingNonNullPaginationGetValue);
        }

        if ((dirtyFlags & 72L) != 0L) {
            this.mToolbar.setTitle(stateTitle);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            this.setState((TripListViewState) variable);
        } else if (53 == variableId) {
            this.setFilter((TripHistoryListener) variable);
        } else {
            if (54 != variableId) {
                return false;
            }

            this.setHandler((TripListViewModel) variable);
        }

        return true;
    }

    public void setFilter(TripHistoryListener Filter) {
        // Only stores the filter; no dirty bit is set, and nothing in this class reads it.
        this.mTripFilter = Filter;
    }

    @Override
    public final void refresh(int index) {
        // Does the same as banner click 2: calls reload on the current handler and is skipped when
        // no handler is set.
        TripListViewModel handlerTripHandler = this.mTripHandler;
        if (null != handlerTripHandler) {
            handlerTripHandler.reload();
        }

    }

    @Override
    public final void clickItem(int index, View view) {
        // 1 calls onSearchClick (back) and 2 calls reload. Any other index, or a null handler, does
        // nothing.
        switch(index) {
            case 1:
                TripListViewModel handlerTripHandler = this.mTripHandler;
                if (null != handlerTripHandler) {
                    handlerTripHandler.onSearchClick();
                }
                break;
            case 2:
                TripListViewModel TripHandler = this.mTripHandler;
                if (null != TripHandler) {
                    TripHandler.reload();
                }
        }

    }

    public void setHandler(TripListViewModel handler) {
        this.mTripHandler = handler;
        synchronized(this) {
            // Sets bit 32, which none of the view masks include.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setState(TripListViewState State) {
        this.mTripState = State;
        synchronized(this) {
            // Bit 8 is in every data mask, so a new state re-reads loading, title, hasTrips and
            // the error and moves all three observers.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id; the others are found by their layout tags.
        sViewsWithIds.put(R.id.trip_list_by_type_recycler, 4);
        sViewsWithIds.put(R.id.trip_list_by_type_content, 5);
    }
}
