/*
 * Binds a country search screen: it shows the view model's query LiveData in a text field and
 * writes edits back into that query, a two-way link. Setting the view model or a change in the
 * query sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits under the lock, re-registers the query and copies its value into the field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.observable.NonNullLiveData;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.phone.CountrySearchViewModel;
import cz.telsatia.smilecarweb.ui.phone.CountrySelectListener;
import cz.telsatia.smilecarweb.ui.phone.PhonePrefixSelectViewModel;

public class PhonePrefixSelectBinding extends PhoneBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 2 and 3 are views found by id and handed to the base class; slots 0 and 1 are bound by
    // this class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phone_prefix_select_search, 2);
    sViewsWithIds.put(R.id.phone_prefix_select_recycler, 3);
  }

  // views
  private final LinearLayout container;

  private final TextInputEditText searchInput;

  // Inverse Binding Event Handlers
  private InverseBindingListener phoneSearchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited search text back into viewModel.getQuery()
      String viewModelQueryText = TextViewBindingAdapter.getTextString(searchInput);
      CountrySearchViewModel viewModel = countryListener;
      if (viewModel != null) {
        MutableLiveData<String> viewModelQuery = viewModel.getQuery();
        if(viewModelQuery != null) {
          viewModelQuery.setValue(viewModelQueryText);
        }
      }
    }
  };

  private long mDirtyFlags = -1L;

  public PhonePrefixSelectBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PhonePrefixSelectBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (EpoxyRecyclerView) bindings[3], (TextInputLayout) bindings[2]
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.searchInput = (TextInputEditText) bindings[1];
    this.searchInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies in both masks executeBindings tests, so this bit alone refreshes the text and
      // attaches the watcher.
      mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
    // Only id 55 leads to a rebind, while 53 and 54 just store values; unknown ids return false
    // and change nothing.
    if (55 == variableId) {
      setViewModel((CountrySearchViewModel) variable);
    }
    else if (53 == variableId) {
      setPrefixState((CountrySelectListener) variable);
    }
    else if (54 == variableId) {
      setCallbacks((PhonePrefixSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPrefixState(CountrySelectListener prefixState) {
    this.phoneListener = prefixState;
  }
  public void setCallbacks(PhonePrefixSelectViewModel callbacks) {
    this.phoneViewModel = callbacks;
  }
  public void setViewModel(CountrySearchViewModel viewModel) {
    // Bit 0x2 makes the next pass read getQuery() from the new view model and move the slot 0
    // observer onto it.
    this.countryListener = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onStateChanged((NonNullLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onStateChanged(NonNullLiveData state, int fieldId) {
    switch (fieldId) {
      // LiveData changes arrive as fieldId 0; bit 0x1 reruns the text update.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CountrySearchViewModel viewModel = countryListener;
    // set when the view model or its query changed
    long queryDirtyFlags = dirtyFlags & 0x13L;
    String stateQueryText;
    if (queryDirtyFlags != 0) {
      NonNullLiveData state;
      if (viewModel != null) {
        state = viewModel.getQuery();
      } else {
        state = null;
      }
      // Registering keeps onStateChanged tied to the current query; with no view model the slot is
      // cleared.
      updateLiveDataRegistration(0, state);
      if (state != null) {
        stateQueryText = (String) state.getValue();
      } else {
        stateQueryText = null;
      }
    } else {
      stateQueryText = null;
    }

    if (queryDirtyFlags != 0) {
      // On the first pass this runs before the watcher below is attached, so the initial text is
      // not written back. Later, an edit writes the query and the query change rebinds, but the
      // adapter's setText skips text equal to what the field already shows, which ends the loop.
      TextViewBindingAdapter.setText(this.searchInput, stateQueryText);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Only the inverse listener is passed; the three nulls leave the before, on and after text
      // callbacks unset.
      TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, phoneSearchListener);
    }
  }
}
