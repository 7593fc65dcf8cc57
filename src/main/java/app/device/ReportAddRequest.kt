/*
 * Request to add a report; it passes the base request to ClientRequest along with the meta's
 * close-connection flag.
 */
package app.device

import sync.ReportAddMeta

data class ReportAddRequest(
        val baseRequest: ClientRequest,
        val requestId: String,
        val reportAddPayload: ReportAddPayload,
        val shouldSendRequestToTestServer: Boolean,
        val reportAddMeta: ReportAddMeta
) : ClientRequest(
        baseRequest,
        reportAddMeta.shouldCloseConnectionAfterRequest
)
