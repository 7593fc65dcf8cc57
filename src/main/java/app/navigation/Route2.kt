/*
 * Lists the in-app destinations a parsed link can lead to. Parameterless screens are singleton
 * objects. Screens that need an id, code or list carry it in a data class, and Unknown covers
 * links that match nothing.
 */
package app.navigation

/**
 * Because the class is sealed, a when over Route2 can be exhaustive without an else branch.
 */
sealed class Route2 {
    // User & Profile
    data class VerifyEmail(val code: String?) : Route2()
    /**
     * The hash is nullable because it comes from a query parameter that may be absent.
     */
    data class VerifyEmailSgo(val hash: String?) : Route2()
    data class PasswordReset(val hash: String?) : Route2()
    data class PasswordResetSgo(val code: String?) : Route2()

    data object MyProfile : Route2()
    data object PersonalInfo : Route2()
    data object ProfileVerification : Route2()
    data object DriverLicense : Route2()
    data object NotificationSettings : Route2()

    // Main app features
    data object Trips : Route2()
    data object MyVehicles : Route2()
    data object AddVehicle : Route2()
    data object Referral : Route2()
    data object Credits : Route2()
    data object Favorites : Route2()
    data object TripHistory : Route2()
    data object VehicleSearch : Route2()
    data object Support : Route2()

    // Messages
    data object Messages : Route2()
    data object MessagesNotifications : Route2()

    // Rentals
    data class RentalRating(val handoverId: String) : Route2()
    data class VehicleAvailability(val vehicleId: String) : Route2()
    /**
     * It holds every value of a repeated type query parameter, in order.
     */
    data class VehicleType(val types: List<String>) : Route2()

    // Fallback
    data object Unknown : Route2()
}
