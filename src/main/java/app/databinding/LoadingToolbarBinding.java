/*
 * Binds a toolbar screen to a CalendarState2 and a CalendarViewModel. It shows progressBar and
 * progressIndicator from a Boolean LiveData of the state, wires toolbar navigation to the view
 * model's navigateBack, and runs pending bindings of the layout inflated from the view stub.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind; executeBindings
 * reads and clears the bits and updates only what changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.calendar.CalendarState2;
import app.calendar.CalendarViewModel;
import app.calendar.ListHandler;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;

public class LoadingToolbarBinding
  extends BaseScreenBinding
  implements IndexedClickListener.ClickTarget
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  /**
   * Bit 0x1 marks slot 0 LiveData, 0x2 slot 1, 0x4 a new state, 0x10 a new presenter and 0x20 a
   * full rebind; the constructor replaces the initial all-ones value with 0x20.
   */
  private long mDirtyFlags = -1L;
  private final View.OnClickListener mClickListener;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(AppResources.ViewIds.layoutAppBar, 4);
    sViewsWithIds.put(AppResources.ViewIds.viewStub, 5);
  }
  
  public LoadingToolbarBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private LoadingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots 0 to 3 are the FrameLayout, toolbar and two progress views, and slots 4 and 5 come
    // from sViewsWithIds; the ViewStub is wrapped so its later inflated binding can be reached.
    super(bindingComponent, root, 2, (AppBarLayout)bindings[4], (FrameLayout)bindings[0], (ProgressBar)bindings[3], (CircularProgressIndicator)bindings[2], (MaterialToolbar)bindings[1], new ViewStubProxy((ViewStub)bindings[5]));
    frame.setTag(null);
    progressBar.setTag(null);
    progressIndicator.setTag(null);
    toolbar.setTag(null);
    stub.setContainingBinding(this);
    setRootTag(root);
    mClickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }
  
  /**
   * Only fieldId 0 marks the bit and returns true; any other id returns false, so no rebind
   * follows.
   */
  private boolean onChangeLoading(NonNullLiveData liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeError(NonNullLiveData liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 32L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      return onChangeError((NonNullLiveData)object, fieldId);
    }
    return onChangeLoading((NonNullLiveData)object, fieldId);
  }
  
  /**
   * Id 55 sets the state, 53 the handler and 54 the presenter; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    if (55 != variableId)
    {
      if (53 != variableId)
      {
        if (54 != variableId) {
          return false;
        }
        setPresenter((CalendarViewModel)variable);
      }
      else
      {
        setHandler((ListHandler)variable);
      }
    }
    else {
      setState((CalendarState2)variable);
    }
    return true;
  }
  
  /**
   * sourceId is ignored because mClickListener, id 1, is the only listener; the presenter is read
   * at click time, so clicks before setPresenter do nothing.
   */
  @Override
  public final void clickItem(int sourceId, View view)
  {
    CalendarViewModel controller = mController;
    if (controller != null) {
      controller.navigateBack();
    }
  }
  
  public void setHandler(ListHandler handler)
  {
    mPresenter = handler;
  }
  
  /**
   * Bit 0x10 is in none of the masks executeBindings tests, so a new presenter changes no view;
   * clickItem reads it directly.
   */
  public void setPresenter(CalendarViewModel presenter)
  {
    mController = presenter;
    synchronized (this)
    {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  
  public void setState(CalendarState2 state)
  {
    mListener = state;
    synchronized (this)
    {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CalendarState2 state = mListener;
    boolean progressVisible = false;
    boolean indicatorVisible = false;
    // Example: after setState only 0x4 is set. It falls in 0x25 and 0x26, so both visibilities are
    // re-read and both progress views updated, but not in 0x20, so the toolbar listener is left as
    // it is.
    if ((dirtyFlags & 0x27L) != 0L)
    {
      if ((dirtyFlags & 0x25L) != 0L)
      {
        NonNullLiveData loading;
        if (state != null) {
          loading = state.getLoading();
        } else {
          loading = null;
        }
        // Slot 0 is registered with the LiveData from getLoading, replacing any earlier
        // registration; a null state or null value unboxes to false and hides progressBar.
        updateLiveDataRegistration(0, loading);
        progressVisible = ViewDataBinding.safeUnbox(loading != null ? (Boolean)loading.getValue() : null);
      }
      if ((dirtyFlags & 0x26L) != 0L)
      {
        NonNullLiveData loading;
        if (state != null) {
          loading = state.getLoading();
        } else {
          loading = null;
        }
        // Slot 1 is also registered with the getLoading LiveData, so a change of that value sets
        // both 0x1 and 0x2 and updates both views.
        updateLiveDataRegistration(1, loading);
        indicatorVisible = ViewDataBinding.safeUnbox(loading != null ? (Boolean)loading.getValue() : null);
      }
    }
    if ((dirtyFlags & 0x25L) != 0L) {
      ViewBindings.bindVisibleOrGone(progressBar, progressVisible);
    }
    if ((dirtyFlags & 0x26L) != 0L) {
      ViewBindings.bindVisibleOrGone(progressIndicator, indicatorVisible);
    }
    if ((dirtyFlags & 0x20L) != 0L) {
      ToolbarBindings.bindNavigationClick(toolbar, mClickListener);
    }
    // The stub's inner binding exists only after the stub is inflated, so this step is skipped
    // until then.
    if (stub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(stub.getBinding());
    }
  }
}
