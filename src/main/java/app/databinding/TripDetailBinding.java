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
 * View references and variables for a trip detail item. includedLayout is the binding of a nested
 * layout, not a view.
 */
public abstract class TripDetailBinding  extends ViewDataBinding {

    public final ImageButton firstImageButton;
    public final ImageButton secondImageButton;
    public final MaterialButton button;
    public final View firstView;
    public final View secondView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final IncludedLayoutBinding includedLayout;
    public final LinearLayout linearLayout;
    public final ConstraintLayout constraintLayout;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;
    public final TextView eleventhText;
    protected TripDetail trip;
    protected String dateTo;
    /**
     * The boxed Boolean flags stay null until set. expanded is a primitive and reads false until
     * set.
     */
    protected Boolean showCancel;
    protected Boolean showEdit;
    protected Boolean showLabel;
    protected boolean expanded;
    protected TripHistoryListener viewModel;
    protected String priceText;
    protected Boolean showRating;
    protected String statusText;
    protected String dateFrom;

    /**
     * Eleven TextViews, two ImageButtons, two ImageViews and two Views share types with their
     * neighbours, so subclasses must keep this exact order. A swap compiles and binds the wrong
     * view.
     */
    protected TripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton imageButton, ImageButton imageButton2, MaterialButton materialButton
        , View view, View view2, ImageView imageView, ImageView imageView2
        , TextView textView, TextView textView2, TextView textView3, TextView textView4
        , IncludedLayoutBinding includedLayoutBinding, LinearLayout linearLayout, ConstraintLayout constraintLayout
        , TextView textView5, TextView textView6, TextView textView7, TextView textView8
        , TextView textView9, TextView textView10, TextView textView11
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageButton = imageButton;
        this.secondImageButton = imageButton2;
        this.button = materialButton;
        this.firstView = view;
        this.secondView = view2;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.includedLayout = includedLayoutBinding;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.fifthText = textView5;
        this.sixthText = textView6;
        this.seventhText = textView7;
        this.eighthText = textView8;
        this.ninthText = textView9;
        this.tenthText = textView10;
        this.eleventhText = textView11;
    }
}
