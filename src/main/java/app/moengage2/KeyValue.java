/*
 * Immutable string key and value; with no equals or hashCode override, instances compare by
 * identity.
 */
package app.moengage2;

public final class KeyValue {
    private final String key;
    private final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }
}
