package cz.telsatia.smilecarweb.ui.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.account.ScreenToggle
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.main.MainActivity
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingActivity
import network.ApplicationInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The onboarding pages, page by page, then on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @After
    fun stop() = stopKoin()

    private fun View.button(text: String): View = if (this is TextView && this.text.toString() == text) this
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { runCatching { group.getChildAt(it).button(text) }.getOrNull() } }
        ?: error("No \"$text\"")

    @Test
    fun thePagesLeadOnToTheMainScreenOnce() {
        stopKoin()
        ApplicationInitializer.initialize(RuntimeEnvironment.getApplication())
        assertTrue(GlobalContext.get().get<ScreenToggle>().isActive)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()
        val pager = activity.findViewById<ViewPager2>(R.id.onboarding_view_pager)
        val pages = pager.getChildAt(0) as ViewGroup
        assertEquals(5, pages.childCount)

        for (page in 0 until 4) {
            assertEquals(page, pager.currentItem)
            pages.getChildAt(page).button("Next").performClick()
            idle()
        }
        assertEquals(4, pager.currentItem)
        assertTrue(pages.getChildAt(4).button("H@PPYSTART").isShown)
        pages.getChildAt(4).button("Get started").performClick()
        idle()

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // The splash screen asks this before showing onboarding again.
        assertFalse(GlobalContext.get().get<ScreenToggle>().isActive)
    }
}
