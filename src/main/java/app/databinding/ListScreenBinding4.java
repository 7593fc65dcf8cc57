/*
 * Holds the views and variable slots of a list screen: an EpoxyRecyclerView, an included
 * empty-state binding and a SwipeRefreshLayout, plus three protected variable fields. The
 * constructor only forwards to ViewDataBinding and stores the views. A concrete subclass has to
 * fill the variable fields and implement executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.chats.ChatsState;
import app.chats.ChatsViewModel;
import app.chats.ListHolder;

public abstract class ListScreenBinding4 extends ViewDataBinding {
    // Views (ViewBindings)
    public final EpoxyRecyclerView recyclerView;
    /**
     * A nested binding object rather than a View.
     */
    public final EmptyStateBinding emptyState;
    public final SwipeRefreshLayout refreshLayout;

    // Variables (Bindings) - These logic/state holders are injected by the DataBinding engine.
    protected ListHolder listHandler;
    protected ChatsViewModel sectionHandler;
    protected ChatsState footerHandler;

    // Constructor required by the DataBinding framework.
    protected ListScreenBinding4(
            Object bindingComponent,
            View root,
            int localFieldCount,
            EpoxyRecyclerView recyclerView,
            EmptyStateBinding emptyState,
            SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);

        // Assign View references
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.refreshLayout = refreshLayout;
    }
}
