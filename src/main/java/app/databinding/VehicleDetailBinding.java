/*
 * Binds a detail screen: thirteen LiveData values from a ChatDetailViewModel set the text, color,
 * image, visibility and enabled state of its views, and six click targets call into a
 * ChatViewModel. Each LiveData change or variable setter ORs a bit into dirtyFlags under the
 * object lock, and the setters also request a rebind. executeBindings then takes and clears those
 * bits, re-registers the affected LiveData, reads their values and updates only the views whose
 * bits are set. Text typed into the input field flows back to the view model's message draft
 * through an inverse listener. The constructor ends with invalidateAll, so the first pass binds
 * everything.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBinding;
import app.binding.TextViewBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.chat.ChatDetailViewModel;
import app.chat.ChatViewModel;
import app.chat.SecondaryViewModel;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.R;

/**
 * Acts as the ClickTarget handed to every IndexedClickListener built in the constructor; the
 * indices given there, 1 to 6, are exactly the cases clickItem handles.
 */
public class VehicleDetailBinding extends AbstractScreenBinding implements IndexedClickListener.ClickTarget {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sNoBindingInfo = null;

    /**
     * Maps ids of views that carry no binding tag to their slots in the array mapBindings fills;
     * it is populated in the static block at the end of the class.
     */
    private static final SparseIntArray sViewIdMap;

    /**
     * Views the superclass does not hold, taken from slots 0, 14, 2 and 3 of the views array.
     */
    private final ConstraintLayout rootLayout;

    private final CircularProgressIndicator progressIndicator;

    private final ImageView actionImage;

    private final CircularProgressIndicator secondaryProgressIndicator;

    /**
     * Each listener is bound to this object with the index in its name; executeBindings attaches
     * them only on a full rebind.
     */
    private final View.OnClickListener clickListener4;

    private final View.OnClickListener clickListener5;

    private final View.OnClickListener clickListener1;

    private final View.OnClickListener clickListener6;

    private final View.OnClickListener clickListener2;

    private final View.OnClickListener clickListener3;

    /**
     * Inverse-binding callback that copies the input field's text into the view model's message
     * draft each time the text watcher reports a change.
     */
    private final InverseBindingListener inputCallback;

    // 0x10000 requests a full rebind, 0x4000 and 0x8000 mark changed variables, lower bits mark changed LiveData fields
    private long dirtyFlags;

    /**
     * Reads under the lock so bits set by a setter on another thread are seen; any bit, including
     * the full-rebind bit, counts as pending until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x10000 alone rather than ORing it in. Every mask tested in
     * executeBindings includes that bit, so the next pass re-registers all thirteen LiveData
     * fields, rereads every value and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 65536L;
        }
        requestRebind();
    }

    /**
     * The local field id is the one given to updateLiveDataRegistration, and it alone picks the
     * bit, whatever the handler's name: id n sets bit 1 << n, for example id 9 sets 0x200. An
     * unknown id returns false, meaning nothing became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRefreshing((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeTitle((NonNullLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVehicleName((LiveData<String>) object, fieldId);
            case 3:
                return onChangeChatEnabled((LiveData<String>) object, fieldId);
            case 4:
                return onChangeDetailsVisible((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeVehicleImage((LiveData<Integer>) object, fieldId);
            case 6:
                return onChangeFooterText((LiveData<String>) object, fieldId);
            case 7:
                return onChangeBadgeText((LiveData<String>) object, fieldId);
            case 8:
                return onChangeSubtitle((NonNullLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeLoadingState((LiveData<String>) object, fieldId);
            case 10:
                return onChangeStatusText((LiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeMessageCount((LiveData<String>) object, fieldId);
            case 12:
                return onChangeErrorMessage((NonNullLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable ids: 53 is the secondary view model, 55 the ChatDetailViewModel and 54 the
        // ChatViewModel. A value of the wrong type throws ClassCastException at the cast.
        if (53 == variableId) {
            setSecondaryViewModel((SecondaryViewModel) value);
        } else if (55 == variableId) {
            setViewModel((ChatDetailViewModel) value);
        } else {
            if (54 != variableId) {
                // Returning false tells the caller this layout has no variable with that id.
                return false;
            }
            setClickHandler((ChatViewModel) value);
        }
        return true;
    }

    /**
     * Only stores the reference. Neither executeBindings nor clickItem reads it, so no dirty bit
     * or rebind is requested.
     */
    public void setSecondaryViewModel(SecondaryViewModel firstViewModel) {
        this.firstViewModel = firstViewModel;
    }

