/*
 * Binds a promo code screen with a toolbar, a code input and an apply button, keeping the input
 * and a LiveData query on a SearchState in sync both ways. executeBindings reads
 * viewModel.getQuery(), registers it as observed field 0 and writes its value into the input.
 * codeTextWatcher copies typed text back into the same LiveData. Toolbar navigation and the apply
 * button go through IndexedClickListener into clickItem, which calls clearSearch or submitSearch
 * on the SearchViewModel presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ToolbarBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import app.search.vm.SearchState;
import app.search.vm.SearchViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.booking.promocode.OrderPromoCodeFragment;

public class OrderPromoCodeBinding extends PromoCodeFragmentBinding implements IndexedClickListener.ClickTarget {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The promo code TextInputLayout is found by view id and placed in slot 4 of the five-slot
     * bindings array. Slots 0 to 3 are found by binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(AppResources.ViewIds.promoCodeLayout, 4);
    }
    private final LinearLayout rootLayout;
    private final MaterialToolbar toolbar;
    private final TextInputEditText codeInput;
    private final MaterialButton applyButton;
    private final android.view.View.OnClickListener applyClickListener;
    private final View.OnClickListener backClickListener;
    // writes the typed code back into viewModel.getQuery()
    private InverseBindingListener codeTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change. The LiveData is written only when both viewModel and its
            // query are non-null; otherwise the typed text is dropped.
            String codeInputTextValue = TextViewBindingAdapter.getTextString(codeInput);
            SearchState viewModelRef = viewModel;

            if ((viewModelRef) != null) {
                MutableLiveData<String> state = viewModelRef.getQuery();
                if ((state) != null) {
                    state.setValue(codeInputTextValue);
                }
            }
        }
    };
    /**
     * Bits: 0x1 means the query value changed, 0x2 a new viewModel, 0x8 a new presenter and 0x10 a
     * full rebind. The starting -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;


    public OrderPromoCodeBinding(DataBindingComponent component,  View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewsWithIds));
    }
    private OrderPromoCodeBinding(DataBindingComponent component,   View root, Object[] bindings) {
        // The 1 reserves one observed field slot, which executeBindings uses for the query
        // LiveData.
        super(component, root, 1
            , (TextInputLayout) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.codeInput = (TextInputEditText) bindings[2];
        this.codeInput.setTag(null);
        this.applyButton = (MaterialButton) bindings[3];
        this.applyButton.setTag(null);
        setRootTag(root);
        // listeners
        applyClickListener = new IndexedClickListener(this, 2);
        backClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCodeState((NonNullLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the query dirty; any other id returns false and no rebind follows.
     */
    private boolean onChangeCodeState(NonNullLiveData CodeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((SearchState) variable);
        }
        else if (53 == variableId) {
            setFragment((OrderPromoCodeFragment) variable);
        }
        else if (54 == variableId) {
            setPresenter((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored only; no flag is set and executeBindings never reads fragment.
     */
    public void setFragment(OrderPromoCodeFragment Fragment) {
        this.fragment = Fragment;
    }
    public void setPresenter(SearchViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Sets 0x2 so the next pass re-reads getQuery() from the new object and moves the LiveData
     * registration to it.
     */
    public void setViewModel(SearchState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int sourceId, View view) {
        switch(sourceId) {
            case 2: {
                SearchViewModel presenterRef = presenter;
                if ((presenterRef)!=null) {
                    presenterRef.submitSearch();
                }
                break;
            }
            case 1: {
                SearchViewModel presenterRef  = presenter;
                if ((presenterRef)!=null) {
                    presenterRef.clearSearch();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String codeStateValue = null;
        SearchState presenterRef = viewModel;
        NonNullLiveData codeState = null;

        // 0x13 covers a query change, a new viewModel and a full rebind. Example: typing sets the
        // LiveData, onChangeCodeState raises 0x1, and this block re-reads the value. A presenter
        // change alone (0x8) skips this block.
        if ((dirtyFlags & 0x13L) != 0) {

                if (presenterRef != null) {
                    // read viewModel.getQuery()
            codeState = presenterRef.getQuery();
                }
                // Called even when codeState is null, which removes the observer from any previous
                // LiveData so a replaced viewModel stops driving this view.
                updateLiveDataRegistration(0, codeState);


                if (codeState != null) {
                    // read viewModel.getQuery().getValue()
                    codeStateValue = (String) codeState.getValue();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            ToolbarBindings.bindNavigationClick(this.toolbar, backClickListener);
            // The text watcher, the navigation click and the apply listener are attached only on a
            // full rebind, not on value-only passes.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeTextWatcher);
            this.applyButton.setOnClickListener(applyClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The adapter skips the write when the input already shows equal text, which stops a
            // typed value from bouncing back and resetting the cursor.
            TextViewBindingAdapter.setText(this.codeInput, codeStateValue);
        }
    }
}
