/*
 * Assigns stable long ids to strings, numbering each new string in order of first appearance
 * starting at 0.
 */
package app.ui3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LongIdMap {

    private final Map<String, Long> ids = new LinkedHashMap<>();
    private long nextId;

    /**
     * A repeated string gets its first id back, for example "a", "b", "a" yields 0, 1, 0; the
     * counter only advances for new strings.
     */
    public final long getId(String value) {
        Map<String, Long> idsMap = ids;
        Long id = idsMap.get(value);
        if (id == null) {
            id = Long.valueOf(nextId);
            idsMap.put(value, id);
            nextId++;
        }
        return id.longValue();
    }
}
