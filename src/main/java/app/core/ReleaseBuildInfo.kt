package app.core

/**
 * The release build: neither debug nor staging.
 */
class ReleaseBuildInfo : BuildInfo {
    override val isDebugBuild: Boolean = false
    override val isStagingBuild: Boolean = false
}
