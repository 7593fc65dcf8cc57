package app.country

import android.content.Context
import androidx.annotation.DrawableRes
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.CountryUI
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The countries the app knows by their ISO code: name, calling code and flag from the country
 * picker's resources.
 */
object CountryUiProvider : KoinComponent {

    private class Entry(val iso: String, val name: Int, val number: Int, @DrawableRes val flag: Int)

    private val entries = listOf(
        Entry("CZ", R.string.country_czech_republic_name, R.string.country_czech_republic_number, R.drawable.flag_czech_republic),
        Entry("SK", R.string.country_slovakia_name, R.string.country_slovakia_number, R.drawable.flag_slovakia),
    )

    private fun entry(iso: String?) = entries.firstOrNull { it.iso.equals(iso, ignoreCase = true) }

    /**
     * A code the app has no resources for keeps the code as its name and no calling code.
     */
    fun fromIso(iso: String): CountryUI {
        val entry = entry(iso) ?: return CountryUI(iso, iso, "")
        val resources = get<Context>().resources
        return CountryUI(entry.iso, resources.getString(entry.name), resources.getString(entry.number))
    }

    /**
     * The flag of the country, 0 for a code the app has no flag for.
     */
    @DrawableRes
    fun getCountryNameRes(iso: String?): Int = entry(iso)?.flag ?: 0
}
