package mycarstest

import android.view.View
import android.widget.EditText
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.login.Screens
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The owner's rentable equipment: listed with what is not offered yet, and a piece added (job 26). */
@RunWith(RobolectricTestRunner::class)
class RentableEquipmentTest {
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

    /** The action (Add or Edit) of the row of [name]. */
    private fun Screens.action(name: String): android.widget.TextView =
        (text(name).parent as View).findViewById(R.id.tv_action)

    private fun Screens.description(name: String): String =
        (text(name).parent as View).findViewById<android.widget.TextView>(R.id.tv_description).text.toString()

    @Test
    fun thePiecesAreListedAndOneIsAdded() {
        val s = ownerOnMyCars()
        s.await { s.has("All cars") }
        s.press("All cars")
        s.press("Rentable equipment")
        s.await { s.has("Snow chains") }
        s.await { s.description("Child seat") == "CZK100 / day 2 pcs in total" }
        org.junit.Assert.assertEquals("Edit", s.action("Child seat").text.toString())
        org.junit.Assert.assertEquals("Not added yet", s.description("Roof box"))

        s.action("Roof box").performClick()
        s.idle()
        s.await { s.destination == R.id.fragment_rentable_equipment_add }
        s.view<EditText>(R.id.et_price).setText("150")
        s.view<EditText>(R.id.et_quantity).setText("3")
        s.idle()
        s.press("Save")

        s.await { s.destination == R.id.fragment_rentable_equipment && s.has("Roof box") && s.description("Roof box") == "CZK150 / day 3 pcs in total" }
        org.junit.Assert.assertEquals("Edit", s.action("Roof box").text.toString())
    }
}
