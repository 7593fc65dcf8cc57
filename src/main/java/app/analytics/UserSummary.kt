package app.analytics

/**
 * Who the analytics session belongs to: the user's id, country and role.
 */
data class UserSummary(
    val userId: String,
    val country: String,
    val role: String,
)
