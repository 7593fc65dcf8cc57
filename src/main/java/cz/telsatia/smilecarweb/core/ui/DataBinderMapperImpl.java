/*
 * Maps layout resource ids to binding objects for the data binding library. A static table turns
 * each of two layout ids into a local case number, 1 or 2. getDataBinder looks the id up, checks
 * the root view's tag against the expected layout tag string, and builds the matching binding,
 * throwing when the tag is absent or different. getLayoutId goes the other way, from tag string to
 * layout id, and collectDependencies names two further mappers the library also asks.
 */
package cz.telsatia.smilecarweb.core.ui;

import app.ui.binding.ListItemBindingImpl;
import app.ui.binding.LoadingButtonBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids, and values are the case numbers used by the switches below; the
   * table is sized for exactly these two entries.
   */
  private static final SparseIntArray layoutIdToBindingId = new SparseIntArray(2);

  static {
    // Example: getDataBinder(c, v, 2131558998) finds 1 here, while a layout missing from this
    // table, such as view_loading_button_light, reads as 0 and ends in null.
    layoutIdToBindingId.put(Resources2.layout.view_loading_button, 1);
    layoutIdToBindingId.put(Resources2.layout.widget_group_by_letter_title, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding the two mappers consulted for layouts this table
    // lacks.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view,
      int layoutId) {
    // SparseIntArray gives 0 for an absent key, so the > 0 test below separates known layouts from
    // unknown ones.
    int localizedLayoutId = layoutIdToBindingId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag is an error rather than a null result; only unknown layouts
      // return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/view_loading_button_0".equals(tag)) {
            // This binding takes a view array, so the single view is wrapped, while
            // ListItemBindingImpl below takes the view directly.
            return new LoadingButtonBindingImpl(mComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_loading_button is invalid. Received: " + tag);
          }
        case  2: {
          if("layout/widget_group_by_letter_title_0".equals(tag)) {
            return new ListItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_group_by_letter_title is invalid. Received: " + tag);
          }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, which also keeps the views[0] read below
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToBindingId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are passed on unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only case 1 exists here, so a known layout numbered 2 skips the switch and returns null.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/view_loading_button_0".equals(tag)) {
            return new LoadingButtonBindingImpl(mComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_loading_button is invalid. Received: " + tag);
          }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags get 0, like a missing key above.
    if("layout/view_loading_button_0".equals(tag)) {
      return Resources2.layout.view_loading_button;
    }
    if("layout/widget_group_by_letter_title_0".equals(tag)) {
      return Resources2.layout.widget_group_by_letter_title;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names are left to the dependency mappers.
    return null;
  }
}
