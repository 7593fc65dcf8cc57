/*
 * Binds the handover review screen: three models arrive through setVariable, seven LiveData values
 * of the HandoverReviewViewModel are observed in numbered slots, and click and swipe events are
 * routed to the HandoverReviewPresenter. Each change ORs a bit into dirtyFlags and requests a
 * rebind, and executeBindings then copies and clears the flags and updates only the views whose
 * mask matches. Bit 0x400 marks a full invalidation and sits in every mask, so one invalidateAll()
 * rebinds everything, including the included support button binding, which is invalidated, checked
 * and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.data.observable.NonNullLiveData;
import app.handover.review.HandoverReviewListener;
import app.handover.review.HandoverReviewPresenter;
import app.handover.review.HandoverReviewViewModel;
import app.listener.IndexedClickListener;
import app.listener.IndexedRefreshListener;
import cz.telsatia.smilecarweb.AppResources;

/**
 * Binding for the handover review screen, including the global support button layout.
 */
public class ScreenBinding extends ListScreenBinding2 implements
        IndexedClickListener.ClickTarget,
        IndexedRefreshListener.RefreshTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 17 slots; the included support button layout sits under the view
        // in slot 1 and its binding is stored in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"include_global_support_button"},
                new int[]{15}, new int[]{AppResources.layout.include_global_support_button});
        sViewsWithIds = new SparseIntArray();
        // Only the app bar is looked up by view id, and it goes into slot 16, the last one.
        sViewsWithIds.put(AppResources.ViewIds.layoutAppBar, 16);
    }

    /**
     * Bits 0x1 to 0x40 track the seven LiveData slots, 0x80 a new data model, 0x200 a new note
     * handler and 0x400 a full invalidation; the initial -1 sets all of them until invalidateAll()
     * replaces it with 0x400.
     */
    private long dirtyFlags = -1L;

    /**
     * Included layout binding that is invalidated, checked for pending work, given the lifecycle
     * owner and executed together with this binding.
     */
    private final PlainBindingBase globalSupportBinding;

    private final android.widget.TextView subtitleView;
    private final android.widget.TextView actionView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView sendView;
    private final com.google.android.material.textfield.TextInputEditText noteInput;
    private final android.widget.TextView saveView;
    private final com.google.android.material.textfield.TextInputEditText nameInput;

    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener refreshClickListener;
    private final SwipeRefreshLayout.OnRefreshListener swipeRefreshListener;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener detailsClickListener;
    private final View.OnClickListener rootClickListener;

    public ScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,
                sIncludes, sViewsWithIds));
    }

    private ScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 must match the seven LiveData slots handled in onFieldChange and
        // registered in executeBindings().
        super(bindingComponent, root, 7,
                (com.google.android.material.button.MaterialButton) bindings[14],
                (com.google.android.material.appbar.AppBarLayout) bindings[16],
                (androidx.core.widget.NestedScrollView) bindings[4],
                (android.widget.LinearLayout) bindings[0],
                (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2],
                (com.google.android.material.slider.Slider) bindings[13],
                (com.google.android.material.appbar.MaterialToolbar) bindings[1],
                (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6],
                (SwipeRefreshLayout) bindings[3]);
        // Clears each view's tag once mapBindings has resolved it.
        this.actionButton.setTag(null);
        this.scrollView.setTag(null);
        this.container.setTag(null);
        this.globalSupportBinding = (PlainBindingBase) bindings[15];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.globalSupportBinding);
        this.subtitleView = (android.widget.TextView) bindings[10];
        this.subtitleView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[11];
        this.actionView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[12];
        this.titleView.setTag(null);
        this.sendView = (android.widget.TextView) bindings[5];
        this.sendView.setTag(null);
        this.noteInput = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.noteInput.setTag(null);
        this.saveView = (android.widget.TextView) bindings[8];
        this.saveView.setTag(null);
        this.nameInput = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.nameInput.setTag(null);
        this.progressIndicator.setTag(null);
        this.slider.setTag(null);
        this.toolbar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);

        // Each listener carries a fixed number that clickItem or refresh receives as sourceViewId,
        // matching those methods' case labels. They are created before invalidateAll(), because
        // its 0x400 pass in executeBindings attaches them to the views.
        saveClickListener = new IndexedClickListener(this, 5);
        primaryClickListener = new IndexedClickListener(this, 7);
        refreshClickListener = new IndexedClickListener(this, 1);
        swipeRefreshListener = new IndexedRefreshListener(this, 3);
        cancelClickListener = new IndexedClickListener(this, 4);
        detailsClickListener = new IndexedClickListener(this, 6);
        rootClickListener = new IndexedClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit; since 0x400 is in every mask in
            // executeBindings, every view section and every LiveData registration runs on the next
            // pass.
            dirtyFlags = 0x400L;
        }
        globalSupportBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the child binding is asked only when this one has
            // nothing pending.
            if (dirtyFlags != 0) return true;
        }
        return globalSupportBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 55, 53 and 54 select the data model, list model and note handler; an object of
        // another type throws ClassCastException, and any other id returns false and changes
        // nothing.
        if (55 == variableId) {
            setDataModel((HandoverReviewViewModel) variable);
        } else if (53 == variableId) {
            setListModel((HandoverReviewListener) variable);
        } else if (54 == variableId) {
            setNoteHandler((HandoverReviewPresenter) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child binding gets the same owner, so its observers follow this screen's lifecycle.
        globalSupportBinding.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings(). Slot n sets dirty
        // bit 1 << n.
        switch (localFieldId) {
            case 0:
                // Slots 0 and 4 both observe the value from getSubmitting(): slot 0 drives the
                // progress indicator and swipe refresh, slot 4 the inverted visibility of the
                // scroll view.
                return onChangeStatus((NonNullLiveData) object, fieldId);
            case 1:
                return onChangeTitle((LiveData) object, fieldId);
            case 2:
                return onChangeNoteText((LiveData) object, fieldId);
            case 3:
                return onChangeSubtitle((LiveData) object, fieldId);
            case 4:
                return onChangeEnabled((NonNullLiveData) object, fieldId);
            case 5:
                return onChangeLoadingState((LiveData) object, fieldId);
            case 6:
                return onChangeRefreshing((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatus(NonNullLiveData object, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the slot dirty and returns
        // true; the other six handlers follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoteText(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(NonNullLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public void setListModel(HandoverReviewListener listViewModel) {
        // Only stores the model: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.listViewModel = listViewModel;
    }

    public void setNoteHandler(HandoverReviewPresenter detailViewModel) {
        this.detailViewModel = detailViewModel;
        synchronized (this) {
            // No section of executeBindings tests 0x200, so this bit only keeps
            // hasPendingBindings() true until the next pass; clicks read the presenter at the
            // moment they happen.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setDataModel(HandoverReviewViewModel statusViewModel) {
        this.statusViewModel = statusViewModel;
        synchronized (this) {
            // 0x80 is part of every LiveData mask in executeBindings(), so a new view model re-registers and
            // re-reads all seven values.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int sourceViewId, View target) {
        // Each case reads the presenter once into a local and does nothing when it is null, so
        // clicks before setNoteHandler are ignored; ids without a case are dropped. Id 1 comes
        // from the toolbar's navigation click.
        switch (sourceViewId) {
            case 1:{
                HandoverReviewPresenter detailViewModel = this.detailViewModel;
                if (detailViewModel != null) {
                    detailViewModel.onCloseClicked();
                }
                break;
            }
            // Id 7 comes from actionButton.
            case 7:{
                HandoverReviewPresenter detailViewModel = this.detailViewModel;
                if (detailViewModel != null) {
                    detailViewModel.onSubmitClicked();
                }
                break;
            }
            // Id 5 comes from saveView; id 6 below also calls onConfirmClicked().
            case 5:{
                HandoverReviewPresenter detailViewModel = this.detailViewModel;
                if (detailViewModel != null) {
                    detailViewModel.onConfirmClicked();
                }
                break;
            }
            // Id 4 comes from sendView.
            case 4:{
                HandoverReviewPresenter detailViewModel = this.detailViewModel;
                if (detailViewModel != null) {
                    detailViewModel.onDeclineClicked();
                }
                break;
            }
            // Id 6 comes from actionView.
            case 6:{
                HandoverReviewPresenter detailViewModel = this.detailViewModel;
                if (detailViewModel != null) {
                    detailViewModel.onConfirmClicked();
                }
                break;
            }
            // Id 2 comes from the root view of the included support button layout.
            case 2:{
                HandoverReviewPresenter detailViewModel = this.detailViewModel;
                if (detailViewModel != null) {
                    detailViewModel.onRetryClicked();
                }
                break;
            }
        }
    }

    @Override
    public final void refresh(int sourceViewId) {
        // Reached from the swipe gesture with id 3, the only refresh source, so the id is not
        // checked; a null presenter makes it a no-op.
        HandoverReviewPresenter detailViewModel = this.detailViewModel;
        if (detailViewModel != null) {
            detailViewModel.onRefreshClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long localDirty;
        // Copying and clearing the flags under the lock lets changes that arrive while views are
        // updated set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            localDirty = dirtyFlags;
            dirtyFlags = 0;
        }
        HandoverReviewViewModel statusViewModel = this.statusViewModel;
        boolean submitting;
        String viewState;
        String note;
        String mileageLabel;
        boolean notSubmitting;
        int fuelLevel;
        String energyTitle;

        // read only the live data whose dirty bits are set, registering each for updates
        if ((localDirty & 0x4FFL) != 0) {
            if ((localDirty & 0x481L) != 0) {
                // With a null view model each getter yields null, the slot is registered with
                // null, and the local falls back to false, null or 0.
                NonNullLiveData submittingData = statusViewModel != null ? statusViewModel.getSubmitting() : null;
                updateLiveDataRegistration(0, submittingData);
                // safeUnbox turns a null Boolean into false, so a LiveData without a value hides
                // the progress indicator and stops the refresh animation.
                submitting = ViewDataBinding.safeUnbox(submittingData != null ? (Boolean) submittingData.getValue() : null);
            } else {
                submitting = false;
            }
            if ((localDirty & 0x482L) != 0) {
                LiveData viewStateData = statusViewModel != null ? statusViewModel.getFuelLevelText() : null;
                updateLiveDataRegistration(1, viewStateData);
                viewState = viewStateData != null ? (String) viewStateData.getValue() : null;
            } else {
                viewState = null;
            }
            if ((localDirty & 0x484L) != 0) {
                LiveData noteData = statusViewModel != null ? statusViewModel.getNote() : null;
                updateLiveDataRegistration(2, noteData);
                note = noteData != null ? (String) noteData.getValue() : null;
            } else {
                note = null;
            }
            if ((localDirty & 0x488L) != 0) {
                LiveData mileageData = statusViewModel != null ? statusViewModel.getMileageLabel() : null;
                updateLiveDataRegistration(3, mileageData);
                mileageLabel = mileageData != null ? (String) mileageData.getValue() : null;
            } else {
                mileageLabel = null;
            }
            if ((localDirty & 0x490L) != 0) {
                NonNullLiveData submittingData = statusViewModel != null ? statusViewModel.getSubmitting() : null;
                updateLiveDataRegistration(4, submittingData);
                // Inverted after unboxing: a null value gives submitting false and notSubmitting
                // true, so the scroll view is shown.
                notSubmitting = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(submittingData != null ? (Boolean) submittingData.getValue() : null));
            } else {
                notSubmitting = false;
            }
            if ((localDirty & 0x4A0L) != 0) {
                LiveData fuelData = statusViewModel != null ? statusViewModel.getFuelLevelPercent() : null;
                updateLiveDataRegistration(5, fuelData);
                // A null Integer unboxes to 0, so the slider is then set to 0.
                fuelLevel = ViewDataBinding.safeUnbox(fuelData != null ? (Integer) fuelData.getValue() : null);
            } else {
                fuelLevel = 0;
            }
            if ((localDirty & 0x4C0L) != 0) {
                LiveData energyTitleData = statusViewModel != null ? statusViewModel.getEnergyTitle() : null;
                updateLiveDataRegistration(6, energyTitleData);
                energyTitle = energyTitleData != null ? (String) energyTitleData.getValue() : null;
            } else {
                energyTitle = null;
            }
        } else {
            // Each local must be assigned, but none of these defaults reaches a view, since every
            // view update below is guarded by a mask this branch has already ruled out.
            energyTitle = null;
            submitting = false;
            viewState = null;
            notSubmitting = false;
            note = null;
            mileageLabel = null;
            fuelLevel = 0;
        }

        // Listeners and fixed view settings are applied only on a full invalidation, never on a
        // data change.
        if ((localDirty & 0x400L) != 0) {
            this.actionButton.setOnClickListener(primaryClickListener);
            this.globalSupportBinding.getRoot().setOnClickListener(rootClickListener);
            this.actionView.setOnClickListener(detailsClickListener);
            this.sendView.setOnClickListener(cancelClickListener);
            this.saveView.setOnClickListener(saveClickListener);
            ToolbarBindings.bindNavigationClick(this.toolbar, refreshClickListener);
            this.recyclerView.setHasFixedSize(false);
            this.swipeRefresh.setOnRefreshListener(swipeRefreshListener);
        }
        if ((localDirty & 0x490L) != 0) {
            ViewBindings.bindVisibleOrGone(this.scrollView, notSubmitting);
        }
        if ((localDirty & 0x488L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, mileageLabel);
        }
        if ((localDirty & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewState);
        }
        if ((localDirty & 0x4C0L) != 0) {
            // getEnergyTitle() fills noteInput and getNote() fills nameInput; each is written only
            // when its slot or 0x80 or 0x400 is dirty, so typed text is replaced only when that
            // LiveData changes or the screen is fully rebound.
            TextViewBindingAdapter.setText(this.noteInput, energyTitle);
        }
        if ((localDirty & 0x484L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, note);
        }
        if ((localDirty & 0x481L) != 0) {
            ViewBindings.bindVisibleOrGone(this.progressIndicator, submitting);
            // Both views follow slot 0: while the value is true the indicator is shown and the
            // swipe animation runs.
            this.swipeRefresh.setRefreshing(submitting);
        }
        if ((localDirty & 0x4A0L) != 0) {
            this.slider.setValue(fuelLevel);
        }
        // Runs the included binding's pending work in the same pass, after its root has received
        // its click listener.
        ViewDataBinding.executeBindingsOn(globalSupportBinding);
    }
}
