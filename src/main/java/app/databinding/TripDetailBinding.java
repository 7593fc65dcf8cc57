/*
 * Holds a trip detail layout's views and one nested binding, all passed by a concrete subclass and
 * stored by the constructor in public final fields. Protected fields keep the layout variables for
 * the trip, its texts, several display flags and the listener. None of these variables has a
 * setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripHistoryListener;

/**
 * View references and variables for a trip detail item. includeHeader is the binding of a nested
 * layout, not a view.
 */
public abstract class TripDetailBinding  extends ViewDataBinding {

    public final ImageButton buttonBack;
    public final ImageButton buttonMore;
    public final MaterialButton buttonChat;
    public final View firstView;
    public final View secondView;
    public final ImageView firstImage;
    public final ImageView imageCar;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView textDate;
    public final ViewRatingBinding includeHeader;
    public final LinearLayout layoutDetails;
    public final ConstraintLayout layoutRoot;
    public final TextView textTo;
    public final TextView sixthText;
    public final TextView textCost;
    public final TextView textLabel;
    public final TextView textPlate;
    public final TextView textStatus;
    public final TextView eleventhText;
    protected TripDetail trip;
    protected String dateTo;
    /**
     * Boxed Booleans start as null, so unboxing one directly while it is unset throws.
     */
    protected Boolean showCancel;
    protected Boolean showEdit;
    protected Boolean showLabel;
    /**
     * Unlike the Boolean flags above, expanded is a primitive, so it defaults to false and cannot
     * be null.
     */
    protected boolean expanded;
    protected TripHistoryListener viewModel;
    protected String priceText;
    protected Boolean showRating;
    protected String statusText;
    protected String dateFrom;

    /**
     * Views are assigned by position, and the field names do not follow the argument numbering:
     * textView4 becomes textDate, textView5 becomes textTo and textView7 becomes textCost. Passing
     * two TextViews in the wrong order compiles but binds the wrong views.
     */
    protected TripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton imageButton, ImageButton imageButton2, MaterialButton materialButton
        , View view, View view2, ImageView imageView, ImageView imageView2
        , TextView textView, TextView textView2, TextView textView3, TextView textView4
        , ViewRatingBinding includeHeaderBinding, LinearLayout linearLayout, ConstraintLayout constraintLayout
        , TextView textView5, TextView textView6, TextView textView7, TextView textView8
        , TextView textView9, TextView textView10, TextView textView11
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = imageButton;
        this.buttonMore = imageButton2;
        this.buttonChat = materialButton;
        this.firstView = view;
        this.secondView = view2;
        this.firstImage = imageView;
        this.imageCar = imageView2;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.textDate = textView4;
        this.includeHeader = includeHeaderBinding;
        this.layoutDetails = linearLayout;
        this.layoutRoot = constraintLayout;
        this.textTo = textView5;
        this.sixthText = textView6;
        this.textCost = textView7;
        this.textLabel = textView8;
        this.textPlate = textView9;
        this.textStatus = textView10;
        this.eleventhText = textView11;
    }
}
