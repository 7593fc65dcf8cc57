package app.util

import cz.telsatia.smilecarweb.data.remote.Result

// Typed Kotlin entry points to ResultUtilsKt, in the two call forms its Kotlin callers use.

@Suppress("UNCHECKED_CAST")
fun <T, R> mapResult(source: Result<T>, transform: (T) -> R): Result<R> =
    ResultUtilsKt.mapResult(source, transform) as Result<R>

@JvmName("mapResultOf")
fun <T, R> Result<T>.mapResult(transform: (T) -> R): Result<R> = mapResult(this, transform)

@Suppress("UNCHECKED_CAST")
fun <A, B> combineResults(result: Result<A>, other: Result<B>): Result<Pair<A, B>> =
    ResultUtilsKt.combineResults(result, other) as Result<Pair<A, B>>

@Suppress("UNCHECKED_CAST")
fun <T> getSuccessDataOrThrow(success: Result.Success<T>): T =
    ResultUtilsKt.getSuccessDataOrThrow(success) as T
