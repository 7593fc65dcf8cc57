/*
 * Enumerates three analytics providers and makes FIREBASE the DEFAULT value.
 */
package app.analytics

enum class AnalyticsProvider {
    FIREBASE,
    MOENGAGE,
    FACEBOOK;

    companion object {
        val DEFAULT: AnalyticsProvider = FIREBASE
    }
}
