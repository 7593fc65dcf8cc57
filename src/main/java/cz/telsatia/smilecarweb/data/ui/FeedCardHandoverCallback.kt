/*
 * Receives each user action on a handover feed card; every callback gets the card the action came
 * from.
 */
package cz.telsatia.smilecarweb.data.ui

interface FeedCardHandoverCallback {
    fun onStartHandover(card: FeedCardHandoverUI)
    fun onContinueHandover(card: FeedCardHandoverUI)
    fun onTakeOverHandover(card: FeedCardHandoverUI)
    fun onReviewAndConfirm(card: FeedCardHandoverUI)
    fun onLearnMore(card: FeedCardHandoverUI)
    fun onChat(card: FeedCardHandoverUI)
    fun onCallPhone(card: FeedCardHandoverUI)
    fun onTripDetail(card: FeedCardHandoverUI)
}
