package cz.telsatia.smilecarweb.ui.login

import backend.BackendStandIn
import cz.telsatia.smilecarweb.ui.main.MainActivity
import host.AppHost
import network.ApplicationInitializer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProbeTest {
    @Test
    fun probe() {
        val backend = BackendStandIn.start()
        ApplicationInitializer.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        println(AppHost.screen(activity))
        backend.shutdown()
    }
}
