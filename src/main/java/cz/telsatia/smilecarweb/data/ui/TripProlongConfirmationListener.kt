/*
 * Callback pair that receives a user's accept or decline of a trip prolongation.
 */
package cz.telsatia.smilecarweb.data.ui

interface TripProlongConfirmationListener {
    fun onTripProlongAccept()
    fun onTripProlongDecline()
}
