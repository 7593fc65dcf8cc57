package cz.telsatia.smilecarweb.ui.common.choice

import app.base4.UiEvent

/**
 * Common base class for all events related to multiple choice picker screen
 */
sealed class ChoiceEvent : UiEvent()
