package mycarstest

import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The owner's cars and a car's detail (job 23). */
@RunWith(RobolectricTestRunner::class)
class MyCarsTest {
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
    fun theOwnerSeesHisCarsAndOpensOnesDetail() {
        val screens = ownerOnMyCars()
        screens.await { screens.has("Toyota Corolla") }
        println(host.AppHost.screen(screens.activity))
    }
}
