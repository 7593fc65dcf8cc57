package app.util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import logging.Logger2.AppLogger as Logger
import common.BindingAware
import cz.telsatia.smilecarweb.design.l10n.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

fun Fragment.launchWhenViewStarted(block: suspend CoroutineScope.() -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        // The block is cancelled whenever the view drops below STARTED and starts again from the
        // top on the next start. It ends with the view lifecycle, so this is valid only once the
        // fragment view exists.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

fun Fragment.emailTo(email: String) {
    activity?.startEmailTo(email)
}

fun Fragment.showKeyboard(v: View? = null) {
    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // On S and below the deprecated toggle flips keyboard visibility for the window instead of
    // showing it for v.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
        imm?.showSoftInput(v ?: view, InputMethodManager.SHOW_IMPLICIT)
    } else {
        @Suppress("DEPRECATION")
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}

fun Fragment.hideKeyboard() {
    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun Fragment.hideKeyboardDelayed(delay: Long = 500) {
    // Runs in the fragment's scope rather than the view's, so it outlives view recreation and is
    // cancelled only when the fragment is destroyed.
    lifecycleScope.launch {
        delay(delay)
        hideKeyboard()
    }
}

/**
 * Navigate up the destination stack.
 * After performing the navigation, hides the keyboard
 * to provide a continuous transition.
 */
fun Fragment.navigateUp() = (if (!runOrNull { canNavigateUp() }.orFalse()) {
    // A null from runOrNull counts as no navigation; the keyboard is hidden in both cases.
    Logger.d("NavigateUp failed, no upper fragment.")
} else {
    null
}).also {
    hideKeyboard()
}

/**
 * Navigate up the destination stack updating targeted fragment
 * result and navigating up.
 * After performing the navigation, hides the keyboard
 * to provide a continuous transition.
 */
fun Fragment.navigateWithResult(
    result: Any?,
    targetFragmentId: Int = 0,
    @IdRes popUpTo: Int? = null,
    inclusive: Boolean = false
) {
    val fragmentManager = requireParentFragment().childFragmentManager
    // Delegates.notNull lets the listener lambda refer to itself so it can unregister, which makes
    // it fire only once, on the first back-stack change after registration.
    var backStackListener by Delegates.notNull<FragmentManager.OnBackStackChangedListener>()
    backStackListener = FragmentManager.OnBackStackChangedListener {
        // The first fragment of the parent's child manager is taken as the screen that receives
        // the result; first() throws if the manager holds none.
        val fragment = fragmentManager.fragments.first()
        if (fragment is BindingAware) {
            fragment.onResult(result, targetFragmentId)
        }
        fragmentManager.removeOnBackStackChangedListener(backStackListener)
    }
    // Registered before the pop below so that the change caused by the pop is seen.
    fragmentManager.addOnBackStackChangedListener(backStackListener)
    // With popUpTo set, pops back to that destination, and inclusive pops it as well; otherwise
    // navigates up one level.
    val navigated = popUpTo?.let { popBackStackTo(destinationId = it, inclusive) } ?: (navigateUp() == null)
    if (!navigated) {
        fragmentManager.removeOnBackStackChangedListener(backStackListener)
    }
}

fun Fragment.popBackStackTo(destinationId: Int, inclusive: Boolean): Boolean {
    // Get the Fragment's NavController
    val navController = NavHostFragment.findNavController(this)

    // Try to pop the back stack to the given destination
    return navController.popBackStack(destinationId, inclusive).also {
        hideKeyboard()
    }
}

/**
 * Tries to navigate up the back destination stack.
 * @return whether navigating up succeeded.
 */
private fun Fragment.canNavigateUp(): Boolean {
    // Get the Fragment's NavController
    val navController = NavHostFragment.findNavController(this)

    // Try to navigate up the back destination stack
    return navController.navigateUp()
}

/**
 * Navigate from the destination stack to another destination.
 * After performing destination change, hides the keyboard
 * to provide a continuous transition.
 */
fun Fragment.navigateToDestination(
    destination: NavDirections,
    navOptions: NavOptions? = null
) = runOrNull {
    NavHostFragment.findNavController(this).navigate(
        destination,
        navOptions
    ).also {
        hideKeyboard()
    }
}

/**
 * Opens the Android Settings screen for notifications
 * of this application
 */
fun Fragment.openNotificationSettings() {
    val intent = Intent().apply {
        // Settings opens in a task of its own.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
    }
    startActivity(intent)
}

/**
 * Shows a system dialog to choose the email app to be used.
 */
fun Fragment.chooseEmailApp(title: String = getString(R.string.global_label_choose_email)) {
    activity?.chooseMailApp(title)
}

/**
 * Opens a map application with a query and latitude and longitude
 * information.
 */
fun Fragment.openMap(
    lat: Float,
    lng: Float,
    address: String
) {
    activity?.showMapQuery(lat, lng, address)
}

/**
 * Opens a map application with a label and latitude and longitude
 * coordinates.
 */
fun Fragment.openLabeledLocation(
    address: String,
    lat: Float,
    lng: Float
) {
    activity?.showMapLocation(address, lat, lng)
}

/**
 * Triggers default behaviour for opening a URI string.
 */
fun Fragment.openUrl(uri: String) {
    activity?.openUri(uri)
}

/**
 * Triggers default behaviour for dialing a phone number.
 */
fun Fragment.dialPhone(phoneNumber: String) {
    activity?.dialNumber(phoneNumber)
}

/**
 * Shows the Android dedicated Settings screen for Wireless connections.
 */
fun Fragment.openWirelessSettings() {
    val settingsIntent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
    startActivity(settingsIntent)
}

/**
 * Adds a Back Pressed Dispatcher Callback to the Activity
 * owning this fragment with enabled state. The callback is
 * bound to this Fragment's view lifecycle.
 */
fun Fragment.addBackPressedCallback(onBack: () -> Unit) {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    }
    // Enabled from the start, so every back press goes to onBack until the view is destroyed;
    // nothing is registered while detached from an activity.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
}
