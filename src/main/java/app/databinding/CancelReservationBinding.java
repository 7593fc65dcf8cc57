/*
 * Binds one CharSequence variable to the title text of a layout that holds a ConstraintLayout
 * root, an image and two text views. setCancelText stores the text in the inherited description
 * field, sets bit 0x1 and requests a rebind. executeBindings then reads and clears the flags under
 * the lock and writes description into titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cz.telsatia.smilecarweb.AppResources;

public class CancelReservationBinding extends IconTextBindingBase {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps two view ids to slots 2 and 3 of the bindings array that mapBindings fills; slots 0 and 1
   * are not listed here.
   */
  private static final SparseIntArray viewIdMap;

  static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(AppResources.ViewIds.vCancelReservationTitle, 2);
      viewIdMap.put(AppResources.ViewIds.vCancelReservationInfoIcon, 3);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending until the first pass clears it.
   */
  private long dirtyFlags = -1L;

  public CancelReservationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private CancelReservationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[3]
        ,
        (TextView) bindings[1]
        ,
        (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    titleView.setTag(null);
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
        // Assigns rather than ORs, so any pending 0x1 is replaced by the all-invalid bit 0x2.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 44 is accepted; any other id returns false and changes nothing.
    if (44 == variableId) {
      setCancelText((CharSequence) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCancelText(CharSequence CancelText) {
    this.description = CancelText;
    synchronized(this) {
        // Set under the same lock that executeBindings uses to read and reset the flags, so a
        // change made during a pass is not lost.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    CharSequence cancelText = this.description;
    // 0x3 covers both bits, so titleView is rewritten after setCancelText or invalidateAll. For
    // example, flags of 0x2 right after construction still apply description.
    long dirtyFlagDiff0 = dirtyFlags & 0x3L;
    if (dirtyFlagDiff0 != 0) {
      TextViewBindingAdapter.setText(this.titleView, cancelText);
    }
  }
}
