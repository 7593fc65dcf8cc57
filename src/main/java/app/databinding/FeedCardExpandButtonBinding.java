/*
 * Data binding for an expand/collapse button whose label follows a boolean and whose click is
 * passed to a FeedCardExpandCollapseView. setCardView and setExpanded mark bits 0x1 and 0x2 and
 * request a rebind. When the expanded bit or a full invalidation is pending, executeBindings picks
 * the collapse or expand string from the button's resources. It sets the click listener only on a
 * full invalidation. clickItem reads the card view at the moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.data.ui.FeedCardExpandCollapseView;
import cz.telsatia.smilecarweb.design.l10n.R;

public class FeedCardExpandButtonBinding extends FeedCardExpandCollapseBinding implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mLayout;
    @NonNull
    private final com.google.android.material.button.MaterialButton expandButton;


    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FeedCardExpandButtonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the button. Both are tagged, so no id map is
        // needed.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FeedCardExpandButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views, so this class keeps its own references to the root and the
        // button.
        super(bindingComponent, root, 0
        );
        this.mLayout = (LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        this.expandButton = (com.google.android.material.button.MaterialButton) bindings[1];
        this.expandButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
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
        // The value for id 12 is unboxed into setExpanded's primitive parameter, so a null value
        // for that id throws NullPointerException.
        if (53 == variableId) {
            setCardView((FeedCardExpandCollapseView) variable);
        } else if (12 == variableId) {
            setExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }


    /**
     * Reads mExpandCollapseView on each click; with none set, the click does nothing.
     */
    @Override
    public final void clickItem(int id, View view) {
        FeedCardExpandCollapseView vm = this.mExpandCollapseView;
        if (vm != null) {
            vm.onButtonClick();
        }
    }

    /**
     * Bit 0x1 is recorded, but no view depends on the card view except through the click, which
     * looks it up each time.
     */
    public void setCardView(@Nullable FeedCardExpandCollapseView CardView) {
        this.mExpandCollapseView = CardView;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.mExpanded;
        java.lang.String expandButtonJavaLangStringExpandButtonResourcesGetStringExpandButtonResourcesGetStringFeedCardHandoverCollapseExpandButtonResourcesGetStringFeedCardHandoverExpand = null;

        // The extra bits 0x10 and 0x8 are set only on the local copy to record which branch was
        // taken, so they never persist in mDirtyFlags.
        if ((dirtyFlags & 0x6L) != 0) {
            if (expanded) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // 0x6 covers the expanded bit and a full invalidation. For example, setExpanded(true) sets
        // 0x2, so the label becomes feed_card_handover_collapse; false gives
        // feed_card_handover_expand.
        if ((dirtyFlags & 0x6L) != 0) {
                // read expanded ? @string/feed_card_handover_collapse : @string/feed_card_handover_expand
                expandButtonJavaLangStringExpandButtonResourcesGetStringExpandButtonResourcesGetStringFeedCardHandoverCollapseExpandButtonResourcesGetStringFeedCardHandoverExpand = ((expanded) ? (expandButton.getResources().getString(R.string.feed_card_handover_collapse)) : (expandButton.getResources().getString(R.string.feed_card_handover_expand)));
        }
        // The click listener depends on no variable, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.expandButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandButton, expandButtonJavaLangStringExpandButtonResourcesGetStringExpandButtonResourcesGetStringFeedCardHandoverCollapseExpandButtonResourcesGetStringFeedCardHandoverExpand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardView
        flag 1 (0x2L): expanded
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
