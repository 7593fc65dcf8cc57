package cz.telsatia.smilecarweb.data.model

/**
 * The direction of the search order.
 */
enum class OrderTypeOrder(val order: String) {
    ASC("asc"),
    DESC("desc")
}
