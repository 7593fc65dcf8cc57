package ui.signup

import app.base4.UiEvent

// Signup states

sealed class SignupState: UiEvent()
