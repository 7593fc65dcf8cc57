// Stand-in for the Facebook LoginManager: a plain sign-in stand-in. There is no Facebook app or
// web login here, so every login ends as cancelled; logging out succeeds.
package com.facebook.login

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback

class LoginManager private constructor() {

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        if (callbackManager is CallbackManagerImpl && callback != null) callbackManager.callbacks += callback
    }

    /** The login screen cannot open here, so the login comes back cancelled. */
    fun logInWithReadPermissions(fragment: Fragment, callbackManager: CallbackManager, permissions: Collection<String>) {
        val callbacks = (callbackManager as? CallbackManagerImpl)?.callbacks?.toList().orEmpty()
        Handler(Looper.getMainLooper()).post { callbacks.forEach { it.onCancel() } }
    }

    fun logOut() {
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
