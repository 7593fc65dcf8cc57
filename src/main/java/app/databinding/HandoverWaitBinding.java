/*
 * Binds a layout with a container and one text view that has no variables. executeBindings only
 * clears the dirty flags, so nothing is pushed into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.AppResources;

public class HandoverWaitBinding extends ContainerBinding2  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The text view is found by id and stored in slot 1; slot 0 is the root container.
		sViewsWithIds.put(AppResources.ViewIds.textHandoverWait, 1);
	}

	/**
	 * All bits are set until the constructor's invalidateAll sets the value to 0x1.
	 */
	private long dirtyFlags = 0xffffffffffffffffL;

	public HandoverWaitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private HandoverWaitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[0]
			, (TextView) bindings[1]
		);
		this.containerLayout.setTag(null);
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
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
