/*
 * Binds a completion card: a title, a description, a footer shown on a condition, and an action
 * button whose click goes to a ProlongCompletedViewModel. A ProlongCompletedState supplies the
 * texts and the footer flag. setItemModel and setCardCallbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings then reads the state again and updates the views for the bits
 * that are set. Button clicks pass through an IndexedClickListener back to clickItem, which reads
 * the current callbacks when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.binding.ViewBindings;
import app.listener.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cz.telsatia.smilecarweb.R;
import prolong.ImageHandler;
import prolong.ProlongCompletedState;
import prolong.ProlongCompletedViewModel;

public class ImageTextCardBinding extends ImageTextBinding3 implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image view has an id rather than a binding tag, so it lands in slot 5 and goes to
        // the superclass without its tag being cleared.
        sViewsWithIds.put(R.id.imageView, 5);
    }

    private final TextView title2;
    private final LinearLayout footer;
    // views
    private final MaterialButton actionButton;
    @NonNull
    private final LinearLayout mRootView;

    // clickListeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // others
    private long mDirtyFlags = -1L;

    public ImageTextCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 second title, 3 footer, 4 action button, 5 image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImageTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.title2 = (android.widget.TextView) bindings[2];
        this.title2.setTag(null);
        this.footer = (LinearLayout) bindings[3];
        this.footer.setTag(null);
        this.actionButton = (MaterialButton) bindings[4];
        this.actionButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        // Marks all bits, so the listener and the state are bound on the first pass.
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
        synchronized (this) {
            // 0x8 is the full-rebind bit and is part of both mask 0x9 and mask 0x8 in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setItemModel((ProlongCompletedState) variable);
        } else if (53 == variableId) {
            setImageHandler((ImageHandler) variable);
        } else if (54 == variableId) {
            setCardCallbacks((ProlongCompletedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageHandler(@Nullable ImageHandler ImageHandler) {
        // Stored without a dirty bit or a rebind request, since executeBindings never reads the
        // image handler.
        this.mViewModel = ImageHandler;
    }

    @Override
    public final void clickItem(int index, View view) {
        // Read at click time, so callbacks set after binding take effect without a rebind; a null
        // value makes the click do nothing.
        ProlongCompletedViewModel imageCallbacks = this.mCallbacks;
        if (imageCallbacks != null) {
            imageCallbacks.onDoneClicked();
        }
    }

    public void setCardCallbacks(@Nullable ProlongCompletedViewModel CardCallbacks) {
        this.mCallbacks = CardCallbacks;
        synchronized (this) {
            // Bit 0x4 is in neither mask of executeBindings (0x9, 0x8), so this rebind updates no
            // view.
            mDirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setItemModel(@Nullable ProlongCompletedState ItemModel) {
        this.mListener = ItemModel;
        synchronized (this) {
            // Bit 0x1 belongs to mask 0x9, which refreshes the footer and both texts.
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        @Nullable ProlongCompletedState prolongCompletedState = this.mListener;
        @Nullable android.text.Spanned prolongCompletedStateDescription = null;
        @Nullable android.text.Spanned prolongCompletedStateTitle = null;
        boolean prolongCompletedStateIsLessThan24h = false;

        // With a null state the texts stay null and the footer flag stays false, so both texts are
        // cleared and the footer is passed false.
        if ((dirtyFlags & 0x9L) != 0) {
            if (prolongCompletedState != null) {
                // read prolongCompletedState.description
                prolongCompletedStateDescription = prolongCompletedState.getDescription();
                // read prolongCompletedState.title
                prolongCompletedStateTitle = prolongCompletedState.getTitle();
                // read prolongCompletedState.isLessThan24h
                prolongCompletedStateIsLessThan24h = prolongCompletedState.isLessThan24h();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object is created in the constructor and never replaced, so it is
            // attached only on a full rebind.
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: after setItemModel the flags are 0x1; 0x1 & 0x9 runs this block, while 0x1
            // & 0x8 skips reattaching the listener.
            ViewBindings.bindVisibleOrGone(this.footer, prolongCompletedStateIsLessThan24h);
            TextViewBindingAdapter.setText(this.title, prolongCompletedStateTitle);
            TextViewBindingAdapter.setText(this.title2, prolongCompletedStateDescription);
        }
    }

}
