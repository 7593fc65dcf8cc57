/*
 * Binds a filter screen: a toolbar, a title text, a loading button, and a recycler view and a
 * scroll container that are found by id. The model's loading and button-text LiveData are
 * registered as local fields 0 and 1. Their emissions set dirty bits through onFieldChange, and
 * executeBindings re-reads only the values whose bits are set. Three click listeners report fixed
 * ids to clickItem, which calls the current SearchFilterViewModel. The listeners are attached only
 * on a full rebind, which the constructor starts through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding.ToolbarBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import app.search3.FilterViewModel;
import app.search3.ListHandlerOne;
import app.search3.SearchFilterViewModel;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public class RecyclerPageBinding extends ScrollableToolbarBinding implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewContent, 4);
        sViewsWithIds.put(R.id.recycler_filter, 5);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;
    // listeners
    @NonNull
    private final OnClickListener mRetryClickListener;
    @NonNull
    private final OnClickListener mAddClickListener;
    @NonNull
    private final OnClickListener mBackClickListener;
    // dirty flags
    private long mDirtyFlags = -1;
    public RecyclerPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two observed LiveData.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (LoadingButton) bindings[3]
                , (RecyclerView) bindings[5]
                , (MaterialToolbar) bindings[1]
                , (NestedScrollView) bindings[4]
        );
        // Only views located by tag have their tag cleared; the views found by id in slots 4 and 5
        // are not touched here.
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mAddClickListener = new IndexedClickListener(this, 3);
        mRetryClickListener = new IndexedClickListener(this, 1);
        mBackClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Field 1 holds the LiveData returned by getButtonText; a change with fieldId 0 sets 0x2.
     */
    private boolean onChangeTitle(LiveData<String> TitleLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoading(NonNullLiveData<Boolean> LoadingLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in 0x25, in 0x26 and in the listener branch, so a single pass refreshes
            // everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((NonNullLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setModel((FilterViewModel) variable);
        } else if (53 == variableId) {
            setHandler((ListHandlerOne) variable);
        } else if (54 == variableId) {
            setListener((SearchFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void clickItem(int _viewId, @NonNull View _sender) {
        // Id 1 (toolbar navigation) calls goBack, id 2 (title text) calls clearAllFilters and id 3
        // (action button) calls openResults. A null listener skips the call.
        switch (_viewId) {
            case 1: {
                SearchFilterViewModel handler = this.secondHandler;
                if (handler != null) {
                    handler.goBack();
                }
                break;
            }
            case 2: {
                SearchFilterViewModel handler = this.secondHandler;
                if (handler != null) {
                    handler.clearAllFilters();
                }
                break;
            }
            case 3: {
                SearchFilterViewModel handler = this.secondHandler;
                if (handler != null) {
                    handler.openResults();
                }
                break;
            }
        }
    }

    /**
     * Stores the handler only; no dirty bit is set and no rebind is requested.
     */
    public void setHandler(@Nullable ListHandlerOne handler) {
        this.firstHandler = handler;
    }

    public void setListener(@Nullable SearchFilterViewModel listener) {
        this.secondHandler = listener;
        synchronized (this) {
            // No branch tests 0x10, so this pass changes nothing; clicks read the listener
            // directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setModel(@Nullable FilterViewModel Model) {
        this.thirdHandler = Model;
        synchronized (this) {
            // 0x4 lies in both 0x25 and 0x26, so a new model re-registers both LiveData. With a
            // null model both register null, which drops the old observers, and the button is
            // bound as not loading with null text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterViewModel presenter_model = thirdHandler;
        boolean presenter_isLoading = false;
        NonNullLiveData<Boolean> presenter_loading = null;
        String presenter_buttonText = null;
        LiveData<String> presenter_buttonTextLiveData = null;

        // 0x27 = 0x20 | 0x4 | 0x2 | 0x1. For example, when the button text emits, 0x2 is set: 0x2
        // & 0x26 is non-zero, so the text is re-read, while 0x2 & 0x25 is 0, so the loading state
        // is left as it was.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {
                if (presenter_model != null) {
                    // read presenter.loading
                    presenter_loading = presenter_model.getLoading();
                }
                updateLiveDataRegistration(0, presenter_loading);

                if (presenter_loading != null) {
                    // safeUnbox turns a null value into false.
                    presenter_isLoading = ViewDataBinding.safeUnbox(presenter_loading.getValue());
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {


                if (presenter_model != null) {
                    // read presenter.getButtonText()
                    presenter_buttonTextLiveData = presenter_model.getButtonText();
                }
                updateLiveDataRegistration(1, presenter_buttonTextLiveData);

                if (presenter_buttonTextLiveData != null) {
                    // read presenter.getButtonText().getValue()
                    presenter_buttonText = presenter_buttonTextLiveData.getValue();
                }
            }
        }

        // The listener objects never change, so they are attached once per full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.titleText.setOnClickListener(mBackClickListener);
            this.actionButton.setOnClick(mAddClickListener);
            ToolbarBindings.bindNavigationClick(this.toolbar, mRetryClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.actionButton.setLoading(presenter_isLoading);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.actionButton.setText(presenter_buttonText);
        }
    }
}
