package registration

import androidx.annotation.StringRes
import app.base4.UiEvent

/**
 * The registration summary screen, bound into its layout next to the handler and the state.
 */
interface DataHolder

object SummaryNavigateBackEvent : UiEvent()

object SummaryShowSupportEvent : UiEvent()

object SummaryNavigateNextEvent : UiEvent()

class SummaryShowDialogEvent(@StringRes val msgRes: Int) : UiEvent()
