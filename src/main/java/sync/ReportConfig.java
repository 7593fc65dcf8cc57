/*
 * Groups a report's raw item list with its RequestMeta and ReportOptions. All three references are
 * stored as passed in and exposed through getters only.
 */
package sync;

import java.util.List;

public final class ReportConfig {
    private final List items;
    private final RequestMeta request;
    private final ReportOptions options;

    public ReportConfig(List items, RequestMeta request, ReportOptions options) {
        this.items = items;
        this.request = request;
        this.options = options;
    }

    public final RequestMeta getRequest() {
        return request;
    }

    public final List getItems() {
        return items;
    }

    public final ReportOptions getOptions() {
        return options;
    }
}
