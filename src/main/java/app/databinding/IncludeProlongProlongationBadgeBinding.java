package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.ViewBindings;

/**
 * Binds include_prolong_prolongation_badge: the badge of a trip whose prolongation waits for the
 * owner, shown only while the trip has a prolongation request.
 */
public class IncludeProlongProlongationBadgeBinding extends SwitchableBinding {
    private long mDirtyFlags = 0L;

    public IncludeProlongProlongationBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mapBindings(bindingComponent, root, 1, null, null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setEnabledState(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a state the including row sets applies; a row that sets none (the owner's trip row)
        // keeps the visibility it gives the badge itself.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.bindVisibleOrGone(getRoot(), enabled);
        }
    }
}
