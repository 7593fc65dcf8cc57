/*
 * Abstract data-binding base for a rating category row. It exposes the star bar and the title text
 * as fixed views and holds the category as its bound variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import cz.telsatia.smilecarweb.data.ui.ReviewCategoryUI;

/**
 * Binding of a rating category row (list_item_review_category_item): its name and stars.
 */
public abstract class ReviewCategoryBindingBase extends ViewDataBinding {

    public final SimpleRatingBar ratingBar;

    public final TextView titleText;

    /**
     * The bound ReviewCategoryUI. No setter is declared here, so only subclasses assign it.
     */
    protected ReviewCategoryUI mReview;

    protected ReviewCategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleRatingBar ratingBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.titleText = titleText;
    }
}
