/*
 * Abstract binding base for a review entry. It exposes an avatar image, a review container, a
 * rating bar, and content, date and name texts, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public abstract class ReviewBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageView avatar;
    public final LinearLayout layoutReview;
    public final SimpleRatingBar ratingBar;
    public final TextView textContent;
    public final TextView textDate;
    public final TextView textName;

    /**
     * A subclass passes the six views in this order; same-typed text views swapped here would bind
     * to the wrong fields.
     */
    protected ReviewBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView avatar, LinearLayout layoutReview, SimpleRatingBar ratingBar, TextView textContent, TextView textDate, TextView textName) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.layoutReview = layoutReview;
        this.ratingBar = ratingBar;
        this.textContent = textContent;
        this.textDate = textDate;
        this.textName = textName;
    }

}
