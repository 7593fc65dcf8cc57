/*
 * Holds the views of a search map screen: a MapView, a SwipeRefreshLayout and the binding of an
 * included button layout. The inflate methods create it from R.layout.fragment_search_map with
 * either the default or a supplied binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.MapView;

import cz.telsatia.smilecarweb.R;

public abstract class SearchMapBinding extends ViewDataBinding {
   /**
    * This is the binding of an included layout, so that layout's own views are reached through it
    * rather than through this class.
    */
   public final ButtonBarrierBinding mapControls;
   public final MapView mapView;
   public final SwipeRefreshLayout refreshLayout;

   protected SearchMapBinding(Object bindingComponent, View root, int localFieldCount, ButtonBarrierBinding mapControls, SwipeRefreshLayout refreshLayout, MapView mapView) {
      super(bindingComponent, root, localFieldCount);
      this.mapControls = mapControls;
      this.refreshLayout = refreshLayout;
      this.mapView = mapView;
   }

   public static SearchMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The default component is looked up and handed on.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public static SearchMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // No cast is written because inflateInternal is generic and takes its result type from this
      // method's return type.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_map, parent, attachToParent, component);
   }
}
