/*
 * Tests SubmitReferralViewModel against a client signed in to the backend. start reads the user's
 * current referral through the client's service and wraps it in ReferralsEditFragmentArgs for
 * EditReferralUiState. It then gives the view model a ReferralRepository over the same service.
 * Each test sets state.code and calls submitReferral. It then waits with awaitMain until
 * stateHolder becomes ShowDialogEvent or codeError fills. Finally it reads the saved code back
 * through the service.
 */
package event.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.account.ReferralRepository
import backend.AppClient
import backend.BackendStandIn
import cz.telsatia.smilecarweb.data.model.Referral
import cz.telsatia.smilecarweb.ui.referrals.edit.ReferralsEditFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profiletest.analytics
import profiletest.awaitMain
import profiletest.signedIn

/** Editing the referral code: the new code is saved, or refused with the server's message. */
@RunWith(RobolectricTestRunner::class)
class SubmitReferralViewModelTest {
    private lateinit var backend: BackendStandIn
    private lateinit var client: AppClient
    /**
     * Shared by the test and the view model: the test writes code into it and reads codeError
     * back.
     */
    private lateinit var state: EditReferralUiState
    private lateinit var viewModel: SubmitReferralViewModel

    @Before
    fun start() {
        backend = BackendStandIn.start()
        client = signedIn("renter@example.com", "Renter123!")
        // The cast fails setup unless the call returned a Referral, for instance when the sign-in
        // did not work.
        val referral = runBlocking { client.service.getUserReferral().successData as Referral }
        state = EditReferralUiState(ReferralsEditFragmentArgs(referral), RuntimeEnvironment.getApplication().resources)
        viewModel = SubmitReferralViewModel(state, ReferralRepository(client.service), analytics(client))
        // Keeps codeError observed for the whole test, as a screen would, so its value is kept up
        // to date even if it is computed only while observed.
        state.codeError.observeForever { }
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun aNewCodeIsSaved() {
        state.code.value = "rene-drives"
        viewModel.submitReferral()
        awaitMain { viewModel.stateHolder.value == ShowDialogEvent }
        // The code is read back upper-cased: "rene-drives" is saved as "RENE-DRIVES".
        assertEquals("RENE-DRIVES", runBlocking { (client.service.getUserReferral().successData as Referral).code })
    }

    @Test
    fun aTakenCodeIsRefusedWithTheServersMessage() {
        state.code.value = "petr-9x1"
        viewModel.submitReferral()
        awaitMain { state.codeError.value != null }
        // The text shown is the server's refusal message.
        assertEquals("This code is already used.", state.codeError.value)
        // A free code is then saved, and the refusal's message goes.
        state.code.value = "rene-drives"
        viewModel.submitReferral()
        awaitMain { viewModel.stateHolder.value == ShowDialogEvent }
        // A successful submit clears the earlier refusal.
        assertNull(state.codeError.value)
    }

    @Test
    fun twoScreensThatObserveBeforeTheyStartBothHearTheSavedCode() {
        // Both owners start in the INITIALIZED state, so their observers are registered while
        // inactive.
        val owners = List(2) { object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) } }
        val heard = mutableListOf<Any?>()
        owners.forEach { owner -> viewModel.stateHolder.observe(owner) { heard += it } }
        // LiveData delivers to an observer only once its owner reaches STARTED.
        owners.forEach { (it.lifecycle as LifecycleRegistry).setCurrentState(Lifecycle.State.STARTED) }
        state.code.value = "rene-drives"
        viewModel.submitReferral()
        // Waits for one delivery per owner, then checks that both got the event.
        awaitMain { heard.size == 2 }
        assertEquals(listOf(ShowDialogEvent, ShowDialogEvent), heard)
    }
}
