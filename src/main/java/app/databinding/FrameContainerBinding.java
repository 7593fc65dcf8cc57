/*
 * Binds a layout whose only view is a root FrameLayout and accepts three variables through
 * setVariable. Ids 55, 53 and 54 route to setViewState, setClickListener and setNavigator, which
 * store the value in the inherited tertiaryView, primaryView and secondaryView fields. These
 * setters change no dirty bit and request no rebind, and executeBindings only clears the flags
 * that invalidateAll set to 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.registration.ChipItem;
import app.registration.RegistrationPresenter;
import app.registration.RegistrationState;

public class FrameContainerBinding extends ThreeViewBindingBase {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * With a null map no view is looked up by id, so the one slot requested below holds only the
   * root.
   */
  private static final SparseIntArray viewIdMap = null;

  private final FrameLayout rootLayout;

  private long dirtyFlags = -1L;

  public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
  }

  private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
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
        dirtyFlags = 0x8L;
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
    // Unknown ids fall through to false. A value of the wrong type under a known id makes the cast
    // throw ClassCastException.
    if (55 == variableId) {
      setViewState((RegistrationState) variable);
    } else    if (53 == variableId) {
      setClickListener((ChipItem) variable);
    } else    if (54 == variableId) {
      setNavigator((RegistrationPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(ChipItem ClickListener) {
    this.primaryView = ClickListener;
  }

  public void setNavigator(RegistrationPresenter Navigator) {
    this.secondaryView = Navigator;
  }

  public void setViewState(RegistrationState ViewState) {
    this.tertiaryView = ViewState;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
