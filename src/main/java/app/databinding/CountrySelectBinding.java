/*
 * Binds a country selection screen. The search field shows the query held by a CountryViewModel,
 * and a two-way listener writes typed text back into that query. Setters and LiveData changes
 * record bits in dirtyFlags under a lock and request a rebind. executeBindings then consumes those
 * bits to decide what to refresh, and registers the query as observed field 0. The selection and
 * search handlers are only stored; they never trigger a rebind.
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
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.country.CountrySelectViewModel;
import cz.telsatia.smilecarweb.ui.country.CountrySelectionListener;
import cz.telsatia.smilecarweb.ui.country.CountryViewModel;
import app.data.observable.NonNullLiveData;

public class CountrySelectBinding extends CountrySelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the mapBindings array: the search layout goes to slot 2 and the
     * recycler to slot 3. Slots 0 and 1 hold the tagged root and search input.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;

    private final TextInputEditText searchInput;
    // Two-way binding: writes the typed search text back into the view model's query.
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Runs on every text change. The typed value is dropped while no view model or no
            // query is bound.
            String queryValue = TextViewBindingAdapter.getTextString(searchInput);

            if (countryViewModel != null) {
                MutableLiveData<String> query = countryViewModel.getQuery();
                if (query != null) {
                    query.setValue(queryValue);
                }
            }

        }
    };

    /**
     * Bits: 0x1 means the query value changed, 0x2 means the view model was replaced, and 0x10
     * means full invalidation. Starting at -1 sets every bit, so hasPendingBindings reports true
     * before the first pass.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.country_select_search, 2);
        sViewsWithIds.put(R.id.country_select_recycler, 3);
    }

    public CountrySelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CountrySelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EpoxyRecyclerView) bindings[3]
                , (TextInputLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput = (TextInputEditText) bindings[1];
        this.searchInput.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass both fills the text and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSearchTextChanged((NonNullLiveData<String>) observable, fieldId);
        }
        return false;
    }

    private boolean onSearchTextChanged(NonNullLiveData<String> textLiveData, int fieldId) {

        // Field id 0 is the value change of the observed query LiveData. Any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else{
            return false;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 55, 53 or 54 returns false, which tells the caller the variable does
        // not belong to this layout.
        if (55 == variableId) {
            setViewModel((CountryViewModel) variable);
        } else if (53 == variableId) {
            setCountrySelectionHandler((CountrySelectionListener) variable);
        }
        else if (54 == variableId) {
            setCountrySearchHandler((CountrySelectViewModel) variable);
        }
        else{
            variableSet = false;
        }
        return variableSet;
    }

    public void setCountrySelectionHandler(CountrySelectionListener
                                                   countrySelectionHandler) {
        this.listener = countrySelectionHandler;
    }

    public void setCountrySearchHandler(CountrySelectViewModel
                                                   countrySearchHandler) {
        this.selectViewModel = countrySearchHandler;
    }

    public void setViewModel(CountryViewModel viewModel) {
        this.countryViewModel = viewModel;
        synchronized (this) {
            // Marks 0x2 so the next pass re-reads the query from the new model. With a null model,
            // the query registration is dropped and the field's text is set to null.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots the bits and clears them under the lock. Changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CountryViewModel viewModel = this.countryViewModel;
        java.lang.String viewModelQueryGet = null;
        NonNullLiveData<java.lang.String> viewModelQuery = null;

        // The mask 0x13 covers 0x1, 0x2 and 0x10. For example, after setViewModel the flags are
        // 0x2: 0x2 & 0x13 is nonzero, so the query is read and the text set. But 0x2 & 0x10 is
        // zero, so the watcher is not attached again.
        if ((dirtyFlags & 0x13L) != 0) {

            if (viewModel != null) {
                viewModelQuery = viewModel.getQuery();
            }
            // Re-registers local field 0 on the current query, replacing any LiveData observed
            // before. Passing null leaves nothing observed.
            updateLiveDataRegistration(0, viewModelQuery);


            if (viewModelQuery != null) {
                viewModelQueryGet = viewModelQuery.getValue();
            }
        }

        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, viewModelQueryGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is attached only on a full invalidation, which the constructor triggers.
            // After that, typing keeps reaching searchTextListener without the watcher being
            // re-added.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
        }
    }

}
