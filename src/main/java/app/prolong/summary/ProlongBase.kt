package app.prolong.summary

import app.base4.UiEvent

/**
 * Sealed root of prolong events, so a when over it can be exhaustive.
 */
sealed class ProlongBase : UiEvent()
