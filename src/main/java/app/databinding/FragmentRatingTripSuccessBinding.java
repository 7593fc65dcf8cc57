/*
 * Holds the rating-success layout's four views as public fields, plus three protected variable
 * slots for a concrete binding to fill. The constructor only forwards the component, root and
 * field count to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import rating.RatingTripSuccessNavigator;
import rating.RatingTripSuccessState;
import rating.RatingTripSuccessViewModel;

/**
 * Binding base of fragment_rating_trip_success: the end of a trip's rating, optionally asking to
 * rate the platform too.
 */
public abstract class FragmentRatingTripSuccessBinding extends ViewDataBinding {

    public final MaterialButton mCancelButton;
    public final ImageView imageView;
    public final TextView mMessageText;
    public final TextView mTitleText;

    /**
     * Nothing here assigns or reads these three slots; they stay null until a concrete binding
     * sets them.
     */
    protected RatingTripSuccessState mData;
    protected RatingTripSuccessNavigator mCallback;
    protected RatingTripSuccessViewModel mListener;

    protected FragmentRatingTripSuccessBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton cancelButton, ImageView imageView, TextView messageText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.mCancelButton = cancelButton;
        this.imageView = imageView;
        this.mMessageText = messageText;
        this.mTitleText = titleText;
    }
}
