/*
 * Binds a pricing row made of a root LinearLayout, an icon and two text views, and hands the three
 * child views to the parent constructor in slot order 1, 2, 3. It declares no variables:
 * setVariable accepts any id without storing it, and executeBindings only clears the flag that
 * invalidateAll set to 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.AppResources;

public class PricingItemBinding extends OrderPricingSubitemsBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps the icon, name and price view ids to slots 1 to 3; slot 0 is the root.
   */
  private static final SparseIntArray viewIdMap;

  static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(AppResources.ViewIds.icon, 1);
      viewIdMap.put(AppResources.ViewIds.namePricing, 2);
      viewIdMap.put(AppResources.ViewIds.pricePricing, 3);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public PricingItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private PricingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the parent constructor's parameter order: slot 1 is the ImageView, then
    // slots 2 and 3 are TextViews. If a view has another type, construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1]
        ,
        (TextView) bindings[2]
        ,
        (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
