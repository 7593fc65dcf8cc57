/*
 * Binds a screen of six tappable text views over an Epoxy list to a TestViewModel, and each tap
 * calls the handler's clear(). No fields are observed, so the dirty bits only schedule the
 * one-time listener attachment done on a full rebind. Setting the handler marks a bit and requests
 * a pass that changes no view, because clickItem reads itemBinder on every click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.ui.test.Marker;
import cz.telsatia.smilecarweb.ui.test.TestState;
import cz.telsatia.smilecarweb.ui.test.TestViewModel;

/**
 * Serves as the click target of all six option listeners; the index each was built with selects a
 * case in clickItem.
 */
public class TestResultBinding extends TestScreenBinding implements IndexedClickListener.ClickTarget {
  /**
   * Both are null: mapBindings finds all eight views through their tags alone, with no include or
   * id map.
   */
  private static final ViewDataBinding.IncludedLayouts includeBindingsTest = null;
  private static final SparseIntArray viewIdMapTest = null;
  private final NestedScrollView contentScroll;
  private final TextView optionView1;
  private final TextView optionView2;
  private final TextView optionView3;
  private final TextView optionView4;
  private final TextView optionView5;
  private final TextView optionView6;
  private final View.OnClickListener optionClick1;
  private final View.OnClickListener optionClick2;
  private final View.OnClickListener optionClick3;
  private final View.OnClickListener optionClick4;
  private final View.OnClickListener optionClick5;
  private final View.OnClickListener optionClick6;
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8, the full-rebind
   * bit. It is read and written only under synchronized(this).
   */
  private long mDirtyFlags = -1L;
  public TestResultBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includeBindingsTest, viewIdMapTest));
  }
  private TestResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange always returns false. bindings[0] is
    // the scroll root, 1 to 6 are the option views and 7 is the list.
    super(bindingComponent, root, 0
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[7]
        );
    this.contentScroll = (androidx.core.widget.NestedScrollView) bindings[0];
    this.contentScroll.setTag(null);
    this.optionView1 = (android.widget.TextView) bindings[1];
    this.optionView1.setTag(null);
    this.optionView2 = (android.widget.TextView) bindings[2];
    this.optionView2.setTag(null);
    this.optionView3 = (android.widget.TextView) bindings[3];
    this.optionView3.setTag(null);
    this.optionView4 = (android.widget.TextView) bindings[4];
    this.optionView4.setTag(null);
    this.optionView5 = (android.widget.TextView) bindings[5];
    this.optionView5.setTag(null);
    this.optionView6 = (android.widget.TextView) bindings[6];
    this.optionView6.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // listeners
    this.optionClick3 = new IndexedClickListener(this, 3);
    this.optionClick2 = new IndexedClickListener(this, 2);
    this.optionClick4 = new IndexedClickListener(this, 4);
    this.optionClick5 = new IndexedClickListener(this, 5);
    this.optionClick6 = new IndexedClickListener(this, 6);
    this.optionClick1 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    // Ids 53, 54 and 55 go to setTestViewModel, setTestHandler and setTestListener, and any other
    // id returns false.
    boolean variableSet = true;
    if (55 == variableId) {
      setTestListener((TestState) variable);
    }
    else if (53 == variableId) {
      setTestViewModel((Marker) variable);
    }
    else if (54 == variableId) {
      setTestHandler((TestViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  /**
   * Stores the value only; no bit is set and no rebind is requested, and setTestListener behaves
   * the same way.
   */
  public void setTestViewModel(Marker headerBinder) {
    this.headerBinder = headerBinder;
  }
  public void setTestHandler(TestViewModel itemBinder) {
    // Sets 0x4, which executeBindings never tests, so the rebind changes no view; the new handler
    // is used from the next click on.
    this.itemBinder = itemBinder;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  public void setTestListener(TestState footerBinder) {
    this.footerBinder = footerBinder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and cleared under the lock, so bits set during the pass schedule a new
    // one.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only a full rebind does work: it attaches the six click listeners and tells the list that
    // its size may change with its content.
    if ((dirtyFlags & 0x8L) != 0) {
        this.optionView1.setOnClickListener(optionClick1);
        this.optionView2.setOnClickListener(optionClick2);
        this.optionView3.setOnClickListener(optionClick3);
        this.optionView4.setOnClickListener(optionClick4);
        this.optionView5.setOnClickListener(optionClick5);
        this.optionView6.setOnClickListener(optionClick6);
        this.recyclerView.setHasFixedSize(false);
    }
  }
  @Override
  public final void clickItem(int id, View view) {
    switch(id) {
      case 1: {
        // On item clicked
        TestViewModel handler = itemBinder;
        if (handler != null) {
          handler.clear();
        }
        break;
      }
      case 2: {
        // On item clicked
        TestViewModel handler = itemBinder;
        if (handler != null) {
          handler.clear();
        }
        break;
      }
      case 3: {
        // On item clicked
        TestViewModel handler = itemBinder;
        if (handler != null) {
          handler.clear();
        }
        break;
      }
      case 4: {
        // On item clicked
        TestViewModel handler = itemBinder;
        if (handler != null) {
          handler.clear();
        }
        break;
      }
      case 5: {
        // On item clicked
        TestViewModel handler = itemBinder;
        if (handler != null) {
          handler.clear();
        }
        break;
      }
      case 6: {
        // On item clicked
        TestViewModel handler = itemBinder;
        if (handler != null) {
          handler.clear();
        }
        break;
      }
      default:
        break;
    }
  }
}
