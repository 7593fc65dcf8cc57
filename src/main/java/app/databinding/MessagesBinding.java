/*
 * Binds the chats list screen: a recycler view that follows the state's hasItems LiveData and an
 * included empty-state layout that follows its isEmpty LiveData. setModel stores the ChatsState
 * and sets a dirty bit. executeBindings then fetches both LiveData, registers observers on them as
 * local fields 0 and 2, and shows or hides the views from their current values. Later emissions
 * arrive through onFieldChange, which sets the matching bit and returns true so that a rebind
 * follows. Invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * the included emptyState binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.binding.ViewBindings;
import app.chats.ChatsState;
import app.chats.ChatsViewModel;
import app.chats.ListHolder;
import cz.telsatia.smilecarweb.R;

public class MessagesBinding extends ListScreenBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"layout_placeholder_messages_empty"}, new int[] {3},
                new int[] {R.layout.layout_placeholder_messages_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout mCoordinator;
    @NonNull
    private final ConstraintLayout mContent;
    // dirty flags
    private long mDirtyFlags = -1;
    public MessagesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private MessagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the observed isEmpty LiveData (0), the included
        // binding (1) and the hasItems LiveData (2).
        super(bindingComponent, root, 3
                , (EpoxyRecyclerView) bindings[2]
                , (EmptyStateBinding) bindings[3]
                , (SwipeRefreshLayout) bindings[4]
        );
        this.mCoordinator = (CoordinatorLayout) bindings[0];
        this.mCoordinator.setTag(null);
        this.mContent = (ConstraintLayout) bindings[1];
        this.mContent.setTag(null);
        this.recyclerView.setTag(null);
        // Links the included binding to this one as a child binding.
        setContainedBinding(this.emptyState);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets 0x2. That bit matches neither 0x49 nor 0x4c, so it leads only to the
     * included binding's own pass.
     */
    private boolean onChangeEmptyState(EmptyStateBinding EmptyState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHasItems(LiveData<Boolean> HasItemsLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsEmpty(LiveData<Boolean> IsEmptyLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies in both 0x49 and 0x4c, so a full rebind re-reads both LiveData values.
            mDirtyFlags = 0x40L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsEmpty((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeEmptyState((EmptyStateBinding) object, fieldId);
            case 2:
                return onChangeHasItems((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setModel((ChatsState) variable);
        } else if (53 == variableId) {
            setHandler((ListHolder) variable);
        } else if (54 == variableId) {
            setListener((ChatsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * setHandler and setListener only store their values; neither sets a bit nor requests a
     * rebind.
     */
    public void setHandler(@Nullable ListHolder handler) {
        this.listHandler = handler;
    }

    public void setListener(@Nullable ChatsViewModel listener) {
        this.sectionHandler = listener;
    }

    public void setModel(@Nullable ChatsState Model) {
        this.footerHandler = Model;
        synchronized (this) {
            // 0x8 lies in both masks, so a new model re-registers both LiveData fields. A null
            // model registers null, which drops the earlier observation, and both values fall back
            // to false.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatsState presenter_model = footerHandler;
        LiveData<Boolean> presenter_isEmptyLiveData = null;
        boolean presenter_hasItems = false;
        LiveData<Boolean> presenter_hasItemsLiveData = null;
        boolean presenter_isEmpty = false;

        // 0x4d = 0x40 | 0x8 | 0x4 | 0x1, every cause that needs a LiveData re-read. For example,
        // when isEmpty emits, onChangeIsEmpty sets 0x1: 0x1 & 0x49 is non-zero, so the empty view
        // is refreshed, while 0x1 & 0x4c is 0, so the list is left alone.
        if ((dirtyFlags & 0x4dL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {
                if (presenter_model != null) {
                    // read presenter.isEmpty
                    presenter_isEmptyLiveData = presenter_model.isEmpty();
                }
                // Registration also runs when the LiveData is null, which replaces or removes
                // whatever was observed under field 0 before.
                updateLiveDataRegistration(0, presenter_isEmptyLiveData);

                // safeUnbox turns a null value into false, so an unset LiveData counts as not
                // empty.
                if (presenter_isEmptyLiveData != null) {
                    // read presenter.isEmpty.getValue()
                    presenter_isEmpty = ViewDataBinding.safeUnbox(presenter_isEmptyLiveData.getValue());
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {


                if (presenter_model != null) {
                    // read presenter.hasItems
                    presenter_hasItemsLiveData = presenter_model.getHasItems();
                }
                updateLiveDataRegistration(2, presenter_hasItemsLiveData);

                if (presenter_hasItemsLiveData != null) {
                    // read presenter.hasItems.getValue()
                    presenter_hasItems = ViewDataBinding.safeUnbox(presenter_hasItemsLiveData.getValue());
                }
            }
        }

        if ((dirtyFlags & 0x4cL) != 0) {
            ViewBindings.bindVisibleOrGone(this.recyclerView, presenter_hasItems);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ViewBindings.bindVisibleOrGone(this.emptyState.getRoot(), presenter_isEmpty);
        }
        // Runs the included binding's pending work on every pass, after this layout's own views
        // are set.
        executeBindingsOn(this.emptyState);
    }
}
