package app.common.events

import app.account.RewardsRepository2
import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profiletest.analytics
import profiletest.awaitMain
import profiletest.signedIn

/** The rewards screen shows the rewards the user can still use, as the stand-in holds them. */
@RunWith(RobolectricTestRunner::class)
class RewardsViewModelTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start()
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun theAvailableRewardsAreShown() {
        val client = signedIn("renter@example.com", "Renter123!")
        val state = RewardsScreenState(RuntimeEnvironment.getApplication().resources)
        state.hasRewards.observeForever { }
        state.formattedPrice.observeForever { }
        RewardsViewModel(state, RewardsRepository2(client.service), analytics(client))
        awaitMain { state.hasRewards.value == true }
        assertEquals(200f, (state.priceLiveData.value as cz.telsatia.smilecarweb.data.model.Price).amount)
    }
}
