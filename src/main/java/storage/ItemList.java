/*
 * Holds a mutable list that getItems hands out directly, so callers change it in place.
 */
package storage;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {

    private final List items = new ArrayList();

    public final List getItems() {
        return this.items;
    }
}
