/*
 * Binds a layout made of a single MaterialCardView that has no variables. executeBindings only
 * clears the dirty flags, so the binding captures the card and nothing more.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class MaterialCardBinding extends BaseBinding2  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@NonNull
	private final MaterialCardView cardView;
	/**
	 * Null because the only view is the root, which mapBindings places in the single slot it
	 * fills.
	 */
	private static final SparseIntArray sViewsWithIds = null;

	private long dirtyFlags = 0xffffffffffffffffL;

	public MaterialCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private MaterialCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// There are zero observable local fields, so onFieldChange never has anything to handle.
		super(bindingComponent, root, 0);
		this.cardView = (MaterialCardView) bindings[0];
		this.cardView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
