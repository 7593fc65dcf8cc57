package app.handover

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.HandoverDocumentType
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.model.request.HandoverUpdateDataRequest
import cz.telsatia.smilecarweb.data.model.request.HandoverValidateIdRequest
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.ui.handover.onboarding.HandoverOnboardingFragment
import cz.telsatia.smilecarweb.ui.login.Screens
import host.FeedTest
import kotlinx.coroutines.runBlocking
import network.ApplicationInitializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profiletest.signedIn

/**
 * The handovers reached from the main screen, with the seed as shipped: the renter's feed shows
 * the trip whose hand-in is due; its card starts the handover (the onboarding first, the first
 * time), the start dialog starts it in the stand-in and the photos screen follows (HandoverFlowTest
 * goes on from there). What the renter recorded, the owner reviews and confirms from the owner's
 * feed card, checking the driver's ID at the hand-in; then the renter confirms it from the feed
 * card too. The other party acts on another device (the calls its app makes).
 */
@RunWith(RobolectricTestRunner::class)
class HandoverStartTest {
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

    /** The calls of the app of [email] on another device; then this app is back on its own modules. */
    private fun otherDevice(email: String, password: String, calls: suspend RemoteService.() -> Unit) {
        runBlocking { signedIn(email, password).service.calls() }
        stopKoin()
        ApplicationInitializer.initialize(RuntimeEnvironment.getApplication())
    }

    /** The renter's app takes the photos of the handover of [trip]. */
    private suspend fun RemoteService.photograph(trip: String) =
        HandoverDocumentType.handoverRequiredPhotos.forEach {
            uploadHandoverDocument(trip, it.value, MultipartBody.Part.createFormData("file", "photo.jpg", ByteArray(64).toRequestBody("image/jpeg".toMediaType())))
        }

    /** The renter's app records the handover of [trip]: the photos, then the mileage and fuel. */
    private suspend fun RemoteService.record(trip: String, mileage: Float) {
        photograph(trip)
        handoverUpdateData(trip, HandoverUpdateDataRequest(mileage, 80))
    }

    private fun state(trip: String) = runBlocking { GlobalContext.get().get<RemoteService>().getHandoverInfo(trip).successData!!.state }

    @Test
    fun theRenterStartsTheHandInFromTheFeedAndConfirmsItAfterTheOwner() {
        val screens = FeedTest.signedIn("renter@example.com", "Renter123!")
        screens.await { screens.has("Start hand-in") }

        screens.click("Start hand-in")
        screens.await { screens.has("Handover in the app") && screens.has("Skip") }
        // The arrow leads through the six pages; the last one shows "Start" instead, which ends the onboarding.
        val onboarding = screens.fragment<HandoverOnboardingFragment>().binding
        repeat(5) { onboarding.mNextButton.performClick(); screens.idle() }
        screens.await { onboarding.mPager.currentItem == 5 && !onboarding.mNextButton.isShown && screens.has("Start") }
        screens.click("Start")
        screens.await { screens.destination == R.id.fragment_feed }

        screens.click("Start hand-in")
        screens.await { screens.has("Take over the car") }
        screens.click("Start the hand-in as the driver")
        screens.await { screens.destination == R.id.fragment_handover_photos && screens.has("Photograph the dashboard") }
        assertEquals(TripState.HANDIN_IN_PROGRESS, state("tripPlanned"))
        runBlocking { GlobalContext.get().get<RemoteService>().photograph("tripPlanned") }

        // The renter continues from the feed to mileage and fuel and waits for the owner; "Back to the trip"
        // returns to the feed, and back from there opens no handover step.
        screens.activity.onBackPressedDispatcher.onBackPressed()
        screens.await { screens.has("Continue hand-in") }
        screens.click("Continue hand-in")
        // The photos taken have loaded: each asks to be taken again.
        screens.await { screens.destination == R.id.fragment_handover_photos && screens.has("Continue") && described(screens, "Take again") }
        screens.click("Continue")
        screens.await { screens.destination == R.id.fragment_handover_mileage_fuel }
        screens.settle()
        edits(screens).first().setText("48250")
        screens.click("Continue")
        screens.await { screens.has("Waiting for the owner") }
        screens.click("Back to the trip")
        screens.await { screens.destination == R.id.fragment_feed }
        screens.activity.onBackPressedDispatcher.onBackPressed()
        screens.idle()
        assertEquals(R.id.fragment_feed, screens.destination)

        // The owner checks the driver's ID and confirms; the renter's card then asks the renter to confirm.
        otherDevice("owner@example.com", "Owner123!") {
            handoverValidateId("tripPlanned", HandoverValidateIdRequest("4321"))
            confirmHandOver("tripPlanned")
        }
        screens.nav.popBackStack(R.id.fragment_feed, false)
        screens.await { screens.has("Review and confirm hand-in") }
        screens.click("Review and confirm hand-in")
        screens.await { screens.has("Check the handover") && screens.has("Confirm") }
        // The review has loaded who confirms.
        screens.settle()
        screens.click("Confirm")
        screens.await { screens.has("The car was handed over") }
        assertEquals(TripState.TRIP_IN_PROGRESS, state("tripPlanned"))
    }

    @Test
    fun theOwnerReviewsTheRentersHandInFromTheFeedAndChecksTheId() {
        val screens = ownerConfirms("tripPlanned", 48250f, "Review and confirm hand-in")
        screens.await { screens.has("Check the driver's ID") }
        // The check has loaded the handover and who reviews it.
        screens.settle()
        // The last four characters of the renter's ID card.
        edits(screens).zip("4321".toList()).forEach { (field, char) -> field.setText(char.toString()) }
        screens.click("Verify")
        screens.await { screens.has("The car was handed over") }
        // The renter confirms it next.
        assertEquals(TripState.HANDIN_IN_PROGRESS, state("tripPlanned"))
    }

    @Test
    fun theOwnerConfirmsTheRentersHandBackFromTheFeed() {
        // The hand-in due first; the trip in progress after it, under "Show more".
        val screens = ownerConfirms("tripCurrent", 91900f, "Review and confirm handout", "Show more")
        screens.await { screens.has("The car was returned") && screens.has("Back to my cars") && screens.has("Rate the trip") }
    }

    /** The renter records the handover of [trip]; the owner opens its review from the feed's [card] and confirms it. */
    private fun ownerConfirms(trip: String, mileage: Float, card: String, vararg before: String): Screens {
        otherDevice("renter@example.com", "Renter123!") {
            startHandover(trip)
            record(trip, mileage)
        }
        val screens = FeedTest.signedIn("owner@example.com", "Owner123!")
        (before.toList() + card).forEach { text ->
            screens.await { screens.has(text) }
            screens.click(text)
        }
        screens.await { screens.has("Check the handover") && screens.has("Confirm") }
        screens.settle()
        screens.click("Confirm")
        return screens
    }

    /** A view described as [text] (an icon) is shown. */
    private fun described(screens: Screens, text: String) =
        ArrayList<View>().apply { screens.activity.window.decorView.findViewsWithText(this, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.any { it.isShown }

    private fun edits(screens: Screens): List<EditText> {
        fun views(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
        return views(screens.activity.window.decorView).filterIsInstance<EditText>().filter { it.isShown }
    }
}
