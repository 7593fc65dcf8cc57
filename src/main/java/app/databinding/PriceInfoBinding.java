/*
 * Binds a row with three text views and an icon inside a ConstraintLayout. Four setters each store
 * a value in an inherited field, set one dirty bit, notify their property id and ask for a rebind.
 * executeBindings then writes only the views whose bit, or the full-rebind bit 16, is set. Setter
 * names, storage fields and target views do not line up one-to-one, so the traces below give the
 * actual route for each value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBindings;
import app.binding.ImageBinding;

import cz.telsatia.smilecarweb.R;

@SuppressWarnings("unchecked")
public class PriceInfoBinding extends BarrierItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDED_LAYOUTS = null;

        VIEW_IDS = new SparseIntArray();
        // The barrier has no binding tag, so it is found by id and placed in slot 5.
        VIEW_IDS.put(R.id.barrier, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public PriceInfoBinding(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // Six slots: root 0, then views 1 to 4 found by tag and the barrier 5 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private PriceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: secondText 1, firstText 2, thirdText 3, icon 4, barrier 5.
        super(bindingComponent, root, 0
                , (Barrier) bindings[5]
                , (TextView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.firstText.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is the full-rebind bit, and each view check in executeBindings includes it.
                dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids: 52 title, 51 image URL, 48 primary text, 49 secondary text. Any other id returns
        // false.
        boolean variableSet = true;
        if (52 == variableId) {
            setTitleText((String) variable);
        }
        else if (51 == variableId) {
            setImageUrl((String) variable);
        }
        else if (48 == variableId) {
            setPrimaryText((CharSequence) variable);
        }
        else if (49 == variableId) {
            setSecondaryText((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored in mSecondText under bit 4; executeBindings writes it into firstText.
     */
    public void setPrimaryText(@Nullable CharSequence PrimaryText) {
        this.mSecondText = PrimaryText;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Stored in mThirdText under bit 8 and shown in thirdText.
     */
    public void setSecondaryText(@Nullable CharSequence SecondaryText) {
        this.mThirdText = SecondaryText;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Stored in mFourthText under bit 2 and used only as the image URL for icon.
     */
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mFourthText = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Stored in mFirstText under bit 1; executeBindings writes it into secondText.
     */
    public void setTitleText(@Nullable String TitleText) {
        this.mFirstText = TitleText;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The local copy shadows the field. Copying and zeroing under the lock keeps any bits set
        // during this pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleText = mFirstText;
        java.lang.String imageUrl = mFourthText;
        java.lang.CharSequence primaryText = mSecondText;
        java.lang.CharSequence secondaryText = mThirdText;

        // 0x14 is bit 4 from setPrimaryText plus the full-rebind bit 16.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, primaryText);
        }
        // 0x12 is bit 2 from setImageUrl plus 16. Every optional loadImage argument after the URL
        // is null or false.
        if ((dirtyFlags & 0x12L) != 0) {
            ImageBinding.loadImage(this.icon, imageUrl, null, null, null, null, null, false);
        }
        // 0x18 is bit 8 from setSecondaryText plus 16.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, secondaryText);
        }
        // 0x11 is bit 1 from setTitleText plus 16. For example, after only setTitleText the flags
        // are 1, so only this branch runs.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, titleText);
        }
    }
}
