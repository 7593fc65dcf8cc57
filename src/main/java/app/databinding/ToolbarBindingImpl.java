/*
 * Binds a toolbar layout in which both the toolbar's navigation icon and a MaterialButton end up
 * calling ClickActions.navigateBack. The two IndexedClickListener objects are attached in the pass
 * that follows invalidateAll (bit 0x8). clickItem looks up clickHandler on each click. The header
 * and item models are stored in superclass fields only, and no binding expression reads them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.base7.ClickActions;
import app.base7.HeaderModel;
import app.base7.ItemModel;
import app.binding.ToolbarBindings;
import app.listener.IndexedClickListener;

public class ToolbarBindingImpl extends ButtonBaseBinding implements IndexedClickListener.ClickTarget {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags;

  private final LinearLayout container;

  private final MaterialToolbar toolbar;

  private final View.OnClickListener navigateUpListener;

  private final View.OnClickListener menuItemListener;

  public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: root LinearLayout in 0, toolbar in 1, button in 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    this.dirtyFlags = -1;

    this.button.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.toolbar = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    this.menuItemListener = new IndexedClickListener(this, 2);
    this.navigateUpListener = new IndexedClickListener(this, 1);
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
      // Ids 55, 53 and 54 route to item model, header model and click handler; any other id
      // returns false and stores nothing.
      if (55 == variableId) {
        setItemModel((app.base7.ItemModel) variable);
      }
      else if (53 == variableId) {
        setHeaderModel((app.base7.HeaderModel) variable);
      }
      else if (54 == variableId) {
        setClickHandler((app.base7.ClickActions) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setHeaderModel(HeaderModel headerModel) {
      // Stored without setting a dirty bit or requesting a rebind; setItemModel below behaves the
      // same way.
      this.headerModel = headerModel;
  }

  public void setClickHandler(ClickActions clickHandler) {
      this.clickHandler = clickHandler;
      synchronized(this) {
        // Sets 0x4, but executeBindings checks only 0x8. clickItem reads clickHandler at click time,
        // so a new handler takes effect without a rebind.
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(54);
      super.requestRebind();
  }

  public void setItemModel(ItemModel itemModel) {
      this.itemModel = itemModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared under the lock, so a bit set during the pass is kept for
        // the next one.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Only a full invalidation attaches listeners; both listener fields are final, so later passes
    // have nothing new to attach.
    if ((dirtyFlags & 0x8L) != 0) {
        this.button.setOnClickListener(this.menuItemListener);
        // The toolbar's navigation click is set through ToolbarBindings rather than through
        // setOnClickListener on the toolbar view.
        ToolbarBindings.bindNavigationClick(this.toolbar, this.navigateUpListener);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void clickItem(int listenerIndex, android.view.View view) {
    // Both cases call navigateBack, so the button and the navigation icon act the same; a null
    // handler drops the click without any effect.
    switch(listenerIndex) {
        case 1 : {
            // app.base7.ClickActions
            ClickActions handler = clickHandler;
            if(handler != null) {
                handler.navigateBack();
                return;
            }
            break;
        }
        case 2 : {
            // app.base7.ClickActions
            ClickActions handler = clickHandler;
            if(handler != null) {
                handler.navigateBack();
                return;
            }
            break;
        }
    }
  }
}
