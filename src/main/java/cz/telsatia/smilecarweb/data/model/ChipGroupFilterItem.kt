/*
 * Filter entry holding its selectable sub-items, the currently selected ones (empty by default)
 * and a mutable expanded flag that starts as null.
 */
package cz.telsatia.smilecarweb.data.model

data class ChipGroupFilterItem(
    override val type: FiltrationParameterType,
    override val label: String,
    override val order: Int,
    val subItems: List<FilterSubItem>,
    var isExpanded: Boolean? = null,
    val selectedItems: List<FilterSubItem> = emptyList(),
) : FilterItem
