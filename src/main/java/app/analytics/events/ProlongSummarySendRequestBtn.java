/*
 * An analytics event for sending a prolong request, tagged with the page it came from: summary or
 * price detail. Unlike the other parameter events here, it builds its one-entry Page_ID map anew
 * on each getParams call. Equality and hashing follow the page alone.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public final class ProlongSummarySendRequestBtn extends BaseEvent {
    /**
     * Must not be null, because getParams, equals callers and hashCode all rely on it through
     * pageName or hashCode.
     */
    private final ProlongSummaryPage pageId;

    public ProlongSummarySendRequestBtn(@NotNull ProlongSummaryPage pageId) {
        super("prolong_summary_send_request_btn");
        this.pageId = pageId;
    }

    @Override
    public Map<String, Object> getParams() {
        // Returns a fresh map on each call; PRICE_DETAIL gives {Page_ID=price_detail}.
        return MapsKt.mapOf(TuplesKt.to("Page_ID", this.pageId.getPageName()));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProlongSummarySendRequestBtn)) {
            return false;
        }
        ProlongSummarySendRequestBtn that = (ProlongSummarySendRequestBtn) other;
        return this.pageId == that.pageId;
    }

    public int hashCode() {
        return this.pageId.hashCode();
    }

    @NotNull
    public String toString() {
        return "ProlongSummarySendRequestBtn(pageId=" + this.pageId + ")";
    }

    /**
     * Its pageName becomes the Page_ID value, and the two constants cover the two places the
     * request can be sent from.
     */
    public static enum ProlongSummaryPage {
        SUMMARY("summary"),
        PRICE_DETAIL("price_detail");

        private static final EnumEntries<ProlongSummaryPage> $ENTRIES;
        @NotNull
        private final String pageName;

        static {
            ProlongSummaryPage[] constants;
            constants = new ProlongSummaryPage[]{
                    SUMMARY,
                    PRICE_DETAIL
            };
            $ENTRIES = EnumEntriesKt.enumEntries(constants);
        }

        private ProlongSummaryPage(String pageName) {
            this.pageName = pageName;
        }

        @NotNull
        public final String getPageName() {
            return this.pageName;
        }
    }
}
