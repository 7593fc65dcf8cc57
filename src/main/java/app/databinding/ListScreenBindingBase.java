/*
 * Abstract base for a list-screen layout that exposes its app bar, banner, included toolbar
 * binding, Epoxy recycler view, swipe-refresh layout and container as public final fields. Three
 * nullable handler fields are declared but not assigned here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import cz.telsatia.smilecarweb.ui.common.banner.Banner;
import feed.AppBarHandler;
import feed.FeedViewModel;
import feed.HomeViewModel;

public abstract class ListScreenBindingBase extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding4 toolbarBinding;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Banner banner;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout container;
    // variables
    @Nullable
    protected AppBarHandler mFirstHandler;
    @Nullable
    protected HomeViewModel mSecondHandler;
    @Nullable
    protected FeedViewModel mThirdHandler;

    /**
     * Each view is stored once, as every view field is final; localFieldCount passes through to
     * ViewDataBinding unchanged.
     */
    protected ListScreenBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, Banner banner, FrameLayout container, ToolbarBinding4 toolbarBinding, EpoxyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.container = container;
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
