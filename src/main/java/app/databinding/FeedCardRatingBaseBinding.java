/*
 * Abstract data binding base for a layout with an image, an icon, a text, a rating bar and two
 * guidelines. It only stores the view references a concrete binding passes in, and declares the
 * FeedCardRatingCallback and FeedCardRatingUI variables for concrete setters to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.FeedCardRatingCallback;
import cz.telsatia.smilecarweb.data.ui.FeedCardRatingUI;

public abstract class FeedCardRatingBaseBinding extends ViewDataBinding {

    protected FeedCardRatingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView mImage
            , Guideline mStartGuideline
            , Guideline mEndGuideline
            , TextView mText
            , ImageView mIcon
            , RatingBar mRatingBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImage = mImage;
        this.mStartGuideline = mStartGuideline;
        this.mEndGuideline = mEndGuideline;
        this.mText = mText;
        this.mIcon = mIcon;
        this.mRatingBar = mRatingBar;
    }

    public final ImageView mImage;
    public final Guideline mStartGuideline;
    public final Guideline mEndGuideline;
    public final TextView mText;
    public final ImageView mIcon;
    public final RatingBar mRatingBar;

    /**
     * Starts null; the base never assigns or reads mCallback or mRating.
     */
    protected FeedCardRatingCallback mCallback;

    protected FeedCardRatingUI mRating;
}
