package registration.checklist

/** Leave the checklist for the screen below. */
object NavigateBack : ChecklistEvent()

/** Close the registration (to continue later). */
object CloseFlow : ChecklistEvent()

/** Open the registration support. */
object OpenSupport : ChecklistEvent()

/** Open the help on taking the car's photos. */
object OpenHelpPhotos : ChecklistEvent()
