/*
 * Abstract binding for a rating layout. It keeps final references to its rows, submit button,
 * SimpleRatingBar, labels and an ActionsBinding named ratingItem. It also declares three bindable
 * values whose setters a subclass implements. The subclass supplies every view through the
 * constructor and drives updates through those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.home.vehicles.CarSummary;
import app.home.vehicles.MyCarsViewModel;
import app.home.vehicles.MyCarsViewModel2;

import com.google.android.material.button.MaterialButton;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public abstract class RatingBinding extends ViewDataBinding {
    /**
     * Seven rows share the LinearLayout type, just as the four labels below share TextView, so
     * these fields are told apart only by the constructor argument order.
     */
    public final LinearLayout
            ratingRow,
            commentRow,
            reviewRow,
            photoRow,
            tagRow,
            extraRow,
            summaryRow;
    public final MaterialButton submitButton;
    public final SimpleRatingBar ratingBar;
    public final TextView
            valueLabel,
            titleLabel,
            subtitleLabel,
            captionLabel;
    /**
     * Unlike the other fields, this holds a binding object rather than a view, carrying its own
     * views and variables.
     */
    public final ActionsBinding ratingItem;
    @Bindable
    protected CarSummary ratingData;
    @Bindable

    protected MyCarsViewModel summaryData;
    @Bindable

    protected MyCarsViewModel2 detailData;

    /**
     * The parameter order differs from the field order: submitButton sits between tagRow and
     * extraRow, and ratingItem and ratingBar come before summaryRow. Seven parameters are
     * LinearLayouts and four are TextViews, so a swapped argument still compiles and binds the
     * wrong view. A subclass must follow this order exactly.
     */
    protected RatingBinding(Object object, View view, int localFieldCount,
                            LinearLayout ratingRow,
                            LinearLayout commentRow,
                            LinearLayout reviewRow,
                            LinearLayout photoRow,
                            LinearLayout tagRow,
                            MaterialButton submitButton,
                            LinearLayout extraRow,
                            ActionsBinding ratingItem,
                            SimpleRatingBar ratingBar,
                            LinearLayout summaryRow,
                            TextView valueLabel,
                            TextView titleLabel,
                            TextView subtitleLabel,
                            TextView captionLabel) {


        super(object, view, localFieldCount);
        this.ratingRow = ratingRow;
        this.commentRow = commentRow;
        this.reviewRow = reviewRow;
        this.photoRow = photoRow;
        this.tagRow = tagRow;
        this.extraRow = extraRow;
        this.summaryRow = summaryRow;

        this.ratingItem = ratingItem;
        this.submitButton = submitButton;
        this.ratingBar = ratingBar;
        this.valueLabel = valueLabel;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.captionLabel = captionLabel;
    }

    /**
     * Each setter accepts null. What a null value does to the views depends on the subclass.
     */
    public abstract void setRatingData(@Nullable CarSummary ratingData);

    public abstract void setSummaryData(@Nullable MyCarsViewModel summaryData);

    public abstract void setDetailData(@Nullable MyCarsViewModel2 detailData);
}
