/*
 * Binds a trip-prolongation panel to TripDetailViewModel2: seven text or visibility values and a
 * processing flag, all LiveData observed in slots 0 to 7, plus two buttons that forward to a
 * TripProlongConfirmationListener. Each LiveData change and each setter sets one bit in dirtyFlags
 * and schedules a rebind. executeBindings takes the bits and re-reads only the LiveData whose own
 * bit, or the view-model or full-rebind bit, is set, then writes each value to its view. The
 * processing flag drives two views at once, the action row and the progress indicator. Clicks
 * reach clickItem through IndexedClickListener and read the listener at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextViewBindings;
import app.binding.ViewBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.data.ui.TripProlongConfirmationListener;
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailViewModel2;

public class TripProlongBinding5 extends TripProlongBinding4 implements IndexedClickListener.ClickTarget {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 16 are found by view id and keep their tags. Slots 0 to 10 come from binding
     * tags, which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.title, 11);
        sViewsWithIds.put(AppResources.ViewIds.newDate, 12);
        sViewsWithIds.put(AppResources.ViewIds.prolongTime, 13);
        sViewsWithIds.put(AppResources.ViewIds.label_from, 14);
        sViewsWithIds.put(AppResources.ViewIds.label_to, 15);
        sViewsWithIds.put(AppResources.ViewIds.tripProlongOwnerSummaryPriceItems, 16);
    }
    /**
     * Bits: 0x1 subtitle, 0x2 title, 0x4 price, 0x8 content visible, 0x10 date from, 0x20 date to,
     * 0x40 detail text, 0x80 loading, 0x100 view model replaced, 0x200 listener replaced, 0x400
     * full rebind. Starting at -1 reports pending work until invalidateAll narrows it to 0x400.
     */
    private long dirtyFlags = -1;
    private final android.widget.FrameLayout contentFrame;
    private final android.widget.LinearLayout actionsLayout;
    private final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    private final android.view.View.OnClickListener acceptListener;
    private final android.view.View.OnClickListener declineListener;

    public TripProlongBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private TripProlongBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Eight observed LiveData slots, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        // contentFrame, actionsLayout and progressIndicator are held here rather than in the
        // parent, and executeBindings sets only their visibility.
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.actionsLayout = (android.widget.LinearLayout) bindings[1];
        this.actionsLayout.setTag(null);
        this.progressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10];
        this.progressIndicator.setTag(null);
        this.infoText.setTag(null);
        this.noteText.setTag(null);
        this.extraText.setTag(null);
        this.locationText.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        acceptListener = new IndexedClickListener(this, 2);
        declineListener = new IndexedClickListener(this, 1);
        // invalidate all;
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This returns true while any bit waits, including 0x200 alone, which leads to a pass
            // that updates nothing.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 alone is enough: every mask in executeBindings includes it, so a full rebind
            // re-reads all eight values and re-attaches the fixed settings.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n, so slot 7 (loading) sets 0x80. These slot numbers must match the
        // ones passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeContentVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDateFrom((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDateTo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDetailText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLoading((NonNullLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(NonNullLiveData loading, int fieldId) {
        // A LiveData value change reports fieldId 0. Any other id returns false and schedules no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateFrom(androidx.lifecycle.LiveData<java.lang.String> DateFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailText(androidx.lifecycle.LiveData<java.lang.String> DetailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.lifecycle.LiveData<java.lang.String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(androidx.lifecycle.LiveData<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceText(androidx.lifecycle.LiveData<java.lang.String> PriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateTo(androidx.lifecycle.LiveData<java.lang.String> DateTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 55 and 22 are handled here, and others return false.
        if (55 == variableId) {
            setViewModel((TripDetailViewModel2) variable);
        }
        else if (22 == variableId) {
            setProlongListener((TripProlongConfirmationListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProlongListener(@Nullable TripProlongConfirmationListener prolongListener) {
        this.mProlongListener = prolongListener;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int position, View view) {
        // The listener is read at each click, so replacing it takes effect without rewiring. With
        // none set, clicks do nothing.
        TripProlongConfirmationListener prolongListener = mProlongListener;

        switch(position) {
            case 1: {
                 if (prolongListener != null) {
                    prolongListener.onTripProlongDecline();
                }
                break;
            }
            case 2: {
                 if (prolongListener != null) {
                    prolongListener.onTripProlongAccept();
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(@Nullable TripDetailViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change that arrives during
            // binding set a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TripDetailViewModel2 viewModel = mViewModel;

        String viewModelTitleText = null;
        String viewModelDateTo = null;
        boolean viewModelLoading = false;
        boolean viewModelNotLoading = false;
        java.lang.Boolean viewModelLoadingJavaLangObjectNull = null;
        String viewModelPriceText = null;
        String viewModelSubtitleText = null;
        String viewModelDetailText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitleText1 = null;
        String viewModelDateFrom = null;
        NonNullLiveData viewModelLoading1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDetailText1 = null;
        boolean viewModelContentVisible = false;
        java.lang.Boolean viewModelContentVisibleJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentVisible1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPriceText1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateFrom1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateTo1 = null;

        // 0x5ff covers every value bit plus 0x100 and 0x400, so a pass started only by 0x200 skips
        // every read.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Each mask is one value bit plus 0x500, a new view model or a full rebind. Here 0x501
            // = 0x400 | 0x100 | 0x1.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText1 = viewModel.getOwnerSubtitle();
                    }
                    // Registering the LiveData, or null when there is no view model, at slot 0
                    // replaces observation of whatever was there, so an old view model stops
                    // driving the views.
                    updateLiveDataRegistration(0, viewModelSubtitleText1);


                    if (viewModelSubtitleText1 != null) {
                        // read viewModel.subtitleText.getValue()
                        viewModelSubtitleText = viewModelSubtitleText1.getValue();
                    }
            }
            // Slot 1 reads getToText, and its value goes to infoText, which is also struck
            // through.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText1 = viewModel.getToText();
                    }
                    updateLiveDataRegistration(1, viewModelTitleText1);


                    if (viewModelTitleText1 != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleText = viewModelTitleText1.getValue();
                    }
            }
            // Slot 2, getProlongPriceText, ends up in priceText.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText1 = viewModel.getProlongPriceText();
                    }
                    updateLiveDataRegistration(2, viewModelPriceText1);


                    if (viewModelPriceText1 != null) {
                        // read viewModel.priceText.getValue()
                        viewModelPriceText = viewModelPriceText1.getValue();
                    }
            }
            // Slot 3, getOwnerActionVisible, decides whether contentFrame is shown.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisible
                        viewModelContentVisible1 = viewModel.getOwnerActionVisible();
                    }
                    updateLiveDataRegistration(3, viewModelContentVisible1);


                    if (viewModelContentVisible1 != null) {
                        // read viewModel.contentVisible.getValue()
                        viewModelContentVisibleJavaLangObjectNull = viewModelContentVisible1.getValue();
                    }
                // A null or missing value unboxes to false, so contentFrame stays gone until the
                // view model reports true.
                viewModelContentVisible = ViewDataBinding.safeUnbox(viewModelContentVisibleJavaLangObjectNull);
            }
            // Slots 4 and 5 carry getProlongFromText to dateText and getProlongToText to
            // locationText.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateFrom
                        viewModelDateFrom1 = viewModel.getProlongFromText();
                    }
                    updateLiveDataRegistration(4, viewModelDateFrom1);


                    if (viewModelDateFrom1 != null) {
                        // read viewModel.dateFrom.getValue()
                        viewModelDateFrom = viewModelDateFrom1.getValue();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateTo
                        viewModelDateTo1 = viewModel.getProlongToText();
                    }
                    updateLiveDataRegistration(5, viewModelDateTo1);


                    if (viewModelDateTo1 != null) {
                        // read viewModel.dateTo.getValue()
                        viewModelDateTo = viewModelDateTo1.getValue();
                    }
            }
            // Slot 6, getProlongToFullText, fills extraText.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailText
                        viewModelDetailText1 = viewModel.getProlongToFullText();
                    }
                    updateLiveDataRegistration(6, viewModelDetailText1);


                    if (viewModelDetailText1 != null) {
                        // read viewModel.detailText.getValue()
                        viewModelDetailText = viewModelDetailText1.getValue();
                    }
            }
            // Slot 7 holds a NonNullLiveData, so its value is cast to Boolean before unboxing.
            if ((dirtyFlags & 0x580L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading1 = viewModel.getProcessing();
                        }
                        updateLiveDataRegistration(7, viewModelLoading1);


                    if (viewModelLoading1 != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingJavaLangObjectNull = (java.lang.Boolean) viewModelLoading1.getValue();
                    }
                // Example: processing true gives viewModelLoading true and viewModelNotLoading
                // false. A null value gives false and true, the same as not processing.
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingJavaLangObjectNull);
                viewModelNotLoading = ViewDataBinding.safeUnbox(!viewModelLoading);
            }
        }
        // Each view changes only when its own value bit, 0x100 or 0x400 is set in this pass.
        if ((dirtyFlags & 0x510L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, viewModelDateFrom);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, viewModelPriceText);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // Gone removes contentFrame from layout when the view model reports false or nothing.
            ViewBindings.bindVisibleOrGone(this.contentFrame, viewModelContentVisible);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // While processing, the action row turns invisible but keeps its space. Example:
            // processing true shows the indicator beside an empty row, and false shows the buttons
            // and removes the indicator.
            ViewBindings.bindVisibleOrInvisible(this.actionsLayout, viewModelNotLoading);
            ViewBindings.bindVisibleOrGone(this.progressIndicator, viewModelLoading);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            TextViewBindingAdapter.setText(this.infoText, viewModelTitleText);
        }
        // This block runs only on a full rebind. The strike-through flag is constant, and the
        // click listeners are final and read the current listener at click time, so neither needs
        // redoing when the view model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindings.bindStrikeThrough(this.infoText, true);
            // confirmButton gets the index-2 listener (accept) and cancelButton the index-1
            // listener (decline).
            this.confirmButton.setOnClickListener(this.acceptListener);
            this.cancelButton.setOnClickListener(this.declineListener);
        }
        // noteText shows getOwnerSubtitle from slot 0.
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.noteText, viewModelSubtitleText);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            TextViewBindingAdapter.setText(this.extraText, viewModelDetailText);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            TextViewBindingAdapter.setText(this.locationText, viewModelDateTo);
        }
    }
}
