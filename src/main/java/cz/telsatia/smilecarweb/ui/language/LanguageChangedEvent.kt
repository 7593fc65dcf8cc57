package cz.telsatia.smilecarweb.ui.language

/**
 * Another language was chosen.
 */
object LanguageChangedEvent : LanguageEvent()
