/*
 * Holds one selectable option of a filter, and converts dealer, manufacturer, model and attribute
 * lists into these options.
 */
package cz.telsatia.smilecarweb.data.model

data class FilterSubItem(
    val id: String,
    val value: String,
    val label: String,
    val iconId: Int? = null
)

fun List<DealerItem>.toDealerSubItems(): List<FilterSubItem> = map { FilterSubItem(it.id, it.id, it.name) }

/**
 * Manufacturer ids are turned into strings for both id and value, and the Int id also becomes
 * iconId.
 */
fun List<ManufacturerItem>.toManufacturerSubItems(): List<FilterSubItem> = map { FilterSubItem(it.id.toString(), it.id.toString(), it.name, it.id) }

fun List<ManufacturerModelItem>.toModelSubItems(): List<FilterSubItem> = map { FilterSubItem(it.id, it.id, it.name) }

/**
 * Attributes take their id from transCode but their value from their own value field.
 */
fun List<AttributeItem>.toSubItems(): List<FilterSubItem> = map { FilterSubItem(it.transCode, it.value, it.label) }
