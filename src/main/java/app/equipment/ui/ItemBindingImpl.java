/*
 * Binds a row's title, value, action text and click listener. Each setter stores its value, sets
 * one bit in pendingFlags and asks for a rebind; executeBindings takes and clears the bits and
 * updates only the views those bits cover. The action view shows one of two localized strings
 * depending on edit mode. Nothing is observed, so changes arrive only through the setters or
 * setVariable.
 */
package app.equipment.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.builders.LayoutIds;
import cz.telsatia.smilecarweb.design.l10n.R;

public class ItemBindingImpl extends ItemBindingBase{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * Dirty bits: 0x1 is the click listener, 0x2 edit mode, 0x4 the value, 0x8 the title and 0x10
     * a full rebind. The initial -1 marks everything dirty until the constructor's invalidateAll
     * runs.
     */
    private long pendingFlags = -1L;

    public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id table, all four views (the root plus three text views) are found through
        // their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBindingImpl(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Slot 3 is the action view, slot 2 the title and slot 1 the value, matching the base
        // constructor's order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is part of every mask executeBindings tests, so it redraws all four
            // targets.
            pendingFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this never reports a
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, Object object) {
        boolean variableSet = true;
        if (LayoutIds.clickListener == fieldId) {
            setClickListener((View.OnClickListener) object);
        }
        else if (LayoutIds.editMode == fieldId) {
            setEditMode((Boolean) object);
        }
        else if (LayoutIds.value == fieldId) {
            setValue((String) object);
        }
        else if (LayoutIds.title == fieldId) {
            setTitle((String) object);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, telling the caller this layout has no such variable.
            return variableSet;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(LayoutIds.title);
        super.requestRebind();
    }
    public void setEditMode(Boolean editMode) {
        this.editMode = editMode;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(LayoutIds.editMode);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(LayoutIds.clickListener);
        super.requestRebind();
    }
    public void setValue(String value) {
        this.value = value;
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(LayoutIds.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        String actionText = null;
        boolean editModeBoolean = false;
        View.OnClickListener clickListener = this.clickListener;
        Boolean editMode = this.editMode;
        String value = this.value;
        String title = this.title;
        synchronized(this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }
        // An edit-mode change or a full rebind picks the action text; a null editMode unboxes to
        // false and so shows the add string.
        if ((flags & 0x12L) != 0) {
            editModeBoolean = ViewDataBinding.safeUnbox(editMode);
            if ((flags & 0x12L) != 0) {
                if(editModeBoolean) {
                    flags |= 0x40L;
                }
                else {
                    flags |= 0x20L;
                }
            }

            if (editModeBoolean) {
                actionText = this.actionView.getResources().getString(R.string.additional_equipment_item_edit);
            } else {
                actionText = this.actionView.getResources().getString(R.string.additional_equipment_item_add);
            }
        }
        // 0x11 redoes the listener on its own change or on a full rebind; a null listener clears
        // it on the view.
        if ((flags & 0x11L) != 0) {
            this.actionView.setOnClickListener(clickListener);
        }
        if ((flags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.actionView, actionText);
        }
        // 0x18 fires on a title change or a full rebind; 0x14 below does the same for the value.
        if ((flags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((flags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.valueView, value);
        }

    }
}
