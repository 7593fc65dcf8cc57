/*
 * Abstract data-binding class for a rating row exposing a RatingBar and a comment TextView, with
 * protected slots for a RatingExperience and a boxed Float rating that, unlike a primitive, can be
 * null.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.model.RatingExperience;

public abstract class RatingItemBinding2 extends ViewDataBinding {

    protected RatingExperience ratingExperience;
    protected Float rating;

    public final RatingBar ratingBar;
    public final TextView commentView;

    protected RatingItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RatingBar ratingBar, TextView commentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.commentView = commentView;
    }

}
