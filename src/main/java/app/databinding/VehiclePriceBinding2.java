/*
 * Shows a vehicle price row: a VehiclePrice supplies the label text, its color and a title, and a
 * Boolean decides whether the divider is visible. Each of the two setters sets its own dirty bit
 * and requests a rebind. executeBindings() then updates only the views whose bit is set, and
 * invalidateAll() sets 0x4, which both masks include. Nothing is observed, so onFieldChange()
 * never triggers work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import cz.telsatia.smilecarweb.data.ui.VehiclePrice;

public class VehiclePriceBinding2 extends VehiclePriceBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map, all four array slots come from tagged views. Slot 0 is the root, and slots 1
     * to 3 go to the base class.
     */
    private static final SparseIntArray viewIdsWithSparse = null;

    // views
    private final LinearLayout rootLayout;
    private long pendingFlags;

    public VehiclePriceBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsWithSparse));
    }

    private VehiclePriceBinding2(DataBindingComponent bindingComponent, View
            root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is ever registered, which is why
        // onFieldChange() has nothing to handle.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.pendingFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.priceLabel.setTag(null);
        this.priceValue.setTag(null);
        setRootTag(root);
        // invalidate all bindings
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 35 is the divider flag and 28 the price; any other id returns false.
        if (35 == variableId) {
            setHighlighted((Boolean) variable);
        } else {
            if (28 != variableId) {
                return false;
            }
            setPrice((VehiclePrice) variable);
        }
        return true;
    }

    public void setPrice(VehiclePrice price) {
        this.vehiclePrice = price;
        synchronized (this) {
            this.pendingFlags |= 0x2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setHighlighted(Boolean highlighted) {
        // Stored in the base class field available. A null value later unboxes to false and hides
        // the divider.
        this.available = highlighted;
        synchronized (this) {
            this.pendingFlags |= 0x1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String title = null;
        boolean dividerIsChanged = false;
        String priceText = null;
        Boolean highlighted = this.available;
        VehiclePrice price = this.vehiclePrice;
        int color = 0;
        // 0x5 is the highlight bit plus the full-rebind bit, and 0x6 is the price bit plus the
        // full-rebind bit. Example: after setPrice() alone the flags are 0x2, so 0x2 & 0x6 updates
        // both texts and the color, while 0x2 & 0x5 is 0 and the divider is left as it is.
        if ((dirtyFlags & 0x5) != 0) {
            dividerIsChanged = ViewDataBinding.safeUnbox(highlighted);
        }
        if ((dirtyFlags & 0x6) != 0) {
            // With a null price the strings stay null, which clears both texts, and the color
            // stays 0, which as an ARGB value is fully transparent.
            if (price != null) {
                priceText = price.priceText(getRoot().getContext());
                color = price.priceTextColor(getRoot().getContext());
                title = price.title(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x5) != 0) {
            ViewBindings.bindVisibleOrGone(this.divider, dividerIsChanged);
        }
        if ((dirtyFlags & 0x6) != 0) {
            TextViewBindingAdapter.setText(this.priceLabel, priceText);
            this.priceLabel.setTextColor(color);
            TextViewBindingAdapter.setText(this.priceValue, title);
        }
    }

}
