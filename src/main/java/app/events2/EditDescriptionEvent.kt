/*
 * Profile event carrying the about-me text, which may be null.
 */
package app.events2

data class EditDescriptionEvent(
    val aboutMe: String?
) : ProfileEvent()
