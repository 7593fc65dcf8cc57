/*
 * Receives accept or decline decisions for a chat trip request, identified by tripHash.
 */
package cz.telsatia.smilecarweb.data.ui

interface ChatTripRequestCallback {
    fun onAccept(tripHash: String)

    fun onDecline(tripHash: String)
}
