/*
 * Binds a review list item to a ReviewItemUI and hosts an included divider layout as a child
 * binding held in the ratingBar field. setReviewItem marks the item dirty and requests a rebind.
 * executeBindings loads the avatar image and copies the rating, comment, date and name into the
 * views, then runs the child binding's pending work. Pending checks, full invalidation and the
 * lifecycle owner are all forwarded to the child, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBinding;
import app.binding.RatingBarBindings;
import app.binding.ViewBindings;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.data.ui.ReviewItemUI;
import cz.telsatia.smilecarweb.design.assets.DrawableResources;

public class ReviewItemBinding3 extends ReviewItemBinding2  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// include bindings
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		// The divider layout is included under the root at index 0, and its binding goes into slot
		// 6 of the 8-slot array.
		final String[] includeTags = {"list_item_review_divider"};
		final int[] includeLayouts = {AppResources.layout.list_item_review_divider};
		sIncludes.setIncludes(0
		, includeTags
		, new int[] {6}
		, includeLayouts);
		// views
		sViewsWithIds = new SparseIntArray();
		// The review layout is found by id into slot 7 and handed to the superclass as a
		// LinearLayout.
		sViewsWithIds.put(AppResources.ViewIds.layoutReview, 7);
	}
	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Bits: 0x1 child binding changed, 0x2 review item set, 0x4 full rebind.
	 */
	private long dirtyFlags = 0xffffffffffffffffL;

	public ReviewItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ReviewItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The one observable local field is the included divider binding, handled as field 0 in
		// onFieldChange.
		super(bindingComponent, root, 1
			, (DividerBinding) bindings[6]
			, (ImageView) bindings[1]
			, (LinearLayout) bindings[7]
			, (SimpleRatingBar) bindings[4]
			, (TextView) bindings[5]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
		);
		// Links the included binding to this one as its container.
		setContainedBinding(this.ratingBar);
		this.avatarImage.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.ratingView.setTag(null);
		this.authorText.setTag(null);
		this.dateText.setTag(null);
		this.bodyText.setTag(null);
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
        // Pending work in the child counts as pending here, because the child is executed from
        // this binding's executeBindings.
        if (this.ratingBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind refreshes both bindings.
        this.ratingBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDividerData((DividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDividerData(DividerBinding DividerData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x1 is in no read mask. A child change only triggers a rebind, whose
                    // executeBindingsOn call then refreshes the child.
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the child observes the same lifecycle owner.
        this.ratingBar.setLifecycleOwner(owner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 is the review item; any other id returns false.
        switch(variableId) {
            case 20: {
                setReviewItem((ReviewItemUI) variable);
                return true;
            }
        }
        return false;
    }

    public void setReviewItem(ReviewItemUI ReviewItem) {
        mReviewItem = ReviewItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewItemUI reviewItem = mReviewItem;
        // placeholder drawable for the avatar image
        int reviewItemAvatarAvatarImageAndroidAttrSrcPlaceholderAvatar = 0;
        // reviewItem != null
        boolean reviewItemJavaLangObjectNull = false;
        // reviewItem.getComment()
        CharSequence reviewItemCommentValue = null;
        // reviewItem.getName()
        CharSequence reviewItemName = null;
        // reviewItem.commentVisible
        boolean reviewItemCommentVisible = false;
        // reviewItem.getDate()
        CharSequence reviewItemDate = null;
        // reviewItem
        ReviewItemUI reviewItem1 = reviewItem;
        // reviewItem.getRating()
        float reviewItemRating = 0f;
        // reviewItem.CdnIdent
        String reviewItemCdnIdent = null;

        // Example: setReviewItem sets 0x2, so dirty & 0x6 is 2 and every value is re-read. A null
        // item leaves the ident null, the rating 0, the texts null and the comment visibility
        // false.
        if ((dirtyFlags & 0x6L) != 0) {
            // The placeholder resource is set whenever this block runs, including for a null item.
            reviewItemAvatarAvatarImageAndroidAttrSrcPlaceholderAvatar = DrawableResources.drawable.ic_placeholder_avatar;
            // reviewItem != null
            reviewItemJavaLangObjectNull = (reviewItem) != (null);

            if (reviewItemJavaLangObjectNull) {
                // read reviewItem.date
                reviewItemDate = reviewItem1.getDate();
                // read reviewItem.commentVisible
                reviewItemCommentVisible = reviewItem1.getCommentVisible();
                // read reviewItem.comment
                reviewItemCommentValue = reviewItem1.getComment();
                // read reviewItem.CdnIdent
                reviewItemCdnIdent = reviewItem1.getCdnIdent();
                // read reviewItem.name
                reviewItemName = reviewItem1.getName();
                // read reviewItem.rating
                reviewItemRating = reviewItem1.getRating();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBinding.loadImage(this.avatarImage, reviewItemCdnIdent, null,
                reviewItemAvatarAvatarImageAndroidAttrSrcPlaceholderAvatar
                , null, null, null, false);

            RatingBarBindings.bindRating(this.ratingView, reviewItemRating);
            // The author text view receives the comment and takes its visibility from
            // commentVisible, while the body text view receives the name.
            TextViewBindingAdapter.setText(this.authorText, reviewItemCommentValue);
            ViewBindings.bindVisibleOrGone(this.authorText, reviewItemCommentVisible);
            TextViewBindingAdapter.setText(this.dateText, reviewItemDate);
            TextViewBindingAdapter.setText(this.bodyText, reviewItemName);
        }
        // Runs last, so the child's pending bindings execute in this same pass even when none of
        // this binding's bits are set.
        executeBindingsOn(this.ratingBar);
    }
}
