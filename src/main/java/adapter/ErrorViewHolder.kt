/*
 * Shows a ListItem.ErrorItem's error state in the error item layout and routes the retry click to
 * the adapter's listener.
 */
package adapter

import android.view.ViewGroup
import com.mapbox.search.ui.R
import com.mapbox.search.ui.view.common.MapboxSdkUiErrorView
import viewholder.BaseViewHolder
import model.ListItem

class ErrorViewHolder(
    parent: ViewGroup,
    private val listener: SearchResultsAdapter.Listener
) : BaseViewHolder(parent, R.layout.mapbox_search_sdk_error_item_layout) {

    private val errorView: MapboxSdkUiErrorView = itemView as MapboxSdkUiErrorView

    fun bind(item: ListItem.ErrorItem) {
        errorView.uiError = item.errorState

        // Each bind replaces the retry callback, so a recycled holder reports only its latest
        // item.
        errorView.onRetryClickListener = {
            listener.onRetry(item)
        }
    }
}
