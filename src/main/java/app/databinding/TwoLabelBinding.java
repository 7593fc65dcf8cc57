/*
 * Binds two CharSequence variables to two TextViews inside a FrameLayout root that the parent
 * receives as container. setSubtitle (id 45) stores its text in the inherited title field and sets
 * bit 0x1. setTitle (id 9) stores its text in the inherited subtitle field and sets bit 0x2.
 * invalidateAll sets 0x4. executeBindings reads and clears the flags under the lock, then writes
 * title to primaryText when bit 0x1 or 0x4 is set, and subtitle to secondaryText when bit 0x2 or
 * 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TwoLabelBinding extends FrameTitleBindingBase {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = null;

  private final TextView primaryText;

  private final TextView secondaryText;

  private long dirtyFlags = -1L;

  public TwoLabelBinding(DataBindingComponent bindingComponent, View root) {
    // The count 3 covers the FrameLayout root at slot 0 and the two text views at slots 1 and 2,
    // all found without a viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private TwoLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[0]
        );
    this.container.setTag(null);
    this.primaryText = (TextView) bindings[1];
    primaryText.setTag(null);
    this.secondaryText = (TextView) bindings[2];
    secondaryText.setTag(null);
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
        dirtyFlags = 0x4L;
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
    if (45 == variableId) {
      setSubtitle((CharSequence) variable);
    } else    if (9 == variableId) {
      setTitle((CharSequence) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(CharSequence Title) {
    // Marks only bit 0x2, so the next pass rewrites secondaryText and leaves primaryText as it is.
    this.subtitle = Title;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(CharSequence Subtitle) {
    this.title = Subtitle;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    CharSequence subtitle = this.title;
    CharSequence Title = this.subtitle;
    // Mask 0x6 joins the setTitle bit with the invalidate bit, and mask 0x5 joins the setSubtitle
    // bit with it. For example, flags of 0x2 give 0x2 & 0x6 = 2 and 0x2 & 0x5 = 0, so only
    // secondaryText changes, while flags of 0x4 pass both masks and rewrite both views.
    long dirtyFlagDiff0 = dirtyFlags & 0x6L;
    long dirtyFlagDiff1 = dirtyFlags & 0x5L;
    if (dirtyFlagDiff1 != 0) {
      TextViewBindingAdapter.setText(this.primaryText, subtitle);
    }
    if (dirtyFlagDiff0 != 0) {
      TextViewBindingAdapter.setText(this.secondaryText, Title);
    }
  }
}
