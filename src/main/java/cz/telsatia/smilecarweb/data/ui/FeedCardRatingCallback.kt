/*
 * Listener that receives the rating card on rating and on close.
 */
package cz.telsatia.smilecarweb.data.ui

interface FeedCardRatingCallback {
    fun onRating(card: FeedCardRatingUI)
    fun onClose(card: FeedCardRatingUI)
}
