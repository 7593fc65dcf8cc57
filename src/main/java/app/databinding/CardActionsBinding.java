/*
 * Concrete binding that copies the title and message resource ids and the visibility flag of a
 * RatingTripSuccessState into its text views and two containers. Setters record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock and updates only the views those bits cover. The cancel button and the button in slot 8
 * each get an IndexedClickListener that calls back into clickItem with index 1 or 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.binding.ViewBindings;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.R;
import rating.RatingTripSuccessNavigator;
import rating.RatingTripSuccessState;
import rating.RatingTripSuccessViewModel;

/**
 * Binds the card's title, message and visibility to RatingTripSuccessState. The two button clicks go to
 * RatingTripSuccessViewModel by index.
 */
public class CardActionsBinding extends FragmentRatingTripSuccessBinding implements IndexedClickListener.ClickTarget{

    /**
     * Null, so mapBindings is told there are no included binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id rather than by tag; filled in the
     * static block.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final MaterialButton mboundView8;
    /**
     * Index-1 listener, attached to the cancel button only on a full rebind.
     */
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    // Dirty bits: 0x1 data, 0x4 actions, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public CardActionsBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 8 are read from the layout's binding tags and 9 is the image view found
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CardActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the cancel button, 9 the image, 3 the message text and 2 the title text; the
        // zero means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (ImageView) bindings[9], (TextView) bindings[3], (TextView) bindings[2]);
        // Once a view is held in a field its lookup tag is no longer needed, so each tag is
        // cleared.
        this.mCancelButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mMessageText.setTag(null);
        this.mTitleText.setTag(null);
        this.setRootTag(root);
        // Both listeners route back to clickItem, and the index given here is the case it switches
        // on.
        this.mCallback9 = new IndexedClickListener(this, 1);
        this.mCallback10 = new IndexedClickListener(this, 2);
        // Marks a full rebind so the first pass sets texts, visibility and click listeners.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 8 alone enters both masks of executeBindings (8 & 9
            // = 8 and 8 & 8 = 8).
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        RatingTripSuccessState data = null;
        synchronized(this) {
            // Flags are read and zeroed together under the lock, so a setter running during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        data = this.mData;
        boolean dataNotVisible = false;
        boolean dataVisible = false;
        int dataMessageRes = 0;
        int dataTitleRes = 0;
        // Mask 9 is data (1) or full rebind (8). Example: after setData alone the flags are 1, so
        // 1 & 9 = 1 and the views refresh, while 1 & 8 = 0 skips re-attaching the listeners.
        if ((dirtyFlags & 9L) != 0L) {
            // With null data both ids stay 0 and dataVisible stays false, so the first container
            // receives true and the second receives false.
            if (data != null) {
                dataTitleRes = data.getTitleRes();
                dataVisible = data.isVisible();
                dataMessageRes = data.getMessageRes();
            }

            dataNotVisible = !dataVisible;
        }

        // They read mListener when clicked, so a later setActions does not require re-attaching
        // them.
        if ((dirtyFlags & 8L) != 0L) {
            this.mCancelButton.setOnClickListener(this.mCallback9);
            this.mboundView8.setOnClickListener(this.mCallback10);
        }

        if ((dirtyFlags & 9L) != 0L) {
            // The two containers get opposite flags. Each resource id feeds two text views: the
            // title goes to mboundView6 and mTitleText, and the message goes to mboundView7 and
            // mMessageText.
            ViewBindings.bindVisibleOrGone(this.mboundView1, dataNotVisible);
            ViewBindings.bindVisibleOrGone(this.mboundView5, dataVisible);
            this.mboundView6.setText(dataTitleRes);
            this.mboundView7.setText(dataMessageRes);
            this.mMessageText.setText(dataMessageRes);
            this.mTitleText.setText(dataTitleRes);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each recognised id is passed to its setter and returns true; any other id returns false,
        // so the caller knows the variable is not part of this layout.
        if (55 == variableId) {
            this.setData((RatingTripSuccessState) variable);
        } else if (53 == variableId) {
            this.setCallback((RatingTripSuccessNavigator) variable);
        } else {
            if (54 != variableId) {
                return false;
            }

            this.setActions((RatingTripSuccessViewModel) variable);
        }

        return true;
    }

    /**
     * Only stores the navigator; no dirty bit or rebind follows, and nothing in this class reads
     * it.
     */
    public void setCallback(RatingTripSuccessNavigator Callback) {
        this.mCallback = Callback;
    }

    /**
     * Index 1 calls onCancel and 2 calls onConfirm; a null view model or any other index does
     * nothing. The view model is read at click time, so the latest setActions wins.
     */
    @Override
    public final void clickItem(int index, View view) {
        RatingTripSuccessViewModel listener;
        switch(index) {
            case 1:
                listener = this.mListener;
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case 2:
                listener = this.mListener;
                if (listener != null) {
                    listener.onConfirm();
                }
        }

    }

    public void setActions(RatingTripSuccessViewModel actions) {
        this.mListener = actions;
        synchronized(this) {
            // Bit 4 is in neither mask of executeBindings, so the pass this triggers updates no
            // views; clicks read the field directly.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setData(RatingTripSuccessState Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 1 is picked up by mask 9, which refreshes the texts and the container
            // visibility.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view carries no bindings, so it is found by id and only handed to the base in
        // slot 9.
        sViewsWithIds.put(R.id.imageView, 9);
    }
}
