package features

/**
 * The features a brand can have switched on (see PermissionSet).
 */
enum class AnalyticsFeature {
    ANALYTICS_FACEBOOK,
    ANALYTICS_MOENGAGE,
    DYNAMIC_FILTERS,
    PROFILE_BIRTHPLACE,
    RENTABLE_EQUIPMENT,
    RESERVATION_CALENDAR,
    SOCIAL_LOGIN_FACEBOOK,
    SOCIAL_LOGIN_GOOGLE,
    SUPERIOR_LOGIN,
}
