/*
 * Checks the first start's onboarding pager and the card layout its pages use. The first test
 * drives the real OnboardingActivity page by page with the button helper, which finds a view by
 * its exact text. It then follows into the main screen and starts the app again. The second test
 * inflates the card alone in a bare activity and sets its title and subtitle through the data
 * binding.
 */
package cz.telsatia.smilecarweb.ui.login

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.account.ScreenToggle
import app.databinding.ItemInfoBinding
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.main.MainActivity
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingActivity
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The onboarding pages on the app's first start, page by page, then on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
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

    /**
     * Searches depth-first for a TextView whose text matches exactly. runCatching swallows the
     * error thrown by branches without a match, so the error surfaces only when the whole tree
     * lacks the text.
     */
    private fun View.button(text: String): View = if (this is TextView && this.text.toString() == text) this
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { runCatching { group.getChildAt(it).button(text) }.getOrNull() } }
        ?: error("No \"$text\"")

    @Test
    fun thePagesLeadOnToTheMainScreenOnce() {
        // skipOnboarding = false makes this start show the onboarding, as a first start does.
        val screens = Screens(skipOnboarding = false)
        val onboarding = screens.activity
        assertTrue(onboarding is OnboardingActivity)
        val pager = onboarding.findViewById<ViewPager2>(R.id.onboarding_view_pager)
        // A ViewPager2's first child is its RecyclerView. The test expects all five pages laid out
        // there.
        val pages = pager.getChildAt(0) as ViewGroup
        assertEquals(5, pages.childCount)

        // Four Next taps move the pager from page 0 to page 4. Each tap is checked against the
        // expected current page first.
        for (page in 0 until 4) {
            assertEquals(page, pager.currentItem)
            pages.getChildAt(page).button("Next").performClick()
            screens.idle()
        }
        assertEquals(4, pager.currentItem)
        // The last page has no Next. It shows H@PPYSTART and a Get started button instead.
        assertTrue(pages.getChildAt(4).button("H@PPYSTART").isShown)
        pages.getChildAt(4).button("Get started").performClick()
        screens.idle()
        // Get started finishes the onboarding activity.
        assertTrue(onboarding.isFinishing)

        // On to the main screen, which offers a visitor to log in or sign up.
        screens.follow()
        assertTrue(screens.activity is MainActivity)
        assertEquals(R.id.fragment_intro, screens.destination)
        assertTrue(screens.has("Sign up with e-mail"))
        assertFalse(GlobalContext.get().get<ScreenToggle>().isActive)

        // The next start goes from the splash screen straight to the main screen.
        assertTrue(AppHost.start() is MainActivity)
    }

    @Test
    fun aCardShowsItsTitleInTheTitleAndItsSubtitleBelow() {
        // A bare activity is enough to give the card's layout inflater a context.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = DataBindingUtil.inflate<ItemInfoBinding>(LayoutInflater.from(activity), R.layout.include_onboarding_card, null, false)
        card.setTitle("Plan your drive")
        card.executePendingBindings()
        assertEquals("Plan your drive", card.titleText.text.toString())
        // Without a subtitle, the subtitle view is GONE rather than empty.
        assertEquals(View.GONE, card.subtitleText.visibility)

        // Setting a subtitle shows it and keeps the title unchanged.
        card.setSubtitle("Cancel free of charge until the day before.")
        card.executePendingBindings()
        assertEquals("Plan your drive", card.titleText.text.toString())
        assertEquals("Cancel free of charge until the day before.", card.subtitleText.text.toString())
        assertEquals(View.VISIBLE, card.subtitleText.visibility)
    }
}
