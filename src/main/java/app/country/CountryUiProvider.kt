package app.country

import androidx.annotation.StringRes
import cz.telsatia.smilecarweb.data.ui.CountryUI
import cz.telsatia.smilecarweb.design.l10n.R
import java.util.Locale

/**
 * The app's own countries (Country) as the UI shows them: name and phone prefix by ISO code.
 */
object CountryUiProvider {

    private val phonePrefixes = mapOf("CZ" to "+420", "SK" to "+421")

    @StringRes
    fun getCountryNameRes(iso: String): Int = when (iso.uppercase()) {
        "CZ" -> R.string.country_cz
        "SK" -> R.string.country_sk
        else -> R.string.country_other
    }

    /**
     * The name is the country's name in the device language; an unknown code has no prefix.
     */
    fun fromIso(iso: String): CountryUI =
        CountryUI(iso, Locale("", iso).displayCountry, phonePrefixes[iso.uppercase()].orEmpty())
}
