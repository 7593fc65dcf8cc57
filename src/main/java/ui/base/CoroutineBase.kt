package ui.base

import de.G0_2
import de.V_2

/**
 * Sealed, so every subclass must be declared in this package and module.
 */
sealed class CoroutineBase : G0_2()  , V_2
