/*
 * Binds a feed card for a vehicle handover from a FeedCardHandoverUI: trip state, date and
 * address, vehicle name, plate and photo, the other user's name and photo, a nested rating view,
 * and action buttons whose text, enabled state and visibility come from the UI object.
 * Role-dependent groups follow HandoverStates checks on the handover inside the UI. Setters mark
 * bits and request a rebind, and executeBindings recomputes every UI-derived value, then runs the
 * rating include. Ten click ids route through clickItem to a FeedCardHandoverCallback, together
 * with the current UI object.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBinding;
import app.binding.TextViewBindings;
import app.binding.ViewBindings;
import app.util.ContextUtilsKt;
import app.util.HandoverStates;
import cz.telsatia.smilecarweb.data.model.FeedCardHandover;
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback;
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI;
import cz.telsatia.smilecarweb.data.ui.RatingDataUI;

public class FeedCardHandoverBindingImpl extends FeedCardHandoverBinding implements app.listener.IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 40 matches the binding slot count. Slot 0, the root, includes one layout tagged
        // view_rating, and its binding is placed in slot 26, which becomes statusView.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0,
            new String[] {"view_rating"},
            new int[] {26},
            new int[] {cz.telsatia.smilecarweb.R.layout.view_rating});
        // Views that have an id but no binding expression get slots 27 to 39, so the base
        // constructor can still receive them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.guideline_start, 27);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.guideline_end, 28);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.vDividerTripState, 29);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.vImageVehicleDotImage, 30);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.vUserBottomBarrier, 31);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.vDividerHandoverDate, 32);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.vDividerAddress, 33);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.vDividerVehicleInfo, 34);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.vVehicleDotImage, 35);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.vDividerButtons, 36);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.vBarrierBottomButtons, 37);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.vBarrierFooterText, 38);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.vTextRecommendation, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView23;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FeedCardHandoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 40-slot array using sIncludes and sViewsWithIds, and the private
        // constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FeedCardHandoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. That one field is the included rating
        // binding, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[34]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (ViewRatingBinding) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (ImageView) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            );
        // Tags are cleared only on views that carry expressions. Slots mapped purely by id, such
        // as the guidelines, barriers and dividers, are left alone.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.Group) bindings[23];
        this.mboundView23.setTag(null);
        this.detailsGroup.setTag(null);
        this.iconImage.setTag(null);
        this.logoImage.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.arrowImage.setTag(null);
        this.chevronImage.setTag(null);
        this.badgeGroup.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // The include is not a plain view, so instead of clearing a tag it is linked as a
        // contained binding. hasPendingBindings, invalidateAll and executeBindings then account
        // for its work from this card.
        setContainedBinding(this.statusView);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.routeText.setTag(null);
        this.addressText.setTag(null);
        this.noteText.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.footerText.setTag(null);
        this.footerGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.listener.IndexedClickListener(this, 2);
        mCallback7 = new app.listener.IndexedClickListener(this, 7);
        mCallback8 = new app.listener.IndexedClickListener(this, 8);
        mCallback5 = new app.listener.IndexedClickListener(this, 5);
        mCallback1 = new app.listener.IndexedClickListener(this, 1);
        mCallback6 = new app.listener.IndexedClickListener(this, 6);
        mCallback3 = new app.listener.IndexedClickListener(this, 3);
        mCallback4 = new app.listener.IndexedClickListener(this, 4);
        mCallback9 = new app.listener.IndexedClickListener(this, 9);
        mCallback10 = new app.listener.IndexedClickListener(this, 10);
        // Starts the first pass with the full-rebind bit, so listeners, underlines and the rating
        // view's selected state all get set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card still counts as pending while the rating include has work of its own, even if
        // this binding's flags are clear.
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it, since both data checks in executeBindings
                // include that bit. The include is invalidated as well, so both redraw on the same
                // pass.
                mDirtyFlags = 0x8L;
        }
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the rating include, the one field counted in the constructor. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRatingViewModel((ViewRatingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRatingViewModel(ViewRatingBinding RatingViewModel, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 and returning true makes the base class schedule a rebind. No
                    // view check in executeBindings tests 0x1, so that pass only reaches
                    // executeBindingsOn(statusView).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this card, so anything it observes follows
        // the card's lifecycle.
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the two handled here return false and change nothing.
        if (20 == variableId) {
            setHandoverUi((FeedCardHandoverUI) variable);
        }
        else if (53 == variableId) {
            setHandoverCallback((FeedCardHandoverCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandoverUi(@Nullable FeedCardHandoverUI HandoverUi) {
        this.mHandoverUi = HandoverUi;
        synchronized(this) {
            // Bit 0x2 is half of the 0xa mask, so a new UI object recomputes and rebinds every
            // data-driven view on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setHandoverCallback(@Nullable FeedCardHandoverCallback HandoverCallback) {
        this.mHandoverCallback = HandoverCallback;
        synchronized(this) {
            // Bit 0x4 is tested nowhere in executeBindings. The callback is read only inside
            // clickItem, so a new one takes effect on the next click without touching any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means setters called during the pass mark the next
        // pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handoverUi
        FeedCardHandoverUI handoverUi = mHandoverUi;
        // handoverUi.startHandoverEnabled
        boolean handoverUiStartHandoverEnabled = false;
        // handoverUi.continueHandoverText
        String handoverUiContinueHandoverText = null;
        // handoverUi.handover
        FeedCardHandover handoverUiHandover = null;
        // handoverUi.showStartHandoverPrimary
        boolean handoverUiShowStartHandoverPrimary = false;
        // handoverUi.continueHandoverEnabled
        boolean handoverUiContinueHandoverEnabled = false;
        // handoverUi.showStartHandoverSecondary
        boolean handoverUiShowStartHandoverSecondary = false;
        // handoverUi.showContinueHandoverPrimary
        boolean handoverUiShowContinueHandoverPrimary = false;
        // handoverUi.takeOverHandoverText
        String handoverUiTakeOverHandoverText = null;
        // handoverUi.showContinueHandoverSecondary
        boolean handoverUiShowContinueHandoverSecondary = false;
        // handoverUi.handover.licensePlate
        String handoverUiHandoverLicensePlate = null;
        // handoverUi.handover.userName
        String handoverUiHandoverUserName = null;
        // handoverUi.reviewAndConfirmButtonEnabled
        boolean handoverUiReviewAndConfirmButtonEnabled = false;
        // handoverUi.handover.vehicleName
        String handoverUiHandoverVehicleName = null;
        // handoverUi.reviewAndConfirmHandoverText
        String handoverUiReviewAndConfirmHandoverText = null;
        // handoverUi.tripStateIcon
        int handoverUiTripStateIcon = 0;
        // handoverUi.recommendedStartOwnerVisible
        boolean handoverUiRecommendedStartOwnerVisible = false;
        // handoverUi.startHandoverText
        String handoverUiStartHandoverText = null;
        // handoverUi.tripStateName
        int handoverUiTripStateName = 0;
        // color resolved from HandoverStates.getTripStateColorRes(handoverUi.handover)
        int labelTextColor = 0;
        // handoverUi.address
        String handoverUiAddress = null;
        // handoverUi.tripDate
        String handoverUiTripDate = null;
        // handoverUi.underTitleText
        CharSequence handoverUiUnderTitleText = null;
        // handoverUi.rating
        RatingDataUI handoverUiRating = null;
        // HandoverStates.getUserPhotoCdnIdent(handoverUi.handover)
        String handoverStatesGetUserPhotoCdnIdentHandoverUiHandover = null;
        // !TextUtils.isEmpty(handoverUi.takeOverHandoverText)
        boolean handoverUiTakeOverHandoverTextJavaLangObjectNullJavaLangObjectNull = false;
        // !TextUtils.isEmpty(handoverUi.reviewAndConfirmHandoverText)
        boolean handoverUiReviewAndConfirmHandoverTextJavaLangObjectNullJavaLangObjectNull = false;
        // HandoverStates.getVehiclePhotoCdnIdent(handoverUi.handover)
        String handoverStatesGetVehiclePhotoCdnIdentHandoverUiHandover = null;
        // !TextUtils.isEmpty(handoverUi.underTitleText)
        boolean handoverUiUnderTitleTextJavaLangObjectNullJavaLangObjectNull = false;
        // !TextUtils.isEmpty(handoverUi.handover.licensePlate)
        boolean handoverUiHandoverLicensePlateJavaLangObjectNullJavaLangObjectNull = false;
        // R.drawable.ic_placeholder_avatar_grey
        int rIcPlaceholderAvatarGrey = 0;
        // R.drawable.ic_car_loading_placeholder
        int rIcCarLoadingPlaceholder = 0;
        // HandoverStates.isOwnerRole(handoverUi.handover)
        boolean handoverStatesIsOwnerRoleHandoverUiHandover = false;
        // HandoverStates.isDriverRole(handoverUi.handover)
        boolean handoverStatesIsDriverRoleHandoverUiHandover = false;

        // Mask 0xa covers a new handoverUi (0x2) or a full rebind (0x8). If handoverUi is null,
        // every value read below keeps its default of false, null or 0, and the HandoverStates
        // helpers are handed a null handover.
        if ((dirtyFlags & 0xaL) != 0) {

            // Placeholder drawables for the two image loads below: the avatar for the user photo
            // and the car for the vehicle photo.
            rIcPlaceholderAvatarGrey = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_placeholder_avatar_grey;
            rIcCarLoadingPlaceholder = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_car_loading_placeholder;

                // Every UI-level value is read here into locals, so the view updates below work
                // from one snapshot instead of re-reading mHandoverUi.
                if (handoverUi != null) {
                    // read handoverUi.startHandoverEnabled
                    handoverUiStartHandoverEnabled = handoverUi.isStartHandoverEnabled();
                    // read handoverUi.handover
                    handoverUiHandover = handoverUi.getHandover();
                    // read handoverUi.showStartHandoverPrimary
                    handoverUiShowStartHandoverPrimary = handoverUi.getShowStartHandoverPrimary();
                    // read handoverUi.continueHandoverEnabled
                    handoverUiContinueHandoverEnabled = handoverUi.isContinueHandoverEnabled();
                    // read handoverUi.reviewAndConfirmButtonEnabled
                    handoverUiReviewAndConfirmButtonEnabled = handoverUi.getReviewAndConfirmButtonEnabled();
                    // read handoverUi.showStartHandoverSecondary
                    handoverUiShowStartHandoverSecondary = handoverUi.getShowStartHandoverSecondary();
                    // read handoverUi.showContinueHandoverPrimary
                    handoverUiShowContinueHandoverPrimary = handoverUi.getShowContinueHandoverPrimary();
                    // read handoverUi.showContinueHandoverSecondary
                    handoverUiShowContinueHandoverSecondary = handoverUi.getShowContinueHandoverSecondary();
                    // read handoverUi.takeOverHandoverText
                    handoverUiTakeOverHandoverText = handoverUi.getTakeOverHandoverText();
                    // read handoverUi.reviewAndConfirmHandoverText
                    handoverUiReviewAndConfirmHandoverText = handoverUi.getReviewAndConfirmHandoverText();
                    // read handoverUi.address
                    handoverUiAddress = handoverUi.getAddress();
                    // read handoverUi.tripStateName
                    handoverUiTripStateName = handoverUi.getTripStateName();
                    // read handoverUi.tripDate
                    handoverUiTripDate = handoverUi.getTripDate();
                    // read handoverUi.tripStateIcon
                    handoverUiTripStateIcon = handoverUi.getTripStateIcon();
                    // read handoverUi.underTitleText
                    handoverUiUnderTitleText = handoverUi.getUnderTitleText();
                    // read handoverUi.continueHandoverText
                    handoverUiContinueHandoverText = handoverUi.getContinueHandoverText();
                    // read handoverUi.recommendedStartOwnerVisible
                    handoverUiRecommendedStartOwnerVisible = handoverUi.getRecommendedStartOwnerVisible();
                    // read handoverUi.startHandoverText
                    handoverUiStartHandoverText = handoverUi.getStartHandoverText();
                    // read handoverUi.rating
                    handoverUiRating = handoverUi.getRating();
                }


                // read HandoverStates.isOwnerRole(handoverUi.handover)
                handoverStatesIsOwnerRoleHandoverUiHandover = HandoverStates.isOwnerRole(handoverUiHandover);
                // read HandoverStates.getTripStateColorRes(handoverUi.handover)
                int handoverStatesGetTripStateColorResHandoverUiHandover = HandoverStates.getTripStateColorRes(handoverUiHandover);
                // read HandoverStates.isDriverRole(handoverUi.handover)
                handoverStatesIsDriverRoleHandoverUiHandover = HandoverStates.isDriverRole(handoverUiHandover);
                // read HandoverStates.getUserPhotoCdnIdent(handoverUi.handover)
                handoverStatesGetUserPhotoCdnIdentHandoverUiHandover = HandoverStates.getUserPhotoCdnIdent(handoverUiHandover);
                // read HandoverStates.getVehiclePhotoCdnIdent(handoverUi.handover)
                handoverStatesGetVehiclePhotoCdnIdentHandoverUiHandover = HandoverStates.getVehiclePhotoCdnIdent(handoverUiHandover);
                // read TextUtils.isEmpty(handoverUi.takeOverHandoverText)
                boolean handoverUiTakeOverHandoverTextJavaLangObjectNull = TextUtils.isEmpty(handoverUiTakeOverHandoverText);
                // read TextUtils.isEmpty(handoverUi.reviewAndConfirmHandoverText)
                boolean handoverUiReviewAndConfirmHandoverTextJavaLangObjectNull = TextUtils.isEmpty(handoverUiReviewAndConfirmHandoverText);
                // read TextUtils.isEmpty(handoverUi.underTitleText)
                boolean handoverUiUnderTitleTextJavaLangObjectNull = TextUtils.isEmpty(handoverUiUnderTitleText);

                // Vehicle name, plate and user name come from the nested handover. A null handover
                // leaves them null, which clears titleText, subtitleText, noteText, countText and
                // footerText. It also gives countText a false visibility flag, because a null
                // plate fails the non-empty check.
                if (handoverUiHandover != null) {
                    // read handoverUi.handover.vehicleName
                    handoverUiHandoverVehicleName = handoverUiHandover.getVehicleName();
                    // read handoverUi.handover.licensePlate
                    handoverUiHandoverLicensePlate = handoverUiHandover.getLicensePlate();
                    // read handoverUi.handover.userName
                    handoverUiHandoverUserName = handoverUiHandover.getUserName();
                }

                // The trip state color comes back as a theme attribute. It is resolved to a color int
                // through the root view's context on each pass.
                labelTextColor = ContextUtilsKt.getThemeColor(getRoot().getContext(), handoverStatesGetTripStateColorResHandoverUiHandover);
                // read !TextUtils.isEmpty(handoverUi.underTitleText)
                handoverUiUnderTitleTextJavaLangObjectNullJavaLangObjectNull = !handoverUiUnderTitleTextJavaLangObjectNull;
                // read !TextUtils.isEmpty(handoverUi.handover.licensePlate)
                handoverUiHandoverLicensePlateJavaLangObjectNullJavaLangObjectNull = !TextUtils.isEmpty(handoverUiHandoverLicensePlate);
                // read !TextUtils.isEmpty(handoverUi.takeOverHandoverText)
                handoverUiTakeOverHandoverTextJavaLangObjectNullJavaLangObjectNull = !handoverUiTakeOverHandoverTextJavaLangObjectNull;
                // read !TextUtils.isEmpty(handoverUi.reviewAndConfirmHandoverText)
                handoverUiReviewAndConfirmHandoverTextJavaLangObjectNullJavaLangObjectNull = !handoverUiReviewAndConfirmHandoverTextJavaLangObjectNull;
        }
        // Listener wiring, the underlines on routeText and addressText, and the rating view's
        // selected state depend only on the full-rebind bit. They are set once per invalidateAll,
        // not on each new UI object.
        if ((dirtyFlags & 0x8L) != 0) {
            // Id map: actionButton 3 calls onTripDetail, iconImage 1 onCallPhone, logoImage 2
            // onChat, primaryButton 6 and secondaryButton 7 onContinueHandover, cancelButton 4 and
            // confirmButton 5 onStartHandover, tertiaryButton 8 onReviewAndConfirm, routeText 9
            // onLearnMore, and addressText 10 onTakeOverHandover.
            this.actionButton.setOnClickListener(mCallback3);
            this.iconImage.setOnClickListener(mCallback1);
            this.logoImage.setOnClickListener(mCallback2);
            this.primaryButton.setOnClickListener(mCallback6);
            this.secondaryButton.setOnClickListener(mCallback7);
            this.tertiaryButton.setOnClickListener(mCallback8);
            this.cancelButton.setOnClickListener(mCallback4);
            this.confirmButton.setOnClickListener(mCallback5);
            this.statusView.setSelected(Boolean.TRUE);
            this.routeText.setOnClickListener(mCallback9);
            TextViewBindings.bindUnderline(this.routeText, true);
            this.addressText.setOnClickListener(mCallback10);
            TextViewBindings.bindUnderline(this.addressText, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The root's selected state follows reviewAndConfirmButtonEnabled, the same flag that
            // enables tertiaryButton below.
            ViewBindings.bindSelected(this.mboundView0, handoverUiReviewAndConfirmButtonEnabled);
            ViewBindings.bindVisibleOrGone(this.mboundView23, handoverUiRecommendedStartOwnerVisible);
            ViewBindings.bindVisibleOrGone(this.detailsGroup, handoverStatesIsDriverRoleHandoverUiHandover);
            // primaryButton and secondaryButton share the continue text and enabled flag and
            // differ only in the show flag that controls each. cancelButton and confirmButton pair
            // up the same way on the start-handover values.
            this.primaryButton.setEnabled(handoverUiContinueHandoverEnabled);
            TextViewBindingAdapter.setText(this.primaryButton, handoverUiContinueHandoverText);
            ViewBindings.bindVisibleOrGone(this.primaryButton, handoverUiShowContinueHandoverPrimary);
            this.secondaryButton.setEnabled(handoverUiContinueHandoverEnabled);
            TextViewBindingAdapter.setText(this.secondaryButton, handoverUiContinueHandoverText);
            ViewBindings.bindVisibleOrGone(this.secondaryButton, handoverUiShowContinueHandoverSecondary);
            this.tertiaryButton.setEnabled(handoverUiReviewAndConfirmButtonEnabled);
            TextViewBindingAdapter.setText(this.tertiaryButton, handoverUiReviewAndConfirmHandoverText);
            // tertiaryButton has no separate show flag; its visibility comes from its text being
            // non-empty. Example: a reviewAndConfirmHandoverText of "" makes isEmpty true, the
            // negation false, and bindVisibleOrGone receives false.
            ViewBindings.bindVisibleOrGone(this.tertiaryButton, handoverUiReviewAndConfirmHandoverTextJavaLangObjectNullJavaLangObjectNull);
            this.cancelButton.setEnabled(handoverUiStartHandoverEnabled);
            TextViewBindingAdapter.setText(this.cancelButton, handoverUiStartHandoverText);
            ViewBindings.bindVisibleOrGone(this.cancelButton, handoverUiShowStartHandoverPrimary);
            this.confirmButton.setEnabled(handoverUiStartHandoverEnabled);
            TextViewBindingAdapter.setText(this.confirmButton, handoverUiStartHandoverText);
            ViewBindings.bindVisibleOrGone(this.confirmButton, handoverUiShowStartHandoverSecondary);
            // The user photo goes to arrowImage with the grey avatar placeholder, and the vehicle
            // photo to chevronImage with the car placeholder. The two calls differ in their last
            // boolean argument.
            ImageBinding.loadImage(this.arrowImage, handoverStatesGetUserPhotoCdnIdentHandoverUiHandover, null, rIcPlaceholderAvatarGrey, null, null, null, false);
            // chevronImage, detailsGroup and badgeGroup all follow the driver-role check, while
            // footerGroup follows the owner-role check.
            ViewBindings.bindVisibleOrGone(this.chevronImage, handoverStatesIsDriverRoleHandoverUiHandover);
            ImageBinding.loadImage(this.chevronImage, handoverStatesGetVehiclePhotoCdnIdentHandoverUiHandover, null, rIcCarLoadingPlaceholder, null, null, null, true);
            ViewBindings.bindVisibleOrGone(this.badgeGroup, handoverStatesIsDriverRoleHandoverUiHandover);
            TextViewBindingAdapter.setText(this.titleText, handoverUiHandoverVehicleName);
            TextViewBindingAdapter.setText(this.subtitleText, handoverUiHandoverLicensePlate);
            // Rating data is pushed into the include here; the include applies it in its own pass
            // through executeBindingsOn at the end.
            this.statusView.setRatingData(handoverUiRating);
            // dateText shows the address and timeText the trip date. underTitleText fills
            // priceText, which gets a true visibility flag only when that text is non-empty.
            TextViewBindingAdapter.setText(this.dateText, handoverUiAddress);
            TextViewBindingAdapter.setText(this.timeText, handoverUiTripDate);
            TextViewBindingAdapter.setText(this.priceText, handoverUiUnderTitleText);
            ViewBindings.bindVisibleOrGone(this.priceText, handoverUiUnderTitleTextJavaLangObjectNullJavaLangObjectNull);
            // addressText shows the take-over text under the same non-empty rule. It is also the
            // view wired to id 10.
            TextViewBindingAdapter.setText(this.addressText, handoverUiTakeOverHandoverText);
            ViewBindings.bindVisibleOrGone(this.addressText, handoverUiTakeOverHandoverTextJavaLangObjectNullJavaLangObjectNull);
            // noteText and countText repeat the vehicle name and plate already set on titleText
            // and subtitleText.
            TextViewBindingAdapter.setText(this.noteText, handoverUiHandoverVehicleName);
            TextViewBindingAdapter.setText(this.countText, handoverUiHandoverLicensePlate);
            ViewBindings.bindVisibleOrGone(this.countText, handoverUiHandoverLicensePlateJavaLangObjectNullJavaLangObjectNull);
            // tripStateName is an int, so this uses the resource-id overload of setText rather
            // than the CharSequence adapter. The color is labelTextColor, resolved above from a
            // theme attribute.
            this.labelText.setText(handoverUiTripStateName);
            this.labelText.setTextColor(labelTextColor);
            // The trip state icon is set as the start drawable of the same label.
            TextViewBindings.bindStartDrawable(this.labelText, handoverUiTripStateIcon);
            TextViewBindingAdapter.setText(this.footerText, handoverUiHandoverUserName);
            ViewBindings.bindVisibleOrGone(this.footerGroup, handoverStatesIsOwnerRoleHandoverUiHandover);
        }
        // Runs the include's pending pass after this card's own updates, so the rating data set
        // above is applied in the same pass.
        executeBindingsOn(statusView);
    }
    // Listener Stub Implementations
    @Override
    public final void clickItem(int sourceId , android.view.View view) {
        // Each case reads mHandoverUi and mHandoverCallback at click time and does nothing when no
        // callback is set. The UI passed on is null if none was ever set.
        switch(sourceId) {
            case 2: {
                // handoverUi
                FeedCardHandoverUI handoverUi = mHandoverUi;
                // handoverCallback != null
                boolean handoverCallbackJavaLangObjectNull11 = false;
                // handoverCallback
                cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback handoverCallback = mHandoverCallback;


                handoverCallbackJavaLangObjectNull11 = (handoverCallback) != (null);
                if (handoverCallbackJavaLangObjectNull11) {


                    // Id 2 comes from logoImage.
                    handoverCallback.onChat(handoverUi);
                }
                break;
            }
            case 7: {
                // handoverUi
                FeedCardHandoverUI handoverUi1 = mHandoverUi;
                // handoverCallback != null
                boolean handoverCallbackJavaLangObjectNull10 = false;
                // handoverCallback
                cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback handoverCallback1 = mHandoverCallback;


                handoverCallbackJavaLangObjectNull10 = (handoverCallback1) != (null);
                if (handoverCallbackJavaLangObjectNull10) {


                    // Id 7 comes from secondaryButton; id 6 below calls the same method from
                    // primaryButton.
                    handoverCallback1.onContinueHandover(handoverUi1);
                }
                break;
            }
            case 8: {
                // handoverUi
                FeedCardHandoverUI handoverUi2 = mHandoverUi;
                // handoverCallback != null
                boolean handoverCallbackJavaLangObjectNull9 = false;
                // handoverCallback
                cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback handoverCallback2 = mHandoverCallback;


                handoverCallbackJavaLangObjectNull9 = (handoverCallback2) != (null);
                if (handoverCallbackJavaLangObjectNull9) {


                    // Id 8 comes from tertiaryButton.
                    handoverCallback2.onReviewAndConfirm(handoverUi2);
                }
                break;
            }
            case 5: {
                // handoverUi
                FeedCardHandoverUI handoverUi3 = mHandoverUi;
                // handoverCallback != null
                boolean handoverCallbackJavaLangObjectNull8 = false;
                // handoverCallback
                cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback handoverCallback3 = mHandoverCallback;


                handoverCallbackJavaLangObjectNull8 = (handoverCallback3) != (null);
                if (handoverCallbackJavaLangObjectNull8) {


                    // Id 5 comes from confirmButton; id 4 below, from cancelButton, calls the same
                    // method.
                    handoverCallback3.onStartHandover(handoverUi3);
                }
                break;
            }
            case 1: {
                // handoverUi
                FeedCardHandoverUI handoverUi4 = mHandoverUi;
                // handoverCallback != null
                boolean handoverCallbackJavaLangObjectNull7 = false;
                // handoverCallback
                cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback handoverCallback4 = mHandoverCallback;


                handoverCallbackJavaLangObjectNull7 = (handoverCallback4) != (null);
                if (handoverCallbackJavaLangObjectNull7) {


                    // Id 1 comes from iconImage.
                    handoverCallback4.onCallPhone(handoverUi4);
                }
                break;
            }
            case 6: {
                // handoverUi
                FeedCardHandoverUI handoverUi5 = mHandoverUi;
                // handoverCallback != null
                boolean handoverCallbackJavaLangObjectNull6 = false;
                // handoverCallback
                cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback handoverCallback5 = mHandoverCallback;


                handoverCallbackJavaLangObjectNull6 = (handoverCallback5) != (null);
                if (handoverCallbackJavaLangObjectNull6) {


                    handoverCallback5.onContinueHandover(handoverUi5);
                }
                break;
            }
            case 3: {
                // handoverUi
                FeedCardHandoverUI handoverUi6 = mHandoverUi;
                // handoverCallback != null
                boolean handoverCallbackJavaLangObjectNull5 = false;
                // handoverCallback
                cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback handoverCallback6 = mHandoverCallback;


                handoverCallbackJavaLangObjectNull5 = (handoverCallback6) != (null);
                if (handoverCallbackJavaLangObjectNull5) {


                    // Id 3 comes from actionButton.
                    handoverCallback6.onTripDetail(handoverUi6);
                }
                break;
            }
            case 4: {
                // handoverUi
                FeedCardHandoverUI handoverUi7 = mHandoverUi;
                // handoverCallback != null
                boolean handoverCallbackJavaLangObjectNull4 = false;
                // handoverCallback
                cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback handoverCallback7 = mHandoverCallback;


                handoverCallbackJavaLangObjectNull4 = (handoverCallback7) != (null);
                if (handoverCallbackJavaLangObjectNull4) {


                    handoverCallback7.onStartHandover(handoverUi7);
                }
                break;
            }
            case 9: {
                // handoverUi
                FeedCardHandoverUI handoverUi8 = mHandoverUi;
                // handoverCallback != null
                boolean handoverCallbackJavaLangObjectNull3 = false;
                // handoverCallback
                cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback handoverCallback8 = mHandoverCallback;


                handoverCallbackJavaLangObjectNull3 = (handoverCallback8) != (null);
                if (handoverCallbackJavaLangObjectNull3) {


                    // Id 9 comes from routeText.
                    handoverCallback8.onLearnMore(handoverUi8);
                }
                break;
            }
            case 10: {
                // handoverUi
                FeedCardHandoverUI handoverUi9 = mHandoverUi;
                // handoverCallback != null
                boolean handoverCallbackJavaLangObjectNull2 = false;
                // handoverCallback
                cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback handoverCallback9 = mHandoverCallback;


                handoverCallbackJavaLangObjectNull2 = (handoverCallback9) != (null);
                if (handoverCallbackJavaLangObjectNull2) {


                    // Id 10 comes from addressText, which shows the take-over text.
                    handoverCallback9.onTakeOverHandover(handoverUi9);
                }
                break;
            }
        }
    }
}
