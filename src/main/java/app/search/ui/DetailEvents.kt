package app.search.ui

/** Shows a message to the user (errors and the favourite toasts). */
class ErrorState(val message: String) : DetailEvent()

/** The trip-duration panel was closed; nothing to do on the screen. */
object SheetStateNone : DetailEvent()

/** Opens the rental-date calendar for this car. */
object CheckAvailability : DetailEvent()

/** Leaves the car detail. */
object BackNavigation : DetailEvent()
