/*
 * Binds a row of an image and a text. The title string goes to the text view and the click
 * listener to the container. Each setter marks its own dirty bit, so executeBindings touches only
 * what changed. The image view is passed to the base class but nothing here sets its content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewGroupBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cz.telsatia.smilecarweb.AppResources;

public class ImageTextBinding extends ImageTextBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view is found by its resource id and placed at index 2 of the bindings array.
        sViewsWithIds.put(AppResources.ViewIds.image, 2);
    }
    // views
    @NonNull
    private final LinearLayout container;
    // runtime
    private long mDirtyFlags = -1L;

    public ImageTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to dispatch and returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-refresh bit; it passes both the 0x6 and 0x5 masks, so the first pass
            // applies both title and listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 selects the title and 22 the listener; any other id returns false.
        if (45 == variableId) {
            setTitle((String) variable);
        }
        else if (22 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Example: setClickListener alone leaves flags 0x2. Since 0x2 & 0x6 is nonzero but 0x2
            // & 0x5 is zero, only the container's listener is rebound and the text is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.imageText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the setters' lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValue = imageText;
        android.view.View.OnClickListener viewOnClickListener = clickListener;
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener is handed to the container, not to the text or image view.
            ViewGroupBindings.bindClickListener(this.container, viewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, stringValue);
        }
    }
}
