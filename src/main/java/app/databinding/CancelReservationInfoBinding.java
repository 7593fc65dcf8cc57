/*
 * Binds a layout with an icon and a text inside a LinearLayout root. It has no variables and no
 * observables, so once the constructor has mapped the views, the binding methods have nothing left
 * to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.AppResources;

public class CancelReservationInfoBinding extends IconLabelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The icon and text take slots 1 and 2 of the three-entry mapBindings array; slot 0 is the
    // root LinearLayout.
    sViewsWithIds.put(AppResources.ViewIds.vCancelReservationInfoIcon, 1);
    sViewsWithIds.put(AppResources.ViewIds.vCancelReservationText, 2);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public CancelReservationInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CancelReservationInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means there are no observable slots, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id while storing nothing, so setting a variable never schedules a
    // rebind.
    return true;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending bits, so hasPendingBindings reports false after the first pass.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
