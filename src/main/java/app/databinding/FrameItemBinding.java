/*
 * Wraps a single frame layout that is also the root, with three state objects that can be set but
 * feed no view. setVariable routes ids 53, 54 and 55 to the details, summary and list state
 * setters, invalidateAll marks the binding dirty, and executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;

public class FrameItemBinding extends app.databinding.FrameBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FrameItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // One slot: index 0 holds the root frame, which the superclass keeps as container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FrameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidate bit; no setter here sets any lower bit.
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
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding does not take that variable;
        // a value of the wrong type throws ClassCastException at the cast.
        if (55 == variableId) {
            setListState((splash.ListState) variable);
        }
        else if (53 == variableId) {
            setDetailsState((splash.DetailsState) variable);
        }
        else if (54 == variableId) {
            setSummaryState((splash.SummaryState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setDetailsState(splash.DetailsState DetailsState) {
        // Only stores the state: no dirty bit is set, no rebind is requested, and executeBindings
        // reads none of these fields.
        this.mDetailsState = DetailsState;
    }
    public void setSummaryState(splash.SummaryState SummaryState) {
        this.mSummaryState = SummaryState;
    }
    public void setListState(splash.ListState ListState) {
        this.mListState = ListState;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