    /**
     * Bit 0x8000 is tested by no mask in executeBindings, so the rebind changes no view. clickItem
     * picks up the new handler when the next click arrives.
     */
    public void setClickHandler(ChatViewModel chatViewModel) {
        secondViewModel = chatViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 is in every LiveData mask of executeBindings. The next pass therefore moves all
     * thirteen registrations onto this view model's LiveData, or drops them all when it is null.
     */
    public void setViewModel(ChatDetailViewModel chatDetailViewModel) {
        this.chatDetailViewModel = chatDetailViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public VehicleDetailBinding(DataBindingComponent fragmentComponent, View rootView) {
        // mapBindings walks rootView and collects 19 views into an array, using sViewIdMap for
        // untagged ones; the private constructor then distributes them.
        this(fragmentComponent, rootView, ViewDataBinding.mapBindings(fragmentComponent, rootView, 19, sNoBindingInfo, sViewIdMap));
    }

    private VehicleDetailBinding(DataBindingComponent fragmentComponent, View rootView, Object[] views) {
        // Fifteen views and a local field count of 13, meaning field ids 0 to 12, go to the
        // superclass.
        super(fragmentComponent, rootView, 13, (ImageView) views[13], (TextView) views[9], (ProgressBar) views[12], (TextInputEditText) views[15], (View) views[18], (EpoxyRecyclerView) views[11], (ImageView) views[16], (TextView) views[8], (MaterialToolbar) views[1], (AppBarLayout) views[4], (MaterialButton) views[10], (ImageView) views[17], (ImageView) views[5], (TextView) views[7], (TextView) views[6]);
        inputCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The view model is read at callback time, so after setViewModel, edits go to the
                // new model without re-wiring the watcher.
                String text = TextViewBindingAdapter.getTextString(inputField);
                ChatDetailViewModel viewModel = VehicleDetailBinding.this.chatDetailViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> messageDraft = viewModel.getMessageDraft();
                    if (messageDraft != null) {
                        // Writing the draft notifies local field 12, which marks 0x1000; the next
                        // pass then writes the same text back into inputField.
                        messageDraft.setValue(text);
                    }
                }
            }
        };
        // This value is overwritten by invalidateAll at the end of the constructor, which leaves
        // only 0x10000.
        dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate these views.
        iconImage.setTag(null);
        titleText.setTag(null);
        loadingIndicator.setTag(null);
        inputField.setTag(null);
        recyclerView.setTag(null);
        headerImage.setTag(null);
        subtitleText.setTag(null);
        toolbar.setTag(null);
        appBar.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        progressIndicator = (CircularProgressIndicator) views[14];
        progressIndicator.setTag(null);
        actionImage = (ImageView) views[2];
        actionImage.setTag(null);
        secondaryProgressIndicator = (CircularProgressIndicator) views[3];
        secondaryProgressIndicator.setTag(null);
        actionButton.setTag(null);
        rightImage.setTag(null);
        captionText.setTag(null);
        footerText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(rootView);
        // Indices 1 to 6 match the cases in clickItem; each listener only carries its index and
        // this target.
        clickListener4 = new IndexedClickListener(this, 4);
        clickListener5 = new IndexedClickListener(this, 5);
        clickListener1 = new IndexedClickListener(this, 1);
        clickListener6 = new IndexedClickListener(this, 6);
        clickListener2 = new IndexedClickListener(this, 2);
        clickListener3 = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Local field 9 (vehicle name) maps to bit 0x200. Like every handler below, it reports true
     * only for fieldId 0, the id a LiveData change arrives with.
     */
    private boolean onChangeLoadingState(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 12 (message draft) maps to bit 0x1000.
     */
    private boolean onChangeErrorMessage(NonNullLiveData<String> nonNullLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 (state name) maps to bit 4.
     */
    private boolean onChangeVehicleName(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 (state color) maps to bit 0x20.
     */
    private boolean onChangeVehicleImage(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 (thumbnail URL) maps to bit 8.
     */
    private boolean onChangeChatEnabled(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8 (details visible) maps to bit 0x100.
     */
    private boolean onChangeSubtitle(NonNullLiveData<Boolean> nonNullLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 (sending) maps to bit 2.
     */
    private boolean onChangeTitle(NonNullLiveData<Boolean> nonNullLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10 (loading) maps to bit 0x400.
     */
    private boolean onChangeStatusText(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 (send enabled) maps to bit 1.
     */
    private boolean onChangeRefreshing(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11 (spz) maps to bit 0x800.
     */
    private boolean onChangeMessageCount(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 (phone visible) maps to bit 0x10.
     */
    private boolean onChangeDetailsVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 (title) maps to bit 0x80.
     */
    private boolean onChangeBadgeText(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 (formatted from-to) maps to bit 0x40.
     */
    private boolean onChangeFooterText(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works against a single instance.
        ChatDetailViewModel vm = chatDetailViewModel;
        // 0x14008 is field 3's bit plus the view-model bit 0x4000 and the full-rebind bit 0x10000.
        // The placeholder is resolved only when the image will be reloaded.
        long reqDirty = dirty & 0x14008L;
        int imagePlaceholder = 0;
        if (reqDirty != 0) {
            imagePlaceholder = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_car_loading_placeholder;
        }
        // These defaults stand when the view model or its LiveData is null; safeUnbox also turns a
        // null value into false or 0.
        boolean contentEnabled = false;
        boolean secondaryVisible = false;
        String subtitleVal = null;
        String imageUrl = null;
        boolean actionImageVisible = false;
        int subtitleColor = 0;
        String footerVal = null;
        String toolbarTitle = null;
        boolean progressVisible = false;
        boolean iconVisible = false;
        String titleVal = null;
        boolean loadingVisible = false;
        String captionVal = null;
        boolean captionVisible = false;
        String messageDraftVal = null;
        // 0x15fff covers the thirteen field bits plus 0x4000 and 0x10000. A pass triggered only by
        // 0x8000 therefore skips all LiveData work.
        if ((0x15fffL & dirty) != 0) {
            if ((dirty & 0x14001L) != 0) {
                // updateLiveDataRegistration points local field 0 at the current LiveData, or
                // unregisters it when that is null, so later changes reach onFieldChange with id
                // 0. The same pattern repeats for ids 1 to 12.
                LiveData<Boolean> contentEnabledData = vm != null ? vm.getSendEnabled() : null;
                updateLiveDataRegistration(0, contentEnabledData);
                contentEnabled = ViewDataBinding.safeUnbox(contentEnabledData != null ? contentEnabledData.getValue() : null);
            }
            if ((dirty & 0x14002L) != 0) {
                NonNullLiveData<Boolean> secondaryVisibleData = vm != null ? vm.getSending() : null;
                updateLiveDataRegistration(1, secondaryVisibleData);
                secondaryVisible = ViewDataBinding.safeUnbox(secondaryVisibleData != null ? secondaryVisibleData.getValue() : null);
            }
            if ((dirty & 0x14004L) != 0) {
                LiveData<String> subtitleData = vm != null ? vm.getStateName() : null;
                updateLiveDataRegistration(2, subtitleData);
                subtitleVal = subtitleData != null ? subtitleData.getValue() : null;
            }
            if (reqDirty != 0) {
                LiveData<String> imageUrlData = vm != null ? vm.getThumbnailUrl() : null;
                updateLiveDataRegistration(3, imageUrlData);
                imageUrl = imageUrlData != null ? imageUrlData.getValue() : null;
            }
            if ((dirty & 0x14010L) != 0) {
                LiveData<Boolean> actionImageVisibleData = vm != null ? vm.getPhoneVisible() : null;
                updateLiveDataRegistration(4, actionImageVisibleData);
                actionImageVisible = ViewDataBinding.safeUnbox(actionImageVisibleData != null ? actionImageVisibleData.getValue() : null);
            }
            // For example, a change to field 5 alone gives dirty 0x20. Only this read block runs,
            // and only the subtitle text color is updated further down.
            if ((dirty & 0x14020L) != 0) {
                LiveData<Integer> subtitleColorData = vm != null ? vm.getStateColor() : null;
                updateLiveDataRegistration(5, subtitleColorData);
                subtitleColor = ViewDataBinding.safeUnbox(subtitleColorData != null ? subtitleColorData.getValue() : null);
            }
            if ((dirty & 0x14040L) != 0) {
                LiveData<String> footerData = vm != null ? vm.getFormattedFromTo() : null;
                updateLiveDataRegistration(6, footerData);
                footerVal = footerData != null ? footerData.getValue() : null;
            }
            if ((dirty & 0x14080L) != 0) {
                LiveData<String> toolbarTitleData = vm != null ? vm.getTitle() : null;
                updateLiveDataRegistration(7, toolbarTitleData);
                toolbarTitle = toolbarTitleData != null ? toolbarTitleData.getValue() : null;
            }
            if ((dirty & 0x14100L) != 0) {
                NonNullLiveData<Boolean> progressVisibleData = vm != null ? vm.getDetailsVisible() : null;
                updateLiveDataRegistration(8, progressVisibleData);
                progressVisible = ViewDataBinding.safeUnbox(progressVisibleData != null ? progressVisibleData.getValue() : null);
                // The icon and the progress indicator take opposite values: details visible true
                // shows progressIndicator and sets iconVisible false.
                iconVisible = ViewDataBinding.safeUnbox(!progressVisible);
            }
            if ((dirty & 0x14200L) != 0) {
                LiveData<String> titleData = vm != null ? vm.getVehicleName() : null;
                updateLiveDataRegistration(9, titleData);
                titleVal = titleData != null ? titleData.getValue() : null;
            }
            if ((dirty & 0x14400L) != 0) {
                LiveData<Boolean> loadingVisibleData = vm != null ? vm.getLoading() : null;
                updateLiveDataRegistration(10, loadingVisibleData);
                loadingVisible = ViewDataBinding.safeUnbox(loadingVisibleData != null ? loadingVisibleData.getValue() : null);
            }
            if ((dirty & 0x14800L) != 0) {
                LiveData<String> captionData = vm != null ? vm.getSpz() : null;
                updateLiveDataRegistration(11, captionData);
                captionVal = captionData != null ? captionData.getValue() : null;
                // TextUtils.isEmpty treats null and "" alike, so a missing spz value both clears
                // and hides captionText.
                captionVisible = !TextUtils.isEmpty(captionVal);
            }
            if ((dirty & 0x15000L) != 0) {
                NonNullLiveData<String> messageDraftData = vm != null ? vm.getMessageDraft() : null;
                updateLiveDataRegistration(12, messageDraftData);
                messageDraftVal = messageDraftData != null ? messageDraftData.getValue() : null;
            }
        }
        // The single send-enabled value drives four views: the enabled state of iconImage and
        // headerImage, and the visibility of recyclerView and appBar.
        if ((dirty & 0x14001L) != 0) {
            this.iconImage.setEnabled(contentEnabled);
            ViewBindings.bindVisibleOrGone(this.recyclerView, contentEnabled);
            this.headerImage.setEnabled(contentEnabled);
            ViewBindings.bindVisibleOrGone(this.appBar, contentEnabled);
        }
        // Listeners and the text watcher never change, so they are attached only on a full rebind;
        // they reach the view models when an event fires.
        long dirtyAndClick = dirty & 65536;
        if (dirtyAndClick != 0) {
            this.iconImage.setOnClickListener(clickListener5);
            // inputCallback is the only callback given, so every text change in inputField runs it
            // and updates the draft.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputCallback);
            this.headerImage.setOnClickListener(clickListener6);
            // The toolbar gets two listeners: index 1 for navigation clicks and index 2 for clicks
            // on the toolbar view itself.
            ToolbarBindings.bindNavigationClick(this.toolbar, clickListener1);
            ViewGroupBindings.bindClickListener(this.toolbar, clickListener2);
            this.actionImage.setOnClickListener(clickListener3);
            this.actionButton.setOnClickListener(clickListener4);
        }
        if ((dirty & 0x14100L) != 0) {
            ViewBindings.bindVisibleOrInvisible(this.iconImage, iconVisible);
            ViewBindings.bindVisibleOrGone(this.progressIndicator, progressVisible);
        }
        if ((dirty & 0x14200L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleVal);
        }
        if ((dirty & 0x14400L) != 0) {
            ViewBindings.bindVisibleOrGone(this.loadingIndicator, loadingVisible);
        }
        // The draft is pushed into inputField when field 12, the view model or a full rebind is
        // dirty, which includes edits echoed back from inputCallback.
        if ((dirty & 0x15000L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, messageDraftVal);
        }
        if ((dirty & 0x14004L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleVal);
        }
        if ((dirty & 0x14020L) != 0) {
            TextViewBindings.bindTextColor(this.subtitleText, subtitleColor);
        }
        if ((dirty & 0x14080L) != 0) {
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirty & 0x14010L) != 0) {
            ViewBindings.bindVisibleOrGone(this.actionImage, actionImageVisible);
        }
        if ((dirty & 0x14002L) != 0) {
            ViewBindings.bindVisibleOrGone(this.secondaryProgressIndicator, secondaryVisible);
        }
        if (reqDirty != 0) {
            // The image is reloaded with the placeholder whenever field 3, the view model or a
            // full rebind is dirty; a null URL is still passed to loadImage.
            ImageBinding.loadImage(this.rightImage, imageUrl, null, imagePlaceholder, null, null, null, false);
        }
        if ((dirty & 0x14800L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, captionVal);
            ViewBindings.bindVisibleOrGone(this.captionText, captionVisible);
        }
        if ((dirty & 0x14040L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footerVal);
        }
    }

    @Override
    public final void clickItem(int position, View view) {
        switch (position) {
            case 1: {
                ChatViewModel handler = secondViewModel;
                if (handler != null) {
                    handler.onCallClicked();
                }
                return;
            }
            case 2: {
                ChatViewModel handler = secondViewModel;
                if (handler != null) {
                    handler.emitCurrentBirthplace();
                }
                return;
            }
            case 3: {
                ChatViewModel handler = secondViewModel;
                if (handler != null) {
                    handler.onBackClicked();
                }
                return;
            }
            case 4: {
                ChatViewModel handler = secondViewModel;
                if (handler != null) {
                    handler.openTrip();
                }
                return;
            }
            case 5: {
                ChatViewModel handler = secondViewModel;
                if (handler != null) {
                    handler.updateBirthplaceIfNeeded();
                }
                return;
            }
            case 6: {
                ChatViewModel handler = secondViewModel;
                if (handler != null) {
                    handler.onRetryClicked();
                }
                return;
            }
            default:
                return;
        }
    }

    static {
        // Two untagged views are found by id: vVehicleDotImage fills slot 17 and chat_message_line
        // fills slot 18 of the 19-slot array, and both slots are passed on to the superclass.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.vVehicleDotImage, 17);
        sViewIdMap.put(R.id.chat_message_line, 18);
    }
}
