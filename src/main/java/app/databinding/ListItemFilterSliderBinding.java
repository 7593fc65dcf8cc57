/*
 * Looks up the slider row's views and binds no data: it has no variables, observes nothing, and
 * executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.slider.RangeSlider;

import cz.telsatia.smilecarweb.R;

/**
 * Binds list_item_filter_slider: the filter's name, the picked range as text and the range slider.
 * No variables.
 */
public class ListItemFilterSliderBinding extends FilterSliderItemBinding {

    /**
     * Maps view ids to array indexes 1 to 3, so mapBindings finds these three views by id instead
     * of by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rangeSlider, 1);
        sViewsWithIds.put(R.id.minLabel, 2);
        sViewsWithIds.put(R.id.maxLabel, 3);
    }

    private long mDirtyFlags = -1L;

    public ListItemFilterSliderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListItemFilterSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange never has work to do.
        super(bindingComponent, root, 0, (RangeSlider) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Returns true for any id, so every variable appears accepted even though none is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Only clears the flags; nothing in this class writes to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
