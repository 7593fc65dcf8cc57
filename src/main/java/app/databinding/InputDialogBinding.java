/*
 * Binds an input dialog layout rooted in a ScrollView and holds no data variables. The static
 * table tells mapBindings which view ids fill slots 1 to 5, and the private constructor passes
 * those five views to the superclass. invalidateAll then schedules a pass whose only effect is to
 * clear the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.AppResources;

public class InputDialogBinding extends BindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry maps a view id to its slot in the bindings array; slot 0 holds the root
    // ScrollView.
    sViewsWithIds.put(AppResources.ViewIds.fragment_history_menu_bottom, 1);
    sViewsWithIds.put(AppResources.ViewIds.textTitle, 2);
    sViewsWithIds.put(AppResources.ViewIds.input, 3);
    sViewsWithIds.put(AppResources.ViewIds.btnProcessInput, 4);
    sViewsWithIds.put(AppResources.ViewIds.btnDismiss, 5);
  }

  // views
  private final ScrollView scrollView;

  private long dirtyFlags = -1L;

  public InputDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus the five id entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private InputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (cz.telsatia.smilecarweb.ui.common.button.LoadingButton) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used here; executeBindings resets it to 0 without touching any view.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts every variable id and stores nothing, so callers always get true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
