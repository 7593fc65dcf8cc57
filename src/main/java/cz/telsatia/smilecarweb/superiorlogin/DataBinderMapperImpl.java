/*
 * Maps layout resource ids and view tags to data binding objects for four layouts. A static table
 * turns each layout id from LoginResources into a small local constant, and getDataBinder switches
 * on that constant, checks the root view's tag, then builds the matching binding. getLayoutId runs
 * the other way, from a tag string back to a layout id. collectDependencies returns the other
 * mappers this one is grouped with, and convertBrIdToString resolves binding variable ids to
 * names.
 */
package cz.telsatia.smilecarweb.superiorlogin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * has to mean "layout not handled here".
   */
  private static final int LAYOUT_FRAGMENTLINKEDACCOUNTREMOVE = 1;

  private static final int LAYOUT_FRAGMENTLINKEDACCOUNTS = 2;

  private static final int LAYOUT_LISTITEMLINKEDACCOUNTITEM = 3;

  private static final int LAYOUT_LISTITEMLINKEDACCOUNTTITLE = 4;

  /**
   * The table is filled once in the static block below, from the values the LoginResources.layout
   * fields hold at that moment.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoginResources.layout.fragment_linked_account_remove, LAYOUT_FRAGMENTLINKEDACCOUNTREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoginResources.layout.fragment_linked_accounts, LAYOUT_FRAGMENTLINKEDACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoginResources.layout.list_item_linked_account_item, LAYOUT_LISTITEMLINKEDACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoginResources.layout.list_item_linked_account_title, LAYOUT_LISTITEMLINKEDACCOUNTTITLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new cz.telsatia.smilecarweb.core.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id not in the table gives 0, which skips the switch, so the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must have a tag on its root view; without one this throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLINKEDACCOUNTREMOVE: {
          // The tag must match the exact string for this layout, including the "_0" suffix; any
          // other tag throws IllegalArgumentException instead of falling back to null.
          if("layout/fragment_linked_account_remove_0".equals(tag)) {
            return new ui.binding.ToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_linked_account_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKEDACCOUNTS: {
          if("layout/fragment_linked_accounts_0".equals(tag)) {
            return new ui.binding.FormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_linked_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLINKEDACCOUNTITEM: {
          if("layout/list_item_linked_account_item_0".equals(tag)) {
            return new ui.binding.ButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_linked_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLINKEDACCOUNTTITLE: {
          if("layout/list_item_linked_account_title_0".equals(tag)) {
            return new ui.binding.LinkedAccountTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_linked_account_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so that read cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout whose first view has no tag throws, but even with a tag this method returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so the switch never sees a null
    // string.
    if (tag == null) {
      return 0;
    }
    // These cases are the inverse of the tag checks in getDataBinder. For example,
    // "layout/fragment_linked_accounts_0" gives LoginResources.layout.fragment_linked_accounts.
    switch(tag) {
      case "layout/fragment_linked_account_remove_0":
        return LoginResources.layout.fragment_linked_account_remove;
      case "layout/fragment_linked_accounts_0":
        return LoginResources.layout.fragment_linked_accounts;
      case "layout/list_item_linked_account_item_0":
        return LoginResources.layout.list_item_linked_account_item;
      case "layout/list_item_linked_account_title_0":
        return LoginResources.layout.list_item_linked_account_title;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the shared "_all" id (0) is known here; other ids yield null.
    return localId == 0 ? "_all" : null;
  }
}
