/*
 * Single-method callback that receives a non-null TripListType when a type is selected.
 */
package cz.telsatia.smilecarweb.ui.trip.my;

import cz.telsatia.smilecarweb.data.ui.TripListType;

import org.jetbrains.annotations.NotNull;

public interface TripTypeListener {

    void onTripTypeSelected(@NotNull TripListType type);

}
