/*
 * Binds a layout that has no variables. The constructor maps the view tree, hands the view with id
 * vNotificationsDisabledButton to SingleTextBinding2 as a TextView, and schedules a single bind.
 * After that bind, executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.R;

public class NotificationsDisabledBinding extends SingleTextBinding2 {
    public NotificationsDisabledBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a two-slot array: slot 0 is the root FrameLayout and slot 1 is the
        // button found through sViewIdIndices.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sBindingInfo, sViewIdIndices));
    }
    private NotificationsDisabledBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has no case to handle.
        super(bindingComponent, view, 0
            , (TextView) bindings[1]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    /**
     * Starts at -1, then invalidateAll in the constructor replaces it with 0x1. hasPendingBindings
     * reports true until executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sBindingInfo = null;
    private static final SparseIntArray sViewIdIndices = new SparseIntArray();
    static {
        sViewIdIndices.put(R.id.vNotificationsDisabledButton, 1);
    }
    // views
    private final FrameLayout rootFrame;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as set without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
