package mycarstest

import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.ui.login.login.LoginFragment

/**
 * The app started from the launcher, the owner of carCorolla and carClio logged in on the login
 * screen (from the intro, or [asGuestFirst] from the sheet a guest's tap on Profile shows), and the
 * main screen's My cars tab tapped (it shows half a second after the owner's role is known). Start
 * the backend stand-in first.
 */
fun ownerOnMyCars(asGuestFirst: Boolean = false): Screens {
    val screens = Screens()
    if (asGuestFirst) {
        screens.click("Look around first")
        screens.await { (screens.activity.findViewById<android.view.ViewGroup>(R.id.recyclerView)?.childCount ?: 0) > 0 }
        screens.settle()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        host.AppHost.tapTab(screens.activity, "profile")
        screens.click("Log in")
    }
    screens.click("Log in")
    val login = screens.fragment<LoginFragment>().binding
    login.currentPasswordInput.setText("owner@example.com")
    login.newPasswordInput.setText("Owner123!")
    screens.click("Log in")
    screens.await { screens.destination == R.id.fragment_feed }
    val tabs = screens.activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.tabBar)
    val myCars = tabs.findViewById<android.view.View>(R.id.menu_nav_my_cars)
    val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
    looper.idleFor(java.time.Duration.ofSeconds(1))
    screens.await { looper.idleFor(java.time.Duration.ofMillis(100)); tabs.menu.findItem(R.id.menu_nav_my_cars).isVisible && myCars.isShown }
    myCars.performClick()
    screens.idle()
    check(screens.destination == R.id.fragment_my_cars) { "the tab opened ${screens.destination}" }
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
