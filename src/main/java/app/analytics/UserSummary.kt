package app.analytics

/**
 * Who the analytics session belongs to: the user's hash, country ISO code and role name.
 */
data class UserSummary(val userId: String, val countryCode: String, val role: String)
