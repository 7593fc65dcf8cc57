/*
 * Opens the generic help sheet directly through the navigation controller, using a generated
 * directions action from the prolong driver info screen with a heading and a text as arguments. It
 * checks that the sheet's title view shows the heading and that the toolbar's navigation button
 * closes the sheet back to the feed, where logIn left the app.
 */
package profiletest

import android.widget.ImageButton
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.bottomsheet.generic.GenericHelpBottomSheetFragment
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.ui.prolong.info.ProlongDriverInfoFragmentDirections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The generic help sheet, opened with the prolong screen's directions through the main graph. */
@RunWith(RobolectricTestRunner::class)
class GenericHelpSheetTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start()
    }

    @After
    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    @Test
    fun theSheetShowsItsHeadingAndTextAndCloses() {
        val screens = Screens().logIn()
        // The heading and text are passed as the action's arguments; the sheet is expected to show
        // them unchanged.
        screens.nav.navigate(ProlongDriverInfoFragmentDirections.actionToGenericBottomSheetDialog("Who may drive?", "Only the driver named in the booking."))
        // The sheet appears only after pending main-thread work runs, so its text is awaited
        // before the fragment is looked up.
        screens.await { screens.has("Only the driver named in the booking.") }
        val sheet = screens.fragment<GenericHelpBottomSheetFragment>()
        assertEquals("Who may drive?", sheet.binding.titleView.text.toString())

        // The close arrow: the toolbar's navigation button.
        val toolbar = sheet.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        // Closing pops the sheet, so the feed that logIn waited for is the current destination
        // again.
        screens.await { screens.destination == R.id.fragment_feed }
    }
}
