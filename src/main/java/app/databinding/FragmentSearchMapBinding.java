/*
 * Binds the map screen, whose only data-bound part is the included map controls binding. This
 * binding observes nothing and stores no variables. Invalidation, pending checks, the lifecycle
 * owner and executeBindings are all passed on to mapControls so the child stays in step with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.MapView;

import cz.telsatia.smilecarweb.R;

/**
 * Binds the search map: the map inside the (disabled) pull-to-refresh, and the bottom sheet of the
 * selected car, whose own binding is made here from its root.
 */
public class FragmentSearchMapBinding extends SearchMapBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.mapControls, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentSearchMapBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the refresh layout, the map and the controls' root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentSearchMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The controls binding is built from its root view in slot 3 before the superclass stores
        // it.
        super(bindingComponent, root, 0, new SearchMapControlsBinding(bindingComponent, (View) bindings[3]),
                (SwipeRefreshLayout) bindings[1], (MapView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Registers the child as a contained binding of this one.
        setContainedBinding(mapControls);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes a full rebind reach the controls.
        mapControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the child still has some, even when this binding has none.
        return mapControls.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the child's LiveData observers follow the same lifecycle.
        mapControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The only binding work is the child's pending pass.
        ViewDataBinding.executeBindingsOn(mapControls);
    }
}
