/*
 * Binds a favorites screen made of a toolbar, a swipe-refresh list and an included empty-state
 * layout, driven by a state object, a listener and an actions object. Setters and LiveData
 * observers set bits in mDirtyFlags and request a rebind. executeBindings() later copies and
 * clears those bits under the lock and updates only the views whose masks match. Three LiveData
 * values from the state are observed under local field ids 0, 1 and 3, and each change comes back
 * in through onFieldChange(). Toolbar clicks and pull-to-refresh call clickItem() and refresh(),
 * which pass on to the actions object when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.common.FavoritesUiState;
import app.common.FavoritesViewModel;
import app.listener.IndexedClickListener;
import app.listener.IndexedRefreshListener;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.data.ui.EmptyStateUI;

/**
 * Dirty-flag bits: 0x1, 0x2, 0x4 and 0x8 mark changes in local fields 0 to 3; 0x10 is state, 0x20
 * the favorites listener, 0x40 actions. 0x80 is set only by invalidateAll and is part of every
 * mask in executeBindings(), so it forces every step.
 */
public class FavoritesBinding extends ListRefreshBinding2 implements IndexedRefreshListener.RefreshTarget, IndexedClickListener.ClickTarget {
    /**
     * Describes the single included layout: the view at binding index 3 hosts the empty-state
     * layout that is bound at index 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    private final MaterialToolbar toolbar;
    private final FrameLayout frame;

    // listener
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final View.OnClickListener clickListener;

    // binding index of the included empty-state layout
    private static final int LAYOUT_STATEVIEW = 5;

    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces this with 0x80
     * before any binding runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, new String[]{"layout_placeholder_generic_empty"},
                new int[]{LAYOUT_STATEVIEW},
                new int[]{AppResources.layout.layout_placeholder_generic_empty});
        sViewsWithIds = null;
    }

    public FavoritesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns a 6-slot array indexed by binding index,
        // with slot 5 holding the included empty-state binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FavoritesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, which matches the ids 0 to 3 handled in
        // onFieldChange().
        super(bindingComponent, root, 4
        , (EpoxyRecyclerView) bindings[4]
        , (EmptyStateBinding) bindings[LAYOUT_STATEVIEW]
        , (SwipeRefreshLayout) bindings[2]
        );
        this.container = (LinearLayout) bindings[0];
        // Tags are cleared once mapping is done, so the bound views carry no leftover binding
        // tags.
        this.container.setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.frame = (FrameLayout) bindings[3];
        this.frame.setTag(null);
        this.recyclerView.setTag(null);
        // Links the included empty-state binding to this one as its parent binding.
        setContainedBinding(this.stateView);
        this.swipeRefresh.setTag(null);
        setRootTag(root);

        // The source ids 2 and 1 are passed back to refresh() and clickItem(), which ignore them,
        // so each listener behaves the same whatever id it carries.
        this.refreshListener = new IndexedRefreshListener(this, 2);
        this.clickListener = new IndexedClickListener(this, 1);
        // Sets 0x80 so the first executeBindings() runs every step, including the one that
        // attaches these listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings() executes it.
        if (stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses no work, because 0x80 alone makes every step of
            // executeBindings() run.
            mDirtyFlags = 0x80L;
        }
        // The included layout is invalidated as well, so it also binds fully on the next pass.
        stateView.invalidateAll();
        requestRebind();
    }

    private boolean onChangeItems(EmptyStateBinding viewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLoading(androidx.lifecycle.LiveData loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRefreshing(androidx.lifecycle.LiveData refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The case value is the local field id given to updateLiveDataRegistration in executeBindings().
                // Only fieldId 0 marks anything dirty.
                return onChangeRefreshing((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeItems((EmptyStateBinding) object, fieldId);
            case 3:
                return onChangeLoading((androidx.lifecycle.LiveData) object, fieldId);
        }
        // An unknown local field id reports no change, so no rebind is requested.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.stateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown variable id returns false, which tells the caller the variable does not
        // belong to this layout.
        if (55 == variableId) {
            setState((FavoritesUiState) variable);
        } else if (53 == variableId) {
            setFavorites((cz.telsatia.smilecarweb.ui.profile.favorites.FavoritesEmptyStateListener) variable);
        } else if (54 == variableId) {
            setActions((FavoritesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(FavoritesUiState state) {
        // Bit 0x10 is part of every mask that reads from state, so replacing the state rebinds all
        // three LiveData registrations and the empty state against the new object.
        this.filterState = state;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public void setFavorites(cz.telsatia.smilecarweb.ui.profile.favorites.FavoritesEmptyStateListener favorites) {
        // Bit 0x20 feeds only the 0xa0 mask, so a new listener reaches the empty-state layout
        // without touching any visibility.
        this.favoritesViewModel = favorites;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setActions(FavoritesViewModel actions) {
        this.pageState = actions;
        synchronized (this) {
            // No mask in executeBindings() tests 0x40. Actions are read only when a callback fires, so a new
            // value needs no rebind.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Because the bits are copied and cleared under the lock, a change that arrives while the
        // views update sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateViewVisEmptyList = false;
        boolean stateErrorVisList = false;
        boolean stateViewVisList = false;
        EmptyStateUI filterStateLoadingEmptyStateRetry = null;

        FavoritesUiState state = this.filterState;
        cz.telsatia.smilecarweb.ui.profile.favorites.FavoritesEmptyStateListener favorites = this.favoritesViewModel;

        // Mask 0x9b covers every bit that reads from state, so a pass triggered only by 0x20 or
        // 0x40 skips these reads.
        if ((dirtyFlags & 0x9bL) != 0) {
            // Worked case: if only the LiveData under id 3 changes, dirtyFlags is 0x8. This mask
            // (0x91) misses and the value stays false, but the matching apply step below is
            // skipped too, so only the list visibility at 0x98 changes.
            if ((dirtyFlags & 0x91L) != 0) {
                androidx.lifecycle.LiveData refreshingStateRefreshing = null;
                if (state != null) {
                    refreshingStateRefreshing = state.getShowEmptyState();
                }
                // Registering again under id 0 drops the observer on any earlier LiveData, so a
                // new state object leaves no stale observer; a null argument just clears the
                // registration.
                updateLiveDataRegistration(0, refreshingStateRefreshing);
                // safeUnbox turns a null or unset value into false.
                stateViewVisEmptyList = safeUnbox(refreshingStateRefreshing != null ? (Boolean) refreshingStateRefreshing.getValue() : null);
            } else {
                stateViewVisEmptyList = false;
            }
            if ((dirtyFlags & 0x92L) != 0) {
                androidx.lifecycle.LiveData loadingStateVisList = null;
                if (state != null) {
                    loadingStateVisList = state.getFavoriteVehicles();
                }
                updateLiveDataRegistration(1, loadingStateVisList);
                stateViewVisList = safeUnbox(loadingStateVisList != null ? (Boolean) loadingStateVisList.getValue() : null);
            } else {
                stateViewVisList = false;
            }
            // The empty state is read directly rather than observed, so it refreshes only when the
            // state is replaced or all bits are invalidated.
            if ((dirtyFlags & 0x90L) != 0) {
                if (state != null) {
                    filterStateLoadingEmptyStateRetry = state.getEmptyState();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                androidx.lifecycle.LiveData listVisList = null;
                if (state != null) {
                    listVisList = state.getHasFavorites();
                }
                updateLiveDataRegistration(3, listVisList);
                stateErrorVisList = safeUnbox(listVisList != null ? (Boolean) listVisList.getValue() : null);
            } else {
                stateErrorVisList = false;
            }
        }

        // The listeners stay fixed for the binding's lifetime, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            ToolbarBindings.bindNavigationClick(this.toolbar, clickListener);
            this.swipeRefresh.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            ViewBindings.bindVisibleOrGone(this.recyclerView, stateErrorVisList);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            ViewBindings.bindVisibleOrGone(this.stateView.getRoot(), stateViewVisEmptyList);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.stateView.setEmptyState(filterStateLoadingEmptyStateRetry);
        }
        // Mask 0xa0 pairs the listener bit with the full-invalidation bit.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.stateView.setEmptyStateListener(favorites);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.swipeRefresh.setRefreshing(stateViewVisList);
        }
        // This runs last so that the included layout binds the empty state and listener set just
        // above in the same pass.
        executeBindingsOn(stateView);
    }

    @Override
    public final void clickItem(int sourceId, View view) {
        FavoritesViewModel actions = pageState;
        if (actions != null) {
            actions.onAddClick();
        }

    }

    @Override
    public final void refresh(int sourceId) {
        FavoritesViewModel actions = pageState;
        if (actions != null) {
            actions.loadFavorites();
        }
    }
}
