package app.base3

import app.base4.ViewModelState

/**
 * State of the information about rewards, which only shows fixed texts.
 */
class HandlerListener : ViewModelState
