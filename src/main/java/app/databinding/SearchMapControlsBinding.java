/*
 * Binds the map's bottom-sheet controls, which have no variables. It looks up six views by id in
 * one pass and hands them to its base class, and its binding cycle tracks a single dirty bit.
 * invalidateAll marks that bit and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.R;

/**
 * Binds the search map's bottom sheet (layout_search_map_controls): the car's photo, name, price
 * and trip length, and the button that opens its detail. No variables.
 */
public class SearchMapControlsBinding extends ButtonBarrierBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, so the ids take slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mapControlsBarrier, 1);
        sViewsWithIds.put(R.id.mapControlsButton, 2);
        sViewsWithIds.put(R.id.mapControlsIcon, 3);
        sViewsWithIds.put(R.id.mapControlsTitle, 4);
        sViewsWithIds.put(R.id.mapControlsSubtitle, 5);
        sViewsWithIds.put(R.id.mapControlsAction, 6);
    }

    private long mDirtyFlags = -1L;

    public SearchMapControlsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, one for the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SearchMapControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[1], (ConstraintLayout) root, (MaterialButton) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // Clears the layout's tag on the root before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough because there are no variables. The initial -1 is replaced by
            // this value when the constructor calls this method.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
