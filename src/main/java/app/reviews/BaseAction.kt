/*
 * Declares an abstract UiEvent subtype for the reviews package; it adds no members.
 */
package app.reviews

import app.base4.UiEvent

abstract class BaseAction : UiEvent()
