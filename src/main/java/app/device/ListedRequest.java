/*
 * Copies a base request's fields through the copy constructor and also keeps the base, an untyped
 * item list and an includeAll flag; only the base and the items have getters.
 */
package app.device;

import java.util.List;

public final class ListedRequest extends ClientRequest {
    private final ClientRequest base;
    private final List items;
    private final boolean includeAll;

    public final ClientRequest getBase() {
        return base;
    }

    public final List getItems() {
        return items;
    }

    public ListedRequest(ClientRequest base, boolean includeAll, List items) {
        super(base);
        this.base = base;
        this.includeAll = includeAll;
        this.items = items;
    }
}
