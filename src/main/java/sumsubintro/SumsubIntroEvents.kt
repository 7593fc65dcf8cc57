package sumsubintro

import app.base4.UiEvent
import cz.telsatia.smilecarweb.sumsub.data.model.SumSubEvent

/**
 * The intro screen, bound into its layout next to the navigator and the state.
 */
interface SumsubIntroViewModel

object NavigateBack : UiEvent()

object OpenSupport : UiEvent()

object StartSumSub : UiEvent()

class ShowSummary(val result: SumSubEvent.FlowFinished) : UiEvent()
