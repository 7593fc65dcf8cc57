package mycarstest

import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.ui.login.login.LoginFragment

/**
 * The app started from the launcher, the owner of car-corolla and car-clio logged in on the login
 * screen, and the main screen's My cars tab opened (its tab action: the feed, where the bottom bar
 * shows, is not in the build yet). Start the backend stand-in first.
 */
fun ownerOnMyCars(): Screens {
    val screens = Screens()
    screens.click("Log in")
    val login = screens.fragment<LoginFragment>().binding
    login.currentPasswordInput.setText("owner@example.com")
    login.newPasswordInput.setText("Owner123!")
    screens.click("Log in")
    screens.await { screens.destination == R.id.fragment_feed }
    screens.nav.navigate(R.id.global_navigate_to_my_cars)
    screens.idle()
    return screens
}

/** Presses the view showing [text], or the clickable view that holds it (a row with a label). */
fun Screens.press(text: String) {
    var target: android.view.View = text(text)
    while (!target.isClickable && target.parent is android.view.View) target = target.parent as android.view.View
    target.performClick()
    idle()
}

/** The shown views of the screen's windows, topmost window last. */
fun Screens.shown(): List<android.view.View> = windows.flatMap { all(it) }.filter { it.isShown }

private fun all(view: android.view.View): List<android.view.View> =
    listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

/** The shown view with the id [id] (the last, topmost, one). */
fun <T : android.view.View> Screens.view(id: Int): T {
    @Suppress("UNCHECKED_CAST")
    return (shown().lastOrNull { it.id == id } ?: error("No view #$id on the screen:\n" + host.AppHost.screen(activity))) as T
}

/** Goes back as the system back button does. */
fun Screens.back() {
    activity.onBackPressedDispatcher.onBackPressed()
    idle()
}
