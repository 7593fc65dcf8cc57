package cz.telsatia.smilecarweb.data.model

import java.util.Locale

/**
 * The groups trips are listed in. Sent as the "group" query in lower case, e.g. "in_progress".
 */
enum class TripGroup {
    IN_PROGRESS,
    PLANNED,
    REQUESTED,
    FINISHED,
    CANCELED;

    override fun toString(): String = name.lowercase(Locale.ROOT)
}
