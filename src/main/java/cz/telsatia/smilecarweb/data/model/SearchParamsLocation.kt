/*
 * Location search input: name, date range, radius, map flag, and coordinates, which alone are
 * mutable.
 */
package cz.telsatia.smilecarweb.data.model

import java.util.Date

data class SearchParamsLocation(
    val name: String? = null,
    val dateFrom: Date? = null,
    val dateTo: Date? = null,
    var lat: Float? = null,
    var lon: Float? = null,
    val radius: Float? = null,
    val movedByMap: Boolean = false
)
