package host

/**
 * An activity that wants to know when the user has logged in or signed up.
 */
interface LoginHost {
    fun onLoginFinished()
}
