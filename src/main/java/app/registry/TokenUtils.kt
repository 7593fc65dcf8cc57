package app.registry

/**
 * Tokens without the prefix, blank ones included, come back unchanged.
 */
object TokenUtils {

    // Tokens starting with "|ID|" have that prefix dropped.
    fun stripIdPrefix(token: String): String =
        if (token.isNotBlank() && token.startsWith("|ID|")) token.substring("|ID|".length) else token
}
