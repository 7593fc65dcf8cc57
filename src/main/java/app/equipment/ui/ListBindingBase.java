/*
 * Holds a list screen's recycler view and toolbar for data binding, plus slots for a state object,
 * a view model and a header handler that ListBindingImpl's setters fill.
 */
package app.equipment.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import app.core2.HeaderHandler;
import app.core2.OrderSummaryState;
import app.core2.OrderSummaryViewModel;

public abstract class ListBindingBase extends ViewDataBinding {
    public final EpoxyRecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    protected OrderSummaryState itemHandler;

    /**
     * Called by ListBindingImpl.onClick when the toolbar's navigation is clicked.
     */
    protected OrderSummaryViewModel listHandler;

    protected HeaderHandler headerHandler;

    protected ListBindingBase(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            EpoxyRecyclerView recyclerView,
            MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
