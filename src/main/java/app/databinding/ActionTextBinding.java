/*
 * Binds one TextView label to a CharSequence text and a click listener. setText and
 * setOnClickListener store their value, set a dirty bit and call requestRebind. executeBindings
 * later takes and clears the bits under the lock and updates only the view properties whose mask
 * matches. The label's click listener is attached on a full refresh and routes through clickItem,
 * which reads clickListener at click time, so changing the listener never touches the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActionTextBinding extends ActionTextBindingBase implements app.listener.IndexedClickListener.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * uid 1 routes to clickItem, which forwards the click to clickListener.
     */
    @Nullable
    private final android.view.View.OnClickListener labelClickCallback;

    public ActionTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // mapBindings with a count of 1 gives a one-slot array, and slot 0 is the label handed to
        // the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActionTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the layout tag that mapBindings used to find the label.
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        labelClickCallback = new app.listener.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks in executeBindings include it, so the
                // next pass reattaches the listener and writes the text.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (5 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else if (33 == variableId) {
                setText((java.lang.CharSequence) variable);
            }
            else {
                // An unknown id leaves the result false, so the caller can tell the variable does
                // not belong to this layout.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings, so the rebind it requests writes
            // nothing to the view; the new listener takes effect through clickItem.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void clickItem(int uid, android.view.View view) {
        // clicks on the label are forwarded to the stored listener
        switch (uid) {
            case 1: {
                android.view.View.OnClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
    public void setText(@Nullable java.lang.CharSequence Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence text = this.text;

        if ((dirtyFlags & 0x4L) != 0) {
            this.label.setOnClickListener(this.labelClickCallback);
        }
        // 0x6 covers text (0x2) and full refresh (0x4). Example: after only setText the flags are
        // 0x2, so 0x2 & 0x6 is nonzero and the text is written, while 0x2 & 0x4 is zero and the
        // listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
