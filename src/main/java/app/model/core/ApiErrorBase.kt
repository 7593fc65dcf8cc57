/*
 * Abstract UiEvent subtype whose private constructor allows only nested subclasses.
 */
package app.model.core

import app.base4.UiEvent

abstract class ApiErrorBase private constructor() : UiEvent()
