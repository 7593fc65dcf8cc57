/*
 * Binds a card row that has no layout variables and observes no data. The card comes from slot 0
 * by its binding tag and three child views from slots 1 to 3 by id, and all four go to
 * BaseCardRowBinding. setVariable returns true for every id without storing anything,
 * onFieldChange reports no change, and executeBindings only clears the dirty flag, so a pass
 * updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import cz.telsatia.smilecarweb.R;

public class FilterBarBinding extends BaseCardRowBinding {

  private static final ViewDataBinding.IncludedLayouts sparseNull = null;

  private static final SparseIntArray sparseIds = new SparseIntArray();

  /**
   * Starts at -1; the constructor's invalidateAll sets it to 1 and the first executeBindings sets
   * it to 0, after which hasPendingBindings stays false until the next invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sparseIds.put(R.id.buttonFilter, 1);
    sparseIds.put(R.id.viewFilterActive, 2);
    sparseIds.put(R.id.textFilterActiveCount, 3);
  }

  public FilterBarBinding(DataBindingComponent root, View rootView) {
    this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 4, sparseNull, sparseIds));
  }

  private FilterBarBinding(DataBindingComponent root, View rootView, Object[] bindings) {
    super(root, rootView, 0, (TextView) bindings[1], (TextView) bindings[3],
        (MaterialCardView) bindings[0], (LinearLayout) bindings[2]);
    this.cardView.setTag(null);
    this.setRootTag(rootView);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }

    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
