/*
 * Opens the filter sheet over the full search list and checks one chip at a time, reading the
 * sheet's count button before and after. The sheet is found as the latest dialog's decor view once
 * it holds chips, and its texts are searched there, since text() walks only the activity's own
 * window.
 */
package searchtest

import android.widget.TextView
import com.google.android.material.chip.Chip
import cz.telsatia.smilecarweb.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Job 11, filters: the filter sheet offers what the stand-in's cars have; picking automatic
 * transmission counts and then lists only the automatic car; an equipment item, the cars that have it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchFilterTest {
    /**
     * Each test gets its own backend, login and opened search list.
     */
    private val screens = SearchScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun anAutomaticTransmissionLeavesTheAutomaticCar() = with(screens) {
        await { text("Renault Clio") }
        click(views().first { it.id == R.id.buttonFilter })
        val sheet = await { ShadowDialog.getLatestDialog()?.window?.decorView?.takeIf { views(it).any { v -> v is Chip } } }
        fun sheetText(value: String) = views(sheet).filterIsInstance<TextView>().firstOrNull { it.text.toString() == value }
        await { sheetText("Show 3 cars") }
        click(views(sheet).filterIsInstance<Chip>().first { it.text == "Automatic" })
        // Waits for the count to update before confirming; the list then changes after the sheet
        // closes.
        click(await { sheetText("Show 1 car") })

        // Needs both the Tesla shown and the Clio gone, so a list not yet refreshed does not pass.
        await { text("Tesla Model 3")?.takeIf { text("Renault Clio") == null } }
        assertNull(text("Toyota Corolla"))
        Unit
    }

    @Test
    fun heatedSeatsLeaveTheCarThatHasThem() = with(screens) {
        await { text("Renault Clio") }
        click(views().first { it.id == R.id.buttonFilter })
        val sheet = await { ShadowDialog.getLatestDialog()?.window?.decorView?.takeIf { views(it).any { v -> v is Chip } } }
        fun sheetText(value: String) = views(sheet).filterIsInstance<TextView>().firstOrNull { it.text.toString() == value }
        await { sheetText("Show 3 cars") }
        click(views(sheet).filterIsInstance<Chip>().first { it.text == "Heated seats" })
        await { sheetText("Show 1 car") }
        // Only the picked chip is checked.
        assertEquals(listOf("Heated seats"), views(sheet).filterIsInstance<Chip>().filter { it.isChecked }.map { it.text.toString() })
    }
}
