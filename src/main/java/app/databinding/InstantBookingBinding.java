/*
 * Binds a header item whose text view shows a string variable: setInstantBookingText stores the
 * string and flags it, and executeBindings later copies it into valueView. Two dirty bits drive
 * this, 0x1 for a new string and 0x2 for a full invalidation, and either one rewrites the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.AppResources;

public class InstantBookingBinding extends ItemHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout rootLayout;

    private long dirtyFlags;


    public InstantBookingBinding(final DataBindingComponent bindingComponent, final View root) {

        // Four slots: 0 is the root FrameLayout, 2 and 3 come from the ids in the static block,
        // and slot 1 is the TextView passed to the parent as its last view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }


    private InstantBookingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] subtags) {

        super(bindingComponent, root, 0, (ImageView) subtags[3], (LinearLayout) subtags[2], (TextView) subtags[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) subtags[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();

    }


    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {

            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        return false;
    }


    @Override
    public boolean setVariable(int variableId, final Object value) {

        boolean variableSet = true;
        // Only variable id 43 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (43 == variableId) {
            setInstantBookingText((String) value);
        } else {

            variableSet = false;
        }
        return variableSet;
    }


    public void setInstantBookingText(String instantBookingText) {

        this.labelText = instantBookingText;
        synchronized (this) {
            // Set under the lock so a concurrent executeBindings either sees the flag or runs
            // afterwards and picks it up.
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {

        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String labelText = this.labelText;
        // The 0x3 mask covers both bits; after setInstantBookingText the flags are 0x1 and 0x1 &
        // 0x3 is non-zero, so the text is written.
        if ((0x3 & dirty) != 0L) {
            this.valueView.setText(labelText);
        }
    }

    static {

        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.layoutRoot, 2);
        sViewsWithIds.put(AppResources.ViewIds.imageInstantBooking, 3);
    }

}
