/*
 * Binds a list screen whose only bound behavior is the toolbar's navigation click. A full rebind
 * attaches one click listener, and each click calls onBackClicked on the view model if one is set.
 * The state, screen and view model arrive through setVariable under the same ids as the form
 * binding. The view model setter also requests a rebind, while the other two only store their
 * values.
 */
package app.equipment.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding.ToolbarBindings;
import app.core2.HeaderHandler;
import app.core2.OrderSummaryState;
import app.core2.OrderSummaryViewModel;
import app.equipment.callback.ClickListener;
import app.ui.builders.LayoutIds;
import cz.telsatia.smilecarweb.features.rentableequipment.RentableEquipmentResources;

public class ListBindingImpl extends ListBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view goes in slot 2; the root (slot 0) and the toolbar (slot 1) are found
        // by their binding tags.
        sViewsWithIds.put(RentableEquipmentResources.ViewIds.recyclerView, 2);
    }
    private final ConstraintLayout rootLayout;

    private final View.OnClickListener clickListener;
    /**
     * Starts fully dirty; invalidateAll in the constructor narrows it to 0x8, the only bit
     * executeBindings tests.
     */
    private long pendingFlags = -1L;

    public ListBindingImpl(DataBindingComponent bindingComponent,
                           View root) {
        // 3 is the size of the bindings array: root, toolbar and recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds));
    }
    private ListBindingImpl(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0, (EpoxyRecyclerView) bindings[2],
                (MaterialToolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // A single listener with id 1; onClick does not look at the id.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit that makes executeBindings attach the toolbar listener.
            pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, Object object) {
        boolean variableSet = true;
        // The same ids as the form's: the state goes to itemHandler, the screen to headerHandler
        // and the view model to listHandler.
        if (LayoutIds.state == fieldId) {
            setItemHandler((OrderSummaryState) object);
        }
        else if (LayoutIds.lifecycleOwner == fieldId) {
            setHeaderHandler((HeaderHandler) object);
        }
        else if (LayoutIds.viewModel == fieldId) {
            setListHandler((OrderSummaryViewModel) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeaderHandler(HeaderHandler headerHandler) {
        this.headerHandler = headerHandler;
    }

    @Override
    public final void onClick(int sourceId, View callbackId) {
        // Read into a local once, so the check and the call see the same handler; before
        // setListHandler is called, clicks do nothing.
        OrderSummaryViewModel listHandler = this.listHandler;
        if (listHandler != null) {
            listHandler.onBackClicked();
        }
    }

    public void setListHandler(OrderSummaryViewModel listHandler) {
        this.listHandler = listHandler;
        synchronized(this) {
            pendingFlags |= 4L;
        }
        // Notifies observers of the viewModel property and schedules a rebind.
        notifyPropertyChanged(LayoutIds.viewModel); super.requestRebind();
    }

    public void setItemHandler(OrderSummaryState itemHandler) {
        this.itemHandler = itemHandler;
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized(this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }
        // The listener is attached only on a full rebind, but it reads listHandler on each click,
        // so a view model set later is still reached.
        if ((flags & 0x8L) != 0) {
            ToolbarBindings.bindNavigationClick(this.toolbar, this.clickListener);
        }
    }
}
