package app.util

import cz.telsatia.smilecarweb.data.model.HandoverType

/**
 * The value sent to the API for this handover type.
 */
fun HandoverType.toApiValue(): String = HandoverTypeKt.toApiValue(this)

/**
 * A fuel or battery level as a percentage from 0 to 100 (a missing level counts as empty).
 */
fun Int?.toPercent(): Int = (this ?: 0).coerceIn(0, 100)
