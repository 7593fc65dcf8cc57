/*
 * Binds a layout whose only mapped view is a CoordinatorLayout root, and holds three data-binding
 * variables that arrive through setVariable. The setters store each object in a superclass field
 * without touching dirtyFlags or requesting a rebind. executeBindings only clears the flags, so no
 * view here is updated from the stored objects. The usual lifecycle still runs: the constructor
 * maps the root, clears its tag and calls invalidateAll, which schedules one binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.DetailsActions;
import id.DetailsModel;
import id.DetailsState;

public class CoordinatorBindingImpl extends ItemBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags;

  private final CoordinatorLayout root;

  public CoordinatorBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings is asked for a single slot, index 0, which the private constructor casts to the
    // root CoordinatorLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CoordinatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.dirtyFlags = -1;

    this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the only bit this class ever sets, and it replaces the -1 stored by the
        // constructor.
        dirtyFlags = 0x8L;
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
    boolean variableSet = true;
      if (55 == variableId) {
        setDetailsState((DetailsState) variable);
      }
      else if (53 == variableId) {
        setDetailsModel((DetailsModel) variable);
      }
      else if (54 == variableId) {
        setDetailsActions((DetailsActions) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setDetailsModel(DetailsModel DetailsModel) {
      this.primaryData = DetailsModel;
  }

  public void setDetailsActions(DetailsActions DetailsActions) {
      this.secondaryData = DetailsActions;
  }

  public void setDetailsState(DetailsState DetailsState) {
      this.tertiaryData = DetailsState;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
