/*
 * Receives the click of a feed card's expand/collapse button.
 */
package cz.telsatia.smilecarweb.data.ui

interface FeedCardExpandCollapseView {
    fun onButtonClick()
}
