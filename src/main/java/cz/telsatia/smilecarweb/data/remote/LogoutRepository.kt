/*
 * Two actions: clearing all stored user data and restarting the app.
 */
package cz.telsatia.smilecarweb.data.remote

interface LogoutRepository {
    fun clearAllUserData()
    fun restartApp()
}
