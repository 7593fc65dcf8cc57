/*
 * Abstract data binding base for a trip list layout. It keeps final references to a group, a
 * banner, an Epoxy recycler, a swipe-refresh layout, a content layout and a toolbar, and declares
 * the listener, view model and view state variables that a concrete binding's setters fill.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import cz.telsatia.smilecarweb.ui.common.banner.Banner;
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripHistoryListener;
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripListViewModel;
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripListViewState;

public abstract class TripListBaseBinding extends ViewDataBinding {

    protected TripListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Group group
            , Banner mBanner
            , EpoxyRecyclerView mRecycler
            , SwipeRefreshLayout mRefresh
            , LinearLayout mContent
            , MaterialToolbar mToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named group is stored in mGroup. The six parameters must arrive in the
        // same order in which the concrete binding passes its located views, because each is
        // assigned by position.
        this.mGroup = group;
        this.mBanner = mBanner;
        this.mRecycler = mRecycler;
        this.mRefresh = mRefresh;
        this.mContent = mContent;
        this.mToolbar = mToolbar;
    }

    public final Group mGroup;
    public final Banner mBanner;
    public final EpoxyRecyclerView mRecycler;
    public final SwipeRefreshLayout mRefresh;
    public final LinearLayout mContent;
    public final MaterialToolbar mToolbar;

    protected TripHistoryListener mTripFilter;

    protected TripListViewModel mTripHandler;

    protected TripListViewState mTripState;
}
