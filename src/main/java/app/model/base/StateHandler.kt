package app.model.base

import app.base4.ViewModelState

/** The state a dialog's layout binds. */
interface StateHandler : ViewModelState
