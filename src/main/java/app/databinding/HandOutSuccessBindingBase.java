/*
 * Abstract binding base for a success screen with an image, a title, a message and three buttons.
 * It keeps those views plus three protected slots, a fragment, a reviews view state and a rating
 * presenter, for a concrete subclass to set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.ui.handover.handoutsuccess.AfterTripHandOutSuccessFragment;

import trip.rating.ReviewsViewState;
import trip.rating.TripRatingPresenter;

public abstract class HandOutSuccessBindingBase extends ViewDataBinding {

    protected AfterTripHandOutSuccessFragment handOutSuccessFragment;
    protected ReviewsViewState handOutListener;
    protected TripRatingPresenter handOutViewModel;
    public final ImageView imageView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * Takes the views in the order primary, secondary and tertiary button, then image, title and
     * message; this differs from the field order, so a subclass must pass its mapped views in this
     * order.
     */
    protected HandOutSuccessBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final MaterialButton primaryButton, final MaterialButton secondaryButton, final MaterialButton tertiaryButton, final ImageView imageView, final TextView titleText, final TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
