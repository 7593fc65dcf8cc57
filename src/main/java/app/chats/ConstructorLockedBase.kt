/*
 * Sealed UiEvent root whose private constructor allows only subclasses nested inside it.
 */
package app.chats

import app.base4.UiEvent

sealed class ConstructorLockedBase private constructor() : UiEvent()
