/*
 * Wraps one ProfileMissingDLType as the state that the ProfileMissingDlUIKt extensions map to
 * text.
 */
package cz.telsatia.smilecarweb.data.ui.screens.profile

data class ProfileMissingDlUI(
    val type: ProfileMissingDLType
)
