/*
 * Binds an order summary screen to a ProlongSummaryViewModel: the total price goes to titleText,
 * the insurance text to subtitleText, and canSubmit enables actionButton. canSubmit and totalPrice
 * are LiveData observed in slots 0 and 1, and their changes come back through onFieldChange as
 * bits 0x1 and 0x2. The insurance text is a plain getter, read only when the view model is set or
 * on a full rebind. Toolbar navigation and actionButton clicks pass through IndexedClickListener
 * into clickItem, which calls the Navigator stored by setNavigator.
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

import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.common.banner.Banner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ToolbarBindings;
import app.listener.IndexedClickListener;
import app.prolong.summary.ErrorHandler;
import app.prolong.summary.Navigator;
import app.prolong.summary.ProlongSummaryViewModel;

public class OrderDetailBinding extends ListScreenBinding7 implements IndexedClickListener.ClickTarget {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener backClickListener;
    static {
        // Untagged views are found by id and placed in slots 5 to 13 of the fourteen-slot array.
        sViewsWithIds.put(AppResources.ViewIds.app_bar, 5);
        sViewsWithIds.put(AppResources.ViewIds.container, 6);
        sViewsWithIds.put(AppResources.ViewIds.order_root, 7);
        sViewsWithIds.put(AppResources.ViewIds.banner, 8);
        sViewsWithIds.put(AppResources.ViewIds.swipeRefresh, 9);
        sViewsWithIds.put(AppResources.ViewIds.recyclerView, 10);
        sViewsWithIds.put(AppResources.ViewIds.bottomBanner, 11);
        sViewsWithIds.put(AppResources.ViewIds.vPaymentInfoLayout, 12);
        sViewsWithIds.put(AppResources.ViewIds.vPriceDetail, 13);
    }

    public void setErrorHandler(ErrorHandler errorHandler) {
        // Only stored in the inherited field; nothing is marked dirty.
        this.mScreenHandler = errorHandler;
    }

    public void setViewModel(ProlongSummaryViewModel viewModel) {
        this.mScreenStateHolder = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Two observed local fields, for canSubmit and totalPrice; slot 0 is the root coordinator
        // and slots 1 to 4 are the other tagged views.
        super(bindingComponent, root, 2,
                    ((AppBarLayout) bindings[5]),
                              ((Banner) bindings[8]),
                              ((ConstraintLayout) bindings[11]),
                              ((FrameLayout) bindings[6]),
                              ((CoordinatorLayout) bindings[0]),
                              ((ConstraintLayout) bindings[7]),
                              ((TextView) bindings[3]),
                              ((TextView) bindings[2]),
                              ((EpoxyRecyclerView) bindings[10]),
                              ((SwipeRefreshLayout) bindings[9]),
                              ((MaterialToolbar) bindings[1]),
                              ((MaterialButton) bindings[4]),
                              ((LinearLayout) bindings[12]),
                              ((TextView) bindings[13]));
        this.coordinatorLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Source id 2 leads to onSubmitClick and id 1 to onBackPressed in clickItem; changing one
        // side without the other swaps the actions.
        this.submitClickListener = new IndexedClickListener(this, 2);
        this.backClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings contains 0x20, so a full rebind refreshes all
            // views and attaches the listeners.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers slot 0 with canSubmit and slot 1 with totalPrice, and
        // onTitleChanged marks the totalPrice change as bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onTitleChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChanged(LiveData<Boolean> enabled, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true, which lets the
        // library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(LiveData<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than these three return false, so the caller knows the variable was not taken.
        if (55 == variableId) {
            setViewModel((ProlongSummaryViewModel) variable);
        }
        else if (53 == variableId) {
            setErrorHandler((ErrorHandler) variable);
        }
        else if (54 == variableId) {
            setNavigator((Navigator) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNavigator(Navigator navigator) {
        this.mScreenViewModel = navigator;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Reads mScreenViewModel at click time, so a navigator set after binding is used without a
     * rebind, and a null one makes the click do nothing.
     */
    @Override
    public final void clickItem(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                Navigator backNavigator = mScreenViewModel;
                if (backNavigator != null) {
                    backNavigator.onBackPressed();
                }
                break;
            case 2:
                Navigator submitNavigator = mScreenViewModel;
                if (submitNavigator != null) {
                    submitNavigator.onSubmitClick();
                }
                break;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so changes made during this pass leave
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanSubmit = false;
        java.lang.String vmInsuranceText = null;
        ProlongSummaryViewModel viewModel = mScreenStateHolder;
        LiveData<String> vmTotalPrice = null;
        LiveData<Boolean> vmCanSubmit = null;
        java.lang.String vmTotalPriceGetValue = null;
        java.lang.Boolean vmCanSubmitGetValue = null;

        // 0x25 covers canSubmit, 0x24 the view model alone and 0x26 totalPrice, each together with
        // the view-model and full-rebind bits. A canSubmit emission gives flags 0x1: 0x27 and 0x25
        // match, 0x24 and 0x26 do not, so only setEnabled runs.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    vmCanSubmit = viewModel.getCanSubmit();
                }
                updateLiveDataRegistration(0, vmCanSubmit);

                if (vmCanSubmit != null) {
                    vmCanSubmitGetValue = vmCanSubmit.getValue();
                }

                // A null view model or an unset LiveData unboxes to false, which leaves the action
                // button disabled.
                androidxDatabindingViewDataBindingSafeUnboxVmCanSubmit = ViewDataBinding.safeUnbox(vmCanSubmitGetValue);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (viewModel != null) {
                    // Not observed, so a later change to this text shows only after the view model
                    // is set again or all bindings are invalidated.
                    vmInsuranceText = viewModel.getInsuranceText();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    vmTotalPrice = viewModel.getTotalPrice();
                }
                // Slot 1 is re-registered with the current model's totalPrice, so its emissions
                // reach onTitleChanged.
                updateLiveDataRegistration(1, vmTotalPrice);

                if (vmTotalPrice != null) {
                    vmTotalPriceGetValue = vmTotalPrice.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, vmInsuranceText);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The title shows the total price value, which stays null when there is no view model.
            TextViewBindingAdapter.setText(this.titleText, vmTotalPriceGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            ToolbarBindings.bindNavigationClick(this.toolbar, this.backClickListener);
            this.actionButton.setOnClickListener(this.submitClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCanSubmit);
        }
    }
    // dirty flag
    private long dirtyFlags = -1L;
    /* flag mapping
        0: vm.canSubmit
        1: vm.totalPrice
    */
}
