/*
 * Binds an app bar that holds a search toolbar, a where/when area, and a row with two included
 * layouts: a filter action and an order action. It has no variables of its own. Its work is to
 * keep the two nested bindings in step with it, forwarding invalidation, the lifecycle owner and
 * pending checks, and running their bindings from its executeBindings(). A change reported by
 * either include sets a dirty bit here, which schedules a pass that runs both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import cz.telsatia.smilecarweb.AppResources;

public class SearchTagsBinding extends SearchTagsBindingBase {

    /**
     * Sized 8 to match the 8 slots given to mapBindings().
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container in slot 1 includes two layouts, and mapBindings() places their bindings in
        // slots 2 and 3.
        sIncludes.setIncludes(1, new String[] {"adapter_row_search_tag_action_filter", "adapter_row_search_tag_action_order"}, new int[] {2, 3}, new int[] {AppResources.layout.adapter_row_search_tag_action_filter, AppResources.layout.adapter_row_search_tag_action_order});
        // Views found by id alone go into slots 4 to 7.
        sViewsWithIds.put(AppResources.ViewIds.widget_search_toolbar, 4);
        sViewsWithIds.put(AppResources.ViewIds.viewWhereWhen, 5);
        sViewsWithIds.put(AppResources.ViewIds.textWhere, 6);
        sViewsWithIds.put(AppResources.ViewIds.textWhen, 7);
    }


    private final AppBarLayout appBarLayout;
    private final LinearLayout actionsContainer;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public SearchTagsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchTagsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count; onFieldChange() handles exactly ids 0 and 1.
        super(bindingComponent, root, 2,
                (BaseCardRowBinding) bindings[2]
                , (CardBaseBinding) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[5]
                , (MaterialToolbar) bindings[4]
        );
        // Makes each include defer its rebind requests to this binding, so both are refreshed from
        // this binding's pass.
        setContainedBinding(filterAction);
        setContainedBinding(orderAction);
        this.appBarLayout = (AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        this.actionsContainer = (LinearLayout) bindings[1];
        this.actionsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 counts: it sets bit 0x1 and returns true so a rebind follows. Any other id
     * returns false and changes nothing.
     */
    private boolean onOrderActionChanged(CardBaseBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as the order include, with bit 0x2.
     */
    private boolean onFilterActionChanged(BaseCardRowBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports true while either include still has unbound changes, even when this
        // binding's own flags are zero.
        if (filterAction.hasPendingBindings()) {
            return true;
        }
        if (orderAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the children as well makes the next pass rebind them fully, not just this
        // binding.
        filterAction.invalidateAll();
        orderAction.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        // Local field 0 is the order include, 1 the filter include.
        switch (localFieldId) {
            case 0:{
                return onOrderActionChanged((CardBaseBinding) object, fieldId);
            }
            case 1:{
                return onFilterActionChanged((BaseCardRowBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(
        LifecycleOwner lifecycleOwner
    ) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their LiveData observers follow this binding's
        // lifecycle.
        filterAction.setLifecycleOwner(lifecycleOwner);
        orderAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being tested, since the only work left is to run the
            // children.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn() runs a child's pending bindings; the filter include goes first, then
        // the order include.
        androidx.databinding.ViewDataBinding.executeBindingsOn(filterAction);
        androidx.databinding.ViewDataBinding.executeBindingsOn(orderAction);
    }

}
