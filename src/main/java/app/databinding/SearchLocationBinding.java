/*
 * Binds a location search form to a LocationSearchViewModel. It shows the date range text in
 * firstInput and the query text in secondInput, writes edits of secondInput back to the query
 * LiveData, and routes four click sources to view model actions. Setters and LiveData changes set
 * bits in mDirtyFlags, and executeBindings later reads and clears the bits and updates only the
 * views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ToolbarBindings;
import app.listener.IndexedClickListener;
import app.model.core.FirstFormHandler;
import app.model.core.LocationSearchViewModel;
import app.model.core.NoOpVehicleState;
import cz.telsatia.smilecarweb.AppResources;

public class SearchLocationBinding
  extends ProfileFormBinding2
  implements IndexedClickListener.ClickTarget
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  // Writes the edited query text back to the view model
  private InverseBindingListener mTextAttrChanged = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String text = TextViewBindingAdapter.getTextString(secondInput);
      LocationSearchViewModel viewModel = mSecondFormHandler;
      // Nothing is written when the view model or its query LiveData is null, so edits made before
      // a view model is bound are not stored.
      if (viewModel != null)
      {
        MutableLiveData queryText = viewModel.getQueryText();
        if (queryText != null) {
          queryText.setValue(text);
        }
      }
    }
  };
  /**
   * Bit 0x1 marks the date range LiveData, 0x2 the query LiveData, 0x10 a new view model and 0x20
   * a full rebind; the constructor replaces the initial all-ones value with 0x20.
   */
  private long mDirtyFlags = -1L;
  private final View.OnClickListener mClickListener4;
  private final View.OnClickListener mClickListener1;
  private final View.OnClickListener mClickListener3;
  private final View.OnClickListener mClickListener2;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(AppResources.ViewIds.layout_where, 6);
    sViewsWithIds.put(AppResources.ViewIds.layout_when, 7);
    sViewsWithIds.put(AppResources.ViewIds.label_recent, 8);
    sViewsWithIds.put(AppResources.ViewIds.recycler_history_suggestions, 9);
    sViewsWithIds.put(AppResources.ViewIds.label_place, 10);
    sViewsWithIds.put(AppResources.ViewIds.recycler_place_suggestions, 11);
  }
  
  public SearchLocationBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  
  private SearchLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Views are passed by slot index, not in order: slot 3 is firstInput, slot 2 secondInput, slot
    // 0 contentLayout and slot 1 toolbar. The 2 is the number of LiveData slots, one for the date
    // range and one for the query.
    super(bindingComponent, root, 2, (TextView)bindings[4], (MaterialButton)bindings[5], (TextInputEditText)bindings[3], (TextInputEditText)bindings[2], (TextView)bindings[10], (TextView)bindings[8], (LinearLayout)bindings[0], (TextInputLayout)bindings[7], (TextInputLayout)bindings[6], (EpoxyRecyclerView)bindings[9], (EpoxyRecyclerView)bindings[11], (MaterialToolbar)bindings[1]);
    titleText.setTag(null);
    saveButton.setTag(null);
    firstInput.setTag(null);
    secondInput.setTag(null);
    contentLayout.setTag(null);
    toolbar.setTag(null);
    setRootTag(root);
    mClickListener4 = new IndexedClickListener(this, 4);
    mClickListener1 = new IndexedClickListener(this, 1);
    mClickListener3 = new IndexedClickListener(this, 3);
    mClickListener2 = new IndexedClickListener(this, 2);
    invalidateAll();
  }
  
  /**
   * Only fieldId 0 marks a bit and returns true; any other id returns false and triggers no
   * rebind.
   */
  private boolean onChangeTitleState(MutableLiveData<?> liveData, int fieldId)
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
  
  private boolean onChangeResultsState(MutableLiveData<?> liveData, int fieldId)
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
  
  /**
   * Slot 0 holds the date range LiveData and slot 1 the query LiveData, matching the registrations
   * in executeBindings; an unknown slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      return onChangeResultsState((MutableLiveData<?>)object, fieldId);
    }
    return onChangeTitleState((MutableLiveData<?>)object, fieldId);
  }
  
  /**
   * Ids 55, 53 and 54 select the suggestion model, history model and view model; any other id
   * returns false.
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
        setViewModel((LocationSearchViewModel)variable);
      }
      else
      {
        setHistoryModel((FirstFormHandler)variable);
      }
    }
    else {
      setSuggestionModel((NoOpVehicleState)variable);
    }
    return true;
  }
  
  /**
   * The view model is read at click time, so a click before setViewModel, or after it was set to
   * null, does nothing; source ids other than 1 to 4 are ignored.
   */
  @Override
  public final void clickItem(int sourceId, View view)
  {
    if (sourceId != 1)
    {
      if (sourceId != 2)
      {
        if (sourceId != 3)
        {
          if (sourceId == 4)
          {
            LocationSearchViewModel viewModel = mSecondFormHandler;
            if (viewModel != null) {
              viewModel.onConfirmClicked();
            }
          }
        }
        else
        {
          LocationSearchViewModel viewModel = mSecondFormHandler;
          if (viewModel != null) {
            viewModel.onUseCurrentLocation();
          }
        }
      }
      else
      {
        LocationSearchViewModel viewModel = mSecondFormHandler;
        if (viewModel != null) {
          viewModel.onClearClicked();
        }
      }
    }
    else
    {
      LocationSearchViewModel viewModel = mSecondFormHandler;
      if (viewModel != null) {
        viewModel.onCloseClicked();
      }
    }
  }
  
  /**
   * The history and suggestion setters only store the value; they set no dirty bit and request no
   * rebind, and executeBindings does not read these fields.
   */
  public void setHistoryModel(FirstFormHandler historyModel)
  {
    mFirstFormHandler = historyModel;
  }
  
  /**
   * Bit 0x10 is in both the 0x31 and 0x32 masks, so a new view model makes the next pass re-read
   * and re-register both LiveData values.
   */
  public void setViewModel(LocationSearchViewModel viewModel)
  {
    mSecondFormHandler = viewModel;
    synchronized (this)
    {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  
  public void setSuggestionModel(NoOpVehicleState suggestionModel)
  {
    mThirdFormHandler = suggestionModel;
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
    LocationSearchViewModel viewModel = mSecondFormHandler;
    String dateRangeText;
    String queryText;
    // Example: a query change alone leaves only 0x2 set. Masks 0x33 and 0x32 match but 0x31 does
    // not, so only the query is read and only secondInput is updated, while dateRangeText stays
    // null and unused.
    if ((dirtyFlags & 0x33L) != 0L)
    {
      if ((dirtyFlags & 0x31L) != 0L)
      {
        LiveData<?> dateRangeData;
        if (viewModel != null) {
          dateRangeData = viewModel.getDateRangeText();
        } else {
          dateRangeData = null;
        }
        // Registering even a null LiveData drops the observer on whatever slot 0 held before, so
        // switching view models stops updates from the old one.
        updateLiveDataRegistration(0, dateRangeData);
        if (dateRangeData != null) {
          dateRangeText = (String)dateRangeData.getValue();
        } else {
          dateRangeText = null;
        }
      }
      else
      {
        dateRangeText = null;
      }
      if ((dirtyFlags & 0x32L) != 0L)
      {
        LiveData<?> queryData;
        if (viewModel != null) {
          queryData = viewModel.getQueryText();
        } else {
          queryData = null;
        }
        updateLiveDataRegistration(1, queryData);
        if (queryData != null) {
          queryText = (String)queryData.getValue();
        } else {
          queryText = null;
        }
      }
      else
      {
        queryText = null;
      }
    }
    else
    {
      queryText = null;
      dateRangeText = null;
    }
    // Listeners are set only on a full rebind, which the constructor triggers: listener 3 on
    // titleText, 4 on saveButton, 2 on firstInput and 1 on the toolbar navigation.
    if ((dirtyFlags & 0x20L) != 0L)
    {
      titleText.setOnClickListener(mClickListener3);
      saveButton.setOnClickListener(mClickListener4);
      firstInput.setOnClickListener(mClickListener2);
      TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, mTextAttrChanged);
      ToolbarBindings.bindNavigationClick(toolbar, mClickListener1);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      TextViewBindingAdapter.setText(firstInput, dateRangeText);
    }
    if ((dirtyFlags & 0x32L) != 0L) {
      // When mTextAttrChanged changes the query LiveData, this pass sets the same text back;
      // TextViewBindingAdapter.setText skips text equal to what the view shows, so the loop stops
      // there.
      TextViewBindingAdapter.setText(secondInput, queryText);
    }
  }
}
