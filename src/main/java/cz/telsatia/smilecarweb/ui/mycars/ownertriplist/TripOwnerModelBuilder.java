/*
 * Chainable setters that configure a trip row; TripOwnerModel implements each by returning itself,
 * so calls can be chained in any order before the model is added.
 */
package cz.telsatia.smilecarweb.ui.mycars.ownertriplist;

public abstract interface TripOwnerModelBuilder {
    public abstract TripOwnerModelBuilder type(@org.jetbrains.annotations.NotNull()
    cz.telsatia.smilecarweb.data.ui.OwnerTripListType type);

    public abstract TripOwnerModelBuilder listener(@org.jetbrains.annotations.NotNull()
    cz.telsatia.smilecarweb.ui.mycars.ownertriplist.TripOwnerModelBase.TripOwnerListener listener);

    /**
     * title fills no field; TripOwnerModel turns it into the model id.
     */
    public abstract TripOwnerModelBuilder title(CharSequence title);

    public abstract TripOwnerModelBuilder trip(@org.jetbrains.annotations.NotNull()
    cz.telsatia.smilecarweb.data.model.TripDetail trip);

    public abstract TripOwnerModelBuilder showRequestedButtons(boolean showRequestedButtons);

    public abstract TripOwnerModelBuilder showAcceptedButtons(boolean showAcceptedButtons);
}
