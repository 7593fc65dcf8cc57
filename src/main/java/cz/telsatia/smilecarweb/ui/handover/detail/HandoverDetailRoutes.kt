package cz.telsatia.smilecarweb.ui.handover.detail

object NavigateUpEvent : HandoverDetailRoute()

/** The driving licence is missing: on to adding it. */
object NavigateToDetailsEvent : HandoverDetailRoute()

data class ErrorState(val message: String) : HandoverDetailRoute()
