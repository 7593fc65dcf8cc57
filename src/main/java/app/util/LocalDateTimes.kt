package app.util

import java.time.LocalDateTime

/**
 * Null counts as not in the past.
 */
fun LocalDateTime?.isInPast(): Boolean = DateFormatKt.isInPast(this)
