package cz.telsatia.smilecarweb.ui.profile

/**
 * Actions of the profile's registration prompt.
 */
interface ProfileListener {
    fun onProfileOpened()
}
