/*
 * A sealed, memberless subclass of UiEvent for the benefit package.
 */
package app.benefit

import app.base4.UiEvent

sealed class BenefitBaseViewModel : UiEvent()
