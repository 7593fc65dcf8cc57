/*
 * Concrete binding for a notification dialog layout that has no variables. It finds a close button
 * and two action buttons by id and hands them to NotificationsDialogBinding. Its rebind cycle only
 * clears the dirty flag, because there is nothing to write into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.AppResources;

public class NotificationPermissionBinding extends NotificationsDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the array from mapBindings: slot 0 is the root, and slots 1
   * to 3 are the close, allow and later buttons.
   */
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as dirty until the constructor's
   * invalidateAll narrows it to one bit.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.btnClose, 1);
    sViewsWithIds.put(AppResources.ViewIds.vButtonAllowNotifications, 2);
    sViewsWithIds.put(AppResources.ViewIds.vButtonLater, 3);
  }

  public NotificationPermissionBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NotificationPermissionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable is ever registered, which is why onFieldChange
    // can always return false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the marker tag that mapBindings used to find the root; setRootTag then stores this
    // binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable as accepted while storing none of them.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
