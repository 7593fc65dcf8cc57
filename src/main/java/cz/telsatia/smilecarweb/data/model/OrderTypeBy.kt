package cz.telsatia.smilecarweb.data.model

/**
 * What search results are ordered by, as the API names it.
 */
enum class OrderTypeBy(val by: String) {
    PRICE_PER_DAY("price_per_day"),
    DISTANCE("distance"),
    SMART_SEARCH_POINTS("smart_search_points")
}
