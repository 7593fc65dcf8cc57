/*
 * Binds the rewards list screen: a coordinator layout holding a frame with an Epoxy list, swipe
 * refresh and an included placeholder binding. Two view-model setters and two observed LiveData
 * set bits in dirtyFlags and request a rebind. executeBindings snapshots and clears those bits. It
 * reads title, enabled state, loading and message from the rewards view model and a navigation
 * action from the list view model. It then pushes them into the list's visibility and the
 * placeholder binding. The placeholder binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.binding.ViewBindings;

import cz.telsatia.smilecarweb.R;

import kotlin.jvm.functions.Function0;

import rewards.ResourceViewModel;
import rewards.RewardsViewModel;
import rewards.ThemeColorProvider;

public class RewardsFragmentBinding extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    private final CoordinatorLayout coordinatorLayout;
    private final FrameLayout frameLayout;
    // Bit flags marking which bound values still have to be rebound.
    private long dirtyFlags;

    static {
        // Slot 1, the frame layout, contains one include whose binding lands in slot 3; 5 is the
        // total slot count used by mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, new String[]{"layout_placeholder_rewards_empty"}, new int[]{3}, new int[]{R.layout.layout_placeholder_rewards_empty});
        VIEW_IDS = new SparseIntArray();
        // Swipe refresh is located by id into slot 4, so the constructor does not clear its tag.
        VIEW_IDS.put(R.id.swipeRefresh, 4);
    }

    public RewardsFragmentBinding(final DataBindingComponent component, final View rootView) {
        this(component, rootView, mapBindings(component, rootView, 5, INCLUDES, VIEW_IDS));
    }

    private RewardsFragmentBinding(final DataBindingComponent component, final View rootView, final Object[] objects) {
        // Slots: 2 recycler view, 3 included placeholder binding, 4 swipe refresh; 3 is the number
        // of local fields, matching ids 0 to 2 in onFieldChange.
        super(
                component,
                rootView,
                3,
                (EpoxyRecyclerView) objects[2],
                (FrameActionBinding) objects[3],
                (SwipeRefreshLayout) objects[4]);

        this.dirtyFlags = -1L;

        this.coordinatorLayout = (CoordinatorLayout) objects[0];
        this.coordinatorLayout.setTag(null);

        this.frameLayout = (FrameLayout) objects[1];
        this.frameLayout.setTag(null);

        this.recyclerView.setTag(null);

        // Makes this binding the container of the placeholder binding, so the child's rebind
        // requests go through this one.
        setContainedBinding(this.includedState);
        setRootTag(rootView);
        this.invalidateAll();
    }

    /**
     * Bit map: 0x1 field 0, 0x2 title LiveData (field 1), 0x4 enabled LiveData (field 2), 0x8
     * rewards view model, 0x20 list view model, 0x40 full rebind. Only fieldId 0 counts as a
     * change.
     */
    private boolean onChangeLoadingState(final FrameActionBinding frameActionBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeTitleLiveData(final LiveData titleLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeEnabledLiveData(final LiveData enabledLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedState.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x40L;
        }

        this.includedState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;

            case 2:
                return this.onChangeEnabledLiveData((LiveData) object, fieldId);

            case 1:
                return this.onChangeTitleLiveData((LiveData) object, fieldId);

            case 0:
                return this.onChangeLoadingState((FrameActionBinding) object, fieldId);
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner viewLifecycleOwner) {
        super.setLifecycleOwner(viewLifecycleOwner);
        this.includedState.setLifecycleOwner(viewLifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (55 == variableId) {
            this.setRewardsViewModel((ResourceViewModel) variable);
        } else if (53 == variableId) {
            this.setListener((ThemeColorProvider) variable);
        } else {
            if (54 != variableId) {
                return false;
            }
            this.setSwipeRefreshViewModel((RewardsViewModel) variable);
        }

        return true;
    }

    /**
     * Stores the listener only: no dirty bit, no rebind, and executeBindings does not read it.
     */
    public void setListener(final ThemeColorProvider listener) {
        this.mAdapterState = listener;
    }

    /**
     * Bit 0x20 is tested only by the 0x60 mask, so a new list view model re-reads only the
     * navigation action.
     */
    public void setSwipeRefreshViewModel(final RewardsViewModel swipeRefreshViewModel) {
        this.mListState = swipeRefreshViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is in masks 0x48, 0x4A and 0x4C, so a new rewards view model re-reads loading,
     * message, title and enabled state and re-registers both LiveData.
     */
    public void setRewardsViewModel(final ResourceViewModel rewardsViewModel) {
        this.mRefreshState = rewardsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        final ResourceViewModel refreshState;
        final RewardsViewModel listState;
        boolean contentVisible;
        boolean placeholderVisible;
        boolean loading;
        String message;
        String textState;
        Function0 navigationAction;

        // Copies and clears the flags under the lock, so changes during the bind set new bits and
        // trigger another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        refreshState = this.mRefreshState;
        listState = this.mListState;
        // 0x4E joins the three masks that depend on the rewards view model or its LiveData.
        if ((dirtyFlags & 0x4EL) != 0x0L) {
            if ((dirtyFlags & 0x48L) != 0x0L && refreshState != null) {
                // The invitation's button shows unless a load runs when the state is bound.
                loading = !safeUnbox((Boolean) refreshState.isLoading().getValue());
                // Example: isLoading() holding true gives loading false, while false or null gives
                // true; the message is a plain value read at the same moment.
                message = refreshState.getMessage();
            } else {
                loading = false;
                message = null;
            }
            if ((dirtyFlags & 0x4AL) != 0x0L) {
                LiveData titleLiveData;
                if (refreshState != null) {
                    titleLiveData = refreshState.getTitle();
                } else {
                    titleLiveData = null;
                }
                // Moves the field-1 observer to the current title LiveData, or removes it when the
                // view model is null.
                this.updateLiveDataRegistration(1, titleLiveData);
                if (titleLiveData != null) {
                    textState = (String) titleLiveData.getValue();
                } else {
                    textState = null;
                }
            } else {
                textState = null;
            }
            if ((dirtyFlags & 0x4CL) != 0x0L) {
                LiveData enabledLiveData;
                if (refreshState != null) {
                    enabledLiveData = refreshState.getEnabled();
                } else {
                    enabledLiveData = null;
                }
                this.updateLiveDataRegistration(2, enabledLiveData);
                // Example: enabled true passes true for the list and false for the placeholder
                // root; false, null or no view model gives the reverse.
                contentVisible = safeUnbox(enabledLiveData != null ? (Boolean) enabledLiveData.getValue() : null);
                placeholderVisible = safeUnbox(!contentVisible);
            } else {
                contentVisible = false;
                placeholderVisible = false;
            }
        } else {
            contentVisible = false;
            textState = null;
            placeholderVisible = false;
            loading = false;
            message = null;
        }
        // 0x60 is bit 0x20 plus the full-rebind bit; a null list view model passes a null action
        // to the placeholder.
        if ((dirtyFlags & 0x60L) != 0x0L && listState != null) {
            navigationAction = listState.navigationAction();
        } else {
            navigationAction = null;
        }
        // Each view write below is gated by the same mask that computed its value, so the false or
        // null defaults from skipped branches never reach the views.
        if ((dirtyFlags & 0x4CL) != 0x0L) {
            ViewBindings.bindVisibleOrGone(this.recyclerView, contentVisible);
            ViewBindings.bindVisibleOrGone(this.includedState.getRoot(), placeholderVisible);
        }
        if ((dirtyFlags & 0x4AL) != 0x0L) {
            this.includedState.setText(textState);
        }
        if ((dirtyFlags & 0x60L) != 0x0L) {
            this.includedState.setAction(navigationAction);
        }
        if ((dirtyFlags & 0x48L) != 0x0L) {
            this.includedState.setLoading(loading);
            this.includedState.setMessage(message);
        }
        // Runs the placeholder binding's pending work after its text, action, loading and message
        // have been set.
        executeBindingsOn(super.includedState);
    }
}
