/*
 * Holds the optional profile description and reports whether it is null or empty.
 */
package cz.telsatia.smilecarweb.data.ui.screens.profile

data class ProfileAboutUI(
    val description: String?,
) {
    fun isDescriptionEmpty(): Boolean {
        return description.isNullOrEmpty()
    }
}
