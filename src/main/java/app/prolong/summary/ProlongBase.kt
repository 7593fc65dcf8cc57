package app.prolong.summary

import app.base4.UiEvent

/**
 * Sealed root of prolong events, so a when over it can be exhaustive.
 */
sealed class ProlongBase : UiEvent()

/** Back to the prolong info screen. */
object NavigateBackAction : ProlongBase()

/** Opens the price detail of the prolongation. */
object NextClickAction : ProlongBase()

/** The request is sent: on to the success screen. */
object OpenSummaryAction : ProlongBase()

/** Shows why the price could not be had or the request not sent. */
data class ShowErrorAction(val value: String) : ProlongBase()
