/*
 * Binds the profile screen's view tree to two view models. It observes LiveData values from the
 * status view model, and it sends taps and pull-to-refresh to the actions object. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits, rereads only the values whose bits are set, and writes them into
 * views and the five included child bindings. Bit 0x800000 (from invalidateAll) is in every mask,
 * so a full invalidation refreshes everything. Bits 0x200000 and 0x400000 mark a new status view
 * model and new actions.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBinding;
import app.binding.TextViewBindings;
import app.binding.ViewBindings;
import app.data.observable.NonNullLiveData;
import events.ProfileView;
import app.listener.IndexedClickListener;
import app.listener.IndexedRefreshListener;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.ui.RatingDataUI;
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileAboutUI;
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileMissingDlUI;
import cz.telsatia.smilecarweb.ui.profile.ProfileViewModel;

/**
 * Implements both index-callback targets so that nine listener objects can share one switch in
 * clickItem plus the refresh method, each told apart by the index it was built with.
 */
public class ProfileBinding2 extends ProfileBinding implements IndexedClickListener.ClickTarget, IndexedRefreshListener.RefreshTarget {

    /**
     * Says which layouts are included under which parent view; the static block fills it before
     * any instance is created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views found by id rather than by binding tag, mapped to the slots they take in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    /**
     * Slot 5 of the bindings array; per INCLUDES the five included layouts sit inside this view.
     */
    @NonNull
    private final LinearLayout mLayoutCard;
    /**
     * Included view_rating binding from slot 16; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each handle it alongside the four sections held by the
     * superclass.
     */
    @NonNull
    private final ViewRatingBinding mRatingBinding;
    /**
     * Index 9: attached to statusText, and clickItem turns it into onCropRequest.
     */
    @NonNull
    private final View.OnClickListener mClickListener9;
    /**
     * Index 5: attached to addressText, leading to onNotificationSettingsClick.
     */
    @NonNull
    private final View.OnClickListener mClickListener5;
    /**
     * Index 1: attached to avatarView, leading to prepareAvatarUpload.
     */
    @NonNull
    private final View.OnClickListener mClickListener1;
    /**
     * Index 6: attached to emailText, leading to onPaymentCardsClick.
     */
    @NonNull
    private final View.OnClickListener mClickListener6;
    /**
     * Index 2: attached to refreshLayout; a pull calls refresh, which ignores the index and calls
     * loadProfile.
     */
    @NonNull
    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener;
    /**
     * Index 7: attached to nameText, leading to onSecondActionClick.
     */
    @NonNull
    private final View.OnClickListener mClickListener7;
    /**
     * Index 3: attached to editAvatarButton, leading to onThirdActionClick.
     */
    @NonNull
    private final View.OnClickListener mClickListener3;
    /**
     * Index 8: attached to phoneText, leading to signOutGoogle.
     */
    @NonNull
    private final View.OnClickListener mClickListener8;
    /**
     * Index 4: attached to shareButton, leading to rotateAvatar.
     */
    @NonNull
    private final View.OnClickListener mClickListener4;
    // One bit per observed field or variable that still has to be rebound
    private long mDirtyFlags = -1L;

    static {
        // 23 is the total number of slots and must equal the count passed to mapBindings in the
        // public constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        // Layouts included under the view in slot 5 take slots 16 to 20 in the listed order. The
        // constructor casts slot 16 to ViewRatingBinding through slot 20 to
        // ProfileDetailSettingsBinding, so reordering either list breaks those casts.
        INCLUDES.setIncludes(5, new String[]{"view_rating", "layout_profile_checklist", "layout_profile_driving_license_issue", "layout_profile_about", "layout_profile_detail_settings"}, new int[]{16, 17, 18, 19, 20}, new int[]{R.layout.view_rating, R.layout.layout_profile_checklist, R.layout.layout_profile_driving_license_issue, R.layout.layout_profile_about, R.layout.layout_profile_detail_settings});
        // Slot 21 goes to the toolbar and slot 22 to the content scroll view, both located by id.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.profile_toolbar, 21);
        VIEW_IDS.put(R.id.layoutContent, 22);
    }

