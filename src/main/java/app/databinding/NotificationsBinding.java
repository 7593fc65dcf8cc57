package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.binding.ViewBindings;
import app.notification.NotificationState;
import app.notification.NotificationPresenter;
import app.notification.NotificationsViewModel;
import cz.telsatia.smilecarweb.AppResources;

/**
 * Binds the notifications list and its empty and disabled placeholders.
 */
public class NotificationsBinding extends SwipeRefreshListBinding {
    /**
     * Five slots: the root at 0, recyclerView at 1, the two placeholder includes at 2 and 3, and
     * swipeRefresh at 4, found by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEW_IDS;

    private final CoordinatorLayout rootLayout;
    /**
     * Bits 1, 8 and 0x10 track the three observed LiveData values. Bits 2 and 4 come from the
     * included bindings, 0x20 marks a new state model and 0x100 a full rebind.
     */
    private long dirtyFlags = -1L;
    static {
        // Both placeholders are included directly under the root view at slot 0.
        INCLUDES.setIncludes(0, new String[]{"layout_placeholder_notifications_empty", "layout_placeholder_notifications_disabled"}, new int[]{2, 3}, new int[]{AppResources.layout.layout_placeholder_notifications_empty, AppResources.layout.layout_placeholder_notifications_disabled});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(AppResources.ViewIds.swipeRefresh, 4);
    }

    /**
     * @param bindingComponent component responsible for binding lifecycle.
     * @param view root view hosting the notifications list and components.
     */
    public NotificationsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    private NotificationsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of observed fields, matching cases 0–4 of onFieldChange.
        super(bindingComponent, view, 5, (EpoxyRecyclerView) bindings[1], (SingleTextBinding2) bindings[3], (FrameBinding) bindings[2], (SwipeRefreshLayout) bindings[4]);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        setContainedBinding(singleTextBinding);
        setContainedBinding(frameBinding);
        setRootTag(view);
        // Replaces the initial -1 with the full-rebind bit.
        invalidateAll();
    }

    private boolean onPlaceholderEmptyChanged(SingleTextBinding2 viewModel, int fieldId) {
        // Only a whole-object change (property id 0) marks the binding dirty.
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onListChanged(FrameBinding viewModel, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onLoadingChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onRefreshChanged(MutableLiveData observable, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onDisabledChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Checks child bindings to determine if updates are still pending.
     *
     * @return {@code true} when any nested component still needs rebinding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        if (frameBinding.hasPendingBindings()) return true;
        if (singleTextBinding.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Marks nested components as needing invalidation so they repaint with the
     * latest notification state.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask of executeBindings, so this refreshes all three visibilities.
            dirtyFlags = 0x100L;
        }
        frameBinding.invalidateAll();
        singleTextBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 sets bit 1 (empty placeholder), field 3 sets bit 8 (disabled placeholder) and
        // field 4 sets bit 0x10 (list), matching the registration indices used in executeBindings.
        switch (localFieldId) {
            case 0:
                return onDisabledChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return onListChanged((FrameBinding) object, fieldId);
            case 2:
                return onPlaceholderEmptyChanged((SingleTextBinding2) object, fieldId);
            case 3:
                return onRefreshChanged((MutableLiveData) object, fieldId);
            case 4:
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Propagates the lifecycle owner so nested components send updates.
     *
     * @param owner lifecycle owner managing this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Registered LiveData is observed only while a lifecycle owner is set, so the owner is
        // passed on to the included layouts as well.
        super.setLifecycleOwner(owner);
        frameBinding.setLifecycleOwner(owner);
        singleTextBinding.setLifecycleOwner(owner);
    }

    /**
     * Delegates property updates to the appropriate setters.
     *
     * @param propertyId identifier of the updated property.
     * @param value new value assigned to that property.
     */
    @Override
    public boolean setVariable(int propertyId, Object value) {
        // Unknown ids return false; a value of the wrong type throws ClassCastException.
        if (55 == propertyId) {
            setViewModel((NotificationState) value);
        } else if (53 == propertyId) {
            setClickHandler((NotificationPresenter) value);
        } else {
            if (54 != propertyId) return false;
            setBackHandler((NotificationsViewModel) value);
        }
        return true;
    }

    /**
     * Stores the click handler without requesting a rebind.
     *
     * @param handler callback for notification actions.
     */
    public void setClickHandler(NotificationPresenter handler) {
        this.presenterHeader = handler;
    }

    /**
     * Stores the notifications view model without requesting a rebind.
     *
     * @param viewModel the notifications view model.
     */
    public void setBackHandler(NotificationsViewModel viewModel) {
        this.presenterList = viewModel;
    }

    /**
     * Assigns the state model that exposes notification data.
     *
     * @param state view state observed by the binding.
     */
    public void setViewModel(NotificationState state) {
        this.presenterFooter = state;
        synchronized (this) {
            // 0x20 is in all three masks, so a new state re-registers and re-reads all three
            // LiveData values.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Applies the current data to child bindings and view visibility when a bind
     * cycle runs.
     */
    @Override
    protected void executeBindings() {
        long bits;
        synchronized (this) {
            bits = dirtyFlags;
            dirtyFlags = 0L;
        }

        NotificationState viewModel = this.presenterFooter;
        LiveData<Boolean> liveData;
        Boolean boolValue;
        boolean loadingVisible = false;
        boolean listVisible = false;
        boolean placeholderVisible = false;

        // 0x139 is the union of the three masks below: 0x121, 0x128 and 0x130.
        long loadingMask = bits & 0x139L;
        if (loadingMask != 0L) {
            if ((bits & 0x121L) != 0L) {
                // A null state or LiveData unregisters the slot and hides the view through
                // safeUnbox; a LiveData with no value yet also reads as false.
                liveData = viewModel != null ? viewModel.getEmptyPlaceholderVisible() : null;
                // Registering here makes later value changes reach onFieldChange as field 0.
                updateLiveDataRegistration(0, liveData);
                boolValue = liveData != null ? (Boolean) liveData.getValue() : null;
                placeholderVisible = ViewDataBinding.safeUnbox(boolValue);
            }
            if ((bits & 0x128L) != 0L) {
                liveData = viewModel != null ? viewModel.getDisabledPlaceholderVisible() : null;
                updateLiveDataRegistration(3, liveData);
                boolValue = liveData != null ? (Boolean) liveData.getValue() : null;
                loadingVisible = ViewDataBinding.safeUnbox(boolValue);
            }
            if ((bits & 0x130L) != 0L) {
                liveData = viewModel != null ? viewModel.getListVisible() : null;
                updateLiveDataRegistration(4, liveData);
                boolValue = liveData != null ? (Boolean) liveData.getValue() : null;
                listVisible = ViewDataBinding.safeUnbox(boolValue);
            }
        }

        // Each view is updated only when its own input changed. singleTextBinding's root follows the
        // disabled-placeholder value and frameBinding's root follows the empty-placeholder value.
        if ((bits & 0x130L) != 0L) {
            ViewBindings.bindVisibleOrGone(this.recyclerView, listVisible);
        }
        if ((bits & 0x128L) != 0L) {
            ViewBindings.bindVisibleOrGone(this.singleTextBinding.getRoot(), loadingVisible);
        }
        if ((bits & 0x121L) != 0L) {
            ViewBindings.bindVisibleOrGone(this.frameBinding.getRoot(), placeholderVisible);
        }

        ViewDataBinding.executeBindingsOn(this.frameBinding);
        ViewDataBinding.executeBindingsOn(this.singleTextBinding);
    }
}
