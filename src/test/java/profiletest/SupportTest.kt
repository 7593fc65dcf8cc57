/*
 * Checks the support screen's country contacts, its handover questions and its chat page. The
 * screen's fragment class is not referenced here. Instead, support finds the newest attached
 * fragment whose simple class name is SupportFragment, casts it and reads its
 * SearchResultsBinding2, so it throws until such a view exists. Two tests reach the screen by
 * navigating to its destination with the arguments of a HandoverDirections action, which carry the
 * SupportScreenType.
 */
package profiletest

import android.content.Intent
import android.widget.ListView
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import cz.telsatia.smilecarweb.ui.handover.HandoverDirections
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.ui.supportchat.SupportChatFragment
import app.databinding.SearchResultsBinding2
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.webkit.WebView

/** The support screen, opened from the profile's personal information. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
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

    private fun Screens.support(): SearchResultsBinding2 {
        // last picks the newest matching fragment if several are attached; the cast is unchecked,
        // and only the binding's type is relied on.
        val screen = fragments.last { it.isAdded && it.view != null && it.javaClass.simpleName == "SupportFragment" }
        @Suppress("UNCHECKED_CAST")
        return (screen as app.base4.ViewModelFragment<*, *, SearchResultsBinding2>).binding
    }

    @Test
    fun theCountrysContactsShowAndCallAndWrite() {
        val screens = Screens().logIn()
        AppHost.tapTab(screens.activity, "profile")
        screens.await { screens.destination == R.id.fragment_profile }
        screens.click("Personal information")
        screens.await { screens.has("To change your data, contact support") }
        screens.click("To change your data, contact support")
        screens.await { screens.destination == R.id.fragment_support }
        // Both contacts of the default country must be shown before their rows are clicked.
        screens.await { screens.has("+420 200 000 100") && screens.has("podpora@smilecar.example") }
        // The chat is off in the remote config: no chat button.
        assertEquals(View.GONE, screens.support().primaryButton.visibility)

        (screens.text("+420 200 000 100").parent as View).performClick()
        // Clicking the phone row's parent starts a dial intent whose tel URI drops the number's
        // spaces.
        val dial = shadowOf(screens.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+420200000100", dial.data.toString())
        (screens.text("podpora@smilecar.example").parent as View).performClick()
        // The email row's parent starts an intent with a mailto URI for the shown address.
        assertEquals("mailto:podpora@smilecar.example", shadowOf(screens.activity).nextStartedActivity.data.toString())

        // Another country: its contacts.
        val dropdown = screens.support().dropdownInput
        // The dropdown's adapter is set once the countries load; a ListView is built on that
        // adapter only to read its items and pass a parent.
        screens.await { dropdown.adapter != null }
        val list = ListView(screens.activity).apply { adapter = dropdown.adapter }
        // The position of the country whose iso is SK, found by scanning the adapter's items.
        val slovakia = (0 until list.count).first { (list.getItemAtPosition(it) as cz.telsatia.smilecarweb.data.ui.CountryUI).iso == "SK" }
        // Calls the dropdown's item click listener directly, as a tap on that row would.
        dropdown.onItemClickListener.onItemClick(list, null, slovakia, 0)
        screens.await { screens.has("+421 200 000 200") }
        // The first country's number is gone, so the contacts are replaced rather than added to.
        assertFalse(screens.has("+420 200 000 100"))
    }

    /** Opened from a handover, the screen lists the handover's questions; a question opens its answer. */
    @Test
    fun aHandoverSupportListsItsQuestions() {
        val screens = Screens().logIn()
        // Only the generated direction's arguments are used; navigation goes to the destination id
        // directly.
        screens.nav.navigate(R.id.fragment_support, HandoverDirections.toSupportScreen(SupportScreenType.HANDOVER).arguments)
        screens.await { screens.destination == R.id.fragment_support }
        // runCatching keeps the wait polling while support() still throws. The wait ends when the
        // title is set and at least one question row exists.
        screens.await { runCatching { screens.support() }.getOrNull()?.let { it.titleText.text.isNotEmpty() && it.resultsList.childCount > 0 } == true }
        val question = screens.support().resultsList.getChildAt(0) as android.view.ViewGroup
        // In a question row, the second child is the answer; it starts hidden, and a click on the
        // row shows it.
        val answer = question.getChildAt(1)
        assertEquals(View.GONE, answer.visibility)
        question.performClick()
        assertEquals(View.VISIBLE, answer.visibility)
    }

    @Test
    fun theSupportChatLoadsTheChatPage() {
        val screens = Screens().logIn()
        screens.nav.navigate(R.id.fragment_support, HandoverDirections.toSupportScreen(SupportScreenType.GENERAL).arguments)
        screens.await { screens.destination == R.id.fragment_support }
        // The chat action is navigated from the support destination, which the previous wait
        // ensured.
        screens.nav.navigate(R.id.action_to_support_chat)
        screens.await { screens.destination == R.id.fragment_support_chat }
        val web = { screens.fragments.filterIsInstance<SupportChatFragment>().lastOrNull()?.view?.findViewById<WebView>(R.id.support_chat_web_view) }
        // The web view is looked up afresh until the chat fragment's view has been created.
        screens.await { web() != null }
        // Robolectric's shadow records the URL that the web view was last asked to load.
        assertEquals("https://rental-client.example/chat", shadowOf(web()).lastLoadedUrl)
    }
}
