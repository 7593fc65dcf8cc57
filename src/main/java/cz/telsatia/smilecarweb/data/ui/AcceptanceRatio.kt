/*
 * Maps acceptance-ratio strings such as "low" to enum entries, each carrying a short and a long
 * string resource for display.
 */
package cz.telsatia.smilecarweb.data.ui

import androidx.annotation.StringRes
import cz.telsatia.smilecarweb.design.l10n.R

enum class AcceptanceRatio(
    val value: String,
    @StringRes val translation: Int,
    @StringRes val longTranslation: Int
) {

    NONE("none", R.string.profile_acceptance_ratio_none, R.string.acceptance_ratio_long_desc_none),
    LOW("low", R.string.acceptance_ratio_low, R.string.acceptance_ratio_long_desc_low),
    MEDIUM("medium", R.string.acceptance_ratio_medium, R.string.acceptance_ratio_long_desc_medium),
    HIGH("high", R.string.acceptance_ratio_high, R.string.acceptance_ratio_long_desc_high);

    companion object {
        /**
         * Null input, unknown input and "none" itself all fall through to NONE; for example
         * from("HIGH") returns NONE because the match is case-sensitive.
         */
        fun from(value: String?): AcceptanceRatio = when (value) {
            LOW.value -> LOW
            MEDIUM.value -> MEDIUM
            HIGH.value -> HIGH
            else -> NONE
        }
    }
}
