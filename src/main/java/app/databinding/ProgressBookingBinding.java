/*
 * Binds a list screen with a toolbar, a progress indicator, a retry button and an action button to
 * a GalnoLixState and a SydeNixViewModel. executeBindings takes the submit state and canSubmit
 * LiveData from the state object and observes them in slots 0 and 1. It turns them into progress
 * visibility and the action button's enabled state, while the toolbar title comes from
 * getCategoryTitle. Taps on the three clickable views return through IndexedClickListener to
 * clickItem, which calls the presenter at tap time. Dirty flags limit each pass to the values
 * whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import app.sydenix.ReservationSummary;
import app.sydenix.GalnoLixState;
import app.sydenix.SydeNixViewModel;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import cz.telsatia.smilecarweb.AppResources;

public class ProgressBookingBinding extends RecyclerToolbarBinding implements IndexedClickListener.ClickTarget  {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The recycler is located by view id into slot 5 of six; slots 0 to 4 come from binding
        // tags.
        viewsWithIds.put(AppResources.ViewIds.recyclerView, 5);
    }
    /**
     * Bits: 0x1 means the submit state LiveData changed, 0x2 canSubmit, 0x4 a new viewModel, 0x10
     * a new presenter and 0x20 a full rebind. The starting -1 is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    private final CircularProgressIndicator progressIndicator;
    private final MaterialButton retryButton;
    private final android.view.View.OnClickListener retryClickListener;
    private final View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener cancelClickListener;


    public ProgressBookingBinding(DataBindingComponent component,    View view) {
            this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewsWithIds));
    }
    private ProgressBookingBinding(DataBindingComponent component,     View view, Object[] bindings) {
            // The 2 reserves two observed field slots, which executeBindings fills with
            // getSubmitState() and getCanSubmit().
            super(component, view, 2
                , (MaterialButton) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (EpoxyRecyclerView) bindings[5]
                , (MaterialToolbar) bindings[1]
                );
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.retryButton = (MaterialButton) bindings[2];
        this.retryButton.setTag(null);
        this.progressIndicator = (CircularProgressIndicator) bindings[3];
        this.progressIndicator.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // listeners
        backClickListener = new IndexedClickListener(this, 1);
        // Index 1 is toolbar navigation (clearSelection), 2 is retryButton (openSydeNix) and
        // 3 is actionButton (loadTripCategories). These numbers must match the cases in clickItem.
        retryClickListener = new IndexedClickListener(this, 2);
        cancelClickListener = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the submit state LiveData and marks 0x1; slot 1 holds canSubmit and marks
        // 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleState((NonNullLiveData) object, fieldId);
            case 1 :
                return onChangeEnabledState((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Both handlers react only to fieldId 0; other ids return false and leave the flags unchanged.
     */
    private boolean onChangeTitleState(NonNullLiveData TitleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledState(LiveData EnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((GalnoLixState) variable);
        }
        else if (53 == variableId) {
            setSummary((ReservationSummary) variable);
        }
        else if (54 == variableId) {
            setPresenter((SydeNixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores recyclerHandler only; executeBindings never reads it, so no flag or rebind is set.
     */
    public void setSummary(ReservationSummary Summary) {
        this.recyclerHandler = Summary;

    }
    public void setPresenter(SydeNixViewModel Presenter) {
        this.recyclerModel = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Sets 0x4, which every value block in executeBindings includes, so a new state object
     * refreshes the title, the progress and the enabled state together.
     */
    public void setViewModel(GalnoLixState ViewModel) {
        this.recyclerListener = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Every case reads recyclerModel at tap time, so taps made before setPresenter do nothing.
     */
    @Override
    public final void clickItem(int sourceId, View view) {
        switch(sourceId) {

            case 3: {
                SydeNixViewModel presenterRef  = recyclerModel;
                if ((presenterRef)!=null) {
                    presenterRef.loadTripCategories();
                }
                break;
            }
            case 2: {
                SydeNixViewModel presenterRef = recyclerModel;
                if ((presenterRef)!=null) {
                    presenterRef.openSydeNix();
                    }
                    break;
            }
            case 1: {
                SydeNixViewModel presenterRef  = recyclerModel;
                if ((presenterRef)!=null) {
                    presenterRef.clearSelection();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the state object is null these locals keep their defaults, leaving showProgress and
        // enabled false and the title null.
        Boolean submitStateValue = null;
        boolean showProgress = false;
        String titleStateValue = null;
        Boolean enabledStateValue = null;
        boolean enabled = false;
        GalnoLixState presenterRef = recyclerListener;
        NonNullLiveData submitState = null;
        LiveData enabledState = null;

        // This outer guard is the union of the three inner masks, so a pass carrying only 0x10
        // from setPresenter reads nothing.
        if ((dirtyFlags & 0x27L) != 0) {
            // 0x25 covers a full rebind, a new state object or a submit state change. Example: the
            // submit state turns true, 0x1 is set, and only this block and the visibility call
            // below run.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (presenterRef != null) {
                        // read viewModel.getSubmitState()
                submitState = presenterRef.getSubmitState();
                    }
                    // Registering whatever was read, null included, moves the observer onto the
                    // current LiveData and off any previous one.
                    updateLiveDataRegistration(0, submitState);


                    if (submitState != null) {
                        // read viewModel.getSubmitState().getValue()
                        submitStateValue = (Boolean) submitState.getValue();
                    }
                    // read safeUnbox(viewModel.getSubmitState().getValue())
                    showProgress = ViewDataBinding.safeUnbox(submitStateValue);
            }
            // The title is read directly, not through LiveData, so it refreshes only on a full
            // rebind or a new state object (0x24).
            if ((dirtyFlags & 0x24L) != 0) {

                    if (presenterRef != null) {
                        // read viewModel.getCategoryTitle()
            titleStateValue = presenterRef.getCategoryTitle();
                    }
            }
            // 0x26 adds the canSubmit bit. Example: canSubmit flips to true, 0x2 is set, and only
            // this block and setEnabled run, while the title and progress stay untouched.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (presenterRef != null) {
                        // read viewModel.getCanSubmit()
            enabledState = presenterRef.getCanSubmit();
                    }
                    updateLiveDataRegistration(1, enabledState);


                    if (enabledState != null) {
                        // read viewModel.getCanSubmit().getValue()
                        enabledStateValue = (java.lang.Boolean) enabledState.getValue();
                    }
                    // read safeUnbox(viewModel.getCanSubmit().getValue())
                    enabled = ViewDataBinding.safeUnbox(enabledStateValue);
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.actionButton.setEnabled(enabled);
        }
        // Listeners are attached only on a full rebind. They read the presenter when tapped, so
        // setPresenter needs no rebind of them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButton.setOnClickListener(cancelClickListener);
            this.retryButton.setOnClickListener(retryClickListener);
            ToolbarBindings.bindNavigationClick(this.toolbar, backClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            ViewBindings.bindVisibleOrGone(this.progressIndicator, showProgress);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.toolbar.setTitle(titleStateValue);
        }
    }
}
