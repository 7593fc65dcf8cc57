package cz.telsatia.smilecarweb.ui.prolong.pricing

import app.base4.UiEvent

/**
 * Events of the prolong price detail. Abstract rather than sealed: ShowSuccessScreenEvent (Java)
 * extends it.
 */
abstract class ProlongPricingDetailBase : UiEvent()

/** Back to the summary. */
object BackEvent : ProlongPricingDetailBase()

/** Shows why the request could not be sent. */
data class ShowErrorEvent(val data: String) : ProlongPricingDetailBase()

/** The prolongation cannot be paid here: back to the summary, which learns it from request code 3704. */
object PopBackEvent : ProlongPricingDetailBase()
