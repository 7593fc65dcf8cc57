package ui.base

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Delay

/**
 * Sealed, so every subclass must be declared in this package and module.
 */
sealed class CoroutineBase : MainCoroutineDispatcher()  , Delay
