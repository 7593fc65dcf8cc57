package cz.telsatia.smilecarweb.data.ui

/**
 * Stores data model to represent a default empty state view.
 */
data class EmptyStateUI(
    val title: CharSequence?,
    val description: CharSequence?,
    val icon: Int? = null,
    val textButton: CharSequence? = null,
    val bottomButton: CharSequence? = null
)
