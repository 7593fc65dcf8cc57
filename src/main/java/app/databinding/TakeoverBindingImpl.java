/*
 * Binds a takeover dialog whose title, message and button text come from resource ids on a
 * TakeoverModel, and whose single button click goes to a TakeoverActions handler. setModel sets
 * bit 0x1 and invalidateAll sets 0x8. executeBindings takes and clears the bits, reads the three
 * ids when either bit is set, and attaches the listener only on a full invalidation. The handler
 * is read at click time, so a new one is used on the next click whether or not a binding pass has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.ui.handover.takeover.TakeoverDialogFragment;
import events2.TakeoverActions;
import events2.TakeoverModel;

public class TakeoverBindingImpl extends TakeoverBaseBinding implements IndexedClickListener.ClickTarget {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags;

  private final RelativeLayout root;

  private final View.OnClickListener clickListener;

  public TakeoverBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root RelativeLayout in 0 and the three views passed to the superclass in 1
    // to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TakeoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.dirtyFlags = -1;

    this.button.setTag(null);
    this.root = (android.widget.RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.titleView.setTag(null);
    this.messageView.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Ids 55, 53 and 54 route to model, fragment and action handler; other ids return false.
      if (55 == variableId) {
        setModel((TakeoverModel) variable);
      }
      else if (53 == variableId) {
        setFragment((TakeoverDialogFragment) variable);
      }
      else if (54 == variableId) {
        setActionHandler((TakeoverActions) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setFragment(TakeoverDialogFragment Fragment) {
      // Stores the fragment in the superclass field only; no bit is set and executeBindings does
      // not read it.
      this.dialog = Fragment;
  }

  public void setActionHandler(TakeoverActions ActionHandler) {
      this.viewModel = ActionHandler;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(54);
      super.requestRebind();
  }

  public void setModel(TakeoverModel Model) {
      this.presenter = Model;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(55);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int titleRes = 0;
    int messageRes = 0;
    int buttonTextRes = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    TakeoverModel presenter = this.presenter;

    // 0x9 covers a new model (0x1) or a full invalidation (0x8); with a null presenter the three
    // ids keep their initial 0.
    if ((dirtyFlags & 0x9L) != 0) {
      if(presenter != null) {
          // read presenter.getTitleRes()
          titleRes = presenter.getTitleRes();
          // read presenter.getButtonTextRes()
          buttonTextRes = presenter.getButtonTextRes();
          // read presenter.getMessageRes()
          messageRes = presenter.getMessageRes();
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.button.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // Uses the same mask as the read above, so the views always receive the ids just read.
        this.button.setText(buttonTextRes);
        this.titleView.setText(titleRes);
        this.messageView.setText(messageRes);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void clickItem(int listenerIndex, android.view.View view) {
    // listenerIndex is not checked, and only one listener, index 1, is created; a null handler
    // drops the click.
    TakeoverActions viewModel = this.viewModel;
    if(viewModel != null) {
        viewModel.onButtonClicked();
    }
  }
}
