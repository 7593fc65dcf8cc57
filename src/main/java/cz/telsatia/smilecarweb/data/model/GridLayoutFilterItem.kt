/*
 * Filter entry carrying its available sub-items plus the selected ones, which default to an empty
 * list.
 */
package cz.telsatia.smilecarweb.data.model

data class GridLayoutFilterItem (
    override val type: FiltrationParameterType,
    override val label: String,
    override val order: Int,
    val subItems: List<FilterSubItem>,
    val selectedItems: List<FilterSubItem> = emptyList()
) : FilterItem
