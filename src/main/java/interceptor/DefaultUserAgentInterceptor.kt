package interceptor

/**
 * Keeps the user agent usable as an HTTP header value: characters outside printable ASCII (e.g.
 * in a device model name) become '?'.
 */
class DefaultUserAgentInterceptor : UserAgentInterceptor {
    override fun intercept(userAgent: String): String =
        userAgent.map { if (it in ' '..'~') it else '?' }.joinToString("")
}
