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
