/*
 * Public entry point that wraps a UserAgentFormatter built from the context's device info and
 * forwards suffix requests to it.
 */
package net.brarizo

import android.content.Context
import interceptor.DefaultUserAgentInterceptor
import interceptor.UserAgentInterceptor
import device.AndroidDeviceInfo

/**
 * Passing null for the interceptor turns off the default interception.
 */
public class UserAgentProvider(
  context: Context,
  userAgentInterceptor: UserAgentInterceptor? = DefaultUserAgentInterceptor()
) {
  /**
   * Created once per provider, so the base string is formatted only at construction.
   */
  private val delegate: UserAgentFormatter =
    UserAgentFormatter(AndroidDeviceInfo(context), userAgentInterceptor)
  public fun getUserAgent(suffix: String?): String {
    return this.delegate.userAgentWithSuffix(suffix)
  }

  public companion object
}
