/*
 * Holds the views of a list screen with swipe refresh, two Epoxy lists, a scroll container, a
 * footer and a toolbar, plus four nested bindings for included layouts. The constructor only
 * passes the component, root and local field count to ViewDataBinding and stores each reference.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import app.home.vehicles.CarSummary;
import app.home.vehicles.MyCarsViewModel;
import app.home.vehicles.MyCarsViewModel2;

public abstract class ListRefreshBinding extends ViewDataBinding {

    /**
     * Fields typed as binding classes hold the included layouts' bindings rather than views, so
     * their own views are reached through them.
     */
    @NonNull
    public final BaseLinearLayoutsBinding placeholder;
    @NonNull
    public final RatingBinding emptyState;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final ButtonGuidelinesBinding toolbarLayout;
    @NonNull
    public final SummaryBinding errorState;
    @NonNull
    public final EpoxyRecyclerView list;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final EpoxyRecyclerView secondList;
    @NonNull
    public final MaterialToolbar toolbar;
    // values
    protected CarSummary mCarSummary;
    protected MyCarsViewModel mViewModel;
    protected MyCarsViewModel2 mViewModel2;
    protected ListRefreshBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull BaseLinearLayoutsBinding placeholder
            , @NonNull RatingBinding emptyState, @NonNull NestedScrollView scrollContainer, @NonNull ButtonGuidelinesBinding toolbarLayout, @NonNull SummaryBinding errorState
            , @NonNull EpoxyRecyclerView list, @NonNull LinearLayout footer, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull EpoxyRecyclerView secondList, @NonNull MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.placeholder = placeholder;
        this.emptyState = emptyState;
        this.scrollContainer = scrollContainer;
        this.toolbarLayout = toolbarLayout;
        this.errorState = errorState;
        this.list = list;
        this.footer = footer;
        this.swipeRefresh = swipeRefresh;
        this.secondList = secondList;
        this.toolbar = toolbar;
    }

}
