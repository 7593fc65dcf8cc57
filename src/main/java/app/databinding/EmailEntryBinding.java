/*
 * Binds a view-model to an email-entry screen and keeps the two in step. Views are looked up once.
 * LiveData values from the view-model are pushed into the views, and edits and clicks flow back
 * out. Every change only sets bits in mDirtyFlags and asks for a rebind; executeBindings later
 * takes and clears those bits and refreshes only the views whose bits are set. Three LiveData
 * slots are observed through onFieldChange: 0 is sending, 1 is note and 2 is hasNote. The
 * view-model (presenterForm) and the action handler (presenterBottom) arrive through setVariable
 * or their setters, and clicks come back as numbered indexes in clickItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ToolbarBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

import rating.trip.NavigationCallback;
import rating.trip.GalnoLixState;
import rating.trip.GalnoLixViewModel;

/**
 * The super constructor fills the inherited fields loadingButton, contentLayout, firstText,
 * secondText and toolbar. Implementing ClickTarget lets the three IndexedClickListener instances
 * route clicks back into clickItem by index.
 */
public class EmailEntryBinding extends LoadingFormBinding2 implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a slot in the bindings array for a view that has an id but no binding
     * expression. Here layoutContent lands in slot 7, which the constructor passes on as the
     * NestedScrollView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.layoutContent, 7);
    }
    // views
    private final MaterialButton mSubmitButton;
    private final TextInputEditText mEmailInput;
    // listeners
    private final View.OnClickListener mRefreshListener;
    /**
     * Each listener carries its own index: refresh 1, submit 2, cancel 3. clickItem chooses the
     * action from that index, so an index changed here must also be changed in clickItem.
     */
    private final View.OnClickListener mCancelListener;
    private final View.OnClickListener mSubmitListener;
    // callbacks
    private InverseBindingListener mEmailTextWatcher;
    // dirty flag
    private long mDirtyFlags = -1L;
    
    /**
     * Resolves all eight views (slots 0 to 7) from the inflated root in one pass, then hands the
     * array to the private constructor.
     */
    public EmailEntryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EmailEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots. It matches slot ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange, so adding a fourth LiveData would need
        // this count raised.
        super(bindingComponent, root, 3
            , (LoadingButton) bindings[6]
            , (NestedScrollView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (MaterialToolbar) bindings[1]
            );
        // Clears the layout tags that the mapping step used to locate these views, so the views no
        // longer carry binding markers.
        this.loadingButton.setTag(null);
        this.contentLayout.setTag(null);
        this.mSubmitButton = (MaterialButton) bindings[2];
        this.mSubmitButton.setTag(null);
        this.mEmailInput = (TextInputEditText) bindings[5];
        this.mEmailInput.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mEmailTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the email field back to the view-model. On each text change the current
                // text goes into presenterForm's note LiveData. If there is no view-model, or it
                // has no note LiveData, the edit is dropped.
                String textValue = TextViewBindingAdapter.getTextString(mEmailInput);
                GalnoLixState presenter = presenterForm;
                if (presenter != null) {
                    MutableLiveData<String> note = presenter.getNote();
                    if (note != null) {
                        note.setValue(textValue);
                    }
                }
            }
        };
        mRefreshListener = new IndexedClickListener(this, 1);
        mCancelListener = new IndexedClickListener(this, 3);
        mSubmitListener = new IndexedClickListener(this, 2);
        // Runs last, after the listeners exist, because the first executeBindings attaches them.
        // It leaves only bit 0x40 set, and since every refresh mask includes 0x40, that first pass
        // also loads every value.
        invalidateAll();
    }
    /**
     * Reports pending work whenever any dirty bit is set, including the initial -1 that stays in
     * place until invalidateAll replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them. 0x40 alone is enough because every mask
            // in executeBindings contains it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. Slot 0 maps to bit 0x1, slot 1 to 0x2 and slot 2
        // to 0x4. Any unknown slot returns false, so no rebind follows.
        switch(localFieldId) {
            case 0 :
                return onChangeEmailText((NonNullLiveData) object, fieldId);
            case 1 :
                return onChangeErrorText((NonNullLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailText(NonNullLiveData data, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with the note LiveData. Its bit 0x2 later refreshes only the email
     * field text.
     */
    private boolean onChangeErrorText(NonNullLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData data, int fieldId) {
        // Slot 2 is registered with the hasNote LiveData. Its bit 0x4 later refreshes only the
        // loading button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableid, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 53 is the navigation callback, 55 the view-model and 54 the
        // actions. Any other id returns false, telling the caller this layout does not take that
        // variable.
        if (53 == variableid) {
            setNavigationCallback((NavigationCallback) variable);
        }
        else if (55 == variableid) {
            setViewModel((GalnoLixState) variable);
        }
        else if (54 == variableid) {
            setActions((GalnoLixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setNavigationCallback(NavigationCallback NavigationCallback) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.presenterTop = NavigationCallback;
    }
    public void setActions(GalnoLixViewModel actions) {
        this.presenterBottom = actions;
        synchronized(this) {
            // Bit 0x20 lies outside every mask in executeBindings. presenterBottom is read at
            // click time, not bound into any view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setViewModel(GalnoLixState ViewModel) {
        this.presenterForm = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every refresh mask. A new view-model therefore re-registers all
            // three LiveData slots and rewrites every value-driven view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while views are
            // being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String description = null;
        boolean bindingValue = false;
        String viewModelTitle = null;
        String noteValue = null;
        String viewModelDescription = null;
        GalnoLixState viewModel = this.presenterForm;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        // 0x4f covers the invalidate bit, the view-model bit and the three slot bits. View-model
        // values are read only when one of these is set.
        if ((dirtyFlags & 0x4fL) != 0) {
            // Example: after the hasNote LiveData emits, the flags are 0x4. Since 0x4 & 0x4c is
            // nonzero, only this block and the setButtonEnabled step below run.
            if ((dirtyFlags & 0x4cL) != 0) {
                {
                    LiveData bindingData;
                    if (viewModel != null) {
                        bindingData = viewModel.getHasNote();
                    } else {
                        bindingData = null;
                    }
                    // Moves slot 2's observation to the current LiveData, or drops it when the
                    // view-model is null. This stops a replaced view-model's updates from reaching
                    // this binding.
                    updateLiveDataRegistration(2, bindingData);
                    Boolean bindingBoxed = null;
                    if (bindingData != null) {
                        bindingBoxed = (Boolean) bindingData.getValue();
                    }
                    // A null LiveData or a null value unboxes to false.
                    bindingValue = ViewDataBinding.safeUnbox(bindingBoxed);
                }
            }
            // Description and title come from plain getters, not LiveData. They refresh only on a
            // new view-model (0x8) or a full invalidate (0x40).
            if ((dirtyFlags & 0x48L) != 0) {
                {
                    if (viewModel != null) {
                        viewModelDescription = viewModel.getDescription();
                        viewModelTitle = viewModel.getTitle();
                    }
                    description = viewModelDescription;
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                {
                    NonNullLiveData noteData;
                    if (viewModel != null) {
                        noteData = viewModel.getNote();
                    } else {
                        noteData = null;
                    }
                    updateLiveDataRegistration(1, noteData);
                    if (noteData != null) {
                        noteValue = (String) noteData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                {
                    NonNullLiveData sendingData;
                    if (viewModel != null) {
                        sendingData = viewModel.getSending();
                    } else {
                        sendingData = null;
                    }
                    // Slot 0 observes getSending, and its value drives the loading button's
                    // loading state.
                    updateLiveDataRegistration(0, sendingData);
                    Boolean sendingBoxed = null;
                    if (sendingData != null) {
                        sendingBoxed = (Boolean) sendingData.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(sendingBoxed);
                }
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.loadingButton.setButtonEnabled(bindingValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.loadingButton.setLoading(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        // Listener wiring runs only on a full invalidate, which happens in the constructor and
        // otherwise only if invalidateAll is called again.
        if ((dirtyFlags & 0x40L) != 0) {
            this.loadingButton.setOnClick(mCancelListener);
            this.mSubmitButton.setOnClickListener(mSubmitListener);
            TextViewBindingAdapter.setTextWatcher(mEmailInput, null, null, null, mEmailTextWatcher);
            ToolbarBindings.bindNavigationClick(this.toolbar, mRefreshListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The text adapter skips content that has not changed. When the watcher writes the
            // note and the note LiveData echoes it back, no further round starts.
            TextViewBindingAdapter.setText(mEmailInput, noteValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, description);
            TextViewBindingAdapter.setText(this.secondText, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void clickItem(int index, View view) {
        // Reads presenterBottom once per click; if no actions are set, every click is ignored.
        // Index 1 comes from the toolbar navigation, 2 from the submit button and 3 from the
        // loading button.
        final GalnoLixViewModel actions = presenterBottom;
        switch(index) {
            case 1: {
                if (actions != null) {
                    actions.onSkip();
                }
                break;
            }
            case 2: {
                if (actions != null) {
                    actions.onContinue();
                }
                break;
            }
            case 3: {
                if (actions != null) {
                    actions.submitRating();
                }
                break;
            }
        }
    }
}
