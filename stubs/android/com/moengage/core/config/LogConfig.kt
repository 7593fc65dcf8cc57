// Stand-in for MoEngage's log setting.
package com.moengage.core.config

class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)
