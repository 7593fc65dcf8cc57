/*
 * Abstract holder for a notification list screen: an Epoxy recycler view inside a swipe-to-refresh
 * layout, plus two members typed as binding classes rather than views. The constructor stores what
 * a concrete subclass passes. Three protected fields keep layout variables, which have no setters
 * here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.notification.NotificationPresenter;
import app.notification.NotificationsViewModel;
import app.notification.NotificationState;

public abstract class SwipeRefreshListBinding  extends ViewDataBinding {

    public final EpoxyRecyclerView recyclerView;
    /**
     * These two hold binding objects, so their views are reached through them, not directly from
     * this class.
     */
    public final SingleTextBinding2 singleTextBinding;
    public final FrameBinding frameBinding;
    public final SwipeRefreshLayout swipeRefreshLayout;
    protected NotificationPresenter presenterHeader;
    protected NotificationsViewModel presenterList;
    protected NotificationState presenterFooter;

    protected SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EpoxyRecyclerView epoxyRecyclerView, SingleTextBinding2 singleTextBinding
        , FrameBinding frameBinding, SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = epoxyRecyclerView;
        this.singleTextBinding = singleTextBinding;
        this.frameBinding = frameBinding;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
