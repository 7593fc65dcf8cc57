/*
 * Binds six text, listener and visibility variables onto a layout of one button, a group and three
 * text views; ActionSheetBinding holds the view and variable fields. Each setter stores its value,
 * sets one dirty bit and asks for a rebind. executeBindings then snapshots and clears the bits and
 * rewrites only the views whose mask matches. invalidateAll sets the 0x40 bit, which every mask
 * includes, so the first pass after construction writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.AppResources;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;

public class DetailsBinding extends ActionSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views without binding expressions are found by ID and placed in slots 6, 7 and 8
        // of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.barrierBottom, 6);
        sViewsWithIds.put(AppResources.ViewIds.divider, 7);
        sViewsWithIds.put(AppResources.ViewIds.greyBox, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.constraintlayout.widget.Group group;

    public DetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and collects 9 views into an array indexed by slot; the
        // private constructor hands those views to the superclass and to local fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on views that carry binding expressions; the three ID-mapped views
        // are left untouched.
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[5];
        this.group.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.extraView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with only the 0x40 bit and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter since the last executeBindings, means a
            // bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any other id without touching
     * state; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setTitle((CharSequence) variable);
        }
        else if (4 == variableId) {
            setButtonText((CharSequence) variable);
        }
        else if (5 == variableId) {
            setButtonListener((View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setDescription((CharSequence) variable);
        }
        else if (18 == variableId) {
            setShowGroup((Boolean) variable);
        }
        else if (28 == variableId) {
            setFooter((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same pattern: store the value in the inherited field, OR in its own
     * dirty bit under the lock, notify observers of its property id, then request a rebind. The
     * views are written later, in executeBindings.
     */
    public void setButtonText(CharSequence ButtonText) {
        this.quaternaryText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setButtonListener(View.OnClickListener ButtonListener) {
        this.clickListener = ButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setDescription(CharSequence Description) {
        this.primaryText = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setShowGroup(Boolean ShowGroup) {
        this.enabledFlag = ShowGroup;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setTitle(CharSequence Title) {
        this.secondaryText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setFooter(CharSequence Footer) {
        this.tertiaryText = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that a setter running during this bind sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one consistent set of
        // values.
        java.lang.CharSequence titleText = this.secondaryText;
        java.lang.CharSequence buttonText = this.quaternaryText;
        android.view.View.OnClickListener buttonListener = this.clickListener;
        java.lang.CharSequence description = this.primaryText;
        java.lang.CharSequence subtitle = this.tertiaryText;
        java.lang.Boolean showGroup = this.enabledFlag;
        boolean showGroup1Boolean = false;

        // Mask 0x50 is the showGroup bit plus the full-bind bit; a null Boolean unboxes to false,
        // which hides the views.
        if ((dirtyFlags & 0x50L) != 0) {
            showGroup1Boolean = ViewDataBinding.safeUnbox(showGroup);
        }

        if ((dirtyFlags & 0x44L) != 0) {
            this.actionButton.setOnClickListener(buttonListener);
        }
        // Example: after setButtonText alone the snapshot is 0x2, so only this 0x42 test passes
        // and the button text is the only view written.
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // One flag drives both the group and detailView, so detailView's text is hidden or
            // shown together with the group.
            ViewBindings.bindVisibleOrGone(this.group, showGroup1Boolean);
            ViewBindings.bindVisibleOrGone(this.detailView, showGroup1Boolean);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The description goes to subtitleView, the title to detailView and the footer to
            // extraView.
            TextViewBindingAdapter.setText(this.subtitleView, description);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, titleText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.extraView, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): buttonListener
        flag 3 (0x8L): description
        flag 4 (0x10L): showGroup
        flag 5 (0x20L): footer
        flag 6 (0x40L): null
    flag mapping end*/
}
