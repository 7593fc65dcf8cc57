/*
 * Shows one review category as a title, a rating bar and a rating text. setReview is the only
 * input: it stores the object, sets bit 0x1 and asks for a rebind. executeBindings then pulls the
 * name, rating and rating text from the object in one pass and pushes them to the three views.
 * Nothing on the review is observed, so later changes inside the same object appear only after
 * another setReview or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.RatingBarBindings;
import cz.telsatia.smilecarweb.data.ui.ReviewCategoryUI;

public class ReviewCategoryBinding extends ReviewCategoryBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * With no id map, all four views are found by binding tags: slot 0 is the root, 1 the title
     * text, 2 the rating bar and 3 the second text.
     */
    private static final SparseIntArray viewIdToIndex = null;

    // views
    private final LinearLayout rootLayout;
    private final TextView categoryNameText;
    /**
     * Bit 0x1 marks a new review and 0x2 a full rebind. The initial -1 keeps the binding pending
     * until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    public ReviewCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }
    private ReviewCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryNameText = (android.widget.TextView) bindings[3];
        this.categoryNameText.setTag(null);
        // ratingBar and titleText are base-class fields, filled from slots 2 and 1 by the super
        // call above.
        this.ratingBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 20 is accepted. A value of another type fails at the cast with
            // ClassCastException, and any other id returns false.
            if (20 == variableId) {
                setReview((ReviewCategoryUI) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setReview(ReviewCategoryUI Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // review
        ReviewCategoryUI review = mReview;
        // review.name
        java.lang.CharSequence reviewName = null;
        // review.ratingText
        java.lang.CharSequence reviewRatingText = null;
        // review.rating
        float reviewValue = 0f;

        // Both the review bit and the full-rebind bit are in mask 0x3. With a null review, the
        // name and rating text stay null and the rating stays 0f, so both texts are cleared and
        // the bar shows zero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (review != null) {
                    // read review.name
                    reviewName = review.getName();
                    // read review.rating
                    reviewValue = review.getRating();
                    // read review.ratingText
                    reviewRatingText = review.getRatingText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The rating text goes into categoryNameText, while the name goes into titleText
            // below.
            TextViewBindingAdapter.setText(this.categoryNameText, reviewRatingText);
            // The float rating is passed to the app's own rating adapter, which sets it on the bar
            // from slot 2.
            RatingBarBindings.bindRating(this.ratingBar, reviewValue);
            TextViewBindingAdapter.setText(this.titleText, reviewName);
        }
    }
}
