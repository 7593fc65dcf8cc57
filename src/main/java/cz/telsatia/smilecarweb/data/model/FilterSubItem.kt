package cz.telsatia.smilecarweb.data.model

/**
 * iconId defaults to null so callers may omit it. Equality covers all four fields, including
 * iconId.
 */
data class FilterSubItem(
    val id: String,
    val value: String,
    val label: String,
    val iconId: Int? = null
)
