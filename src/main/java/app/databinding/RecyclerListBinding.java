/*
 * Abstract binding base that holds an EpoxyRecyclerView, an included state-layout binding and a
 * SwipeRefreshLayout, plus three protected variable fields that a subclass fills and binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import rewards.ResourceViewModel;
import rewards.RewardsViewModel;
import rewards.ThemeColorProvider;

public abstract class RecyclerListBinding extends ViewDataBinding {

    // fields
    public final EpoxyRecyclerView recyclerView;
    /**
     * includedState is a child binding, not a plain view, so it carries its own views and
     * bindings.
     */
    public final FrameActionBinding includedState;
    public final SwipeRefreshLayout swipeRefresh;
    // variables
    protected ResourceViewModel mRefreshState;
    protected RewardsViewModel mListState;
    protected ThemeColorProvider mAdapterState;

    // constructor
    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, EpoxyRecyclerView recyclerViewArg, FrameActionBinding includedStateArg, SwipeRefreshLayout swipeRefreshArg) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerViewArg;
        this.includedState = includedStateArg;
        this.swipeRefresh = swipeRefreshArg;
    }

}
