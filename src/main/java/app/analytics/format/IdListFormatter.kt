package app.analytics.format

/**
 * Writes a list of content ids the way the ads SDK reads fb_content_id: a JSON array of strings.
 */
object IdListFormatter {
    fun format(ids: List<String>?): String? =
        ids?.joinToString(separator = ",", prefix = "[", postfix = "]") { id -> "\"" + id.replace("\"", "\\\"") + "\"" }
}
