package app.core

/**
 * What kind of build runs: debug and staging builds log more and show developer aids.
 */
interface BuildInfo {
    val isDebugBuild: Boolean
    val isStagingBuild: Boolean
}
