/*
 * Turns a link Uri into a Route2. It first strips an optional two-letter locale segment, the
 * leading slash and one trailing slash from the path. The when branches are then tried in order
 * and the first match wins, so exact path checks run before the regex and substring checks. Query
 * parameters are read through a wrapper that returns null instead of throwing.
 */
package app.navigation

import android.net.Uri
import logging.Logger2.AppLogger
import kotlin.text.Regex

object RouteParser {

    // Helper functions directly inside the same file
    private fun Uri.getQueryParameterSafe(key: String): String? {
        // On Android, getQueryParameter throws UnsupportedOperationException for non-hierarchical
        // URIs, and that case is logged and treated as a missing parameter.
        return try {
            this.getQueryParameter(key)
        } catch (e: UnsupportedOperationException) {
            AppLogger.warn( "Error parsing parameter: $key in URL: $this. Error: $e")
            null
        }
    }

    /**
     * Returns the first capture group of the first match, or an empty string when the pattern does
     * not match.
     */
    private fun String.extractGroup(pattern: String): String =
        Regex(pattern).find(this)?.groupValues?.get(1) ?: ""

    private fun String.findAllGroups(pattern: String): List<String> =
        Regex(pattern).findAll(this).map { it.groupValues[1] }.toList()

    fun parseRoute(uri: Uri): Route2 {
        // For example, "/cs/my-profile/" becomes "my-profile" and "/cars" becomes "cars". A null
        // path becomes an empty string.
        val path = uri.path
            ?.replace(Regex("^(/[a-z]{2})?/"), "") // Remove locale prefix
            ?.removeSuffix("/") ?: ""


        return when {
            // Profile & User routes
            path == "my-profile/recommend" -> Route2.Referral
            path == "my-profile/verification" -> Route2.ProfileVerification
            path == "my-profile" -> Route2.MyProfile
            path == "my-profile/personal-info" -> Route2.PersonalInfo
            path == "my-profile/personal-info/driver-license" -> Route2.DriverLicense
            path == "my-profile/notification-center" -> Route2.NotificationSettings

            // Main features
            path == "cars" -> Route2.MyVehicles
            path == "cars/add" -> Route2.AddVehicle
            path == "credits" -> Route2.Credits
            path == "my-favorites" -> Route2.Favorites
            path == "pujceni-auta" -> Route2.VehicleSearch
            // The same rent-car path goes to VehicleType further down when a type parameter is
            // present.
            path == "rent-car" && uri.getQueryParameterSafe("type") == null -> Route2.VehicleSearch

            path == "trips" -> Route2.Trips
            path == "trips-history" -> Route2.TripHistory

            // Support & Messages
            path == "messages" -> Route2.Messages
            path == "notifications" -> Route2.MessagesNotifications
            path == "contact" -> Route2.Support

            // Rental actions
            path.contains(Regex("handover/([a-zA-Z0-9]+)/finished")) ->
                Route2.RentalRating(path.extractGroup("handover/([a-zA-Z0-9]+)/finished"))

            // The exact "cars" and "cars/add" checks above run first. Here "cars/X9/availability"
            // gives VehicleAvailability("X9").
            path.contains(Regex("cars/([a-zA-Z0-9]+)/availability")) ->
                Route2.VehicleAvailability(path.extractGroup("cars/([a-zA-Z0-9]+)/availability"))

            path == "rent-car" && uri.getQueryParameterSafe("type") != null ->
                Route2.VehicleType(uri.getQueryParameters("type"))

            // Verification & Auth
            path.contains("verify-email") -> Route2.VerifyEmail(uri.getQueryParameterSafe("code"))
            path.contains("email-verification") -> Route2.VerifyEmailSgo(uri.getQueryParameterSafe("hash"))
            path.contains("reset-password") -> Route2.PasswordReset(uri.getQueryParameterSafe("hash"))
            path.contains("password-reset") -> Route2.PasswordResetSgo(uri.getQueryParameterSafe("code"))

            // Default fallback
            else -> Route2.Unknown
        }

    }
}
