/*
 * Binds a trip summary layout of date, time, total and limit texts, where the only bound effect is
 * an underline on one text. Seventeen slots are mapped: the superclass receives sixteen views from
 * them, and this class keeps the root layout. invalidateAll sets a single dirty bit, and
 * executeBindings applies the underline when that bit is set.
 */
package app.databinding;

import android.view.View;

public class TripDetailsBinding extends app.databinding.GroupedTextBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 2 to 16; slot 0 is the root, and slot 1, the underlined text,
        // is not in this table and is found by its tag.
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.label_from, 2);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.label_to, 3);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.date_from, 4);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.time_from, 5);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.date_to, 6);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.time_to, 7);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.total_days, 8);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.total_price, 9);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.total_days_divider, 10);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.total_mileage_label, 11);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.total_mileage, 12);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.trip_km_limit_divider, 13);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.over_limit_label, 14);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.over_limit_price, 15);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.additional_info, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TripDetailsBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TripDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 16,
        // the additional-info group, comes first and slot 1, thirdText, comes fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            );
        // Cleared because thirdText was located by its tag.
        this.thirdText.setTag(null);
        // The root layout is not passed to the superclass, so this class holds it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and no setter sets it, so only invalidateAll triggers
                // the underline.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once after construction and again after each invalidateAll; the underline is a
        // fixed true and does not come from a variable.
        if ((dirtyFlags & 0x1L) != 0) {
            app.binding.TextViewBindings.bindUnderline(this.thirdText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
