package interceptor

/**
 * Gets the finished user agent and may change it; null keeps it as it is.
 */
fun interface UserAgentInterceptor {
    fun intercept(userAgent: String): String?
}
