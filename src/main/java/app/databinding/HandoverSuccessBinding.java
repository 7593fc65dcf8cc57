/*
 * Binds a result screen (title, message, three buttons, content area and progress indicator) to a
 * ReviewsViewState and a TripRatingPresenter. executeBindings fetches seven LiveData values from
 * the view model and registers each under local field ids 0 to 6. A later change returns through
 * onFieldChange, sets that id's dirty bit, and the next pass re-reads only those values. Button
 * clicks reach clickItem through three IndexedClickListener instances. clickItem reads the
 * presenter at click time, so it is never bound to a view. The fragment setter only stores its
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.ViewBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.handover.handoutsuccess.AfterTripHandOutSuccessFragment;
import trip.rating.TripRatingPresenter;
import trip.rating.ReviewsViewState;

public class HandoverSuccessBinding extends HandOutSuccessBindingBase implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The image view is located by its resource id and stored at index 8 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.imageView, 8);
    }
    // views
    @NonNull
    private final FrameLayout frame;
    @NonNull
    private final LinearLayout content;
    @NonNull
    private final CircularProgressIndicator progress;
    // listeners
    private final View.OnClickListener clickListener;
    /**
     * The three listeners are created once in the constructor and attached in executeBindings only
     * on a full refresh.
     */
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    // runtime
    private long mDirtyFlags = -1L;

    public HandoverSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HandoverSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching the ids 0 to 6 that onFieldChange
        // dispatches and executeBindings registers.
        super(bindingComponent, root, 7
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags used by mapBindings are cleared here; the image view at index 8 is absent because
        // it was mapped by id.
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.content = (LinearLayout) bindings[1];
        this.content.setTag(null);
        this.progress = (CircularProgressIndicator) bindings[7];
        this.progress.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 3);
        // With the listener above, the indexes 3, 1 and 2 match the cases of clickItem: 3 calls
        // refreshRouting, 1 startRatingSubmit and 2 handleRatingReady.
        this.clickListener2 = new IndexedClickListener(this, 1);
        this.clickListener3 = new IndexedClickListener(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 1024 is bit 0x400, the full-refresh bit. It lies inside every mask in
            // executeBindings, so the first pass registers all seven LiveData values and attaches
            // the three listeners.
            mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field id to one dirty bit. By the registrations in
        // executeBindings, id 0 is refreshVisible (0x1), 1 title (0x2), 2 loading (0x4), 3
        // submitVisible (0x8), 4 subtitle (0x10), 5 readyVisible (0x20) and 6 refreshText (0x40).
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LiveData) object, fieldId);
            case 1 :
                return onChangeSubtitle((LiveData) object, fieldId);
            case 2 :
                return onChangeEnabled((NonNullLiveData) object, fieldId);
            case 3 :
                return onChangeLoading((LiveData) object, fieldId);
            case 4 :
                return onChangeIcon((LiveData) object, fieldId);
            case 5 :
                return onChangeHint((LiveData) object, fieldId);
            case 6 :
                return onChangeError((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LiveData Title, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets the bit. Returning true
        // tells the base class the change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(LiveData Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(NonNullLiveData Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(LiveData Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(LiveData Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to local field 6, the refreshText LiveData. Example: refreshText changes
     * and onFieldChange(6, ...) sets 0x40. In executeBindings, 0x40 passes only the 0x4ff and
     * 0x4c0 masks, so refreshText is re-read and the secondary button's text is set, with every
     * other view left untouched.
     */
    private boolean onChangeError(LiveData Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 55 selects the view model, 53 the fragment and 54 the presenter; any other id returns
        // false.
        if (55 == variableId) {
            setViewModel((ReviewsViewState) variable);
        }
        else if (53 == variableId) {
            setFragment((AfterTripHandOutSuccessFragment) variable);
        }
        else if (54 == variableId) {
            setHandlers((TripRatingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void clickItem(int viewId, View view) {
        switch(viewId) {
            case 1: {
                // localize variables for thread safety
                TripRatingPresenter handOutViewModel = this.handOutViewModel;
                // A null presenter makes the click do nothing.
                boolean handlersJavaLangObjectNull = false;

                handlersJavaLangObjectNull = (handOutViewModel) != (null);
                if (handlersJavaLangObjectNull) {
                    handOutViewModel.startRatingSubmit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TripRatingPresenter handOutViewModel = this.handOutViewModel;
                boolean handlersJavaLangObjectNull = false;

                handlersJavaLangObjectNull = (handOutViewModel) != (null);
                if (handlersJavaLangObjectNull) {
                    handOutViewModel.handleRatingReady();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                TripRatingPresenter handOutViewModel = this.handOutViewModel;
                boolean handOutViewModelJavaLangObjectNull = false;

                handOutViewModelJavaLangObjectNull = (handOutViewModel) != (null);
                if (handOutViewModelJavaLangObjectNull) {
                    handOutViewModel.refreshRouting();
                }
                break;
            }
        }
    }
    public void setFragment(@Nullable AfterTripHandOutSuccessFragment Fragment) {
        // No dirty bit and no rebind: nothing in executeBindings reads the fragment.
        this.handOutSuccessFragment = Fragment;
    }
    public void setHandlers(@Nullable TripRatingPresenter Handlers) {
        // Bit 0x200 is in none of the masks in executeBindings, since clickItem reads the
        // presenter on each click; on its own, this rebind updates no view.
        this.handOutViewModel = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ReviewsViewState ViewModel) {
        // Bit 0x80 is in every LiveData mask, so a new view model makes executeBindings fetch and
        // re-register all seven LiveData values, replacing the registrations held for the previous
        // ones.
        this.handOutListener = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means a change arriving during this pass
            // leaves a new bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewsViewState viewModel = handOutListener;
        boolean viewModelRefreshVisibleNotNullViewModelRefreshVisibleGetValue;
        int viewModelTitleGetValue;
        boolean isLoading;
        boolean nonNullLiveDataIsLoadingGetValueNot;
        boolean viewModelSubmitVisibleNotNullViewModelSubmitVisibleGetValue;
        int viewModelSubtitleGetValue;
        boolean viewModelReadyVisible;
        int viewModelRefreshTextGetValue;

        // 0x4ff covers the full refresh, the view model bit and all seven LiveData bits. When none
        // are set, the locals take defaults that no later block reads, because each block that
        // reads them needs one of those bits.
        if ((dirtyFlags & 0x4ffL) != 0) {
            if ((dirtyFlags & 0x481L) != 0) {
                LiveData refreshVisible = null;
                if (viewModel != null) {
                    // read viewModel.refreshVisible
                    refreshVisible = viewModel.getRefreshVisible();
                }
                // Registering under id 0 makes later changes of this LiveData arrive as
                // onFieldChange(0, ...). With a null view model, null is registered for the id
                // instead.
                updateLiveDataRegistration(0, refreshVisible);
                // safeUnbox turns a null value into false here and into 0 for the Integer reads,
                // so an unset LiveData counts as false or 0.
                viewModelRefreshVisibleNotNullViewModelRefreshVisibleGetValue = ViewDataBinding.safeUnbox(
                        refreshVisible != null ? (java.lang.Boolean) refreshVisible.getValue() : null);
            } else {
                viewModelRefreshVisibleNotNullViewModelRefreshVisibleGetValue = false;
            }
            if ((dirtyFlags & 0x482L) != 0) {
                LiveData title = null;
                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.getTitleRes();
                }
                updateLiveDataRegistration(1, title);
                viewModelTitleGetValue = ViewDataBinding.safeUnbox(
                        title != null ? (java.lang.Integer) title.getValue() : null);
            } else {
                viewModelTitleGetValue = 0;
            }
            if ((dirtyFlags & 0x484L) != 0) {
                NonNullLiveData nonNullLiveDataIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    nonNullLiveDataIsLoading = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(2, nonNullLiveDataIsLoading);
                isLoading = ViewDataBinding.safeUnbox(
                        nonNullLiveDataIsLoading != null ? (java.lang.Boolean) nonNullLiveDataIsLoading.getValue() : null);
                // Content and progress both come from this one loading value. Content gets the
                // negation and progress the value itself, so the two always receive opposite
                // flags.
                nonNullLiveDataIsLoadingGetValueNot = !isLoading;
            } else {
                isLoading = false;
                nonNullLiveDataIsLoadingGetValueNot = false;
            }
            if ((dirtyFlags & 0x488L) != 0) {
                LiveData submitVisible = null;
                if (viewModel != null) {
                    // read viewModel.submitVisible
                    submitVisible = viewModel.getSubmitVisible();
                }
                updateLiveDataRegistration(3, submitVisible);
                viewModelSubmitVisibleNotNullViewModelSubmitVisibleGetValue = ViewDataBinding.safeUnbox(
                        submitVisible != null ? (java.lang.Boolean) submitVisible.getValue() : null);
            } else {
                viewModelSubmitVisibleNotNullViewModelSubmitVisibleGetValue = false;
            }
            if ((dirtyFlags & 0x490L) != 0) {
                LiveData subtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    subtitle = viewModel.getSubtitleRes();
                }
                updateLiveDataRegistration(4, subtitle);
                viewModelSubtitleGetValue = ViewDataBinding.safeUnbox(
                        subtitle != null ? (java.lang.Integer) subtitle.getValue() : null);
            } else {
                viewModelSubtitleGetValue = 0;
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                LiveData readyVisible = null;
                if (viewModel != null) {
                    // read viewModel.readyVisible
                    readyVisible = viewModel.getReadyVisible();
                }
                updateLiveDataRegistration(5, readyVisible);
                viewModelReadyVisible = ViewDataBinding.safeUnbox(
                        readyVisible != null ? (java.lang.Boolean) readyVisible.getValue() : null);
            } else {
                viewModelReadyVisible = false;
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                LiveData refreshText = null;
                if (viewModel != null) {
                    // read viewModel.refreshText
                    refreshText = viewModel.getRefreshTextRes();
                }
                updateLiveDataRegistration(6, refreshText);
                viewModelRefreshTextGetValue = ViewDataBinding.safeUnbox(
                        refreshText != null ? (java.lang.Integer) refreshText.getValue() : null);
            } else {
                viewModelRefreshTextGetValue = 0;
            }
        } else {
            viewModelTitleGetValue = 0;
            viewModelRefreshVisibleNotNullViewModelRefreshVisibleGetValue = false;
            viewModelRefreshTextGetValue = 0;
            isLoading = false;
            viewModelSubtitleGetValue = 0;
            viewModelReadyVisible = false;
            viewModelSubmitVisibleNotNullViewModelSubmitVisibleGetValue = false;
            nonNullLiveDataIsLoadingGetValueNot = false;
        }
        // The listener objects never change after construction, so attaching them once per full
        // refresh is enough.
        if ((dirtyFlags & 0x400L) != 0) {
            // The secondary button gets index 3 (refreshRouting), the primary button index 2
            // (handleRatingReady) and the tertiary button index 1 (startRatingSubmit).
            this.secondaryButton.setOnClickListener(this.clickListener);
            this.primaryButton.setOnClickListener(this.clickListener3);
            this.tertiaryButton.setOnClickListener(this.clickListener2);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            // TextView.setText with an int treats the value as a string resource id, as do the
            // title and message calls below.
            this.secondaryButton.setText(viewModelRefreshTextGetValue);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            ViewBindings.bindVisibleOrGone(this.secondaryButton, viewModelRefreshVisibleNotNullViewModelRefreshVisibleGetValue);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            ViewBindings.bindVisibleOrGone(this.primaryButton, viewModelReadyVisible);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            ViewBindings.bindVisibleOrGone(this.tertiaryButton, viewModelSubmitVisibleNotNullViewModelSubmitVisibleGetValue);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            ViewBindings.bindVisibleOrGone(this.content, nonNullLiveDataIsLoadingGetValueNot);
            ViewBindings.bindVisibleOrGone(this.progress, isLoading);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            this.titleText.setText(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            this.messageText.setText(viewModelSubtitleGetValue);
        }
    }
}
