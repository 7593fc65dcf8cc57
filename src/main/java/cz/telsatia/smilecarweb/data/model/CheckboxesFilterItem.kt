/*
 * Filter entry with a list of checkable sub-options, each carrying an id, name, sort order and a
 * checked flag that defaults to false.
 */
package cz.telsatia.smilecarweb.data.model

data class CheckboxesFilterItem(
    override val type: FiltrationParameterType,
    override val label: String,
    override val order: Int,
    val subItems: List<SubItem>,
) : FilterItem {
    data class SubItem(
        val id: String,
        val name: String,
        val order: Int,
        val isChecked: Boolean = false,
    )
}
