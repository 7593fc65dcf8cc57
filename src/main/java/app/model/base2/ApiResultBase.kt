/*
 * Abstract UiEvent subtype whose private constructor allows only nested subclasses.
 */
package app.model.base2

import app.base4.UiEvent

abstract class ApiResultBase private constructor() : UiEvent()
