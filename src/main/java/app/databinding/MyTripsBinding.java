/*
 * Abstract base for the my-trips screen binding: it exposes a content group, an included loading
 * layout binding, a banner, an EpoxyRecyclerView for trips, its SwipeRefreshLayout and a toolbar,
 * and keeps three view model fields for a subclass. The constructor only passes the root to
 * ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import cz.telsatia.smilecarweb.ui.common.banner.Banner;
import cz.telsatia.smilecarweb.ui.trip.my.MyTripsViewModel;
import cz.telsatia.smilecarweb.ui.trip.my.TripListViewModel;
import cz.telsatia.smilecarweb.ui.trip.my.TripTypeListener;

public abstract class MyTripsBinding extends ViewDataBinding {

    public final Group contentGroup;

    /**
     * Holds the binding of an included layout, not a plain view.
     */
    @NonNull
    public final TripBindingBase loadingLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final EpoxyRecyclerView tripsList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    protected MyTripsViewModel mTripsBannerViewModel;

    protected TripListViewModel mTripsFilterViewModel;

    protected TripTypeListener mMyTripsViewModel;

    protected MyTripsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group contentGroup
        , TripBindingBase loadingLayout
        , Banner banner
        , EpoxyRecyclerView tripsList
        , SwipeRefreshLayout refreshLayout
        , MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGroup = contentGroup;
        this.loadingLayout = loadingLayout;
        this.banner = banner;
        this.tripsList = tripsList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

}
