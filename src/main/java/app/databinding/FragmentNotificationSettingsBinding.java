/*
 * Binds a notification settings screen to two view models. NotificationSettingsViewModel2 supplies
 * checked and enabled LiveData for six switches plus one visibility flag, and
 * NotificationSettingsViewModel receives every click. Thirteen LiveData are observed under local
 * ids 0 to 12 through read, which re-registers each one and unboxes its value. Any observed
 * change, a new state or a full rebind reruns all thirteen reads. A new click view model alone
 * reruns none, because clicks read it when they fire.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding.ViewBindings;
import app.listener.IndexedClickListener;
import app.notify.NotificationSettingsListener;
import app.notify.NotificationSettingsViewModel;
import app.notify.NotificationSettingsViewModel2;
import cz.telsatia.smilecarweb.R;

/**
 * Binds fragment_notification_settings: each switch shows its channel's state, is enabled while no
 * save runs and asks the view model to toggle its channel; the banner shows while notifications
 * are off in the system and opens its settings.
 */
public class FragmentNotificationSettingsBinding extends SettingsBinding implements IndexedClickListener.ClickTarget {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding expression: the toolbar at slot 10, the version text at 11
        // and the image at 12, all passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_settings_toolbar, 10);
        sViewsWithIds.put(R.id.notification_settings_version, 11);
        sViewsWithIds.put(R.id.notification_settings_image, 12);
    }

    /**
     * Slot 0 stays null; ids 1 to 6 serve the switches and 7 the banner text.
     */
    private final View.OnClickListener[] clickListeners = new View.OnClickListener[8];
    // One bit per observed LiveData (0-13), then the state (14), the view model (15) and all (16).
    private long mDirtyFlags = -1L;

    public FragmentNotificationSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentNotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the base-class count of LiveData local ids; the reads below use 0 to 12.
        super(bindingComponent, root, 14, (SwitchMaterial) bindings[1], (SwitchMaterial) bindings[2],
                (SwitchMaterial) bindings[3], (SwitchMaterial) bindings[4], (ConstraintLayout) bindings[0],
                (TextView) bindings[11], (ImageFilterView) bindings[12], (TextView) bindings[7],
                (SwitchMaterial) bindings[5], (SwitchMaterial) bindings[6], (MaterialToolbar) bindings[10]);
        this.rootLayout.setTag(null);
        this.switchOne.setTag(null);
        this.switchTwo.setTag(null);
        this.switchThree.setTag(null);
        this.switchFour.setTag(null);
        this.switchFive.setTag(null);
        this.switchSix.setTag(null);
        this.emailText.setTag(null);
        setRootTag(root);
        for (int i = 1; i < clickListeners.length; i++) {
            clickListeners[i] = new IndexedClickListener(this, i);
        }
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L << 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The listener variable is stored without a rebind. The view model (54) sets bit 15 and
        // the state (55) sets bit 14; each then notifies and schedules a pass.
        if (53 == variableId) {
            this.mListener = (NotificationSettingsListener) variable;
        } else if (54 == variableId) {
            this.mViewModel = (NotificationSettingsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L << 15;
            }
            notifyPropertyChanged(54);
            super.requestRebind();
        } else if (55 == variableId) {
            this.mHandler = (NotificationSettingsViewModel2) variable;
            synchronized (this) {
                mDirtyFlags |= 1L << 14;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Ids 1 to 6 each call one toggle and 7 calls onAcceptClick. An unknown id or a missing view
     * model does nothing.
     */
    @Override
    public final void clickItem(int id, View view) {
        NotificationSettingsViewModel viewModel = this.mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (id) {
            case 1:
                viewModel.toggleChatPush();
                break;
            case 2:
                viewModel.toggleChatSms();
                break;
            case 3:
                viewModel.toggleBookingEmail();
                break;
            case 4:
                viewModel.toggleBookingPush();
                break;
            case 5:
                viewModel.toggleMarketingPush();
                break;
            case 6:
                viewModel.toggleMarketingSms();
                break;
            case 7:
                viewModel.onAcceptClick();
                break;
        }
    }

    /**
     * Registers the LiveData under the given local id, or unregisters it when null, and returns
     * its value with null taken as false.
     */
    private boolean read(int localFieldId, LiveData<Boolean> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return safeUnbox(liveData != null ? liveData.getValue() : null);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotificationSettingsViewModel2 state = this.mHandler;
        if ((dirtyFlags & (1L << 16)) != 0L) {
            // The navigation click reads the view model when it fires, so a later view model swap
            // needs no rebind.
            toolbar.setNavigationOnClickListener(v -> {
                NotificationSettingsViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onCloseClicked();
                }
            });
            // The click listeners are attached only on a full rebind (bit 16).
            switchOne.setOnClickListener(clickListeners[1]);
            switchTwo.setOnClickListener(clickListeners[2]);
            switchThree.setOnClickListener(clickListeners[3]);
            switchFour.setOnClickListener(clickListeners[4]);
            switchFive.setOnClickListener(clickListeners[5]);
            switchSix.setOnClickListener(clickListeners[6]);
            emailText.setOnClickListener(clickListeners[7]);
        }
        // The mask covers bits 0 to 13, 14 and 16 but not 15. When only the click view model
        // changed, the values are left as they are.
        if ((dirtyFlags & ((1L << 14) - 1 | 1L << 14 | 1L << 16)) == 0L) {
            return;
        }
        // With no state, every read gets null and yields false: each switch is unchecked and
        // disabled, and false goes to the banner's visibility.
        boolean noState = state == null;
        switchOne.setChecked(read(0, noState ? null : state.getChatPushState()));
        switchOne.setEnabled(read(1, noState ? null : state.getChatPushEnabledState()));
        switchTwo.setChecked(read(2, noState ? null : state.getChatSmsState()));
        switchTwo.setEnabled(read(3, noState ? null : state.getChatSmsEnabledState()));
        switchThree.setChecked(read(4, noState ? null : state.getBookingPushState()));
        switchThree.setEnabled(read(5, noState ? null : state.getBookingPushEnabledState()));
        switchFour.setChecked(read(6, noState ? null : state.getBookingSmsState()));
        switchFour.setEnabled(read(7, noState ? null : state.getBookingSmsEnabledState()));
        switchFive.setChecked(read(8, noState ? null : state.getMarketingPushState()));
        // Switches five and six read the same enabled LiveData, registered under both ids 9 and
        // 11, so a change to it reruns the pass.
        switchFive.setEnabled(read(9, noState ? null : state.getMarketingEnabledState()));
        switchSix.setChecked(read(10, noState ? null : state.getMarketingEmailFlow()));
        switchSix.setEnabled(read(11, noState ? null : state.getMarketingEnabledState()));
        // The banner text's visibility follows the marketing input flag, passed to
        // bindVisibleOrGone.
        ViewBindings.bindVisibleOrGone(emailText, read(12, noState ? null : state.getMarketingInput()));
    }
}
