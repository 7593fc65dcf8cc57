/*
 * Binds one additional-service row: a checkbox carrying the service title and checked state, a
 * description text and a price text, plus a click listener on the root layout. setServices and
 * setListener store their value, set a dirty bit and request a rebind. executeBindings later takes
 * and clears the bits under the lock and refreshes only the views whose inputs changed. Bit 0x1
 * marks the listener, 0x2 the services object and 0x4 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewGroupBindings;
import app.util.AdditionalServicesKt;
import com.google.android.material.checkbox.MaterialCheckBox;

import cz.telsatia.smilecarweb.data.model.AdditionalServices;

public class AdditionalServicesBinding extends AdditionalServiceBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AdditionalServicesBinding(DataBindingComponent bindingComponent, View viewRoot) {
        // mapBindings collects the layout's tagged views into an array of four slots, which the
        // private constructor unpacks by index.
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 4, sIncludes, sViewsWithIds));
    }

    private AdditionalServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCheckBox) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        // declare bound views
        mRootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers used while mapping the views.
        mRootLayout.setTag(null);
        selectedCheckBox.setTag(null);
        descriptionText.setTag(null);
        priceText.setTag(null);

        // setup view root
        setRootTag(root);

        // invalidate
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits. 0x4 makes the next executeBindings refresh the
            // services-driven views even when no services value was set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so outside changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (8 == variableId) {
            setServices((AdditionalServices) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setServices(AdditionalServices services) {
        this.mServices = services;
        synchronized (this) {
            // OR keeps bits set by earlier calls, so several setters called before one rebind are
            // all applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setListener(View.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // copy dirty flag
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running during the bind sets fresh bits for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // read ui data
        View.OnClickListener listener = mListener;
        AdditionalServices services = mServices;

        // derive data based on changed dataSource
        String name = null;
        String description = null;
        String price = null;
        // resolve services state
        boolean selected = false;
        // Mask 6 covers services bit 0x2 and full-rebind bit 0x4. After setServices alone, 0x2 & 6
        // = 2, so the texts refresh, while 0x2 & 1 = 0 leaves the listener as it was.
        if ((dirtyFlags & 6) != 0) {
            // resolve resources
            price = AdditionalServicesKt.formatPrice(services, getRoot().getContext());
            // extract values from ui
            if (services != null) {
                selected = services.isSelected();
                name = services.getTitle();
                description = services.getDescriptionShort();
            }
        }
        // listener changed
        if ((dirtyFlags & 1) != 0) {
            // bind listener
            ViewGroupBindings.bindClickListener(mRootLayout, listener);
        }
        // bind dependent values to ui
        if ((dirtyFlags & 6) != 0) {
            CompoundButtonBindingAdapter.setChecked(selectedCheckBox, selected);
            TextViewBindingAdapter.setText(selectedCheckBox, name);
            TextViewBindingAdapter.setText(descriptionText, description);
            TextViewBindingAdapter.setText(priceText, price);
        }
    }
}
