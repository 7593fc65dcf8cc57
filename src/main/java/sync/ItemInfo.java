/*
 * Holder that pairs a title and subtitle with a SdkEnabledFlag and a raw list of items. The list
 * is stored as passed in, with no copy and no checks, and exposed through getters only.
 */
package sync;

import app.moengage2.SdkEnabledFlag;

import java.util.List;

public final class ItemInfo {
    private final String title;
    private final String subtitle;
    private final SdkEnabledFlag origin;
    private final List items;

    public ItemInfo(String title, String subtitle, SdkEnabledFlag origin, List items) {
        this.title = title;
        this.subtitle = subtitle;
        this.origin = origin;
        this.items = items;
    }

    public final String getTitle() {
        return this.title;
    }

    public final SdkEnabledFlag getOrigin() {
        return this.origin;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }
}
