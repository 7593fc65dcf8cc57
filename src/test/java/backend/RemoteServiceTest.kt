/*
 * Calls RemoteService directly through AppClient against a BackendStandIn that is started fresh
 * for each test and shut down after it. The logIn extension stores a login's tokens in that
 * client's prefs and returns the client. Each test makes a change and checks that the next call
 * shows it: a profile edit, sign-up and login errors, a token refresh, and an order priced,
 * confirmed and marked paid.
 */
package backend

import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.OauthParamsUser
import cz.telsatia.smilecarweb.data.model.OauthRegistration
import cz.telsatia.smilecarweb.data.model.TripGroup
import cz.telsatia.smilecarweb.data.model.TripPay
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.model.UserRole
import cz.telsatia.smilecarweb.data.model.request.OrderCreateParams
import cz.telsatia.smilecarweb.data.model.request.UpdateProfile
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.remote.error.Blocker
import cz.telsatia.smilecarweb.data.remote.error.blocker
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's Retrofit client against the backend stand-in: each change shows in the next call. */
@RunWith(RobolectricTestRunner::class)
class RemoteServiceTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start()
    }

    @After
    fun stop() = backend.shutdown()

    /**
     * apply returns the client itself, so AppClient().logIn(...) can be assigned in one step.
     */
    private suspend fun AppClient.logIn(email: String, password: String) = apply {
        val data = (service.login(OauthParamsUser(email, password)) as Result.Success).successData!!.data
        prefs.credentials = Credentials(data.accessToken, data.refreshToken, data.expires)
    }

    @Test
    fun aProfileChangeShowsInTheNextCall() = runBlocking {
        val client = AppClient().logIn("renter@example.com", "Renter123!")
        assertTrue(client.service.patchLoggedInUser(UpdateProfile(aboutMe = "I drive carefully.")) is Result.Success)
        assertEquals("I drive carefully.", client.service.getUser().successData!!.data!!.aboutMe)
    }

    @Test
    fun signUpThenLogInAndTheTakenEMailAndWrongPasswordErrors() = runBlocking {
        val service = AppClient().service
        // The e-mail is passed both as the first and the second field of the registration.
        assertTrue(service.signUpWithEmail(OauthRegistration("nina@example.com", "nina@example.com", "Secret123!")) is Result.Success)
        val login = service.login(OauthParamsUser("nina@example.com", "Secret123!")).successData!!
        assertEquals("nina@example.com", login.data.user.email)

        val taken = service.signUpWithEmail(OauthRegistration("nina@example.com", "nina@example.com", "Other123!")) as Result.Failure
        // The refusal carries exactly one blocker; single throws if there are none or several.
        assertEquals(Blocker.EMAIL_IS_ALREADY_USED, taken.blockers!!.single().blocker)

        val wrong = service.login(OauthParamsUser("nina@example.com", "wrong")) as Result.Failure
        // A wrong password gives status 400 with the backend's readable message.
        assertEquals(400, wrong.code)
        assertEquals("The e-mail or password is not correct.", wrong.readableErrorMessage)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshed() = runBlocking {
        val client = AppClient().logIn("owner@example.com", "Owner123!")
        val old = client.prefs.credentials.accessToken
        // After this the stored access token is no longer accepted. getUser still succeeds because
        // the authenticator refreshes the token and stores the new one in prefs, which the next
        // assertion confirms.
        backend.expireAccessTokens()
        assertEquals("u-olga", client.service.getUser().successData!!.hashCode)
        assertTrue(client.prefs.credentials.accessToken != old)
    }

    @Test
    fun anOrderIsPricedFromThePriceListAndTheOwnerConfirmsIt() = runBlocking {
        val renter = AppClient().logIn("renter@example.com", "Renter123!")
        // 86,400,000 ms is one day, so the rental starts ten days from now and lasts four days.
        val day = 86_400_000L
        val from = Date(System.currentTimeMillis() + 10 * day)
        // Four days of the Corolla: the three-day tier of 810 a day, with a 10 % promo code.
        val order = OrderCreateParams("carCorolla", from, Date(from.time + 4 * day), saleCode = "WELCOME10")
        val priced = renter.service.getOrderPricing(order).successData!!.data
        // Four days at 810 a day gives 3240, and 10 % of 3240 gives the 324 checked on the next
        // line.
        assertEquals(3240f, priced.pricing!!.tripPrice.amount)
        assertEquals(324f, priced.pricing!!.saleAmount.amount)
        assertTrue(renter.service.createTripOrder(order) is Result.Success)

        val owner = AppClient().logIn("owner@example.com", "Owner123!")
        // The request is found by the car; single throws unless exactly one requested trip for
        // carCorolla exists.
        val request = owner.service.getTrips(UserRole.OWNER, TripGroup.REQUESTED).successData!!.items.single { it.vehicle.hash == "carCorolla" }
        assertTrue(owner.service.confirmTrip(request.hashCode) is Result.Success)
        val trip = renter.service.getTripDetail(request.hashCode).successData!!
        // Once the owner confirms, the trip waits for the hand-in.
        assertEquals(TripState.WAITING_FOR_HANDIN, trip.state)

        // The card payment answers unpaid; only the test marks the payment as made.
        assertTrue(renter.service.payTrip(trip.hashCode, TripPay("nonce", "device")) is Result.Failure)
        assertEquals(false, renter.service.getTripDetail(trip.hashCode).successData!!.paid)
        // Only the backend's markPaid sets the trip as paid.
        backend.markPaid(trip.hashCode)
        assertEquals(true, renter.service.getTripDetail(trip.hashCode).successData!!.paid)
    }
}