    /**
     * Maps the inflated tree into a 23-slot array using INCLUDES and VIEW_IDS, then hands that
     * array to the private constructor.
     */
    public ProfileBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, INCLUDES, VIEW_IDS));
    }

    /**
     * Each slot index here must agree with INCLUDES and VIEW_IDS; a wrong index yields a
     * ClassCastException at the cast or a view of the wrong kind.
     */
    private ProfileBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // 20 is the count of observed local fields, which matches cases 0 to 19 in onFieldChange.
        super(bindingComponent, view, 20, (ImageView) bindings[3], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[11], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[8], (NestedScrollView) bindings[22], (ProfileAboutBinding) bindings[19], (ProfileChecklistBinding) bindings[17], (ProfileMissingDlBinding) bindings[18], (ProfileDetailSettingsBinding) bindings[20], (LinearLayout) bindings[0], (SwipeRefreshLayout) bindings[4], (MaterialToolbar) bindings[21], (CircularProgressIndicator) bindings[1], (TextView) bindings[2], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[10]);
        // The tags were needed only to locate views while mapping; each is cleared once the view
        // is held in a field.
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.editAvatarButton.setTag(null);
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        // Links each included binding to this one as its container, so the final executeBindingsOn
        // calls drive their rebinds.
        setContainedBinding(this.vehicleSection);
        setContainedBinding(this.reviewsSection);
        setContainedBinding(this.bookingsSection);
        setContainedBinding(this.settingsSection);
        this.actionsContainer.setTag(null);
        this.refreshLayout.setTag(null);
        this.mLayoutCard = (LinearLayout) bindings[5];
        this.mLayoutCard.setTag(null);
        this.mRatingBinding = (ViewRatingBinding) bindings[16];
        setContainedBinding(this.mRatingBinding);
        this.loadingIndicator.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.ratingText.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(view);
        // Listeners are created once here but are attached to views only in the first full bind
        // pass, when bit 0x800000 is set.
        this.mClickListener9 = new IndexedClickListener(this, 9);
        this.mClickListener5 = new IndexedClickListener(this, 5);
        this.mClickListener1 = new IndexedClickListener(this, 1);
        this.mClickListener6 = new IndexedClickListener(this, 6);
        this.mRefreshListener = new IndexedRefreshListener(this, 2);
        this.mClickListener7 = new IndexedClickListener(this, 7);
        this.mClickListener3 = new IndexedClickListener(this, 3);
        this.mClickListener8 = new IndexedClickListener(this, 8);
        this.mClickListener4 = new IndexedClickListener(this, 4);

        // Marks everything dirty, so the first executeBindings attaches listeners and reads every
        // LiveData.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Children are checked in turn, and the first one with pending work ends the check.
        if (this.mRatingBinding.hasPendingBindings()) {
            return true;
        }
        if (this.reviewsSection.hasPendingBindings()) {
            return true;
        }
        if (this.bookingsSection.hasPendingBindings()) {
            return true;
        }
        if (this.vehicleSection.hasPendingBindings()) {
            return true;
        }
        if (this.settingsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8_388_608L;
        }
        this.mRatingBinding.invalidateAll();
        this.reviewsSection.invalidateAll();
        this.bookingsSection.invalidateAll();
        this.vehicleSection.invalidateAll();
        this.settingsSection.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        switch (localFieldId) {
            case 0 -> {
                return onValue0Changed((NonNullLiveData) object, fieldId);
            }
            case 1 -> {
                return onLiveData1Changed((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 2 -> {
                return onValue2Changed((NonNullLiveData) object, fieldId);
            }
            case 3 -> {
                return onValue3Changed((NonNullLiveData) object, fieldId);
            }
            case 4 -> {
                return onLicenseBindingChanged((ProfileMissingDlBinding) object, fieldId);
            }
            case 5 -> {
                return onAboutBindingChanged((ProfileAboutBinding) object, fieldId);
            }
            case 6 -> {
                return onLiveData6Changed((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 7 -> {
                return onLiveData7Changed((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 8 -> {
                return onValue8Changed((NonNullLiveData) object, fieldId);
            }
            case 9 -> {
                return onLiveData9Changed((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 10 -> {
                return onLiveData10Changed((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 11 -> {
                return onLiveData11Changed((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 12 -> {
                return onSettingsBindingChanged((ProfileDetailSettingsBinding) object, fieldId);
            }
            case 13 -> {
                return onLiveData13Changed((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 14 -> {
                return onLiveData14Changed((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 15 -> {
                return onValue15Changed((NonNullLiveData) object, fieldId);
            }
            case 16 -> {
                return onLiveData16Changed((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 17 -> {
                return onLiveData17Changed((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 18 -> {
                return onLiveData18Changed((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 19 -> {
                return onChecklistBindingChanged((ProfileChecklistBinding) object, fieldId);
            }
            // Ids outside 0 to 19 are ignored and report no change.
            default -> {
                return false;
            }
        }
    }

    /**
     * Field id 0 is the whole-value change that LiveData reports. It sets bit 0x1 so the next pass
     * rereads getRewardDismissed and updates avatarView and shareButton visibility. Any other
     * field id is ignored.
     */
    private boolean onValue0Changed(NonNullLiveData nonNullLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass reread getMissingDlUi and rebind bookingsSection with it.
     */
    private boolean onLiveData1Changed(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass reread getRefreshing and push it to refreshLayout.
     */
    private boolean onValue2Changed(NonNullLiveData nonNullLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 makes the next pass reread getRatingValue, which becomes backButton's rotation.
     */
    private boolean onValue3Changed(NonNullLiveData nonNullLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 corresponds to the included binding registered under local field 4.
     */
    private boolean onLicenseBindingChanged(ProfileMissingDlBinding profileLicenseIssueBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 corresponds to the included binding registered under local field 5.
     */
    private boolean onAboutBindingChanged(ProfileAboutBinding profileAboutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 makes the next pass reread getRewardSection for titleText visibility.
     */
    private boolean onLiveData6Changed(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 makes the next pass reread getRatingData and pass it to mRatingBinding.
     */
    private boolean onLiveData7Changed(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 makes the next pass reread getLoadingState for loadingIndicator visibility.
     */
    private boolean onValue8Changed(NonNullLiveData nonNullLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 makes the next pass reread getAboutMeText and reload the image on backButton.
     */
    private boolean onLiveData9Changed(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 makes the next pass reread getRewardText as titleText's text.
     */
    private boolean onLiveData10Changed(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 makes the next pass reread getStatusText as countText's text.
     */
    private boolean onLiveData11Changed(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 corresponds to the included binding registered under local field 12.
     */
    private boolean onSettingsBindingChanged(ProfileDetailSettingsBinding profileDetailSettingsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 makes the next pass reread getBadgeLabelRes for countText's drawable tint.
     */
    private boolean onLiveData13Changed(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 makes the next pass reread getDisplayName for ratingText's text and visibility.
     */
    private boolean onLiveData14Changed(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 makes the next pass reread getCanEdit for editAvatarButton visibility.
     */
    private boolean onValue15Changed(NonNullLiveData nonNullLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 makes the next pass reread getAboutUi and give it to vehicleSection.
     */
    private boolean onLiveData16Changed(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 makes the next pass reread getShowMissingDl for reviewsSection's root
     * visibility.
     */
    private boolean onLiveData17Changed(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 makes the next pass reread getBadgeIconRes for countText's start drawable.
     */
    private boolean onLiveData18Changed(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 corresponds to the included binding registered under local field 19.
     */
    private boolean onChecklistBindingChanged(ProfileChecklistBinding profileChecklistBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mRatingBinding.setLifecycleOwner(lifecycleOwner);
        this.reviewsSection.setLifecycleOwner(lifecycleOwner);
        this.bookingsSection.setLifecycleOwner(lifecycleOwner);
        this.vehicleSection.setLifecycleOwner(lifecycleOwner);
        this.settingsSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        if (53 == variableId) {
            setDataModel((ProfileView) object);
        } else if (55 == variableId) {
            // This ProfileViewModel type is the status source observed in executeBindings, while
            // the other type, taken by setActions, receives clicks.
            setViewModel((app.events2.ProfileViewModel) object);
        } else {
            if (54 != variableId) {
                return false;
            }
            setActions((ProfileViewModel) object);
        }
        return true;
    }

    @Override
    public final void clickItem(int position, @Nullable View view) {
        switch (position) {
            case 1 -> {
                ProfileViewModel profileViewModel = this.profileActions;
                if (profileViewModel != null) {
                    profileViewModel.prepareAvatarUpload();
                }
            }
            case 3 -> {
                ProfileViewModel profileViewModel = this.profileActions;
                if (profileViewModel != null) {
                    profileViewModel.onThirdActionClick();
                }
            }
            case 4 -> {
                ProfileViewModel profileViewModel = this.profileActions;
                if (profileViewModel != null) {
                    profileViewModel.rotateAvatar();
                }
            }
            case 5 -> {
                ProfileViewModel profileViewModel = this.profileActions;
                if (profileViewModel != null) {
                    profileViewModel.onNotificationSettingsClick();
                }
            }
            case 6 -> {
                ProfileViewModel profileViewModel = this.profileActions;
                if (profileViewModel != null) {
                    profileViewModel.onPaymentCardsClick();
                }
            }
            case 7 -> {
                ProfileViewModel profileViewModel = this.profileActions;
                if (profileViewModel != null) {
                    profileViewModel.onSecondActionClick();
                }
            }
            case 8 -> {
                ProfileViewModel profileViewModel = this.profileActions;
                if (profileViewModel != null) {
                    profileViewModel.signOutGoogle();
                }
            }
            case 9 -> {
                ProfileViewModel profileViewModel = this.profileActions;
                if (profileViewModel != null) {
                    profileViewModel.onCropRequest();
                }
            }
        }
    }

    @Override
    public final void refresh(int position) {
        ProfileViewModel viewModel = this.profileActions;
        if (viewModel != null) {
            viewModel.loadProfile();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock, so a change arriving mid-pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Copying both fields to locals keeps the whole pass on one pair of objects even if a
        // setter runs at the same time.
        app.events2.ProfileViewModel viewModel = this.statusViewModel;
        ProfileViewModel presenter = this.profileActions;

        // 0xa00200 is full invalidation (0x800000), a new status view model (0x200000) and the
        // getAboutMeText LiveData (0x200).
        long avatarUrlFlags = dirtyFlags & 0xa00200L;
        // The placeholder matters only when the image is about to be reloaded under these same
        // bits; otherwise it stays 0 and is not read.
        int placeholderResId = avatarUrlFlags != 0L ? cz.telsatia.smilecarweb.design.assets.R.drawable.ic_placeholder_avatar : 0;
        // rating is assigned only inside its own branch, so it needs a starting value of 0.
        float rating = 0.0F;
        boolean showAvatarActions;
        boolean hasMissingDl;
        String appVersion;
        int badgeIconRes;
        boolean showRewardText;
        int displayNameVisibility;
        String displayName;
        String titleTextValue;
        String statusTextValue;
        int badgeLabelRes;
        boolean showMissingDl;
        ProfileMissingDlUI missingDlUI;
        String avatarUrl;
        boolean loading;
        boolean canEdit;
        ProfileAboutUI about;
        RatingDataUI ratingDataUI;
        boolean refreshing;

        // 0xa7efcf covers the two full-refresh bits plus every LiveData bit (0x1 to 0x8, 0x40 to
        // 0x800, 0x2000 to 0x40000). Example: a refreshing change sets only 0x4, so only the
        // getRefreshing branch reads, and later only setRefreshing runs. With only the actions bit
        // set, the else branch fills defaults instead.
        if ((dirtyFlags & 0xa7efcfL) != 0L) {
            if ((dirtyFlags & 0xa00001L) != 0L) {
                NonNullLiveData rewardDismissedLiveData;
                if (viewModel != null) {
                    rewardDismissedLiveData = viewModel.getRewardDismissed();
                } else {
                    rewardDismissedLiveData = null;
                }
                // Registering under id 0 observes this LiveData and replaces any earlier one held
                // at that id; null drops the observer when there is no view model.
                updateLiveDataRegistration(0, rewardDismissedLiveData);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // value hides avatarView and shareButton.
                showAvatarActions = ViewDataBinding.safeUnbox(rewardDismissedLiveData != null ? (Boolean) rewardDismissedLiveData.getValue() : null);
            } else {
                showAvatarActions = false;
            }

            if ((dirtyFlags & 0xa00002L) != 0L) {
                androidx.lifecycle.LiveData missingDlLiveData;
                if (viewModel != null) {
                    missingDlLiveData = viewModel.getMissingDlUi();
                } else {
                    missingDlLiveData = null;
                }
                updateLiveDataRegistration(1, missingDlLiveData);
                if (missingDlLiveData != null) {
                    missingDlUI = (ProfileMissingDlUI) missingDlLiveData.getValue();
                } else {
                    missingDlUI = null;
                }
                // A non-null UI object shows bookingsSection, while null hides it.
                hasMissingDl = missingDlUI != null;
            } else {
                missingDlUI = null;
                hasMissingDl = false;
            }

            if ((dirtyFlags & 0xa00004L) != 0L) {
                NonNullLiveData refreshingLiveData;
                if (viewModel != null) {
                    refreshingLiveData = viewModel.getRefreshing();
                } else {
                    refreshingLiveData = null;
                }
                updateLiveDataRegistration(2, refreshingLiveData);
                refreshing = ViewDataBinding.safeUnbox(refreshingLiveData != null ? (Boolean) refreshingLiveData.getValue() : null);
            } else {
                refreshing = false;
            }

            if ((dirtyFlags & 0xa00008L) != 0L) {
                NonNullLiveData ratingLiveData;
                if (viewModel != null) {
                    ratingLiveData = viewModel.getRatingValue();
                } else {
                    ratingLiveData = null;
                }
                updateLiveDataRegistration(3, ratingLiveData);
                // A null rating unboxes to 0, which means no rotation.
                rating = ViewDataBinding.safeUnbox(ratingLiveData != null ? (Float) ratingLiveData.getValue() : null);
            }

            // The app version comes from a plain getter, not LiveData. It is reread only on a full
            // invalidation or a new view model, and it is never observed.
            appVersion = (dirtyFlags & 0xa00000L) != 0L && viewModel != null ? viewModel.getAppVersion() : null;

            if ((dirtyFlags & 0xa00040L) != 0L) {
                androidx.lifecycle.LiveData rewardSectionLiveData;
                if (viewModel != null) {
                    rewardSectionLiveData = viewModel.getRewardSection();
                } else {
                    rewardSectionLiveData = null;
                }
                updateLiveDataRegistration(6, rewardSectionLiveData);
                showRewardText = ViewDataBinding.safeUnbox(rewardSectionLiveData != null ? (Boolean) rewardSectionLiveData.getValue() : null);
            } else {
                showRewardText = false;
            }

            if ((dirtyFlags & 0xa00080L) != 0L) {
                androidx.lifecycle.LiveData ratingDataLiveData;
                if (viewModel != null) {
                    ratingDataLiveData = viewModel.getRatingData();
                } else {
                    ratingDataLiveData = null;
                }
                updateLiveDataRegistration(7, ratingDataLiveData);
                if (ratingDataLiveData != null) {
                    ratingDataUI = (RatingDataUI) ratingDataLiveData.getValue();
                } else {
                    ratingDataUI = null;
                }
            } else {
                ratingDataUI = null;
            }

            if ((dirtyFlags & 0xa00100L) != 0L) {
                NonNullLiveData loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                } else {
                    loadingState = null;
                }
                updateLiveDataRegistration(8, loadingState);
                loading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
            } else {
                loading = false;
            }

            if (avatarUrlFlags != 0L) {
                androidx.lifecycle.LiveData aboutMeText;
                if (viewModel != null) {
                    aboutMeText = viewModel.getAboutMeText();
                } else {
                    aboutMeText = null;
                }
                updateLiveDataRegistration(9, aboutMeText);
                if (aboutMeText != null) {
                    // This string from getAboutMeText is what loadImage later receives as the
                    // image source for backButton.
                    avatarUrl = (String) aboutMeText.getValue();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }

            if ((dirtyFlags & 0xa00400L) != 0L) {
                androidx.lifecycle.LiveData titleTextLiveData;
                if (viewModel != null) {
                    titleTextLiveData = viewModel.getRewardText();
                } else {
                    titleTextLiveData = null;
                }
                updateLiveDataRegistration(10, titleTextLiveData);
                if (titleTextLiveData != null) {
                    titleTextValue = (String) titleTextLiveData.getValue();
                } else {
                    titleTextValue = null;
                }
            } else {
                titleTextValue = null;
            }

            if ((dirtyFlags & 0xa00800L) != 0L) {
                androidx.lifecycle.LiveData statusTextLiveData;
                if (viewModel != null) {
                    statusTextLiveData = viewModel.getStatusText();
                } else {
                    statusTextLiveData = null;
                }
                updateLiveDataRegistration(11, statusTextLiveData);
                if (statusTextLiveData != null) {
                    statusTextValue = (String) statusTextLiveData.getValue();
                } else {
                    statusTextValue = null;
                }
            } else {
                statusTextValue = null;
            }

            if ((dirtyFlags & 0xa02000L) != 0L) {
                androidx.lifecycle.LiveData badgeLabelLiveData;
                if (viewModel != null) {
                    badgeLabelLiveData = viewModel.getBadgeLabelRes();
                } else {
                    badgeLabelLiveData = null;
                }
                updateLiveDataRegistration(13, badgeLabelLiveData);
                // A null resource id unboxes to 0.
                badgeLabelRes = ViewDataBinding.safeUnbox(badgeLabelLiveData != null ? (Integer) badgeLabelLiveData.getValue() : null);
            } else {
                badgeLabelRes = 0;
            }

            long displayNameFlags = dirtyFlags & 0xa04000L;
            if (displayNameFlags != 0L) {
                androidx.lifecycle.LiveData displayNameLiveData;
                if (viewModel != null) {
                    displayNameLiveData = viewModel.getDisplayName();
                } else {
                    displayNameLiveData = null;
                }
                updateLiveDataRegistration(14, displayNameLiveData);
                if (displayNameLiveData != null) {
                    displayName = (String) displayNameLiveData.getValue();
                } else {
                    displayName = null;
                }
                // isEmpty is true for both null and a zero-length string. For example, null or ""
                // gives GONE, and "abc" gives VISIBLE.
                boolean displayNameEmpty = TextUtils.isEmpty(displayName);
                if (displayNameFlags != 0L) {
                    dirtyFlags |= displayNameEmpty ? 0x2000000L : 0x1000000L;
                }
                displayNameVisibility = displayNameEmpty ? View.GONE : View.VISIBLE;
            } else {
                displayName = null;
                displayNameVisibility = 0;
            }

            if ((dirtyFlags & 0xa08000L) != 0L) {
                NonNullLiveData canEditLiveData;
                if (viewModel != null) {
                    canEditLiveData = viewModel.getCanEdit();
                } else {
                    canEditLiveData = null;
                }
                updateLiveDataRegistration(15, canEditLiveData);
                canEdit = ViewDataBinding.safeUnbox(canEditLiveData != null ? (Boolean) canEditLiveData.getValue() : null);
            } else {
                canEdit = false;
            }

            if ((dirtyFlags & 0xa10000L) != 0L) {
                androidx.lifecycle.LiveData aboutLiveData;
                if (viewModel != null) {
                    aboutLiveData = viewModel.getAboutUi();
                } else {
                    aboutLiveData = null;
                }
                updateLiveDataRegistration(16, aboutLiveData);
                if (aboutLiveData != null) {
                    about = (ProfileAboutUI) aboutLiveData.getValue();
                } else {
                    about = null;
                }
            } else {
                about = null;
            }

            if ((dirtyFlags & 0xa20000L) != 0L) {
                androidx.lifecycle.LiveData showMissingDlLiveData;
                if (viewModel != null) {
                    showMissingDlLiveData = viewModel.getShowMissingDl();
                } else {
                    showMissingDlLiveData = null;
                }
                updateLiveDataRegistration(17, showMissingDlLiveData);
                showMissingDl = ViewDataBinding.safeUnbox(showMissingDlLiveData != null ? (Boolean) showMissingDlLiveData.getValue() : null);
            } else {
                showMissingDl = false;
            }

            if ((dirtyFlags & 0xa40000L) != 0L) {
                androidx.lifecycle.LiveData badgeIconLiveData;
                if (viewModel != null) {
                    badgeIconLiveData = viewModel.getBadgeIconRes();
                } else {
                    badgeIconLiveData = null;
                }
                updateLiveDataRegistration(18, badgeIconLiveData);
                badgeIconRes = ViewDataBinding.safeUnbox(badgeIconLiveData != null ? (Integer) badgeIconLiveData.getValue() : null);
            } else {
                badgeIconRes = 0;
            }
        } else {
            // These defaults are never written to views. Every write below that uses them is
            // guarded by a mask containing 0x800000 or 0x200000, and either bit would have entered
            // the read block.
            rating = 0.0F;
            missingDlUI = null;
            ratingDataUI = null;
            about = null;
            refreshing = false;
            hasMissingDl = false;
            showAvatarActions = false;
            canEdit = false;
            appVersion = null;
            showMissingDl = false;
            statusTextValue = null;
            displayName = null;
            titleTextValue = null;
            avatarUrl = null;
            loading = false;
            showRewardText = false;
            displayNameVisibility = 0;
            badgeIconRes = 0;
            badgeLabelRes = 0;
        }

        // 0xc00000 is full invalidation plus new actions; it gates handing presenter to the
        // sections.
        long actionsFlags = dirtyFlags & 0xc00000L;

        // Listeners and the rating's selected state are set only on a full invalidation, the first
        // such pass coming from the constructor.
        if ((dirtyFlags & 0x800000L) != 0L) {
            avatarView.setOnClickListener(mClickListener1);
            nameText.setOnClickListener(mClickListener7);
            emailText.setOnClickListener(mClickListener6);
            phoneText.setOnClickListener(this.mClickListener8);
            addressText.setOnClickListener(this.mClickListener5);
            editAvatarButton.setOnClickListener(mClickListener3);
            shareButton.setOnClickListener(mClickListener4);
            refreshLayout.setOnRefreshListener(mRefreshListener);
            mRatingBinding.setSelected(Boolean.TRUE);
            statusText.setOnClickListener(mClickListener9);
        }

        if ((dirtyFlags & 0xa00001L) != 0L) {
            ViewBindings.bindVisibleOrGone(avatarView, showAvatarActions);
            ViewBindings.bindVisibleOrGone(shareButton, showAvatarActions);
        }

        if ((dirtyFlags & 0xa08000L) != 0L)
            ViewBindings.bindVisibleOrGone(editAvatarButton, canEdit);

        // setRotation exists from API 11, so the check skips it on older builds.
        if ((dirtyFlags & 0xa00008L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11)
            backButton.setRotation(rating);

        // Runs under the same bits as the avatar read, so placeholderResId here is always the
        // avatar drawable.
        if ((dirtyFlags & 0xa00200L) != 0L)
            ImageBinding.loadImage(backButton, avatarUrl, null, placeholderResId,
                    Boolean.TRUE, null, null, false);

        if ((dirtyFlags & 0xa10000L) != 0L) {
            vehicleSection.setUiModel(about);
        }

        if (actionsFlags != 0L) {
            // All four sections receive the same presenter, and a null presenter is passed on as
            // is.
            vehicleSection.setListener(presenter);
            reviewsSection.setProfileListener(presenter);
            bookingsSection.setListener(presenter);
            settingsSection.setViewModel(presenter);
        }

        // reviewsSection's root follows showMissingDl, while bookingsSection's root follows
        // whether a missing-license UI object exists.
        if ((dirtyFlags & 0xa20000L) != 0L)
            ViewBindings.bindVisibleOrGone(reviewsSection.getRoot(), showMissingDl);

        // 0xa00000 matches only the two full-refresh bits. The two sections get the new status
        // view model and statusText shows the app version.
        if ((dirtyFlags & 0xa00000L) != 0L) {
            reviewsSection.setProfileViewModel(viewModel);
            settingsSection.setProfile(viewModel);
            TextViewBindingAdapter.setText(this.statusText, appVersion);
        }

        if ((dirtyFlags & 0xa00002L) != 0L) {
            ViewBindings.bindVisibleOrGone(this.bookingsSection.getRoot(), hasMissingDl);
            this.bookingsSection.setViewModel(missingDlUI);
        }

        // Keeps the swipe spinner in step with the refreshing LiveData; false stops it.
        if ((dirtyFlags & 0xa00004L) != 0L)
            refreshLayout.setRefreshing(refreshing);

        if ((dirtyFlags & 0xa00080L) != 0L)
            this.mRatingBinding.setRatingData(ratingDataUI);

        if ((dirtyFlags & 0xa00100L) != 0L)
            ViewBindings.bindVisibleOrGone(loadingIndicator, loading);

        // titleText's text and its visibility come from two separate LiveData, and each is
        // rewritten only when its own bit is set.
        if ((dirtyFlags & 0xa00400L) != 0L)
            TextViewBindingAdapter.setText(titleText, titleTextValue);

        if ((dirtyFlags & 0xa00040L) != 0L)
            ViewBindings.bindVisibleOrGone(titleText, showRewardText);

        // Text and visibility move together, so an empty name leaves ratingText blank and hidden.
        if ((dirtyFlags & 0xa04000L) != 0L) {
            TextViewBindingAdapter.setText(ratingText, displayName);
            ratingText.setVisibility(displayNameVisibility);
        }

        if ((dirtyFlags & 0xa00800L) != 0L)
            TextViewBindingAdapter.setText(countText, statusTextValue);

        // countText gets its text, start drawable and tint from three separate LiveData; a 0
        // resource id is handed to the binding adapters unchanged.
        if ((dirtyFlags & 0xa40000L) != 0L)
            TextViewBindings.bindStartDrawable(countText, badgeIconRes);

        if ((dirtyFlags & 0xa02000L) != 0L)
            TextViewBindings.bindDrawableTint(countText, badgeLabelRes);

        // Children run after this binding has pushed values into them, so they bind what this pass
        // produced.
        ViewDataBinding.executeBindingsOn(this.mRatingBinding);
        ViewDataBinding.executeBindingsOn(this.reviewsSection);
        ViewDataBinding.executeBindingsOn(this.bookingsSection);
        ViewDataBinding.executeBindingsOn(this.vehicleSection);
        ViewDataBinding.executeBindingsOn(this.settingsSection);
    }

    @Override
    public void setDataModel(@Nullable ProfileView profileUiModel) {
        this.profileViewModel = profileUiModel;
    }

    @Override
    public void setActions(@Nullable ProfileViewModel profileViewModel) {
        this.profileActions = profileViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.events2.ProfileViewModel profileViewModel) {
        this.statusViewModel = profileViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
}
