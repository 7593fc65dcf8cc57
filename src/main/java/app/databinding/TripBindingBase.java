/*
 * Abstract binding base for a trip item. It exposes an action button, a status icon and a title,
 * and declares three setters a subclass must implement to supply its trip values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.ui.trip.my.MyTripsViewModel;
import cz.telsatia.smilecarweb.ui.trip.my.TripListViewModel;
import cz.telsatia.smilecarweb.ui.trip.my.TripTypeListener;

public abstract class TripBindingBase extends androidx.databinding.ViewDataBinding {

    public final MaterialButton actionButton;
    public final ImageView statusIcon;
    public final TextView titleText;

    protected TripBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, ImageView statusIcon, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
    }

    /**
     * Each field's type matches one abstract setter's parameter: setTripDetails takes
     * MyTripsViewModel, setTripActions takes TripListViewModel, and setTripHeader takes
     * TripTypeListener.
     */
    protected MyTripsViewModel tripStatusItem;
    protected TripListViewModel tripPhotoItem;
    protected TripTypeListener tripHeaderItem;

    public abstract void setTripHeader(TripTypeListener TripHeader);

    public abstract void setTripActions(TripListViewModel TripActions);

    public abstract void setTripDetails(MyTripsViewModel TripDetails);

}
