/*
 * Binds an order summary screen. A booking summary model supplies four LiveData values that drive
 * the deposit and total texts, the submit button's enabled state, and the visibility of a progress
 * indicator and the action layout. Taps on the toolbar navigation, submit button and action layout
 * go through IndexedClickListener to the services model. Each LiveData is registered in one of
 * four observed slots; when one changes, onFieldChange sets that slot's bit and executeBindings
 * re-reads only the affected values. Setting a new summary model re-registers all four slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextViewBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.listener.IndexedClickListener;
import booking.summary.BookingSummaryViewModel;
import booking.summary.OrderServicesViewModel;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.common.banner.Banner;
import cz.telsatia.smilecarweb.ui.order.OrderFragment;

public class OrderScreenBinding extends BaseOrderScreenBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts includesLayout;
    private static final SparseIntArray viewIdMap;
    /**
     * Bits 1, 2, 4 and 8 are observed slots 0 to 3, 0x10 is the summary model, 0x40 the services
     * model and 0x80 a full rebind.
     */
    private long pendingFlags = -1L;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener3;

    static {
        includesLayout = null;
        // Seven views are found by resource ID into slots 8 to 14; slots 0 to 7 come from binding
        // tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.ViewIds.app_bar, 8);
        viewIdMap.put(AppResources.ViewIds.container, 9);
        viewIdMap.put(AppResources.ViewIds.order_root, 10);
        viewIdMap.put(AppResources.ViewIds.banner, 11);
        viewIdMap.put(AppResources.ViewIds.swipeRefresh, 12);
        viewIdMap.put(AppResources.ViewIds.recyclerView, 13);
        viewIdMap.put(AppResources.ViewIds.bottomBanner, 14);
    }

    public OrderScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includesLayout, viewIdMap));
    }

    private OrderScreenBinding(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        // The 4 is the number of LiveData slots this binding observes.
        super(bindingComponent, root, 4, (AppBarLayout)bindings[8], (Banner)bindings[11], (ConstraintLayout)bindings[14], (FrameLayout)bindings[9], (CoordinatorLayout)bindings[0], (ConstraintLayout)bindings[10], (TextView)bindings[4], (TextView)bindings[3], (CircularProgressIndicator)bindings[6], (EpoxyRecyclerView)bindings[13], (SwipeRefreshLayout)bindings[12], (MaterialToolbar)bindings[1], (MaterialButton)bindings[7], (LinearLayout)bindings[2], (TextView)bindings[5]);
        coordinator.setTag(null);
        depositTextView.setTag(null);
        totalPriceTextView.setTag(null);
        progressIndicator.setTag(null);
        toolbar.setTag(null);
        submitButton.setTag(null);
        actionLayout.setTag(null);
        underlinedTextView.setTag(null);
        setRootTag(root);
        // In executeBindings, index 1 goes on the toolbar navigation, 3 on the submit button and 2
        // on the action layout.
        clickListener1 = new IndexedClickListener(this, 1);
        clickListener2 = new IndexedClickListener(this, 3);
        clickListener3 = new IndexedClickListener(this, 2);
        // Called last so the first pass has bit 0x80 set and binds every view and listener.
        invalidateAll();
    }

    /**
     * Slot 0 holds the canSubmit LiveData. Any fieldId other than 0 is ignored and returns false,
     * so no rebind is requested.
     */
    private boolean onOrderStatusChanged(LiveData live, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds the deposit-text LiveData and sets bit 4.
     */
    private boolean onAddressChanged(LiveData live, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds the reward-flag LiveData and sets bit 2.
     */
    private boolean onPriceChanged(LiveData live, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 holds the total-price LiveData and sets bit 8.
     */
    private boolean onTotalChanged(LiveData live, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onOrderStatusChanged((LiveData) object, fieldId);
            case 1:
                return onPriceChanged((LiveData) object, fieldId);
            case 2:
                return onAddressChanged((LiveData) object, fieldId);
            case 3:
                return onTotalChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((BookingSummaryViewModel) variable);
        } else if (53 == variableId) {
            setFragment((OrderFragment) variable);
        } else if (54 == variableId) {
            setPresenter((OrderServicesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void clickItem(int viewId, View currView) {
        OrderServicesViewModel orderServices;

        switch (viewId) {
            case 1:
                orderServices = presenter;
                if (orderServices != null) {
                    orderServices.onBackPressed();
                }
                break;

            case 2:
                OrderServicesViewModel rowServices = presenter;
                if (rowServices != null) {
                    rowServices.onCancel();
                }
                break;

            case 3:
                OrderServicesViewModel submitServices = presenter;
                if (submitServices != null) {
                    submitServices.onContinue();
                }
                break;

        }
    }

    /**
     * Stores the fragment only; no bit is set and no rebind is requested.
     */
    public void setFragment(OrderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Bit 0x40 is in none of executeBindings' masks, so this rebind changes no views; the new
     * model is used on the next tap.
     */
    public void setPresenter(OrderServicesViewModel servicesViewModel) {
        presenter = servicesViewModel;
        synchronized (this) {
            pendingFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in every LiveData mask, so the next pass re-reads and re-registers all four
     * values from the new model.
     */
    public void setViewModel(BookingSummaryViewModel summaryViewModel) {
        viewModel = summaryViewModel;
        synchronized (this) {
            pendingFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        BookingSummaryViewModel summaryViewModel;
        boolean bookingSRewardFlag1;
        boolean bookingSCanSubmit;
        boolean bookingSRewardFlag;
        String bookingSTotalPriceText;
        String bookingSDepositText;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        summaryViewModel = viewModel;
        bookingSCanSubmit = false;
        bookingSRewardFlag = false;
        bookingSRewardFlag1 = false;
        bookingSDepositText = null;
        bookingSTotalPriceText = null;
        // 0x9f covers the four slot bits, the summary model and a full rebind. If none is dirty,
        // every value keeps its default and no LiveData is touched.
        if ((0x9fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x91L) != 0L) {
                LiveData canSubmitData;
                if (summaryViewModel != null) {
                    canSubmitData = summaryViewModel.getCanSubmit();
                } else {
                    canSubmitData = null;
                }
                // Registers this LiveData in slot 0 in place of any earlier one, so a new model's
                // value is the one observed from now on.
                updateLiveDataRegistration(0, canSubmitData);
                // safeUnbox turns a missing model, an unset value or a null Boolean into false,
                // which disables the submit button.
                bookingSCanSubmit = ViewDataBinding.safeUnbox(canSubmitData != null ? (Boolean)canSubmitData.getValue() : null);
            }
            if ((dirtyFlags & 0x92L) != 0L) {
                LiveData rewardFlagData;
                if (summaryViewModel != null) {
                    rewardFlagData = summaryViewModel.getUseRewardFlagState();
                } else {
                    rewardFlagData = null;
                }
                updateLiveDataRegistration(1, rewardFlagData);
                bookingSRewardFlag = ViewDataBinding.safeUnbox(rewardFlagData != null ? (Boolean)rewardFlagData.getValue() : null);
                // The progress indicator gets the flag and the action layout gets its inverse.
                bookingSRewardFlag1 = ViewDataBinding.safeUnbox(!bookingSRewardFlag);
            }
            if ((dirtyFlags & 0x94L) != 0L) {
                LiveData depositData;
                if (summaryViewModel != null) {
                    depositData = summaryViewModel.getDepositText();
                } else {
                    depositData = null;
                }
                updateLiveDataRegistration(2, depositData);
                bookingSDepositText = depositData != null ? (String)depositData.getValue() : null;
            }
            if ((dirtyFlags & 0x98L) != 0L) {
                LiveData totalPriceData;
                if (summaryViewModel != null) {
                    totalPriceData = summaryViewModel.getTotalPriceText();
                } else {
                    totalPriceData = null;
                }
                updateLiveDataRegistration(3, totalPriceData);
                bookingSTotalPriceText = totalPriceData != null ? (String)totalPriceData.getValue() : null;
            }
        }

        // For example, a new deposit text gives dirty 4. Of the text, visibility and enable masks
        // only 0x94 matches, so just depositTextView changes.
        if ((0x94L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(depositTextView, bookingSDepositText);
        }
        if ((0x98L & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(totalPriceTextView, bookingSTotalPriceText);
        if ((0x92L & dirtyFlags) != 0L) {
            ViewBindings.bindVisibleOrGone(progressIndicator, bookingSRewardFlag);
            ViewBindings.bindVisibleOrInvisible(actionLayout, bookingSRewardFlag1);
        }

        // Runs only after invalidateAll, so the listeners and the underline are applied once per
        // full rebind.
        if ((0x80L & dirtyFlags) != 0L) {
            ToolbarBindings.bindNavigationClick(toolbar, clickListener1);
            submitButton.setOnClickListener(clickListener2);
            ViewGroupBindings.bindClickListener(actionLayout, clickListener3);
            TextViewBindings.bindUnderline(underlinedTextView, true);
        }

        // Uses the same mask as the canSubmit read, so the button is never set from the default
        // false while that value is unread.
        if ((0x91L & dirtyFlags) != 0L) {
            submitButton.setEnabled(bookingSCanSubmit);
        }
    }

}
