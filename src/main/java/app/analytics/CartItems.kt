package app.analytics

/**
 * The car of an ecommerce event, as the item that the event reports.
 */
data class CartItems(
    val itemId: String?,
    val itemName: String,
    val currency: String,
    val itemBrand: String,
    val itemCategory: String,
    val price: Float,
)
