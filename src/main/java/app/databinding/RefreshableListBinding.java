/*
 * Abstract binding for a pull-to-refresh list layout: a SwipeRefreshLayout, an EpoxyRecyclerView
 * and a nested FrameTitleBindingBase are public final fields. Three protected fields hold a
 * ReviewsViewModel, a DateTimeUtils and an ErrorState for a subclass to bind, and the constructor
 * stores each argument as given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.reviews2.DateTimeUtils;
import app.reviews2.ErrorState;
import app.reviews2.ReviewsViewModel;

public abstract class RefreshableListBinding extends ViewDataBinding {

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final FrameTitleBindingBase frameTitle;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected ReviewsViewModel mListController;

    protected DateTimeUtils mHeaderController;

    protected ErrorState mFooterController;

    protected RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EpoxyRecyclerView recyclerView
        , FrameTitleBindingBase frameTitle
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.frameTitle = frameTitle;
        this.refreshLayout = refreshLayout;
    }
}
