/*
 * Builds a User-Agent string once from device info, then appends an optional suffix on each
 * request and passes the result through an optional interceptor.
 */
package net.brarizo

import interceptor.UserAgentInterceptor
import device.DeviceInfo
import java.util.Locale

internal class UserAgentFormatter(
  deviceInfo: DeviceInfo,
  private val userAgentInterceptor: UserAgentInterceptor?
) {
  private val userAgent: String
  init {
    // Locale.US keeps formatted numbers such as the build code in ASCII digits whatever the device
    // locale.
    this.userAgent = String.format(
        Locale.US,
        "%s/%s (%s; build:%d; Android %s; Model:%s)",
        deviceInfo.appName,
        deviceInfo.versionName,
        deviceInfo.packageName,
        deviceInfo.versionCode,
        deviceInfo.androidVersion,
        deviceInfo.model
    )
  }
  public fun userAgentWithSuffix(suffix: String?): String {
    // A null suffix adds nothing; a suffix "x" gives the base string plus " x".
    val addSuffixWith: String = if (suffix == null) "" else " $suffix"
    val newAgent: String = String.format("%s%s", this.userAgent, addSuffixWith)
    // Without an interceptor the joined string is returned unchanged.
    return this.userAgentInterceptor?.intercept(newAgent) ?: newAgent
  }
}
