package cz.telsatia.smilecarweb.data.model

/**
 * A single-choice filter shown as a spinner; selectedItem is the id of the chosen entry, null for
 * none.
 */
data class SpinnerFilterItem(
    override val type: FiltrationParameterType,
    override val label: String,
    override val order: Int,
    val subItems: List<FilterSubItem>,
    val selectedItem: Int?,
) : FilterItem
