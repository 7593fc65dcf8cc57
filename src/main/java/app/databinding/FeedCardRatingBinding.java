/*
 * Binds a rating feed card: an image, a question text, a remote icon with a placeholder and a
 * rating bar, all filled from a FeedCardRatingUI, with clicks forwarded to a
 * FeedCardRatingCallback. Each view click goes through an IndexedClickListener to clickItem, which
 * reads the current ui and callback at that moment. Bit 0x1 marks a new ui, 0x2 a new callback and
 * 0x4 a full rebind. executeBindings refreshes content for 0x1 or 0x4 and attaches the click
 * listeners only on 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBinding;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.listener.IndexedClickListener;
import app.util.FeedCardRatingMapper;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.model.RatingFeedEvent;
import cz.telsatia.smilecarweb.data.ui.FeedCardRatingCallback;
import cz.telsatia.smilecarweb.data.ui.FeedCardRatingUI;

public class FeedCardRatingBinding extends FeedCardRatingBaseBinding implements IndexedClickListener.ClickTarget {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two guidelines carry no bindings, so they are found by view id and placed at indices 5
     * and 6 of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
    }

    // views
    private final ConstraintLayout mRootLayout;
    // listeners
    private final View.OnClickListener mRatingClickListener;
    private final View.OnClickListener mCloseClickListener;
    private final View.OnClickListener mStarClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FeedCardRatingBinding(DataBindingComponent bindingComponent, View viewRoot) {
        // There are seven slots: indices 0 to 4 are the tagged bound views, and 5 and 6 are the
        // guidelines from sViewsWithIds.
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 7, sIncludes, sViewsWithIds));
    }

    private FeedCardRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (Guideline) bindings[6], (Guideline) bindings[5], (TextView) bindings[3], (ImageView) bindings[2], (RatingBar) bindings[4]);

        // declare bound views
        mImage.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mText.setTag(null);
        mIcon.setTag(null);
        mRatingBar.setTag(null);

        // setup view root
        setRootTag(root);
        // setup listeners
        mRatingClickListener = new IndexedClickListener(this, 2);
        mCloseClickListener = new IndexedClickListener(this, 3);
        mStarClickListener = new IndexedClickListener(this, 1);

        // invalidate
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, so both the content branch (mask 5) and the listener branch (mask
            // 4) run on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 selects the ui and 53 the callback. Any other id is reported as not handled.
        if (20 == variableId) {
            setUi((FeedCardRatingUI) variable);
        } else if (53 == variableId) {
            setCallback((FeedCardRatingCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUi(FeedCardRatingUI ui) {
        this.mRating = ui;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int index, View view) {
        switch (index) {
            case 1: {
                // mRating and mCallback are read at click time, so a click uses the latest values. A
                // null callback makes the click a no-op, and ui is passed on even when null.
                FeedCardRatingUI ui = mRating;
                FeedCardRatingCallback callback = mCallback;
                if (callback != null) {
                    callback.onRating(ui);
                }
                break;
            }
            case 2: {
                FeedCardRatingUI ui = mRating;
                FeedCardRatingCallback callback = mCallback;
                if (callback != null) {
                    callback.onClose(ui);
                }
                break;
            }
            case 3: {
                FeedCardRatingUI ui = mRating;
                FeedCardRatingCallback callback = mCallback;
                if (callback != null) {
                    callback.onRating(ui);
                }
                break;
            }
        }
    }

    public void setCallback(FeedCardRatingCallback callback) {
        this.mCallback = callback;
        synchronized (this) {
            // No branch of executeBindings tests bit 0x2, since the callback is read only at click
            // time. The rebind this triggers changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedCardRatingUI ui = mRating;
        float rating = 0;
        boolean ratingSkippable = false;
        // derive data based on changed dataSource
        String ratingQuestion = null;
        int placeholderRes = 0;
        String iconUrl = null;
        // Mask 5 is ui bit 0x1 plus full bit 0x4. A callback-only change (0x2 & 5 = 0) skips this
        // block.
        if ((dirtyFlags & 5) != 0) {
            // resolve resources
            placeholderRes = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_placeholder_avatar_grey;
            // extract values from ui
            RatingFeedEvent data = null;
            if (ui != null) {
                // With a null ui, rating stays 0 and data stays null, while the two mappers below
                // are still called with null.
                rating = ui.getStars();                         // rating to display
                data = ui.getRating();
            }
            // map values using static functions
            ratingQuestion = FeedCardRatingMapper.getRatingQuestion(ui);
            iconUrl = FeedCardRatingMapper.getRatingIconCdnIdent(ui);
            // ratingSkippable stays false without rating data, which hides mImage.
            if (data != null)
                ratingSkippable = data.getRatingSkippable(); // is rating skippable
        }
        // first binding: set up listeners
        if ((dirtyFlags & 4L) != 0) {
            // Listeners are attached once per full rebind. They need no refresh afterwards because
            // clickItem reads fresh values itself.
            mImage.setOnClickListener(mRatingClickListener);
            ViewGroupBindings.bindClickListener(mRootLayout, mStarClickListener);
            mRatingBar.setOnClickListener(mCloseClickListener);
        }

        // bind dependent values to ui
        if ((dirtyFlags & 5) != 0) {
            ViewBindings.bindVisibleOrGone(mImage, ratingSkippable);
            TextViewBindingAdapter.setText(mText, ratingQuestion);
            // The placeholder resource is resolved in the same branch, so it is passed only when
            // the icon is reloaded.
            ImageBinding.loadImage(mIcon, iconUrl, null, placeholderRes, Boolean.TRUE, null, null, false);
            RatingBarBindingAdapter.setRating(mRatingBar, rating);
        }
    }
}
