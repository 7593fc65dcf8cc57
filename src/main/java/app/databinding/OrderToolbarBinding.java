/*
 * Binds an order screen toolbar. The order info's title and subtitle go to two text views, and the
 * toolbar's navigation click resets the order action model. Setters mark bits and request a
 * rebind. executeBindings refreshes the texts when the info changes and sets up the toolbar once
 * on a full invalidation. The only click listener reports to clickItem, which reads the action
 * model at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ToolbarBindings;
import app.listener.IndexedClickListener;
import app.orders.core.OrderBaseModel;
import app.orders.core.OrderSpec;
import app.orders.core.OrderSummary;

public class OrderToolbarBinding extends ToolbarTextBinding implements IndexedClickListener.ClickTarget{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 order info, 0x4 order action, 0x8 full invalidation.
     */
    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

                return false;
    }
    /**
     * Ids 55, 53 and 54 are handled; any other returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
    if (55 == variableId) {
            setOrderInfo((OrderSpec) variable);
        }
    else if (53 == variableId) {
            setOrderSummary((OrderSummary) variable);
        }
    else if (54 == variableId) {
            setOrderAction((OrderBaseModel) variable);
        }
    else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String orderInfoSubtitle = null;
        OrderSpec orderInfo = this.footerHandler;
        String orderInfoTitle = null;

        // 0x9 matches new order info or a full invalidation; with null info, both text views
        // receive null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (orderInfo != null) {
                    // read orderInfo.title
                    orderInfoTitle = orderInfo.getTitle();
                    // read orderInfo.subtitle
                    orderInfoSubtitle = orderInfo.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, orderInfoSubtitle);
            TextViewBindingAdapter.setText(this.titleView, orderInfoTitle);
        }
        // Only a full invalidation runs this, so the toolbar set-up and the navigation listener
        // are applied once.
        if ((dirtyFlags & 0x8L) != 0) {

            ToolbarBindings.bindToolbarDelayed(this.toolbar, true);
            ToolbarBindings.bindNavigationClick(this.toolbar, this.clickListener);
        }
    }
    /**
     * Only stores the value: no bit is set, no notification is sent and no rebind is requested.
     */
    public void setOrderSummary(@Nullable OrderSummary OrderSummary) {

        this.headerHandler = OrderSummary;
    }
    /**
     * sourceId is ignored because the navigation listener is the only one; with no action model
     * set, the tap does nothing.
     */
    @Override
    public final void clickItem(int sourceId , View view) {
        // localize variables for thread safety
        OrderBaseModel orderAction = bodyHandler;

        if (orderAction != null) {

                    orderAction.resetToEmpty();
        }
    }
    /**
     * Marks 0x4, but no mask in executeBindings tests it, since the model is used only when a tap
     * arrives.
     */
    public void setOrderAction(@Nullable OrderBaseModel OrderAction) {
        this.bodyHandler = OrderAction;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setOrderInfo(@Nullable OrderSpec OrderInfo) {
        this.footerHandler = OrderInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Four slots: 0 is the root layout, 1 the toolbar, and 2 and 3 the two text views.
     */
    public OrderToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderToolbarBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);


        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }
}
