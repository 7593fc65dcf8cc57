/*
 * Holds the views of a review item: an avatar, a linear container, a rating view, and author, date
 * and body texts. It also holds a field named ratingBar whose type is the included DividerBinding
 * rather than a view. The protected constructor stores each of these after ViewDataBinding is set
 * up. The single protected variable holds the ReviewItemUI being shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import cz.telsatia.smilecarweb.data.ui.ReviewItemUI;

public abstract class ReviewItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final DividerBinding ratingBar;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout reviewContainer;
    @NonNull
    public final SimpleRatingBar  ratingView;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView bodyText;
    // variables
    protected ReviewItemUI mReviewItem;


    /**
     * authorText, dateText and bodyText share a type, so a subclass must pass them in exactly this
     * order.
     */
    protected ReviewItemBinding2(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , DividerBinding ratingBar
        , ImageView avatarImage
        , LinearLayout reviewContainer
        , SimpleRatingBar  ratingView
        , TextView authorText
        , TextView dateText
        , TextView bodyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.avatarImage = avatarImage;
        this.reviewContainer = reviewContainer;
        this.ratingView = ratingView;
        this.authorText = authorText;
        this.dateText = dateText;
        this.bodyText = bodyText;
    }

}
