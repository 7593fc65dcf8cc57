/*
 * Binds a reservation-steps progress layout with no variables. It finds a root FrameLayout plus
 * ten views by id: two line views and an image and text for each of four steps. It passes those
 * ten views to `RentProgressBinding` and keeps the root privately. The bind cycle only sets and
 * clears one dirty bit, so no view is updated from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReservationStepsBinding extends RentProgressBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root frame is held here because the base constructor takes only the ten id-located
     * views.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 1 to 10 are found by view id. Slot 0, the root, is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.viewLine, 1);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.viewLineActive, 2);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.imagePayment, 3);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.textPayment, 4);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.imageHandover, 5);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.textHandover, 6);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.imageReturn, 7);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.textReturn, 8);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.imageRating, 9);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.textRating, 10);
    }

    private long mDirtyFlags;

    public ReservationStepsBinding(DataBindingComponent bindings, View root) {
        // The 11 is the size of the objects array: the root plus ten id-located views.
        this(bindings, root, mapBindings(bindings, root, 11, sIncludes, sViewsWithIds));
    }

    private ReservationStepsBinding(DataBindingComponent bindings, View root, Object[] objects) {
        // The casts follow the base constructor's parameter order, not the slot order. The images
        // come first (slots 5, 3, 9, 7), then the texts (6, 4, 10, 8), then the two line views (1,
        // 2).
        super(bindings, root, 0,
                (ImageView) objects[5], (ImageView) objects[3], (ImageView) objects[9],
                (ImageView) objects[7], (TextView) objects[6], (TextView) objects[4],
                (TextView) objects[10], (TextView) objects[8], (View) objects[1],
                (View) objects[2]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) objects[0];
        // Only the root carried a binding tag, so only its tag needs clearing.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; it marks a full rebind.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock, and no view work follows.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
