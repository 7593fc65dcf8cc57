package app.core

import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util.WindowExtensionsKt

/**
 * Sets FLAG_SECURE on the windows of observed fragments in non-debug builds,
 * which keeps their content out of screenshots and screen recordings.
 */
class SecureScreenManager(private val buildConfig: BuildInfo) : FragmentObserver {

    class SecureWindowObserver(private val fragment: Fragment) : DefaultLifecycleObserver {
        // Set when the window already had FLAG_SECURE, so it is not cleared on stop
        private var windowWasSecure: Boolean = false

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            fragment.activity?.window?.let { window ->
                if (WindowExtensionsKt.hasWindowFlag(window, WindowManager.LayoutParams.FLAG_SECURE)) {
                    windowWasSecure = true
                } else {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                }
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            // Clears the flag only if this observer added it in onStart.
            if (!windowWasSecure) {
                fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            // Reset after every stop, so the next onStart decides afresh.
            windowWasSecure = false
        }
    }

    private fun applySecureFlag(fragment: Fragment) {
        fragment.lifecycle.addObserver(SecureWindowObserver(fragment))
    }

    override fun attachFragment(fragment: Fragment) {
        // In debug builds screenshots and screen recordings stay possible.
        if (!buildConfig.isDebugBuild) {
            applySecureFlag(fragment)
        }
    }
}
