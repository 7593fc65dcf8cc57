/*
 * Abstract binding base for a list screen. It holds a banner, content layout and group, a toolbar,
 * a recycler view inside a swipe-refresh layout, and an empty-state ItemBinding. Three nullable
 * protected slots hold the trip list view model, the list parameters and the list callbacks, which
 * a subclass applies when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import app.trips.OwnerTripListCallbacks;
import app.trips.OwnerTripListParams;
import app.trips.TripListViewModel;
import cz.telsatia.smilecarweb.ui.common.banner.Banner;

public abstract class HomeScreenBinding extends ViewDataBinding {

  @Nullable
  protected TripListViewModel listViewModel;

  @Nullable
  protected OwnerTripListParams filterViewModel;

  @Nullable
  protected OwnerTripListCallbacks homeViewModel;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Group contentGroup;

  /**
   * The empty state is a nested binding, not a view, so its own views are reached through this
   * object.
   */
  @NonNull
  public final ItemBinding emptyStateBinding;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * The parameter order differs from the field order (toolbar and recycler view come before group
   * and empty state), so the arguments must follow this signature.
   */
  protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerView,
      LinearLayout contentLayout, MaterialToolbar toolbar, EpoxyRecyclerView recyclerView,
      Group contentGroup, ItemBinding emptyStateBinding, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.contentGroup = contentGroup;
    this.emptyStateBinding = emptyStateBinding;
    this.refreshLayout = refreshLayout;
  }
}
