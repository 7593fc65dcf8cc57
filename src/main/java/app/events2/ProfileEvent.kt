package app.events2

import app.base4.UiEvent

/**
 * Abstract, so that the Java events of the profile can extend it too.
 */
abstract class ProfileEvent : UiEvent()
