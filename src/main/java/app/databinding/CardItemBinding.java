/*
 * Binds a card layout so that a count chooses the icon image, a title fills one text view, and a
 * subtitle fills a second text view that is shown only when the subtitle is non-empty. Each setter
 * stores its value in an inherited field, sets one dirty bit, notifies the property id and asks
 * for a rebind. executeBindings later takes and clears the bits under the lock, then writes only
 * the views whose bit, or the full-rebind bit, is set. The property ids 13, 45 and 9 used by
 * setVariable and the setters must match.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBindings;
import app.binding.ImageBinding;
import app.binding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

/**
 * A card with an icon, a title view and an optional subtitle view. Bits: 1 setCount, 2
 * setTitle, 4 setSubtitle, 8 full rebind.
 */
@SuppressWarnings("unchecked")
public class CardItemBinding extends ItemInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDED_LAYOUTS = null;

        VIEW_IDS = null;
    }
    @NonNull
    private final MaterialCardView card;
    /**
     * Starts with every bit set, and invalidateAll in the constructor replaces it with the single
     * full-rebind bit before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public CardItemBinding(@NonNull DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // Four binding slots are needed: the card root, the icon, the title and the subtitle. With
        // no VIEW_IDS, only views carrying binding tags are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clearing the tags that mapBindings used to find each view stops them from being matched
        // again.
        this.iconImage.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so that every view receives its initial value even if no setter
        // is ever called.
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
                // Assigns instead of ORing, so any pending individual bits fold into the
                // full-rebind bit 8, which every check in executeBindings includes.
                mDirtyFlags = 8L;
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
        // Routes a generic variable id to its typed setter. An id not handled here returns false
        // so the caller knows the variable was not applied.
        if (13 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (45 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // Property id 9 matches the id that setVariable maps to setTitle; a listener watching this
        // binding for that id is told the title changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during the bind
        // sets fresh bits for the next pass and they are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        int countValue = 0;
        boolean textValue = false;

        // 0x9 combines bit 1 from setCount with the full-rebind bit 8. A null count unboxes to 0.
        if ((dirtyFlags & 0x9L) != 0) {
            countValue = ViewDataBinding.safeUnbox(count);
        }
        // 0xc combines bit 4 from setSubtitle with the full-rebind bit 8.
        if ((dirtyFlags & 0xcL) != 0) {

                // For example, a subtitle of "" or null gives false, so the subtitle view is
                // hidden, while "A" gives true.
                textValue = !TextUtils.isEmpty(subtitle);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The unboxed count is passed as the value that chooses the icon image.
            ImageBinding.setImageFromAttribute(this.iconImage, countValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            // Text is written first and visibility second, so a hidden subtitle view still holds
            // the latest text.
            ViewBindings.bindVisibleOrGone(this.subtitleText, textValue);
        }
        // 0xa combines bit 2 from setTitle with the full-rebind bit 8.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
