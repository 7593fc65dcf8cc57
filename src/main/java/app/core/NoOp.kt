package app.core

/**
 * Does nothing; App touches it once at start.
 */
class NoOp private constructor() {

    fun noop() = Unit

    companion object {
        @JvmField
        val instance = NoOp()
    }
}
