/*
 * Data binding for a description row whose text comes from an AdditionalServiceProductDescription
 * and whose click runs a stored no-argument function. Each setter records which input changed as a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views tied to them. Clicks arrive through an
 * IndexedClickListener, which calls clickItem, and clickItem reads the handler at the moment of
 * the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.model.AdditionalServiceProductDescription;

import kotlin.jvm.functions.Function0;

public class AdditionalServiceBinding extends AdditionalServiceProductBinding implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has an id but no binding expression, so it is mapped into slot 2 of the
        // bindings array. Slot 0 is the root and slot 1 is the tagged description text.
        sViewsWithIds.put(R.id.vIcon, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;


    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AdditionalServiceBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 3 views, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdditionalServiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.descriptionText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Sets only the invalidate-all bit, replacing the all-ones initial value, so the first
        // pass sets the listener, the link movement and the text.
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
            mDirtyFlags = 0x4L;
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
        // Maps generated variable ids to setters. It returns false for any id this layout does not
        // declare, so the caller can tell the variable was ignored.
        if (20 == variableId) {
            setDescription((AdditionalServiceProductDescription) variable);
        } else if (22 == variableId) {
            setOnClickAction((kotlin.jvm.functions.Function0) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 marks the description. notifyPropertyChanged informs observers of this binding, and
     * requestRebind schedules executeBindings.
     */
    public void setDescription(@Nullable cz.telsatia.smilecarweb.data.model.AdditionalServiceProductDescription Description) {
        this.productDescription = Description;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }


    /**
     * Called by the listener created with index 1. The id is ignored because there is only one
     * clickable view. Because clickHandler is read on each click, a handler set later still takes
     * effect, and a null handler makes the click do nothing.
     */
    @Override
    public final void clickItem(int id, View view) {
        Function0 vm = this.clickHandler;
        if (vm != null) {
            vm.invoke();
        }
    }

    /**
     * Bit 0x2 marks the handler, but executeBindings has no branch for that bit alone. The
     * listener is attached once and looks the handler up on each click.
     */
    public void setOnClickAction(@Nullable kotlin.jvm.functions.Function0 OnClickAction) {
        this.clickHandler = OnClickAction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.telsatia.smilecarweb.data.model.AdditionalServiceProductDescription productDescription = this.productDescription;
        java.lang.CharSequence productDescriptionProductDescriptionText = null;

        // 0x5 covers the description bit and invalidate-all. With a null description the text
        // stays null and the view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {


                if (productDescription != null) {
                    // read productDescription.getText()
                    productDescriptionProductDescriptionText = productDescription.getText();
                }
        }
        // The listener and the link movement depend on no variable, so they are applied only on a
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.descriptionText.setOnClickListener(mCallback1);
            app.binding.TextViewBindings.bindLinkMovement(this.descriptionText, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, productDescriptionProductDescriptionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productDescription
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
