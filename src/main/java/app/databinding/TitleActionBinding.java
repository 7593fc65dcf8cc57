/*
 * Binds a frame containing two text views and an action button. Setters store a value, set a dirty
 * bit, notify a property id and request a rebind, and executeBindings writes only the views whose
 * bit, or the full-rebind bit 16, is set. The button's click goes through an IndexedClickListener
 * back into clickItem, which runs the action last stored by setAction. Setter names and storage
 * fields cross over, so the traces below show which value reaches which view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBindings;
import app.binding.ViewBindings;
import app.listener.IndexedClickListener;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function0;

/**
 * A frame with two text views and an underlined action button. Bits: 1 setMessage, 2 setAction,
 * 4 setLoading, 8 setText, 16 full rebind.
 */
@SuppressWarnings("unchecked")
public class TitleActionBinding extends FrameActionBinding implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDED_LAYOUTS = null;

        VIEW_IDS = null;
    }
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final MaterialButton actionButton;
    /**
     * Built once in the constructor and attached to the button on every full rebind.
     */
    @Nullable
    private final View.OnClickListener actionClickListener;
    private long mDirtyFlags = -1L;

    public TitleActionBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // Four slots: frame 0, title view 1, subtitle view 2, button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private TitleActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.actionButton = (MaterialButton) bindings[3];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.actionClickListener = new IndexedClickListener(this, 1);
        // The listener must exist before this call, because the first full rebind attaches it to
        // the button.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is the full-rebind bit, and each view check in executeBindings includes it.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids: 45 message, 16 action, 36 loading, 9 text. Any other id returns false.
        boolean variableSet = true;
        if (45 == variableId) {
            setMessage((java.lang.CharSequence) variable);
        }
        else if (16 == variableId) {
            setAction((Function0) variable);
        }
        else if (36 == variableId) {
            // The Boolean is unboxed when passed to setLoading's primitive parameter, so a null
            // variable throws NullPointerException.
            setLoading((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable CharSequence Text) {
        // Stored in mMessage under bit 8; executeBindings shows it in subtitleView.
        this.mMessage = Text;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable Function0 OnAction) {
        // Only stored and flagged; no view uses bit 2, because clickItem reads mAction at the
        // moment of the click.
        this.mAction = OnAction;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        // Bit 4 drives the button's visibility.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable CharSequence Message) {
        // Stored in mText under bit 1; executeBindings shows it in titleView.
        this.mText = Message;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public final void clickItem(int index, View view) {
        Function0 action = mAction;

        // With no action set, a click does nothing.
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        java.lang.CharSequence text = mMessage;
        java.lang.CharSequence message = mText;

        // 0x11 is bit 1 from setMessage plus 16.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, message);
        }
        // 0x18 is bit 8 from setText plus 16.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, text);
        }
        // Runs only on a full rebind, so the click listener and underline are applied once rather
        // than on every setter call.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
            TextViewBindings.bindUnderline(this.actionButton, true);
        }
        // 0x14 is bit 4 plus 16. The button is visible while loading is true and gone when it is
        // false.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindings.bindVisibleOrGone(this.actionButton, loading);
        }
    }
}
