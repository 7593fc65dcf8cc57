/*
 * Concrete binding for a support dialog whose root is a scroll view. It has no variables and
 * observes no fields, so binding only maps views into the superclass fields and keeps the dirty
 * flag consistent. The constructor maps five slots, clears the root's tag and calls invalidateAll,
 * and each later pass simply clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.R;

public class SupportDialogBinding extends DialogCancelTripLimitBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final ScrollView mboundView0;

  static {
    // A null value means the layout contains no included layouts.
    sIncludes = null;
    // The four id-mapped views fill slots 1 to 4 and go to the superclass constructor. Slot 0 is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_history_menu_bottom, 1);
    sViewsWithIds.put(R.id.vDialogDescription, 2);
    sViewsWithIds.put(R.id.buttonCall, 3);
    sViewsWithIds.put(R.id.buttonDismiss, 4);
  }

  public SupportDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SupportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 0 means no observable fields are registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 is the only dirty state this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so a pass only clears the flag, and hasPendingBindings
    // then reports false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
