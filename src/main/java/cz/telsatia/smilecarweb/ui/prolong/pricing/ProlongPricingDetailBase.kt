package cz.telsatia.smilecarweb.ui.prolong.pricing

import app.base4.UiEvent

/**
 * Sealed, so its subclasses must stay in this module and package.
 */
sealed class PricingDetailUiEvent : UiEvent()
