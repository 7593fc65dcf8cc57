/*
 * Callback that receives one String message through onMessage.
 */
package cz.telsatia.smilecarweb.ui.tripdetail;

public interface TripDetailMessageListener {

    void onMessage(String message);
}
