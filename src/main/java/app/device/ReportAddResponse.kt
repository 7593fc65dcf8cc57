/*
 * Outcome of a report-add call; the response code defaults to 200.
 */
package app.device

data class ReportAddResponse(
        val isSuccess: Boolean,
        val responseCode: Int = 200,
        val message: String? = ""
)
