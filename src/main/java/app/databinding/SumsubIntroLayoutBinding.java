/*
 * Abstract holder for a layout with a banner, a refreshable list and an included support binding;
 * subclasses find the views and pass them in.
 */
package app.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.telsatia.smilecarweb.ui.common.banner.Banner;

public abstract class SumsubIntroLayoutBinding extends androidx.databinding.ViewDataBinding {
  public final Banner banner;

  public final EpoxyRecyclerView recyclerView2;

  public final SwipeRefreshLayout swipeRefresh;

  public final EmptySearchBinding globalSupport;

  /**
   * The included layout arrives as its own binding object rather than as a view; every reference
   * is final once construction ends.
   */
  protected SumsubIntroLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, EpoxyRecyclerView recyclerView2, SwipeRefreshLayout swipeRefresh,
      EmptySearchBinding globalSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView2 = recyclerView2;
    this.swipeRefresh = swipeRefresh;
    this.globalSupport = globalSupport;
  }
}
