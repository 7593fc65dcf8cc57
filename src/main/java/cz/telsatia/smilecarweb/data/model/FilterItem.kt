/*
 * Declares the shared shape of filter rows, namely a label, an order and a
 * FiltrationParameterType, plus one DiffUtil callback that RecyclerView adapters can share for
 * lists of them.
 */
package cz.telsatia.smilecarweb.data.model

import androidx.recyclerview.widget.DiffUtil

sealed interface FilterItem {
    val label: String

    val order: Int

    val type: FiltrationParameterType

    companion object {
        val diffCallback: DiffUtil.ItemCallback<FilterItem> =
            object : DiffUtil.ItemCallback<FilterItem>() {
                // Rows match by type alone, so two items with the same type are treated as one row
                // whose contents may have changed.
                override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
                    return oldItem.type == newItem.type
                }

                // Contents are compared with equals, so any change that an implementation's equals
                // detects triggers a rebind.
                override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
