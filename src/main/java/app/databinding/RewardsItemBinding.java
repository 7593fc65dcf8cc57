/*
 * Binds one reward entry from a RewardsItemUI to its card: amount, date, days left and title go
 * into four text views, and a grayed-out entry makes the whole card half transparent. setItem
 * marks bit 0x1 and requests a rebind; invalidateAll sets 0x2, and executeBindings acts when
 * either is set, reading every field fresh from the item each time. The icon and divider are
 * located by resource id and are not touched by the bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.ui.RewardsItemUI;

public class RewardsItemBinding extends RewardsItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the icon and divider resource ids to slots 5 and 6; slots 0 to 4 are found by binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    private final MaterialCardView mboundView0;
    private long mDirtyFlags = -1L;
    public RewardsItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the card root, four text views and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RewardsItemBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (MaterialDivider) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            );
        this.valueText.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((RewardsItemUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(RewardsItemUI item) {
        this.rewardItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence itemTitle = null;
        CharSequence itemDaysLeft = null;
        RewardsItemUI rewardItem = this.rewardItem;
        float itemGrayedOutViewBasePropertiesAlpha1Alpha0 = 0f;
        boolean itemGrayedOut = false;
        CharSequence itemAmount = null;
        CharSequence itemDate = null;

        // 0x3 means either the item bit or the full bit, so a new item and a full rebind do the
        // same work. With a null item every text stays null and itemGrayedOut stays false, giving
        // alpha 1.0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (rewardItem != null) {
                    itemDate = rewardItem.getDate();
                    itemAmount = rewardItem.getAmount();
                    itemTitle = rewardItem.getTitle();
                    itemDaysLeft = rewardItem.getDaysLeft();
                    itemGrayedOut = rewardItem.isGrayedOut();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemGrayedOut) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // grayed out items are drawn half transparent
                itemGrayedOutViewBasePropertiesAlpha1Alpha0 = itemGrayedOut ? 0.5f : 1.0f;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four texts and the alpha are applied together. Example: a grayed-out item gives
            // alpha 0.5, and a later item that is not grayed out sets it back to 1.0, so a new
            // item never keeps the previous transparency.
            TextViewBindingAdapter.setText(this.valueText, itemAmount);
            TextViewBindingAdapter.setText(this.dateText, itemDate);
            TextViewBindingAdapter.setText(this.descriptionText, itemDaysLeft);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            // setAlpha on View needs API level 11, hence the build version check.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(itemGrayedOutViewBasePropertiesAlpha1Alpha0);
            }
        }
    }
}
