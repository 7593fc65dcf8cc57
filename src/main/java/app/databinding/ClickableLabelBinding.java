/*
 * Binds label text and a click listener onto one TextView, which is the layout's root. A long of
 * dirty-flag bits records what has changed. setLabel and setListener, or setVariable with ids 4
 * and 3, store the value in the base class, set a bit and request a rebind. executeBindings later
 * takes the bits and clears them under the lock, then writes only the affected properties to the
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for a label layout with an extra click listener.
 */
public class ClickableLabelBinding extends LabelBindingBase {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds = null;

  private long mDirtyFlags = -1L;

  public ClickableLabelBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings is called with a count of 1 and with no include or id tables, so it collects
    // only the root view, which arrives as bindings[0].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
  }

  private ClickableLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
      label.setTag(null);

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
      // The bits are assigned as 4 instead of OR-ed in, because the full-refresh bit already
      // forces both the listener and the text to be written.
      mDirtyFlags = 4;
    }
          requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default: return false;

    }
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    // Ids other than 3 and 4 return false, which tells the caller that this binding did not apply
    // the variable.
    if (3 == variableId) {

      setListener((View.OnClickListener) object);
    }    else if (4 == variableId) {

      setLabel((CharSequence) object);
    }    else {
        return false;
      }
    return true;
  }

  public void setListener(View.OnClickListener listener) {
    this.clickListener = listener;
      synchronized(this) {
    mDirtyFlags |= 0x1L;

      }
    notifyPropertyChanged(3);
    super.requestRebind();

  }
  public void setLabel(CharSequence label) {
    this.labelText = label;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      this.notifyPropertyChanged(4);
      super.requestRebind();

  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      android.view.View.OnClickListener listener = clickListener;
      java.lang.CharSequence label = labelText;

    // bit 0x2: label text changed, bit 0x1: listener changed, bit 0x4: everything invalidated
    long dirtyFlagConstraint = dirtyFlags & 0x6;
      // Example: after only setLabel, the flags are 0x2. Then 0x2 & 0x5 is 0, so the listener is
      // left alone, while 0x2 & 0x6 is nonzero, so the text is set. After invalidateAll (0x4),
      // both masks match.
      long dirtyFlagWrite = dirtyFlags & 0x5;

      if(dirtyFlagWrite != 0) {
          this.label.setOnClickListener(listener);
      }
      if(dirtyFlagConstraint != 0) {
          TextViewBindingAdapter.setText(this.label, label);
      }

  }

}
