/*
 * Callback contract for a search card's two click actions, each handed the clicked card.
 */
package cz.telsatia.smilecarweb.data.ui

interface SearchCardItemListener {
    fun onAddToFavoriteClick(searchCard: SearchCardItemUI)
    fun onItemClick(searchCard: SearchCardItemUI)
}
