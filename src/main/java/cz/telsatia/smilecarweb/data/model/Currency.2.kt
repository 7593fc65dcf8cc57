package cz.telsatia.smilecarweb.data.model

/**
 * A null currency falls back to Currency.DEFAULT.
 */
fun Currency?.orDefault(): Currency = this ?: Currency.DEFAULT

/**
 * Blank or unknown names give null; matching ignores case.
 */
@Suppress("SpellCheckingInspection")
fun String.toCurrency(): Currency? =
    if (this.isBlank()) null
	else Currency.values().toList().firstOrNull { it.name.equals(this, ignoreCase = true) }
