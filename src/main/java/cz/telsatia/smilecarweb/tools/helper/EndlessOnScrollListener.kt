/*
 * Calls the subclass's onLazyLoad from RecyclerView scroll events when the list nears an end, and
 * skips the call while the subclass reports isLoading. Normal lists load near the bottom; chat
 * lists load when scrolling upward near the top.
 */
package cz.telsatia.smilecarweb.tools.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessOnScrollListener(
    private val layoutManager: LinearLayoutManager?,
    private val isChat: Boolean = false,
    private val minItemsThreshold: Int = MIN_ITEM_COUNT
) : RecyclerView.OnScrollListener() {

    private var mPreviousTotalItemCount: Int = 0
    private var mLoading = true

    abstract val isLoading: Boolean
    abstract fun onLazyLoad()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = layoutManager?.childCount ?: 0
        val totalItemCount = layoutManager?.itemCount ?: 0
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0

        if (!isChat) {
            // Example: 5 visible children starting at position 15 of 20 items gives 20 >= 20, and
            // 20 > 6 by default, so it loads. Lists of minItemsThreshold items or fewer never
            // load, and a null layout manager counts as 0 items.
            if ((!isLoading && visibleItemCount + firstVisibleItemPosition >= totalItemCount) && totalItemCount > minItemsThreshold && firstVisibleItemPosition >= 0 ) {
                onLazyLoad()
            }
        } else {
            // Chat lists load more when scrolling up close to the top
            if (dy < 0) {
                // Fires on every upward scroll event while the first visible position is 0 to 5
                // and isLoading is false.
                if (!isLoading && firstVisibleItemPosition <= 5) {
                    onLazyLoad()
                }
            }
        }
    }

    companion object {
        private const val MIN_ITEM_COUNT = 6
    }
}
