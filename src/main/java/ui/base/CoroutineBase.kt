/*
 * Sealed base type for main coroutine dispatchers that also implement Delay.
 */
package ui.base

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
sealed class CoroutineBase : MainCoroutineDispatcher()  , Delay
