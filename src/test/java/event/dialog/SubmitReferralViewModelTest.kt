package event.dialog

import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import app.account.FacebookAnalyticsImpl
import app.account.ReferralRepository
import app.analytics.events.EventSinkImpl
import app.core.ErrorReporter
import app.core.LocaleContext
import backend.AppClient
import backend.BackendStandIn
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.OauthParamsUser
import cz.telsatia.smilecarweb.data.model.Referral
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.ui.referrals.edit.ReferralsEditFragmentArgs
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rules.PrimaryBrandLogic

/** Editing the referral code: the new code is saved, or refused with the server's message. */
@RunWith(RobolectricTestRunner::class)
class SubmitReferralViewModelTest {
    private lateinit var backend: BackendStandIn
    private lateinit var client: AppClient
    private lateinit var state: EditReferralUiState
    private lateinit var viewModel: SubmitReferralViewModel

    @Before
    fun start() = runBlocking {
        backend = BackendStandIn.start()
        client = AppClient()
        quietCrashReports()
        val login = (client.service.login(OauthParamsUser("renter@example.com", "Renter123!")) as Result.Success).successData!!.data
        client.prefs.credentials = Credentials(login.accessToken, login.refreshToken, login.expires)
        val referral = client.service.getUserReferral().successData as Referral
        val app = RuntimeEnvironment.getApplication()
        val locale = object : LocaleContext {
            override fun getLanguage() = "en"
            override fun setLanguage(lang: String) {}
            override val locale: Locale = Locale.ENGLISH
            override fun wrapContext(context: Context) = ContextWrapper(context)
        }
        val analytics = EventSinkImpl(app, client.prefs, locale, PrimaryBrandLogic(), FacebookAnalyticsImpl(app, PrimaryBrandLogic()))
        state = EditReferralUiState(ReferralsEditFragmentArgs(referral), app.resources)
        viewModel = SubmitReferralViewModel(state, ReferralRepository(client.service), analytics)
        state.codeError.observeForever { }
    }

    @After
    fun stop() = backend.shutdown()

    /** The app reports failed calls to its crash service (Koin), which stays silent here. */
    private fun quietCrashReports() = loadKoinModules(module {
        single<ErrorReporter> {
            object : ErrorReporter {
                override fun logMessage(message: String) {}
                override fun logError(error: Throwable) {}
                override fun setUserId(userId: String) {}
            }
        }
    })

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aNewCodeIsSaved() {
        state.code.value = "rene-drives"
        viewModel.submitReferral()
        await { viewModel.stateHolder.value == ShowDialogEvent }
        assertEquals("RENE-DRIVES", runBlocking { (client.service.getUserReferral().successData as Referral).code })
    }

    @Test
    fun aTakenCodeIsRefusedWithTheServersMessage() {
        val owners = runBlocking {
            val owner = AppClient()
            val login = (owner.service.login(OauthParamsUser("owner@example.com", "Owner123!")) as Result.Success).successData!!.data
            owner.prefs.credentials = Credentials(login.accessToken, login.refreshToken, login.expires)
            (owner.service.getUserReferral().successData as Referral).code
        }
        quietCrashReports()
        state.code.value = owners
        viewModel.submitReferral()
        await { state.codeError.value != null }
        assertEquals("This code is already used.", state.codeError.value)
    }
}
