/*
 * Fixed seat-count buckets for a search filter, each with a range label.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchParamsSeats(val min: Int, val max: Int) : Parcelable {
    companion object {
        fun values(): List<SearchParamsSeats> {
            return listOf(
                SearchParamsSeats(1, 2),
                SearchParamsSeats(3, 5),
                SearchParamsSeats(6, 9),
                SearchParamsSeats(10, 100)
            )
        }
    }

    /**
     * For example, (3, 5) shows "3-5" and has value 8, while (10, 100) shows "10+".
     */
    val name: String
        get() = if (min < 10) "$min-$max" else "10+"

    val value: Int
        get() = min + max
}
