/*
 * Click callback that passes the ProfileMissingDLType, so one handler can serve every case.
 */
package cz.telsatia.smilecarweb.data.ui.screens.profile

interface ProfileMissingDlListener {
    fun onButtonClick(type: ProfileMissingDLType)
}
