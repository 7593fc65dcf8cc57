/*
 * Single-method callback an implementer receives when adding a profile description is requested.
 */
package cz.telsatia.smilecarweb.data.ui.screens.profile

interface ProfileAboutListener {
    fun onAddDescription()
}
