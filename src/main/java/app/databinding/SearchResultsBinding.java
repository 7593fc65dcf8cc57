/*
 * Binds a search results screen whose only bound content is one included empty-search layout. The
 * static tables tell mapBindings which views to collect; the constructor hands them to the
 * superclass and registers the include as a contained binding. Invalidation, pending-binding
 * checks, lifecycle owner and executeBindings all forward to that included binding, so this class
 * binds no values of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.common.banner.Banner;

public class SearchResultsBinding extends SumsubIntroLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds2;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags2 = -1L;

    static {
        // Five binding slots: index 0 is the root ConstraintLayout hosting the empty_search
        // include at slot 1; banner, swipe refresh and recycler view are found by id into slots 2
        // to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"empty_search"}
            ,new int[]{1}
            ,new int[]{ R.layout.empty_search });
        sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds2.put(R.id.banner, 2);
        sViewsWithIds2.put(R.id.swipeRefresh, 3);
        sViewsWithIds2.put(R.id.recyclerView, 4);
    }

    public SearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds2));
    }

    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed field, id 0, that onFieldChange
        // routes to onChangeEmptySearch.
        super(bindingComponent, root, 1
            ,(Banner) bindings[2]
            ,(EpoxyRecyclerView) bindings[4]
            ,(SwipeRefreshLayout) bindings[3]
            ,(EmptySearchBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marking globalSupport as contained makes its rebind requests go through this binding.
        setContainedBinding(globalSupport);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 marks a full rebind; bit 0x1 is set when the included binding reports a
                // change.
                mDirtyFlags2 = 2;
        }
        globalSupport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (globalSupport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptySearch((EmptySearchBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptySearch(EmptySearchBinding EmptySearch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags2 |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        globalSupport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; the included binding does the actual view updates when
        // executeBindingsOn runs it.
        synchronized (this) {
            mDirtyFlags2 = 0;
        }
        ViewDataBinding.executeBindingsOn(this.globalSupport);
    }

}
